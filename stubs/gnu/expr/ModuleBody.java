// Stand-in for the Scheme runtime's compiled module: subclasses serve their ModuleMethods'
// selectors; a selector or argument count that no subclass serves is an error.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method, 2);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
      throws Throwable {
    throw unknown(method, 3);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw unknown(method, 4);
  }

  /**
   * Spreads the arguments over the fixed-count applyK.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0(method);
      case 1: return apply1(method, args[0]);
      case 2: return apply2(method, args[0], args[1]);
      case 3: return apply3(method, args[0], args[1], args[2]);
      case 4: return apply4(method, args[0], args[1], args[2], args[3]);
      default: throw unknown(method, args.length);
    }
  }

  /** No subclass accepts these arguments: -1 says no match. */
  public int match0(ModuleMethod method, CallContext ctx) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    return -1;
  }

  /**
   * Restores the consumer saved before a module body ran, then rethrows what the body threw.
   */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    // When nothing was thrown, Kawa's runCleanup first runs the call context until done, and it
    // wraps a checked throwable rather than rethrowing it bare; this stub does neither.
    ctx.consumer = saved;
    if (thrown != null)
      throw ModuleBody.<RuntimeException>rethrow(thrown);
  }

  private static IllegalArgumentException unknown(ModuleMethod method, int count) {
    return new IllegalArgumentException(method + " (selector " + method.selector + ") takes no "
        + count + " arguments");
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
