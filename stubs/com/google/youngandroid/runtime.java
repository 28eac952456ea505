// Stand-in for the runtime of the blocks language that compiled screens call: it finds
// components through the current screen, coerces values to the blocks' types, and calls the
// components' setters and methods.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  /** #f once the body has run: a built app is not the live-testing companion. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;

  /** The screen whose blocks run now. */
  public static Object $Stthis$Mnform$St;

  /**
   * Opens the screen of the given name, the activity of that name in the current screen's
   * package, above the current screen.
   */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      // App Inventor opens screens through Form.switchForm, which also passes a start value and
      // applies the transition animation; this stub only starts the activity.
      Form form = (Form)$Stthis$Mnform$St;
      form.startActivity(
          new Intent().setClassName(form, form.getClass().getPackageName() + "." + args[0]));
      return null;
    }
  };

  private boolean ran;

  /**
   * The runtime's body, which runs once.
   */
  @Override
  public void run() {
    if (!ran) {
      ran = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  /**
   * A component named by a symbol is the one bound under it in the current screen's form
   * environment. The arguments are coerced to their types, then to the method's parameters.
   */
  public static Object callComponentMethod(Object component, Object method, Object args,
      Object types) {
    Object target = component instanceof Symbol ? lookup(component) : component;
    Object[] values = coerce(args, types, method);
    for (Method candidate : target.getClass().getMethods()) {
      if (candidate.getName().equals(method.toString())
          && candidate.getParameterCount() == values.length) {
        Class<?>[] params = candidate.getParameterTypes();
        for (int i = 0; i < values.length; i++) {
          if (values[i] instanceof Number && params[i] == int.class)
            values[i] = ((Number)values[i]).intValue();
          else if (values[i] instanceof Number && params[i] == float.class)
            values[i] = ((Number)values[i]).floatValue();
        }
        try {
          return candidate.invoke(target, values);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw rethrow(e);
        }
      }
    }
    throw new YailRuntimeError(component + " has no " + method + " taking " + values.length
        + " arguments", "Invalid Method");
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types,
      Object name) throws Throwable {
    return ((Procedure)procedure).applyN(coerce(args, types, name));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    formProcedure("add$Mnto$Mnform$Mnenvironment", name, value);
  }

  /**
   * Creates the component in its container now, binds it and sets its properties.
   */
  public static Object addComponentWithinRepl(Object container, Object type, Object name,
      Object propertiesThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookup(container));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol)name, component);
      if (propertiesThunk != Boolean.FALSE)
        Scheme.applyToArgs.apply1(propertiesThunk);
      return component;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Each value is coerced to the type in the same place of types: "number", "text" or
   * "boolean"; other types take the value as it is.
   */
  private static Object[] coerce(Object args, Object types, Object where) {
    ArrayList<Object> values = new ArrayList<>();
    for (; args instanceof Pair; args = ((Pair)args).getCdr(), types = ((Pair)types).getCdr()) {
      Object value = ((Pair)args).getCar();
      String type = ((Pair)types).getCar().toString();
      Object coerced = value;
      if (type.equals("number"))
        coerced = value instanceof Number ? value : number(value);
      else if (type.equals("text"))
        coerced = value == null ? null : value.toString();
      else if (type.equals("boolean"))
        coerced = value instanceof Boolean ? value : null;
      if (coerced == null)
        throw new YailRuntimeError("Can't use " + value + " as " + type + " for " + where,
            "Wrong Type");
      values.add(coerced);
    }
    return values.toArray();
  }

  private static Number number(Object value) {
    try {
      return value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * The value bound under the name in the current screen's form environment.
   */
  private static Object lookup(Object name) {
    return formProcedure("lookup$Mnin$Mnform$Mnenvironment", name);
  }

  /**
   * Applies the current screen's procedure held in the named field.
   */
  private static Object formProcedure(String field, Object... args) {
    try {
      return ((Procedure)$Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St))
          .applyN(args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
