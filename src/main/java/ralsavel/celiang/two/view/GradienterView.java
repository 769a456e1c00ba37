/*
 * Draws a level indicator made of two concentric rings centred in the view and, when a current
 * point is set, a filled dot at that point. Sizes and colours are read once from styled attributes
 * at construction and stored in three paints. Each measure pass recomputes the centre. Each draw
 * paints the outer ring and the dot in the active colour while the dot sits within one pixel of
 * the centre. Pitch and roll angles start at -90 and are exposed through getters.
 */
package ralsavel.celiang.two.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import ralsavel.celiang.two.R;

public class GradienterView extends View {
    private float outerRadius = 400f;  // 外环半径
    private float dotRadius = 50f;     // 小点半径
    private int outerRingColor = Color.parseColor("#3274F6"); // 外环颜色
    private float outerRingStrokeWidth = 15f; // 外环线宽
    private int innerRingColor = Color.parseColor("#3274F6"); // 内环颜色
    private float innerRingStrokeWidth = 10f; // 内环线宽
    private float innerRadius = 40f; // 内环半径
    private int activeColor = Color.parseColor("#3274F6"); // 水平时颜色
    private int dotColor = Color.parseColor("#3274F6");   // 小点颜色

    /**
     * This point is final and is updated in place by updateCenter on every measure pass, so onDraw
     * always uses the latest centre.
     */
    private final PointF centerPoint = new PointF();  // 中心点
    private PointF currentPoint;     // 当前点
    private double pitchAngle = -90; // 俯仰角
    private double rollAngle = -90;  // 翻滚角

    private Paint dotPaint, outerRingPaint, innerRingPaint; // 画笔

    public GradienterView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public GradienterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }


    /**
     * 更新中心点坐标
     */
    private void updateCenter(int width, int height) {
        // The arguments are measure specs; the centre is half of each size.
        centerPoint.set(MeasureSpec.getSize(width) / 2f, MeasureSpec.getSize(height) / 2f);
    }

    /**
     * 绘制当前位置的小点
     */
    private void drawDot(Canvas canvas) {
        if (currentPoint != null) {
            canvas.drawCircle(currentPoint.x, currentPoint.y, dotRadius, dotPaint);
        }
    }

    /**
     * 初始化属性和画笔
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // With null attrs, as from the one-argument constructor, no attribute is found, so each
        // read below falls back to its field initializer.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.GradienterView, defStyle, 0);

        // 读取配置属性（按样式数组中的下标）
        innerRingColor = a.getColor(2, innerRingColor);
        dotColor = a.getColor(0, dotColor);
        outerRingColor = a.getColor(7, outerRingColor);
        activeColor = a.getColor(5, activeColor);

        outerRadius = a.getDimension(8, outerRadius);
        dotRadius = a.getDimension(1, dotRadius);
        outerRingStrokeWidth = a.getDimension(6, outerRingStrokeWidth);
        innerRingStrokeWidth = a.getDimension(4, innerRingStrokeWidth);
        innerRadius = a.getDimension(3, innerRadius);

        // The TypedArray is recycled once all values are read, so it must not be used after this
        // line.
        a.recycle();

        // 初始化画笔
        dotPaint = new Paint();
        // The dot and outer-ring colours set here are only starting values, because onDraw
        // recolours both paints on every frame. The inner ring keeps innerRingColor.
        dotPaint.setColor(dotColor);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);

        outerRingPaint = new Paint();
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setColor(outerRingColor);
        outerRingPaint.setStrokeWidth(outerRingStrokeWidth);
        outerRingPaint.setAntiAlias(true);

        innerRingPaint = new Paint();
        innerRingPaint.setColor(innerRingColor);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setStrokeWidth(innerRingStrokeWidth);
        innerRingPaint.setAntiAlias(true);
    }

    // 公开角度读取方法
    public double getPitchAngle() { return pitchAngle; }

    public double getRollAngle() { return rollAngle; }

    /**
     * 判断点是否接近中心点
     */
    private boolean isNearCenter(PointF point) {
        if (point == null) return false;
        // A point counts as centred only if it is less than one pixel from the centre on both
        // axes. For example, with the centre at (540, 960), the point (540.5, 959.2) is centred,
        // but (541.2, 960) is not.
        return Math.abs(point.x - centerPoint.x) < 1 && Math.abs(point.y - centerPoint.y) < 1;
    }

    // 绘制方法 -------------------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 判断小点是否处于中心
        boolean isNear = isNearCenter(currentPoint);
        // 动态设置颜色
        final int currentOuterColor = isNear ? activeColor : outerRingColor;
        final int currentDotColor = isNear ? activeColor : dotColor;

        // 更新画笔颜色
        dotPaint.setColor(currentDotColor);
        outerRingPaint.setColor(currentOuterColor);

        // 绘制组件
        canvas.drawCircle(centerPoint.x, centerPoint.y, innerRadius, innerRingPaint);
        canvas.drawCircle(centerPoint.x, centerPoint.y, outerRadius, outerRingPaint);
        drawDot(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The centre comes from the sizes in the measure specs. For example, spec sizes of 1080 by
        // 1920 put the centre at (540, 960).
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }
}
