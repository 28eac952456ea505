// Stand-in for the component runtime's label: an Android TextView on the screen.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label implements Component {
  private final Form form;
  private final TextView view;

  public Label(Form container) {
    form = container;
    view = new TextView(container);
    container.layout.addView(view);
  }

  @Override
  public Form getForm() {
    return form;
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
