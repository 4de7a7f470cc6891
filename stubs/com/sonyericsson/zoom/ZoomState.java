package com.sonyericsson.zoom;

import java.util.Observable;

/**
 * Small replacement for the one-finger zoom package, written from its caller: the pan (the image
 * point, as fractions of its width and height, at the view's centre) and the zoom (1 fits the
 * whole image in the view).
 */
public class ZoomState extends Observable {
	private float mPanX;
	private float mPanY;
	private float mZoom;

	public float getPanX() {
		return mPanX;
	}

	public float getPanY() {
		return mPanY;
	}

	public float getZoom() {
		return mZoom;
	}

	public void setPanX(float panX) {
		if (panX != mPanX) {
			mPanX = panX;
			setChanged();
		}
	}

	public void setPanY(float panY) {
		if (panY != mPanY) {
			mPanY = panY;
			setChanged();
		}
	}

	public void setZoom(float zoom) {
		if (zoom != mZoom) {
			mZoom = zoom;
			setChanged();
		}
	}

	/** How many view widths the image spans. */
	public float getZoomX(float aspectQuotient) {
		return Math.min(mZoom, mZoom / aspectQuotient);
	}

	/** How many view heights the image spans. */
	public float getZoomY(float aspectQuotient) {
		return Math.min(mZoom, mZoom * aspectQuotient);
	}
}
