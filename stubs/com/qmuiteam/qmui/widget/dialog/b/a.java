/*
 * Stand-in for QMUI's message dialog builder: t title, A message, c adds an action, u shows it.
 */
package com.qmuiteam.qmui.widget.dialog.b;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class a {

    public interface ActionListener {
        void onClick(Dialog dialog, int index);
    }

    private final Context context;
    private String title;
    private String message;
    private final List<String> actions = new ArrayList<>();
    private final List<ActionListener> listeners = new ArrayList<>();

    public a(Context context) {
        this.context = context;
    }

    public a t(String title) {
        this.title = title;
        return this;
    }

    public a A(String message) {
        this.message = message;
        return this;
    }

    public a c(String text, ActionListener listener) {
        actions.add(text);
        listeners.add(listener);
        return this;
    }

    public Dialog u() {
        Dialog dialog = new Dialog(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, padding, 0, padding);
        layout.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < actions.size(); i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(actions.get(i));
            button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
            buttons.addView(button);
        }
        layout.addView(buttons);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }
}
