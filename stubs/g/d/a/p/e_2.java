/*
 * Stand-in for QMUI's display helper: a(context, dp) gives pixels.
 */
package g.d.a.p;

import android.content.Context;

public final class e_2 {

    private e_2() {
    }

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
