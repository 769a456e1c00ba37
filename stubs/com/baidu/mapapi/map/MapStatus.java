/*
 * Stand-in for Baidu's MapStatus: the centre, the zoom level and the window it shows in.
 */
package com.baidu.mapapi.map;

import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final Rect winRound;

    MapStatus(LatLng target, float zoom, Rect winRound) {
        this.target = target;
        this.zoom = zoom;
        this.winRound = winRound;
    }

    /**
     * This builder takes only target and zoom, while Baidu's MapStatus.Builder also sets overlook
     * and rotate.
     */
    public static class Builder {
        private LatLng target;
        private float zoom = -1;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
