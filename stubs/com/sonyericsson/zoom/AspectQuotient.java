package com.sonyericsson.zoom;

import java.util.Observable;

/**
 * Small replacement for the one-finger zoom package, written from its caller: the view's aspect
 * ratio over the image's, 1 until both sizes are known.
 */
public class AspectQuotient extends Observable {
	private float mAspectQuotient = 1f;

	public float get() {
		return mAspectQuotient;
	}

	public void updateAspectQuotient(float viewWidth, float viewHeight, float contentWidth,
			float contentHeight) {
		if (viewWidth <= 0 || viewHeight <= 0 || contentWidth <= 0 || contentHeight <= 0) {
			return;
		}
		final float aspectQuotient = (viewWidth / viewHeight) / (contentWidth / contentHeight);
		if (aspectQuotient != mAspectQuotient) {
			mAspectQuotient = aspectQuotient;
			setChanged();
		}
	}
}
