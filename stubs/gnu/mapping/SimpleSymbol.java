// Stand-in for the Scheme runtime's interned symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * Returns the one interned symbol of this name, so symbols made anywhere from the same name are
   * the same object.
   */
  public Object readResolve() {
    return table.computeIfAbsent(name, n -> this);
  }
}
