package com.sonyericsson.zoom;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Small replacement for the one-finger zoom package, written from its caller: a drag pans; a long
 * press switches to zoom mode, where dragging up zooms in and dragging down zooms out about the
 * press point.
 */
public class LongPressZoomListener implements View.OnTouchListener {
	private enum Mode { UNDEFINED, PAN, ZOOM }

	/** Dragging the whole view height multiplies the zoom by this. */
	private static final float ZOOM_PER_HEIGHT = 20f;

	private final Handler mHandler = new Handler();
	private final Vibrator mVibrator;
	private final int mTouchSlop;

	private DynamicZoomControl mZoomControl;
	private Mode mMode = Mode.UNDEFINED;
	private float mDownX;
	private float mDownY;
	private float mX;
	private float mY;

	private final Runnable mLongPressRunnable = new Runnable() {
		public void run() {
			mMode = Mode.ZOOM;
			mVibrator.vibrate(50);
		}
	};

	public LongPressZoomListener(Context context) {
		mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setZoomControl(DynamicZoomControl control) {
		mZoomControl = control;
	}

	public boolean onTouch(View v, MotionEvent event) {
		final float x = event.getX();
		final float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mMode = Mode.UNDEFINED;
			mDownX = x;
			mDownY = y;
			mHandler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			final float dx = (x - mX) / v.getWidth();
			final float dy = (y - mY) / v.getHeight();
			if (mMode == Mode.ZOOM) {
				mZoomControl.zoom((float) Math.pow(ZOOM_PER_HEIGHT, -dy), mDownX / v.getWidth(),
						mDownY / v.getHeight());
			} else if (mMode == Mode.PAN) {
				mZoomControl.pan(-dx, -dy);
			} else if (Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
				mHandler.removeCallbacks(mLongPressRunnable);
				mMode = Mode.PAN;
			}
			break;
		default:
			mHandler.removeCallbacks(mLongPressRunnable);
			mMode = Mode.UNDEFINED;
			break;
		}
		mX = x;
		mY = y;
		return true;
	}
}
