/*
 * Static helpers that draw bounded random numbers from one shared generator, strip a trailing
 * administrative suffix from a region name, and merge parallel hourly temperature and weather-code
 * lists into display rows labelled from the current hour.
 */
package ralsavel.celiang.two.util;

import ralsavel.celiang.two.entity.JwxsModel;
import ralsavel.celiang.two.entity.XmWeatherModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class RandomUtil {

    private static final Random RANDOM = new Random();

    /**
     * min 到 max 之间的随机数，不含 max
     */
    public static int randomInt(int min, int max) {
        // nextInt needs a positive bound, so max must be greater than min; for example
        // randomInt(3, 7) gives 3 plus 0 to 3, so 3 to 6.
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * 省级名称转为城市名，如 北京市 → 北京、香港特别行政区 → 香港
     */
    public static String provinceToCity(String province) {
        // The $ anchor removes only a trailing suffix, so 北京市 becomes 北京, and a name without any
        // of these suffixes comes back unchanged.
        return province.replaceAll("(特别行政区|壮族自治区|回族自治区|维吾尔自治区|自治区|省|市)$", "");
    }

    /**
     * 逐小时温度与天气代码合成列表，从当前整点起每小时一项
     */
    public static List<JwxsModel> toHourlyList(XmWeatherModel.HourlyValues temperature,
                                               XmWeatherModel.HourlyValues weather) {
        List<JwxsModel> list = new ArrayList<>();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Rows stop at the shorter of the two lists, so neither list is ever indexed past its end.
        int count = Math.min(temperature.getValue().size(), weather.getValue().size());
        for (int i = 0; i < count; i++) {
            // Labels wrap past midnight with % 24; if the current hour is 22, rows 0, 1 and 2 read
            // 22:00, 23:00 and 00:00.
            String time = String.format("%02d:00", (hour + i) % 24);
            int icon = WeatherUtil.getWeatherIcon(String.valueOf(weather.getValue().get(i)));
            list.add(new JwxsModel(icon, time, String.valueOf(temperature.getValue().get(i))));
        }
        return list;
    }
}
