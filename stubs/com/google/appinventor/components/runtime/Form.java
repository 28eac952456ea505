// Stand-in for the component runtime's screen: an Android activity that builds its components
// in $define and raises its own events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;

public class Form extends Activity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  /** The screen's content: its components' views, top to bottom. */
  LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /**
   * The back key raises BackPressed; only when no handler handled it does the screen close.
   */
  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      super.onBackPressed();
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public Form getForm() {
    return this;
  }

  /**
   * A screen with no blocks builds nothing and handles no event.
   */
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName,
      boolean notAlreadyHandled, Object[] args) {
  }

  /**
   * Calls the component's public Initialize() where it has one.
   */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // This kind of component has nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * Raises the screen's PermissionDenied event for a permission that a handler lacked.
   */
  public void PermissionDenied(Component component, String functionName, String permission) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission);
  }

  /**
   * 1 is left, 2 right and 3 centre.
   */
  public void AlignHorizontal(int alignment) {
    // Any value other than 2 or 3 gives left here, unlike App Inventor, which reports a bad
    // horizontal alignment as an error.
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL
        : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (getActionBar() != null) {
      if (visible)
        getActionBar().show();
      else
        getActionBar().hide();
    }
  }

  public void PrimaryColor(int color) {
    if (getActionBar() != null)
      getActionBar().setBackgroundDrawable(new ColorDrawable(color));
  }

  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  // These take effect only when the app is built, where the manifest carries them.

  public void AppId(String appId) {
  }

  public void AppName(String appName) {
  }

  public void MinSdk(int minSdk) {
  }

  public void ReceiveSharedText(String receiveSharedText) {
  }

  public void SplashEnabled(boolean splashEnabled) {
  }
}
