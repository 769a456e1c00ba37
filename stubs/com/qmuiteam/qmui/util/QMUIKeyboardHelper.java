/*
 * Stand-in for QMUI's keyboard helper: hideKeyboard(view) hides the soft keyboard.
 */
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class QMUIKeyboardHelper {

    private QMUIKeyboardHelper() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
