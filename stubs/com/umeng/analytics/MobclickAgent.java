/*
 * Stand-in for Umeng's MobclickAgent: page collection does nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
