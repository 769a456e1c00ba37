/*
 * Stand-in for Baidu's Text overlay: a label at a point.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public class Text extends Overlay {

    private final String text;
    private final LatLng position;
    private final int bgColor;
    private final int fontColor;
    private final int fontSize;
    private final float rotate;

    Text(String text, LatLng position, int bgColor, int fontColor, int fontSize, float rotate) {
        this.text = text;
        this.position = position;
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.rotate = rotate;
    }

    public String getText() {
        return text;
    }

    @Override
    void draw(Canvas canvas, Paint paint, Projection projection) {
        PointF point = projection.toScreen(position);
        canvas.save();
        canvas.rotate(rotate, point.x, point.y);
        paint.setTextSize(fontSize);
        paint.setColor(bgColor);
        canvas.drawRect(point.x, point.y - fontSize, point.x + paint.measureText(text), point.y + fontSize / 4f, paint);
        paint.setColor(fontColor);
        canvas.drawText(text, point.x, point.y, paint);
        canvas.restore();
    }
}
