/*
 * A FrameLayout that every SectActivity screen is wrapped in. A drag that starts within 20 dp of
 * an enabled left edge slides the first child to the right. Releasing it past a third of the width
 * finishes the hosting Activity; a shorter drag snaps the child back. onInterceptTouchEvent
 * decides on ACTION_DOWN whether to track and records downX, then onTouchEvent consumes the rest
 * of that gesture.
 */
package com.dradatro.app.advancedB99335.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Holds an activity's content; a drag from an enabled edge past a third of it finishes the activity. */
public class SwipeBackLayout extends FrameLayout {
	public static final int EDGE_LEFT = 1;
	private static final int EDGE_SIZE_DP = 20;
	/**
	 * Starts at 0, so no edge is tracked until setEdgeTrackingEnabled is called.
	 */
	private int edgeFlags;
	private float downX = -1;// where a tracked drag started, -1 when none is

	public SwipeBackLayout(Context context) {
		super(context);
	}

	public void setEdgeTrackingEnabled(int edgeFlags) {
		this.edgeFlags = edgeFlags;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// The edge width in pixels is 20 dp times the density, for example 40 px at density 2.
			boolean atEdge = ev.getX() < EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
			downX = (edgeFlags & EDGE_LEFT) != 0 && atEdge ? ev.getX() : -1;
		}
		return downX >= 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (downX < 0) {
			return false;
		}
		// Clamped at 0, so dragging left of the start point never moves the content left.
		float dx = Math.max(0, ev.getX() - downX);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			getChildAt(0).setTranslationX(dx);
			break;
		case MotionEvent.ACTION_UP:
			// For example, a width of 1080 needs a drag over 360 px, and the context must be an
			// Activity. A shorter drag falls through into the ACTION_CANCEL case, which resets the
			// translation and downX.
			if (dx > getWidth() / 3f) {
				((Activity) getContext()).finish();
				break;
			}// a short drag springs back
		case MotionEvent.ACTION_CANCEL:
			getChildAt(0).setTranslationX(0);
			downX = -1;
			break;
		}
		return true;
	}
}
