/*
 * Shows the zoom screen's image on older platforms: it resolves the drawable named main_ plus the
 * intent's position and shows it in a plain ImageView, with no zoom and no menu.
 */
package com.norvaza.hdwallpapers;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;

public class FullscreenImageActivityLegacyMode extends Activity {
	
	protected static final String KEY_IMAGE_TO_SHOW = "com.norvaza.hdwallpapers.image_to_show";
	
	protected static final int IMAGE_TO_SHOW = 1;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView imageView = new ImageView(getApplicationContext());

		// Defaults to image 1 when the extra is absent; the launcher stores it under the same key
		// string as FullscreenImageActivity.
		int imagePosition = this.getIntent().getIntExtra(KEY_IMAGE_TO_SHOW, IMAGE_TO_SHOW);
		Resources resources = getResources();
			
		final String imageName = "main_" + imagePosition;
		final int imageId = resources.getIdentifier(imageName, "drawable", "com.norvaza.hdwallpapers");
		
		imageView.setImageResource(imageId);
		setContentView(imageView);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
