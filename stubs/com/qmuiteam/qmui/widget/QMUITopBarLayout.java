/*
 * Stand-in for QMUI's QMUITopBarLayout: a bar with a centred title, an optional back button on the
 * left and text buttons on the right.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITopBarLayout extends LinearLayout {

    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF3274F6);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1));
    }

    /** Sets the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left. */
    public Button addLeftBackImageButton() {
        Button back = button("返回");
        addView(back, 0);
        return back;
    }

    /** Adds a text button on the right. */
    public Button addRightTextButton(String text, int id) {
        Button button = button(text);
        button.setId(id);
        addView(button);
        return button;
    }

    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }
}
