package com.google.ads;

/**
 * Plain stand-in for the ad service's request spec: it keeps the ad type and format that the
 * placeholder names and ignores the rest. No ad service is contacted.
 */
public class AdSenseSpec {
	public enum AdFormat { FORMAT_300x250 }
	public enum AdType { TEXT, IMAGE }

	AdFormat mAdFormat;
	AdType mAdType;

	public AdSenseSpec(String clientId) {
	}

	public AdSenseSpec setCompanyName(String companyName) {
		return this;
	}

	public AdSenseSpec setAppName(String appName) {
		return this;
	}

	public AdSenseSpec setKeywords(String keywords) {
		return this;
	}

	public AdSenseSpec setChannel(String channel) {
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled) {
		return this;
	}

	public AdSenseSpec setAdFormat(AdFormat adFormat) {
		mAdFormat = adFormat;
		return this;
	}

	public AdSenseSpec setAdType(AdType adType) {
		mAdType = adType;
		return this;
	}
}
