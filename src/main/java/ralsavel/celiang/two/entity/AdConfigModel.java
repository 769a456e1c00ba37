/*
 * Carries an ad config response: a status code, a string-to-string map and two integer flags,
 * readable only through getters.
 */
package ralsavel.celiang.two.entity;

import java.util.Map;

/**
 * 广告配置接口的返回
 */
public class AdConfigModel {

    private int code;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
