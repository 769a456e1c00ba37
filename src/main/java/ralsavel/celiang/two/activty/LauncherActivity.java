/*
 * Runs the launch screen. It fetches an ad configuration from the server and stores the results in
 * the static fields of AdSettings and AdBaseActivity. It then either shows a splash ad or goes
 * straight to MainActivity. initData picks one of two config requests, and each ends in
 * startSplashFlow once it has a response or has used its last retry. startSplashFlow waits 500 ms
 * and calls initAd, which sets up analytics and the ad SDK, then calls loadSplashAd or
 * navigateToMain. Closed ads, SDK failure, ad failure and ad close all lead to navigateToMain,
 * which starts MainActivity and finishes this screen.
 */
package ralsavel.celiang.two.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.uheiz.sizhj.iyng.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import ralsavel.celiang.two.MainActivity;
import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.ad.AdManager;
import ralsavel.celiang.two.ad.AdSettings;
import ralsavel.celiang.two.ad.ScreenUtils;
import ralsavel.celiang.two.base.BaseActivity;
import ralsavel.celiang.two.entity.AdConfigModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    /**
     * Bound to R.id.splash_container by LauncherActivity_ViewBinding; the splash ad is drawn into
     * it, and navigateToMain empties it.
     */
    @BindView
    FrameLayout mSplashContainer;

    /**
     * Shared by fetchConfig and fetchAppConfig and starting at 1. An error retries while the count
     * is 1 or 2, so a request is sent at most three times before startSplashFlow runs anyway: the
     * first two errors raise the count to 2 and 3, and the third error sees 3 > 2.
     */
    private int retryCount = 1;

    @Override
    public void finish() {
        // Passing 0, 0 right after finish removes the exit animation for every finish call here,
        // including the one in navigateToMain.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts requestWindowFeature before content is set, so the no-title and
        // full-screen setup comes before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 已有任务被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // 重置广告状态
        AdBaseActivity.lastAdTime = 0;
        AdBaseActivity.lastAdClickTime = 0;
        AdBaseActivity.adEnabled = true;

        // The request keyed by the channel key runs only when that key is not "1" and a code id
        // exists. Otherwise the request keyed by the package name runs, which also fills the
        // app-name and store fields.
        if (!"1".equals(AdSettings.getKey()) && !TextUtils.isEmpty(AdSettings.getCodeId())) {
            fetchConfig();
        } else {
            fetchAppConfig();
        }
    }

    /**
     * Registers analytics with AdSettings.umengAppKey and the channel string resource, with
     * automatic page collection; it is reached only when ads are not closed.
     */
    private void initUmeng() {
        // 初始化友盟，页面采集模式为自动
        UMConfigure.init(this, AdSettings.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化穿山甲
     */
    private void initAd() {
        // closeAd may have been set by the config response, by an empty code id in
        // startSplashFlow, or by an earlier failed SDK init; in each case the ad SDK is skipped.
        if (!AdSettings.closeAd) {
            initUmeng();// 初始化友盟
            android.util.Log.i("广告TAG", "开始初始化");
            // If the SDK is already initialised in this process, no callback is involved and the
            // splash decision is made at once on the current thread.
            if (!TTAdSdk.isInitSuccess()) {
                AdManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        // closeAd is static, so this failure stays recorded for the rest of the
                        // process, and navigation is posted to the UI thread.
                        android.util.Log.i("广告TAG", "初始化失败");
                        //穿山甲初始化失败，关闭广告
                        AdSettings.closeAd = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LauncherActivity.this.navigateToMain();
                            }
                        });
                    }

                    @Override
                    public void success() {
                        android.util.Log.i("广告TAG", "初始化成功");
                        //穿山甲初始化成功，按配置加载开屏
                        if (AdSettings.showSplashAd) {
                            loadSplashAd();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    navigateToMain();
                                }
                            });

                        }
                    }
                });
            } else {
                android.util.Log.i("广告TAG", "初始化成功1");
                if (AdSettings.showSplashAd) {
                    loadSplashAd();
                } else {
                    navigateToMain();
                }
            }
        } else {
            navigateToMain();
        }
    }

    /**
     * 加载穿山甲开屏广告
     * 固定超时时间：3.5秒
     */
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // The image size is the screen in pixels, while the express size is the same screen in dp;
        // the height in dp comes from pxToDp on the pixel height.
        int expressViewWidth = ScreenUtils.getScreenWidth(LauncherActivity.this);
        int expressViewHeight = ScreenUtils.getScreenHeight(LauncherActivity.this);
        float expressWidth = ScreenUtils.getScreenWidthDp(LauncherActivity.this);
        float expressHeight = ScreenUtils.pxToDp(LauncherActivity.this, expressViewHeight);
        // 创建广告请求参数AdSlot
        // 固定超时时间：3.5秒
        int splashTimeout = 3500;
        // Only the code id and the two sizes go into the slot; the 3500 ms timeout is passed to
        // loadSplashAd as its last argument.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        // 创建TTAdNative对象并请求开屏广告
        TTAdNative ttAdNative = AdManager.getTTAdManager().createAdNative(LauncherActivity.this);
        // Load failure and render failure both go to MainActivity, so a failed ad does not leave
        // the user on the launch screen.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container becomes visible only after a successful render. Closing the ad,
                // whatever its closeType, is what moves on to MainActivity.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        navigateToMain();
                    }

                });
            }

            // A finished load shows nothing by itself; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                 navigateToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                //开屏广告渲染失败，跳转到MainActivity
                 navigateToMain();
            }
        }, splashTimeout);
    }

    /**
     * Starts MainActivity before finishing and clears the splash container so the ad view is
     * removed; the null check guards removeAllViews if the field was never bound.
     */
    private void navigateToMain() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 按渠道 key 查询后台广告配置
     */
    private void fetchConfig() {
        //查询广告
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        // The key comes from AdSettings.getKey, which initData has already checked is not "1";
        // retries resend the same key.
        request.add("key", AdSettings.getKey());
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can start the splash flow directly.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Only code 200 with a non-null obj map reads the detailed fields. The other two
                // branches set closeAd from getCloseAd alone, to either true or false, and leave
                // adMode, the ad delay and showSplashAd as they were.
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Ads close when the status entry is "0" and the entry keyed by this
                        // build's channel string equals "1.1", ignoring case; a missing entry
                        // gives false.
                        if ("0".equals(obj.get("status")) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdSettings.closeAd = true;
                        }

                        // In this branch closeAd is only ever set to true and never cleared,
                        // unlike the fallback branches below.
                        if (adConfigModel.getCloseAd() == 1) {
                            AdSettings.closeAd = true;
                        }
                        // 使用后台下发的 vacation 字段设置广告模式，adMode 字段可覆盖
                        int vacation = adConfigModel.getVacation();
                        // vacation is the default. An adMode entry of "1" to "5" overrides it, and
                        // any other or missing entry keeps it; for example, vacation 2 with adMode
                        // "7" stays 2.
                        AdSettings.adMode = vacation;
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdSettings.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdSettings.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdSettings.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdSettings.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdSettings.adMode = 5;
                        }

                        // 设置广告开启延迟时间（分钟转毫秒）
                        String adDelayStr = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                // A value such as "2" gives 2 * 60 * 1000 = 120000 ms; an empty or
                                // non-numeric value leaves adDelayMillis unchanged.
                                int adDelayMinutes = Integer.parseInt(adDelayStr);
                                AdBaseActivity.adDelayMillis = adDelayMinutes * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // && binds before ||, so the splash shows when zol is empty and adMode is
                        // not 3, or whenever isAdAllowed is false; zol empty, adMode 3 and ads
                        // allowed gives false.
                        if (TextUtils.isEmpty(obj.get("zol")) && AdSettings.adMode != 3 || !AdSettings.isAdAllowed()) {
                            AdSettings.showSplashAd = true;
                        } else {
                            AdSettings.showSplashAd = false;
                        }
                        // 启动广告流程
                        startSplashFlow();
                    }else {
                        boolean closeAd = adConfigModel.getCloseAd() == 1;
                        AdSettings.closeAd = closeAd;
                        // 启动广告流程
                        startSplashFlow();
                    }
                } else {
                    boolean closeAd = adConfigModel.getCloseAd() == 1;
                    AdSettings.closeAd = closeAd;
                    // 启动广告流程
                    startSplashFlow();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // 重试次数小于3时重试请求，否则启动广告流程
                if (retryCount > 2) {
                    // 启动广告流程
                    startSplashFlow();
                } else {
                    // Retries are sent at once with no delay; retryCount sets how many.
                    retryCount++;
                    fetchConfig();
                }
            }
        });
    }

    /**
     * 按包名查询后台应用与广告配置
     */
    private void fetchAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        // The key is a fixed package-name string rather than AdSettings.getKey, so this request
        // still works when the channel key is "1" or the code id is empty.
        request.add("key", "com.uheiz.sizhj.iyng");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == 200) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Unlike fetchConfig, this branch stores the app name and per-store
                        // entries (a missing entry passes null to the setter), and it has no
                        // status or channel check.
                        AdSettings.setAppName(obj.get("appName"));
                        AdSettings.setHuawei(obj.get("huawei"));
                        AdSettings.setVivo(obj.get("vivo"));
                        AdSettings.setXiaomi(obj.get("xiaomi"));
                        AdSettings.setOppo(obj.get("oppo"));
                        AdSettings.setThree(obj.get("three"));

                        if (adConfigModel.getCloseAd() == 1) {
                            AdSettings.closeAd = true;
                        }
                        // 使用后台下发的 vacation 字段设置广告模式，adMode 字段可覆盖
                        int vacation = adConfigModel.getVacation();
                        // The adMode, ad delay and showSplashAd handling from here on works
                        // exactly as in fetchConfig.
                        AdSettings.adMode = vacation;
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdSettings.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdSettings.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdSettings.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdSettings.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdSettings.adMode = 5;
                        }

                        // 设置广告开启延迟时间（分钟转毫秒）
                        String adDelayStr = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelayStr)) {
                            try {
                                int adDelayMinutes = Integer.parseInt(adDelayStr);
                                AdBaseActivity.adDelayMillis = adDelayMinutes * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        if (TextUtils.isEmpty(obj.get("zol")) && AdSettings.adMode != 3 || !AdSettings.isAdAllowed()) {
                            AdSettings.showSplashAd = true;
                        } else {
                            AdSettings.showSplashAd = false;
                        }
                        // 启动广告流程
                        startSplashFlow();
                    }else {
                        boolean closeAd = adConfigModel.getCloseAd() == 1;
                        AdSettings.closeAd = closeAd;
                        // 启动广告流程
                        startSplashFlow();
                    }
                } else {
                    boolean closeAd = adConfigModel.getCloseAd() == 1;
                    AdSettings.closeAd = closeAd;
                    // 启动广告流程
                    startSplashFlow();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // 重试次数小于3时重试请求，否则启动广告流程
                if (retryCount > 2) {
                    // 启动广告流程
                    startSplashFlow();
                } else {
                    // retryCount is shared with fetchConfig, but initData starts only one of the
                    // two requests per launch.
                    retryCount++;
                    fetchAppConfig();
                }
            }
        });
    }

    /**
     * 启动广告流程（开屏广告请求和加载）
     */
    private void startSplashFlow() {
        // A splash cannot be requested without a code id, so ads are closed here even if the
        // server allowed them, and initAd then goes straight to MainActivity.
        if (TextUtils.isEmpty(AdSettings.getCodeId())) {
            AdSettings.closeAd = true;
        }

        // new Handler() binds to the calling thread's looper, which is the main thread because the
        // observers run through RxLife.toMain; initAd runs 500 ms later.
        new Handler().postDelayed(() -> {
            initAd();
        }, 500);
    }

}
