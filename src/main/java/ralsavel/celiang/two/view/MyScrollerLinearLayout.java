package ralsavel.celiang.two.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Stacks the children vertically, each the height of its parent, and scrolls between them by
 * touch.
 */
public class MyScrollerLinearLayout extends LinearLayout {

	private Scroller scroller;
	private int lastTouchY = 0;
	private int downScrollY = 0;
	private int upScrollY = 0;
	private int pageHeight = 0;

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
		pageHeight = ((View) getParent()).getHeight();
		MarginLayoutParams mMarginLayoutParams = (MarginLayoutParams) getLayoutParams();
		// Only a changed height is set, so the layout pass it requests settles.
		if (mMarginLayoutParams.height != pageHeight * count) {
			mMarginLayoutParams.height = pageHeight * count;
			setLayoutParams(mMarginLayoutParams);
		}

		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);

			if (view.getVisibility() != View.GONE) {
				// Skipped GONE children still keep their slot, so index i always maps to the i-th
				// page band.
				view.layout(l, i * pageHeight, r, (i + 1) * pageHeight);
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
				// Stops the drag once it has gone past the first or the last page.
				if (getScrollY() < 0) {
					dy = 0;
				}
				if (getScrollY() > pageHeight * (getChildCount() - 1)) {
					dy = 0;
				}
				scrollBy(0, dy);
				lastTouchY = y;
				break;
			case MotionEvent.ACTION_UP:
				upScrollY = getScrollY();
				int dScrollY = upScrollY - downScrollY;
				int half = pageHeight / 2;
				// A drag of at least half a page either way snaps to the next page that way; a
				// shorter one snaps back to where it started.
				if (Math.abs(dScrollY) >= half) {
					scroller.startScroll(0, getScrollY(), 0, Integer.signum(dScrollY) * pageHeight - dScrollY);
				} else {
					scroller.startScroll(0, getScrollY(), 0, -dScrollY);
				}
				break;
		}
		// Consumes every event so the gesture stays with this layout.
		postInvalidate();
		return true;
	}
}
