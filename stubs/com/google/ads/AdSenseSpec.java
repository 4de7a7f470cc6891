package com.google.ads;

/**
 * Plain stand-in for the ad service's request spec: it only keeps what the app asks for. No ad
 * service is contacted.
 */
public class AdSenseSpec {
	public enum AdFormat { FORMAT_300x250 }
	public enum AdType { TEXT, IMAGE }

	String mClientId;
	String mCompanyName;
	String mAppName;
	String mKeywords;
	String mChannel;
	boolean mAdTestEnabled;
	AdFormat mAdFormat;
	AdType mAdType;

	public AdSenseSpec(String clientId) {
		mClientId = clientId;
	}

	public AdSenseSpec setCompanyName(String companyName) {
		mCompanyName = companyName;
		return this;
	}

	public AdSenseSpec setAppName(String appName) {
		mAppName = appName;
		return this;
	}

	public AdSenseSpec setKeywords(String keywords) {
		mKeywords = keywords;
		return this;
	}

	public AdSenseSpec setChannel(String channel) {
		mChannel = channel;
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled) {
		mAdTestEnabled = adTestEnabled;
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
