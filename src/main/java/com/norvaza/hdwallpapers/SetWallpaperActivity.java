/*
 * Sets a bundled drawable as the system wallpaper through WallpaperManager as soon as the activity
 * is created, while an image ad shows in its layout. The drawable is main_ plus the intent's
 * one-based position, and the outcome is reported in a short toast.
 */
package com.norvaza.hdwallpapers;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.github.droidfu.activities.BetterDefaultActivity;
import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.io.IOException;

public class SetWallpaperActivity extends BetterDefaultActivity {
	
	protected static final String KEY_IMAGE_TO_SET = "com.norvaza.hdwallpapers.image_to_set";
	
	protected static final int IMAGE_TO_SET = 1;
	
	static String APP_NAME;
	static String KEYWORDS;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_wallpaper_activity);

		// These statics must be filled before initializeAds, which reads them into the ad spec.
		APP_NAME = getString(R.string.app_name);
		KEYWORDS = getString(R.string.keywords);
		
		initializeAds();
		
		// Position 4 resolves to the drawable named main_4; an absent extra falls back to 1.
		int imagePosition = this.getIntent().getIntExtra(KEY_IMAGE_TO_SET, IMAGE_TO_SET);
		Resources resources = getResources();
			
		final String imageName = "main_" + imagePosition;
		final int imageId = resources.getIdentifier(imageName, "drawable", "com.norvaza.hdwallpapers");
		
		// Set Wallpaper
		WallpaperManager wm;
		try {
			wm = WallpaperManager.getInstance(getApplicationContext());
			// setResource can throw IOException; on failure a fixed English message is shown
			// instead of the success string.
			wm.setResource(imageId);
			Toast.makeText(this, getString(R.string.toast_success), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Could not set the wallpaper.", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void initializeAds() {
		// Requests a 300x250 image ad, unlike the text ads on the gallery screen.
		AdSenseSpec adSenseSpec = new AdSenseSpec(WallpaperApplication.CLIENT_ID)
		.setCompanyName(WallpaperApplication.COMPANY_NAME)
		.setAppName(APP_NAME)
		.setKeywords(KEYWORDS)
		.setChannel(WallpaperApplication.CHANNEL_ID)
		.setAdTestEnabled(WallpaperApplication.AD_TEST_ENABLED)
		.setAdFormat(AdSenseSpec.AdFormat.FORMAT_300x250)
		.setAdType(AdSenseSpec.AdType.IMAGE);
		GoogleAdView gav = (GoogleAdView)findViewById(R.id.adview);
		gav.showAds(adSenseSpec);
	}
}
