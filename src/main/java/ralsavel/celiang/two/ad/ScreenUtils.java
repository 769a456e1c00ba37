/*
 * Reads the display metrics from a context's resources to get the screen size in pixels, and
 * converts pixels to dp.
 */
package ralsavel.celiang.two.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸（像素与 dp）
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, float px) {
        // Divides by density, e.g. 1080 px at density 2.75 gives about 392.7 dp.
        return px / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
