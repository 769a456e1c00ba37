/*
 * Base class for activities that carry ads; its static ad timing fields are shared across all
 * screens and read by AdSettings.isAdAllowed.
 */
package ralsavel.celiang.two.ad;

import android.view.ViewGroup;

import ralsavel.celiang.two.base.BaseActivity;

/**
 * 带广告的页面基类；广告时间状态在启动页重置
 */
public abstract class AdBaseActivity extends BaseActivity {

    /** 上次展示插屏广告的时间 */
    public static long lastAdTime = 0;
    /** 上次点击广告的时间 */
    public static long lastAdClickTime = 0;
    public static boolean adEnabled = true;
    /** 两次广告之间的最短间隔（毫秒），由后台 adDelay（分钟）换算 */
    public static long adDelayMillis = 0;

    /**
     * Loads one banner per container; AdManager.loadBanner ignores null containers.
     */
    protected void showBannerAds(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            AdManager.loadBanner(this, container);
        }
    }
}
