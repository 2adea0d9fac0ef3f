// Stand-in for the Pinview widget library (not served): a row of six one-digit boxes
// with the calls the app makes (getValue, setValue); not the library's own code.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {
  /**
   * The length is fixed at six here and attrs is only handed to LinearLayout; the library's
   * Pinview takes its box count from a pinLength attribute.
   */
  private static final int LENGTH = 6;
  private final EditText[] boxes = new EditText[LENGTH];

  public Pinview(Context context) {
    this(context, null);
  }

  public Pinview(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    for (int i = 0; i < LENGTH; i++) {
      EditText box = new EditText(context);
      box.setInputType(InputType.TYPE_CLASS_NUMBER);
      box.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
      box.setGravity(Gravity.CENTER);
      box.setEms(1);
      final int next = i + 1;
      box.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
          if (s.length() == 1 && next < LENGTH) boxes[next].requestFocus();
        }
      });
      boxes[i] = box;
      addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }

  public String getValue() {
    StringBuilder value = new StringBuilder();
    for (EditText box : boxes) value.append(box.getText());
    return value.toString();
  }

  public void setValue(String value) {
    for (int i = 0; i < LENGTH; i++) {
      boxes[i].setText(i < value.length() ? String.valueOf(value.charAt(i)) : "");
    }
    boxes[Math.min(value.length(), LENGTH - 1)].requestFocus();
  }

  @Override
  public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
    return boxes[0].requestFocus(direction, previouslyFocusedRect);
  }
}
