// Stand-in for the component runtime's visible component: an Android view on its screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class ViewComponent<V extends View> implements Component {
  private final Form form;
  final V view;

  ViewComponent(Form container, V view) {
    form = container;
    this.view = view;
    container.layout.addView(view);
  }

  @Override
  public Form getForm() {
    return form;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
