/*
 * Stand-in for Baidu's map options; the stand-in map has no zoom controls to hide.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
