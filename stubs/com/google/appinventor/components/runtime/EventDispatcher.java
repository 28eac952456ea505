// Stand-in for the component runtime's event dispatcher: it offers each raised event to the
// screens that registered that component name and event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class EventDispatcher {
  private record Delegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
  }

  private static final LinkedHashSet<Delegation> delegations = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    delegations.add(new Delegation(dispatcher, componentName, eventName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    delegations.remove(new Delegation(dispatcher, componentName, eventName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each registered screen, then to the component's screen as a generic
   * event, not already handled only when no screen handled it. True when a screen handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Unlike App Inventor, which first asks the component's dispatch delegate canDispatchEvent and
    // uses only its registry, this stub offers the event to every registered screen.
    boolean handled = false;
    for (Delegation offer : new ArrayList<>(delegations))
      if (offer.eventName.equals(eventName)
          && offer.dispatcher.dispatchEvent(component, offer.componentName, eventName, args))
        handled = true;
    component.getForm().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
