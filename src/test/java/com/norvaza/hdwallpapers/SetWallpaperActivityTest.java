/*
 * Robolectric tests of the two set-wallpaper activities. start launches one with an image number
 * and checks that the ad view names an IMAGE ad of the 300x250 format. Each test then checks,
 * through Robolectric's WallpaperManager shadow, which drawable became the wallpaper.
 */
package com.norvaza.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {

	private static Activity start(Class<? extends Activity> activityClass, int image) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass)
				.putExtra(SetWallpaperActivity.KEY_IMAGE_TO_SET, image);
		Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		String ad = ((TextView) activity.findViewById(R.id.adview)).getText().toString();
		// The ad view's text names the ad type and format the activity asked for.
		assertTrue(ad, ad.contains("IMAGE") && ad.contains("300x250"));
		return activity;
	}

	@Test
	public void setsDrawableAsWallpaper() {
		Activity activity = start(SetWallpaperActivity.class, 3);

		assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.main_3));
		assertEquals("Wallpaper set.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void legacySetsDecodedBitmapAsWallpaper() {
		Activity activity = start(SetWallpaperActivityLegacy.class, 5);

		WallpaperManager wm = WallpaperManager.getInstance(activity);
		// The legacy activity passes a decoded bitmap, so the test reads the system wallpaper
		// bitmap and the resource it was created from rather than a resource id.
		assertEquals(R.drawable.main_5, shadowOf(shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM)).getCreatedFromResId());
	}
}
