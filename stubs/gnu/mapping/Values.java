// Stand-in for the Scheme runtime's multiple values; empty is the result of a void call.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  /**
   * Writes a result to the consumer; the empty result writes nothing.
   */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty)
      out.writeObject(value);
  }
}
