// Stand-in for the component runtime's component: every screen and component, each on a screen.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's Component also declares getDispatchDelegate, which this stub leaves out.
 */
public interface Component {
  /**
   * The screen that the component is on; a screen is on itself.
   */
  Form getForm();
}
