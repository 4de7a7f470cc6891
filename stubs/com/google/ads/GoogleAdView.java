package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the ad view: showAds shows a grey placeholder naming the ad type and format
 * asked for. No ad service is contacted.
 */
public class GoogleAdView extends TextView {

	public GoogleAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void showAds(AdSenseSpec spec) {
		String format = spec.mAdFormat == null ? "" : " " + spec.mAdFormat;
		setText("Ad placeholder: " + spec.mAdType + format);
	}
}
