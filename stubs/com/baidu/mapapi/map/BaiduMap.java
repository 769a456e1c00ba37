/*
 * Stand-in for Baidu's map (a renderer): keeps the map type, status, "my location" and overlays,
 * and draws them plainly (a flat background, then the overlays by z-index) on its TextureMapView.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final TextureMapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, null);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        refresh();
    }

    public MapStatus getMapStatus() {
        return new MapStatus(status.target, status.zoom, new Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(getMapStatus());
        refresh();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // Here the update is applied at once, whereas the real BaiduMap animates the camera move
        // over time.
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    /** What the map shows now, in the order it was added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        refresh();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public TextureMapView getMapTextureView() {
        return view;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
        refresh();
    }

    void refresh() {
        view.invalidate();
    }

    void draw(Canvas canvas) {
        // Fills the whole map with one flat colour chosen by map type, whereas the real map draws
        // map tiles.
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF2F4F3A : 0xFFF2EFE9);
        final float w = view.getWidth() / 2f, h = view.getHeight() / 2f;
        final double scale = 256 * Math.pow(2, status.zoom) / 360;
        Overlay.Projection projection = point -> new PointF(
                (float) (w + (point.longitude - status.target.longitude) * scale),
                (float) (h - (point.latitude - status.target.latitude) * scale));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, Comparator.comparingInt(Overlay::getZIndex));
        for (Overlay overlay : sorted) {
            overlay.draw(canvas, paint, projection);
        }
        if (myLocationEnabled && locationData != null) {
            PointF me = projection.toScreen(new LatLng(locationData.latitude, locationData.longitude));
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(me.x, me.y, 10, paint);
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
