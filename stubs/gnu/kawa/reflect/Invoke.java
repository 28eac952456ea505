// Stand-in for the Scheme runtime's make: constructs a class named by a string.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  /**
   * (class-name arg ...) calls the public constructor of the named class that takes those
   * arguments.
   */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] params = constructor.getParameterTypes();
        boolean fits = params.length == args.length - 1;
        for (int i = 0; fits && i < params.length; i++)
          fits = args[i + 1] == null || params[i].isInstance(args[i + 1]);
        if (fits) {
          try {
            return constructor.newInstance(java.util.Arrays.copyOfRange(args, 1, args.length));
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("No constructor of " + type.getName() + " takes these arguments");
    }
  };
}
