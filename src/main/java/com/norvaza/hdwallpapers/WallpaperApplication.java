/*
 * Application subclass that holds the ad settings and the platform SDK level; the constructor
 * stores the instance in a static field that getInstance returns.
 */
package com.norvaza.hdwallpapers;

import android.os.Build;

import com.github.droidfu.DroidFuApplication;

public class WallpaperApplication extends DroidFuApplication {
	
	static final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
	static final String CHANNEL_ID = null;
	static final String COMPANY_NAME = "Example Studio";
	static final boolean AD_TEST_ENABLED = false;
	
	static WallpaperApplication singleton;
	public int SDK_VERSION;
	
	public WallpaperApplication(){
		singleton = this;
		// Build.VERSION.SDK is a string, so it is parsed into the int that callers compare with
		// VERSION_CODES.
		SDK_VERSION = Integer.parseInt(Build.VERSION.SDK);
	}
	/**
	 * @return The application instance registered by the constructor.
	 */
	public static WallpaperApplication getInstance()
	{
	    return singleton;
	}
	

}
