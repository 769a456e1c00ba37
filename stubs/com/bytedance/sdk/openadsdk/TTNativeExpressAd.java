/*
 * Stand-in for Pangle's express (banner) ad; the stand-in SDK never fills one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();
}
