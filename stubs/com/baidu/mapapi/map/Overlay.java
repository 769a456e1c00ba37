/*
 * Stand-in for Baidu's Overlay: something drawn on the map, above overlays of a lower z-index.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public abstract class Overlay {

    BaiduMap map;
    private int zIndex;

    public void remove() {
        if (map != null) {
            map.remove(this);
            map = null;
        }
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (map != null) {
            map.refresh();
        }
    }

    abstract void draw(Canvas canvas, Paint paint, Projection projection);

    /** Turns a point into pixels on the map view. */
    interface Projection {
        PointF toScreen(LatLng point);
    }
}
