/*
 * Stand-in for the status bar helper: light mode gives dark status bar icons, dark mode light ones.
 */
package common.ui.util.statusbar;

import android.app.Activity;
import android.view.View;

public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
