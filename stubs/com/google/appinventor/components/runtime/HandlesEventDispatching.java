// Stand-in for the component runtime's event handler side: a screen that runs its blocks.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent, which this stub leaves out.
 */
public interface HandlesEventDispatching {
  /**
   * Runs the handler for the component registered under componentName; true when one ran.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args);

  /**
   * Runs the handler for the event of any component of that kind.
   */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args);
}
