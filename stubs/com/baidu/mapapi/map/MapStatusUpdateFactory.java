/*
 * Stand-in for Baidu's MapStatusUpdateFactory: move the centre, set a status, or fit a box into
 * a window of the given size (256 pixels span 360 degrees at zoom 0).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return current -> new MapStatus(target, current.zoom, current.winRound);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return current -> new MapStatus(status.target != null ? status.target : current.target,
                status.zoom >= 0 ? status.zoom : current.zoom, current.winRound);
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return current -> {
            if (bounds == null) {
                return current;
            }
            double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                    bounds.northeast.latitude - bounds.southwest.latitude);
            float zoom = current.zoom;
            if (span > 0) {
                // A flat 256-pixels-per-360-degrees fit with no Mercator stretch, unlike Baidu's
                // projection: 400 pixels over 0.1 degrees gives 5625, so zoom is about 12.46.
                double fit = Math.max(1, Math.min(width, height)) * 360 / (256 * span);
                zoom = (float) Math.max(3, Math.min(21, Math.log(fit) / Math.log(2)));
            }
            return new MapStatus(bounds.getCenter(), zoom, current.winRound);
        };
    }
}
