/*
 * Tests the weather header on the main screen and the utility tables behind it. home() stores a
 * city in the shared preferences before opening the main activity; passing null leaves the
 * preference unset so the default city applies. Tests wait for the weather text and then check the
 * location, condition, temperatures, icon and ten-row list. They also cover the error tip for a
 * failed request, picking a city from the dialog list and having it saved, and the fixed tables
 * for city codes, province names and weather codes.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uheiz.sizhj.iyng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ralsavel.celiang.two.util.ColorPalette;
import ralsavel.celiang.two.util.CommonUtil;
import ralsavel.celiang.two.util.RandomUtil;
import ralsavel.celiang.two.util.WeatherUtil;

public class WeatherTest extends AppTestBase {

    private MainActivity home(String savedCity) {
        if (savedCity != null) {
            // commit() writes the value synchronously, so it is stored before openMain() opens the
            // screen.
            prefs().edit().putString(ColorPalette.KEY_CITY, savedCity).commit();
        }
        return openMain();
    }

    private static android.content.SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(ColorPalette.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void assertTip() {
        // First waits for any dialog to appear, then looks for the error text inside its view
        // tree.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "天气查询错误！"));
    }

    @Test
    public void savedCityWeatherIsShown() {
        MainActivity main = home("上海");
        assertEquals("上海", text(main, R.id.tv_location));
        // The weather arrives after the screen opens, so the test waits for non-empty text before
        // checking every field.
        idleUntil(() -> text(main, R.id.tv_weather).length() > 0);
        assertEquals("小雨", text(main, R.id.tv_weather));
        assertEquals("18", text(main, R.id.tv_current_temp));
        // The interval shows two temperatures joined by a slash, 20 then 14.
        assertEquals("20/14", text(main, R.id.tv_interval_temp));
        ImageView icon = main.findViewById(R.id.iv_weather);
        // 小雨 shows icon tq_ic7, the same icon that weatherCodeGroups expects for code 7.
        assertEquals(R.mipmap.tq_ic7, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.temp_list)).getAdapter().getItemCount());
    }

    @Test
    public void defaultCityIsBeijing() {
        MainActivity main = home(null);
        assertEquals("北京", text(main, R.id.tv_location));
        idleUntil(() -> "晴".equals(text(main, R.id.tv_weather)));
    }

    @Test
    public void httpErrorShowsTip() {
        // A saved 广州 leads to a failed request, which must end in the error tip.
        home("广州");
        assertTip();
    }

    @Test
    public void noServerShowsTip() {
        // The weather is stopped before the screen opens, and the fetch must still end in the same
        // tip.
        weather.stop();
        home(null);
        assertTip();
    }

    @Test
    public void pickedCityIsShownFetchedAndKept() {
        MainActivity main = home(null);
        idleUntil(() -> "晴".equals(text(main, R.id.tv_weather)));
        main.findViewById(R.id.cl_weather).performClick();
        ListView list = findList(ShadowDialog.getLatestDialog());
        // 上海市 has no cities: the province name becomes the city
        list.performItemClick(null, 1, 0);
        assertEquals("上海", text(main, R.id.tv_location));
        idleUntil(() -> "小雨".equals(text(main, R.id.tv_weather)));
        // The picked city is also written under KEY_CITY, so it is used the next time the screen
        // opens.
        assertEquals("上海", prefs().getString(ColorPalette.KEY_CITY, null));

        main.findViewById(R.id.cl_weather).performClick();
        list = findList(ShadowDialog.getLatestDialog());
        // 广东省, then its first city
        list.performItemClick(null, 27, 0);
        list.performItemClick(null, 0, 0);
        assertEquals("广州", text(main, R.id.tv_location));
        assertEquals("广州", prefs().getString(ColorPalette.KEY_CITY, null));
    }

    private static ListView findList(Dialog dialog) {
        // The list is the first child of the dialog's content frame; it has no id of its own.
        return (ListView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void cityTableRules() {
        assertEquals("101010100", CommonUtil.getCityCode("北京"));
        assertEquals("101280101", CommonUtil.getCityCode("广州"));
        assertEquals("101320101", CommonUtil.getCityCode("香港"));
        // An unknown name gives an empty string, not null.
        assertEquals("unknown names have no code", "", CommonUtil.getCityCode("火星"));
        // The province suffix is dropped: 广西壮族自治区 becomes 广西 and 山东省 becomes 山东.
        assertEquals("广西", RandomUtil.provinceToCity("广西壮族自治区"));
        assertEquals("山东", RandomUtil.provinceToCity("山东省"));
    }

    @Test
    public void weatherCodeGroups() {
        // Several codes share one icon; for example, both 5 and 19 map to tq_ic6.
        for (String code : Arrays.asList("5", "6", "19", "28", "16", "17")) {
            assertEquals(code, R.mipmap.tq_ic6, WeatherUtil.getWeatherIcon(code));
        }
        for (String code : Arrays.asList("7", "13", "14", "27")) {
            assertEquals(code, R.mipmap.tq_ic7, WeatherUtil.getWeatherIcon(code));
        }
        for (String code : Arrays.asList("9", "12", "23", "25")) {
            assertEquals(code, R.mipmap.tq_ic5, WeatherUtil.getWeatherIcon(code));
        }
        // An unlisted code such as 99 falls back to ic_weather21 and the text 未知.
        assertEquals(R.mipmap.ic_weather21, WeatherUtil.getWeatherIcon("99"));
        assertEquals("未知", WeatherUtil.getWeatherText("99"));
        assertEquals("雷阵雨并伴有冰雹", WeatherUtil.getWeatherText("5"));
    }
}
