// Stand-in for the component runtime's web viewer: an Android WebView on the screen.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewer extends ViewComponent<WebView> {
  public WebViewer(Form container) {
    super(container, new WebView(container));
  }

  /**
   * -2 fills the parent, -1 fits the content, and anything else is pixels.
   */
  public void Width(int width) {
    // Values of -1000 and below, percentages in App Inventor, go through here as raw pixel sizes.
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  private static int size(int size) {
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }

  /**
   * The start page, loaded when it is set.
   */
  public void HomeUrl(String url) {
    view.loadUrl(url);
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }
}
