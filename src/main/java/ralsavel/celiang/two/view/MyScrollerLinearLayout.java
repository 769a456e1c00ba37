package ralsavel.celiang.two.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Stacks the children vertically, each the height of this layout, and scrolls between them by
 * touch.
 */
public class MyScrollerLinearLayout extends LinearLayout {

	private Scroller scroller;
	private int lastTouchY = 0;
	private int downScrollY = 0;
	private int upScrollY = 0;

	public MyScrollerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	@Override
	public void computeScroll() {

		super.computeScroll();
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			Log.i("GO", "dy ------->" + scroller.getCurrY() + "   " + scroller.getCurrX());
			// Keeps requesting frames until the Scroller reports its animation is finished.
			postInvalidate();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// 为 linearlayout 设置高度为父布局高度乘以子view数量，并逐个排列子view
		int count = getChildCount();
		MarginLayoutParams mMarginLayoutParams = (MarginLayoutParams) getLayoutParams();
		// Sets its own height to its current height times the child count from inside onLayout,
		// which requests another layout pass.
		mMarginLayoutParams.height = getHeight() * count;
		setLayoutParams(mMarginLayoutParams);

		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);

			if (view.getVisibility() != View.GONE) {
				// Skipped GONE children still keep their slot, so index i always maps to the i-th
				// page band.
				view.layout(l, i * getHeight(), r, (i + 1) * getHeight());
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View v = getChildAt(i);
			measureChild(v, widthMeasureSpec, heightMeasureSpec);

		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getY();

		switch (event.getAction()) {
			//按下时的操作
			case MotionEvent.ACTION_DOWN:
				lastTouchY = y;
				downScrollY = getScrollY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				int dy = lastTouchY - y;
				// getScaleY is the view's scale factor, not its scroll offset, so with a normal
				// scale of 1 these two checks never zero dy.
				if (getScaleY() < 0) {
					dy = 0;
				}
				if (getScaleY() > getHeight()) {
					dy = 0;
				}
				scrollBy(0, dy);
				lastTouchY = y;
				break;
			case MotionEvent.ACTION_UP:
				upScrollY = getScrollY();
				int dScrollY = upScrollY - downScrollY;
				int half = getHeight() / 2;
				// For a downward swipe it snaps when the drag is at least half a page; for zero or
				// an upward swipe, dScrollY < half always holds.
				if (dScrollY > 0 ? dScrollY >= half : dScrollY < half) {
					scroller.startScroll(0, getScrollY(), 0, dScrollY - 20);
				} else {
					scroller.startScroll(0, getScrollY(), 0, getScrollY());
				}
				break;
		}
		// Consumes every event so the gesture stays with this layout.
		postInvalidate();
		return true;
	}
}
