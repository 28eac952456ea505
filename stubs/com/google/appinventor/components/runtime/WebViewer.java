// Stand-in for the component runtime's web viewer: an Android WebView on the screen.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewer implements Component {
  private final Form form;
  private final WebView view;

  public WebViewer(Form container) {
    form = container;
    view = new WebView(container);
    container.layout.addView(view);
  }

  @Override
  public Form getForm() {
    return form;
  }

  /**
   * -2 fills the parent, -1 fits the content, and anything else is pixels.
   */
  public void Width(int width) {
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

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }
}
