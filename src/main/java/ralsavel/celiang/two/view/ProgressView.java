/*
 * Draws a bar that fills the view from the left in proportion to a 0–100 progress value, red by
 * default. onSizeChanged caches the view size for onDraw, and setProgress triggers a redraw.
 */
package ralsavel.celiang.two.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {

	private Paint paint;
	private int viewWidth, viewHeight;
	private int progress; //0~100

	public ProgressView(Context context) {
		this(context, null);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(10);
		paint.setColor(Color.RED);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// This is integer arithmetic: a 333-pixel-wide view at progress 50 gives 16650 / 100 = 166
		// pixels. The value is not clamped, so above 100 the bar runs past the right edge.
		canvas.drawRect(0, 0, viewWidth * progress / 100, viewHeight, paint);
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Until the first size change, both sizes are 0, so nothing is drawn.
		viewWidth = w;
		viewHeight = h;
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Only the paint changes here, so the new colour appears on the next redraw, for example after
	 * setProgress.
	 */
	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}
}
