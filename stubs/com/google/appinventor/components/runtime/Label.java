// Stand-in for the component runtime's label: an Android TextView on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends ViewComponent<TextView> {
  public Label(Form container) {
    super(container, new TextView(container));
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
