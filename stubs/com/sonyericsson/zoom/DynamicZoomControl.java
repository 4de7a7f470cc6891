package com.sonyericsson.zoom;

import java.util.Observable;
import java.util.Observer;

/**
 * Small replacement for the one-finger zoom package, written from its caller: zooms about a point
 * and pans the zoom state, keeping the zoom between 1 and MAX_ZOOM and the image on screen.
 */
public class DynamicZoomControl implements Observer {
	private static final float MAX_ZOOM = 16f;

	private final ZoomState mState = new ZoomState();
	private AspectQuotient mAspectQuotient;

	public ZoomState getZoomState() {
		return mState;
	}

	public void setAspectQuotient(AspectQuotient aspectQuotient) {
		if (mAspectQuotient != null) {
			mAspectQuotient.deleteObserver(this);
		}
		mAspectQuotient = aspectQuotient;
		mAspectQuotient.addObserver(this);
	}

	/**
	 * Multiplies the zoom by f, keeping the image point under (x, y), given as fractions of the
	 * view's size, where it is.
	 */
	public void zoom(float f, float x, float y) {
		final float aspectQuotient = mAspectQuotient.get();
		final float prevZoomX = mState.getZoomX(aspectQuotient);
		final float prevZoomY = mState.getZoomY(aspectQuotient);

		mState.setZoom(Math.max(1f, Math.min(MAX_ZOOM, mState.getZoom() * f)));

		final float newZoomX = mState.getZoomX(aspectQuotient);
		final float newZoomY = mState.getZoomY(aspectQuotient);
		mState.setPanX(mState.getPanX() + (x - .5f) * (1f / prevZoomX - 1f / newZoomX));
		mState.setPanY(mState.getPanY() + (y - .5f) * (1f / prevZoomY - 1f / newZoomY));

		limitPan();
		mState.notifyObservers();
	}

	/** Moves the view over the image by dx and dy, given as fractions of the view's size. */
	public void pan(float dx, float dy) {
		final float aspectQuotient = mAspectQuotient.get();
		mState.setPanX(mState.getPanX() + dx / mState.getZoomX(aspectQuotient));
		mState.setPanY(mState.getPanY() + dy / mState.getZoomY(aspectQuotient));

		limitPan();
		mState.notifyObservers();
	}

	private void limitPan() {
		final float aspectQuotient = mAspectQuotient.get();
		mState.setPanX(limit(mState.getPanX(), mState.getZoomX(aspectQuotient)));
		mState.setPanY(limit(mState.getPanY(), mState.getZoomY(aspectQuotient)));
	}

	/** An image no wider than the view stays centred; a wider one keeps the view covered. */
	private static float limit(float pan, float zoom) {
		if (zoom <= 1f) {
			return .5f;
		}
		final float half = .5f / zoom;
		return Math.max(half, Math.min(1f - half, pan));
	}

	public void update(Observable observable, Object data) {
		limitPan();
		mState.notifyObservers();
	}
}
