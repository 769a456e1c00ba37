/*
 * Stand-in for Baidu's Marker: a pin at a point, drawn as a dot.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    @Override
    void draw(Canvas canvas, Paint paint, Projection projection) {
        PointF point = projection.toScreen(position);
        paint.setColor(0xFFE53935);
        canvas.drawCircle(point.x, point.y, 12, paint);
    }
}
