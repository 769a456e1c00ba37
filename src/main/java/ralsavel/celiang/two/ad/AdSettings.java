/*
 * Holds ad configuration in mutable public statics that every screen reads. key and codeId come
 * from system properties when the class loads, and isAdAllowed combines these settings with
 * AdBaseActivity's timing fields.
 */
package ralsavel.celiang.two.ad;

/**
 * 广告配置：启动页按后台配置写入，各页面按此决定是否展示广告
 */
public class AdSettings {

    /** 渠道配置 key，"1" 表示未分配，按包名查询配置 */
    public static String key = System.getProperty("ad.key", "1");
    /** 穿山甲广告位 id，为空时关闭广告 */
    public static String codeId = System.getProperty("ad.codeId", "");
    public static String umengAppKey = "";

    public static boolean closeAd = false;
    public static boolean showSplashAd = false;
    public static int adMode = 0;

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getKey() {
        return key;
    }

    public static String getCodeId() {
        return codeId;
    }

    /**
     * 广告未关闭、未被停用，且距上次展示已过广告间隔时才允许展示
     */
    public static boolean isAdAllowed() {
        // Example: with adDelayMillis at 180000 and an ad shown at time t, a check at t + 120000
        // returns false and a check at t + 180000 returns true. With the default 0, the time test
        // always passes as long as the clock does not go backwards.
        return !closeAd && AdBaseActivity.adEnabled
                && System.currentTimeMillis() - AdBaseActivity.lastAdTime >= AdBaseActivity.adDelayMillis;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
