/*
 * Follows the same flow as SetWallpaperActivity, for platforms below Eclair where WallpaperManager
 * is not available. It decodes the chosen drawable to a bitmap, hands it to Context.setWallpaper,
 * and reports the outcome in a toast. An image ad is shown in the shared set_wallpaper_activity
 * layout.
 */
package com.norvaza.hdwallpapers;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.github.droidfu.activities.BetterDefaultActivity;
import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.io.IOException;

public class SetWallpaperActivityLegacy extends BetterDefaultActivity {
	
	protected static final String KEY_IMAGE_TO_SET = "com.norvaza.hdwallpapers.image_to_set";
	
	protected static final int IMAGE_TO_SET = 1;
	
	static String APP_NAME;
	static String KEYWORDS;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_wallpaper_activity);

		// These are filled before initializeAds because the ad spec copies them; the fields are
		// separate from SetWallpaperActivity's.
		APP_NAME = getString(R.string.app_name);
		KEYWORDS = getString(R.string.keywords);
		
		initializeAds();
		
		// Reads the key shared with the launcher, which passes the gallery position plus one, so
		// gallery item 0 becomes main_1.
		int imagePosition = this.getIntent().getIntExtra(KEY_IMAGE_TO_SET, IMAGE_TO_SET);
		Resources resources = getResources();
			
		final String imageName = "main_" + imagePosition;
		final int imageId = resources.getIdentifier(imageName, "drawable", "com.norvaza.hdwallpapers");
		
		// Set Wallpaper
		try {
			// The whole drawable is decoded into memory before it is handed over.
			getApplicationContext().setWallpaper(BitmapFactory.decodeResource(getResources(), imageId));
			// Reached only if setWallpaper returned without throwing; an IOException shows the
			// fixed failure text instead.
			Toast.makeText(this, getString(R.string.toast_success), Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Could not set the wallpaper.", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void initializeAds() {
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
