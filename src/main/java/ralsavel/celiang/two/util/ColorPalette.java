/*
 * Six opaque ARGB colors at indexes 0 to 5, plus the preference file name and key name for a
 * chosen city.
 */
package ralsavel.celiang.two.util;

/**
 * 线路配色与所选城市的存储名
 */
public class ColorPalette {

    public static final String PREFS_NAME = "weather_city";
    public static final String KEY_CITY = "city";

    public static final int[] colors = {
            0xFFE53935, 0xFF3274F6, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1
    };
}
