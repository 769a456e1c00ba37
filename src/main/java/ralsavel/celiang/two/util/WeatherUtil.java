/*
 * Turns a weather code string from the weather response into a display icon and a Chinese label.
 * Both methods switch on the same set of codes; the icon method groups several codes onto shared
 * icons through case fall-through, while the text method gives each code its own label.
 */
package ralsavel.celiang.two.util;

import com.uheiz.sizhj.iyng.R;

/**
 * Stateless helper with static methods only; Main1Fragment.showWeather calls both with the current
 * weather code.
 */
public class WeatherUtil {

    /**
     * 0：晴 1：多云 2：阴 3：阵雨 4：雷阵雨
     * 5:雷阵雨并伴有冰雹 6:雨夹雪 7:小雨 8:中雨
     * 9:大雨 10:暴雨 11:大暴雨 12:特大暴雨
     * 13：阵雪 14：小雪 15：中雪 16：大雪
     * 17：暴雪 18：雾 19：冻雨 20：沙城暴
     * 21：小雨-中雨 22：中雨-大雨 23：大雨-暴雨
     * 24：暴雨-大暴雨 25：大暴雨-特大暴雨
     * 26：小雪-中雪 27：中雪-大雪 28：大雪-暴雪
     * 29：沉浮 30：扬沙 31：强沙城暴
     * 32：飑 33：龙卷风 34：若高吹雪 35：轻雾 53：霾
     * @param weatherCode 天气代码
     * @return 图标资源id
     */
    public static int getWeatherIcon(String weatherCode){
        // Kept only by the heavy-rain cases that break without assigning; every other listed code
        // and the default branch replace it.
        int icon=R.mipmap.tq_ic5;
        // weatherCode must not be null, since a switch on a null String throws
        // NullPointerException; matching is exact, so "07" or " 7" reach the default branch.
        switch (weatherCode){
            case "0"://0：晴
                icon =R.mipmap.tq_ic1;
                break;
            case "1"://1：多云
            case "2"://2:阴
                icon =R.mipmap.tq_ic3;
                break;
            case "3"://阵雨
            case "4"://雷阵雨
                icon =R.mipmap.tq_ic4;
                break;
            // Cases 5, 6, 19, 28, 16 and 17 fall through to a single assignment: "19" runs no code
            // until case 17 and returns tq_ic6.
            case "5"://5:雷阵雨并伴有冰雹
            case "6"://6:雨夹雪
            case "19"://冻雨
            case "28": //大雪-暴雪

            case "16":
            case "17":
                icon =R.mipmap.tq_ic6;
                break;
            // Fall-through again: "13" passes the empty case lines and ends at tq_ic7, as do 7,
            // 14, 15, 21, 26 and 27.
            case "7"://7:小雨
            case "13"://阵雪

            case "14"://小雪
            case "15"://中雪
            case "21": //小雨-中雨
            case "26": //小雪-中雪
            case "27"://中雪-大雪

                icon =R.mipmap.tq_ic7;
                break;
            case "8"://8:中雨
            case "22": //中雨-大雨
                icon =R.mipmap.tq_ic8;
                break;
            // These seven codes return the tq_ic5 set before the switch, so "10" gives tq_ic5, not
            // the default branch's ic_weather21.
            case "9": //大雨
            case "10"://10:暴雨
            case "11"://大暴雨
            case "12": //特大暴雨
            case "23": //大雨-暴雨
            case "24": //暴雨-大暴雨
            case "25": //大暴雨-特大暴雨
                // 使用默认图标
                break;
            case "18"://雾
            case "35"://轻雾
                icon =R.mipmap.ic_weather14;
                break;
            case "20"://沙城暴
            case "31"://强沙城暴
                icon =R.mipmap.ic_weather15;
                break;
            case "29":
            case "30"://扬沙
                icon =R.mipmap.ic_weather16;
                break;
            case "32"://飑
                icon =R.mipmap.ic_weather17;
                break;
            case "33"://龙卷风
                icon =R.mipmap.ic_weather18;
                break;
            case "34":
                icon =R.mipmap.ic_weather19;
                break;
            case "53"://霾
                icon =R.mipmap.ic_weather20;
                break;
            // Any unlisted code, for example "99", gets ic_weather21.
            default: icon =R.mipmap.ic_weather21;
        }
        return icon;
    }

    public static String getWeatherText(String weatherCode){
        // A code missing from the switch, for example "36", keeps this "未知" label; as with the
        // icon, a null code throws.
        String text="未知";
        switch (weatherCode){
            case "0":
                text= "晴";
                break;
            case "1":
                text="多云";
                break;
            case "2":
                text="阴";
                break;
            case "3":
                text="阵雨";
                break;
            case "4":
                text="雷阵雨";
                break;
            case "5":
                text="雷阵雨并伴有冰雹";
                break;
            case "6":
                text="雨夹雪";
                break;
            case "7":
                text="小雨";
                break;
            case "8":
                text="中雨";
                break;
            case "9":
                text="大雨";
                break;
            case "10":
                text="暴雨";
                break;
            case "11":
                text="大暴雨";
                break;
            case "12":
                text="特大暴雨";
                break;
            case "13":
                text="阵雪";
                break;
            case "14":
                text="小雪";
                break;
            case "15":
                text="中雪";
                break;
            case "16":
                text="大雪";
                break;
            case "17":
                text="暴雪";
                break;
            case "18":
                text="雾";
                break;
            case "19":
                text="冻雨";
                break;
            case "20":
                text="沙城暴";
                break;
            case "21":
                text="小雨-中雨";
                break;
            case "22":
                text="中雨-大雨";
                break;
            case "23":
                text="大雨-暴雨";
                break;
            case "24":
                text="暴雨-大暴雨";
                break;
            case "25":
                text="大暴雨-特大暴雨";
                break;
            case "26":
                text="小雪-中雪";
                break;
            case "27":
                text="中雪-大雪";
                break;
            case "28":
                text="大雪-暴雪";
                break;
            case "29":
                text="沉浮";
                break;
            case "30":
                text="扬沙";
                break;
            case "31":
                text="强沙城暴";
                break;
            case "32":
                text="飑";
                break;
            case "33":
                text="龙卷风";
                break;
            case "34":
                text="若高吹雪";
                break;
            case "35":
                text="轻雾";
                break;
            case "53":
                text="霾";
                break;
        }
        return text;
    }
}
