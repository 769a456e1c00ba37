/*
 * Stand-in for Baidu's Polyline: a line through points.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {

    private final List<LatLng> points;
    private final int color;
    private final int width;

    Polyline(List<LatLng> points, int color, int width) {
        this.points = points;
        this.color = color;
        this.width = width;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    void draw(Canvas canvas, Paint paint, Projection projection) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        for (int i = 1; i < points.size(); i++) {
            PointF from = projection.toScreen(points.get(i - 1));
            PointF to = projection.toScreen(points.get(i));
            canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
    }
}
