/*
 * Gives fragments a banner helper, a short failure tip, and a full-screen video ad step that ends
 * in onPageShown. Subclasses hook up their UI in initListeners, which onPageShown calls. That
 * setup therefore waits until the ad's interaction listener fires, loading fails, or ads are not
 * allowed.
 */
package ralsavel.celiang.two.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ralsavel.celiang.two.base.BaseFragment;

/**
 * 带广告的页面基类：插屏广告关闭或未展示时调用 onPageShown
 */
public abstract class AdFragment extends BaseFragment {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The activity is stored at attach time because the ad callbacks use mActivity to create
        // and show the ad.
        mActivity = getActivity();
    }

    protected void loadBannerAd(ViewGroup container) {
        AdManager.loadBanner(getActivity(), container);
    }

    protected void showErrorTip(String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // Posting to the main looper dismisses the tip 1.5 s later without blocking.
        new Handler(Looper.getMainLooper()).postDelayed(tipDialog::dismiss, 1500);
    }

    /**
     * 展示插屏广告，广告关闭或无广告时进入 onPageShown
     */
    protected void showInterstitialAd() {
        // Ads are not allowed when they are closed, disabled or still inside the delay window;
        // setup then goes straight on.
        if (!AdSettings.isAdAllowed()) {
            onPageShown();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.getCodeId()).build();
        AdManager.getTTAdManager().createAdNative(mActivity).loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        onPageShown();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(() -> onPageShown());
                        // Stamping the time before showing starts the delay window that
                        // isAdAllowed checks for every later banner and video.
                        AdBaseActivity.lastAdTime = System.currentTimeMillis();
                        ad.showFullScreenVideoAd(mActivity);
                    }
                });
    }

    protected void onPageShown() {
        initListeners();
    }

    protected void initListeners() {
    }
}
