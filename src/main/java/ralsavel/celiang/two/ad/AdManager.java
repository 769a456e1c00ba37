/*
 * Wraps the ad SDK: it starts the SDK with the application context, hands out its manager, stores
 * a personalized-ads switch, and fills view containers with express banners. Banner loading checks
 * AdSettings and hides the container whenever no ad will show.
 */
package ralsavel.celiang.two.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ralsavel.celiang.two.App;

import java.util.List;

/**
 * 穿山甲初始化、横幅广告加载与个性化推荐开关
 */
public class AdManager {

    private static final String PREFS_NAME = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void initSdk(TTAdSdk.InitCallback callback) {
        // Uses App.getInstance(), so this must run after App.onCreate.
        TTAdSdk.init(App.getInstance(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        // Defaults to true while nothing has been saved.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply writes to disk in the background, yet a later read in this process already sees
        // the new value.
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /**
     * 在容器中加载横幅广告；不允许展示或无广告时隐藏容器
     */
    public static void loadBanner(Activity activity, final ViewGroup container) {
        if (container == null) {
            return;
        }
        if (!AdSettings.isAdAllowed()) {
            container.setVisibility(View.GONE);
            return;
        }
        // The slot size is in dp, and the height is 3/20 of the width: a 1080 px screen at density
        // 3 gives 360 by 54 dp.
        int width = (int) ScreenUtils.getScreenWidthDp(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(width, width * 3 / 20f)
                .build();
        getTTAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    // An empty result goes through the error path, so the container is cleared and
                    // hidden the same way.
                    onError(-1, "no ad");
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                container.setVisibility(View.VISIBLE);
                // The view is attached and made visible before render, and only the first ad in
                // the list is used.
                ads.get(0).render();
            }
        });
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
