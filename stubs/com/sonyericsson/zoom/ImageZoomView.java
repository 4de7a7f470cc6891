package com.sonyericsson.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

/**
 * Small replacement for the one-finger zoom package, written from its caller: draws the part of
 * the bitmap that the zoom state says, and redraws whenever the state changes.
 */
public class ImageZoomView extends View implements Observer {
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect mRectSrc = new Rect();
	private final Rect mRectDst = new Rect();
	private final AspectQuotient mAspectQuotient = new AspectQuotient();

	private Bitmap mBitmap;
	private ZoomState mState;

	public ImageZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImage(Bitmap bitmap) {
		mBitmap = bitmap;
		updateAspectQuotient();
		invalidate();
	}

	public void setZoomState(ZoomState state) {
		if (mState != null) {
			mState.deleteObserver(this);
		}
		mState = state;
		mState.addObserver(this);
		invalidate();
	}

	public AspectQuotient getAspectQuotient() {
		return mAspectQuotient;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap == null || mState == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		final float aspectQuotient = mAspectQuotient.get();
		final int viewWidth = getWidth();
		final int viewHeight = getHeight();
		final int bitmapWidth = mBitmap.getWidth();
		final int bitmapHeight = mBitmap.getHeight();

		// View pixels per bitmap pixel; the same on both axes.
		final float scale = mState.getZoomX(aspectQuotient) * viewWidth / bitmapWidth;

		float left = mState.getPanX() * bitmapWidth - viewWidth / (2 * scale);
		float top = mState.getPanY() * bitmapHeight - viewHeight / (2 * scale);
		float right = left + viewWidth / scale;
		float bottom = top + viewHeight / scale;
		float dstLeft = 0, dstTop = 0, dstRight = viewWidth, dstBottom = viewHeight;

		// Where the image does not reach the view's edge, the view stays empty there.
		if (left < 0) {
			dstLeft -= left * scale;
			left = 0;
		}
		if (top < 0) {
			dstTop -= top * scale;
			top = 0;
		}
		if (right > bitmapWidth) {
			dstRight -= (right - bitmapWidth) * scale;
			right = bitmapWidth;
		}
		if (bottom > bitmapHeight) {
			dstBottom -= (bottom - bitmapHeight) * scale;
			bottom = bitmapHeight;
		}
		mRectSrc.set((int) left, (int) top, (int) right, (int) bottom);
		mRectDst.set((int) dstLeft, (int) dstTop, (int) dstRight, (int) dstBottom);
		canvas.drawBitmap(mBitmap, mRectSrc, mRectDst, mPaint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		updateAspectQuotient();
	}

	private void updateAspectQuotient() {
		if (mBitmap != null) {
			mAspectQuotient.updateAspectQuotient(getWidth(), getHeight(), mBitmap.getWidth(),
					mBitmap.getHeight());
			mAspectQuotient.notifyObservers();
		}
	}

	public void update(Observable observable, Object data) {
		invalidate();
	}
}
