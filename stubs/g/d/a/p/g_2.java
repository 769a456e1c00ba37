/*
 * Stand-in for QMUI's keyboard helper: a(view) hides the soft keyboard.
 */
package g.d.a.p;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class g_2 {

    private g_2() {
    }

    public static void a(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
