/*
 * Shows one bundled drawable full screen with one-finger zoom. onCreate picks the drawable from
 * the intent's position extra, decodes it to a bitmap, and links a DynamicZoomControl, a
 * LongPressZoomListener and the ImageZoomView through one shared zoom state. The options menu can
 * put that state back to its start values, and onDestroy releases the bitmap and unhooks the
 * listener and the observers.
 */
package com.norvaza.hdwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.sonyericsson.zoom.DynamicZoomControl;
import com.sonyericsson.zoom.ImageZoomView;
import com.sonyericsson.zoom.LongPressZoomListener;

public class FullscreenImageActivity extends Activity {
	private static final int MENU_ID_RESET = 0;
	
	protected static final String KEY_IMAGE_TO_SHOW = "com.norvaza.hdwallpapers.image_to_show";
	
	protected static final int IMAGE_TO_SHOW = 1;
	private Context mContext;
	private ImageZoomView mZoomView;
	private DynamicZoomControl mZoomControl;
	private LongPressZoomListener mZoomListener;
	private Bitmap mBitmap;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreen_image);
		
		mContext = this;
		
		mZoomControl = new DynamicZoomControl();
		// A missing extra gives position 1; the value is the one-based image number, so 3 builds
		// the name main_3.
		int imagePosition = this.getIntent().getIntExtra(KEY_IMAGE_TO_SHOW, IMAGE_TO_SHOW);
		Resources resources = getResources();
			
		final String imageName = "main_" + imagePosition;
		final int imageId = resources.getIdentifier(imageName, "drawable", "com.norvaza.hdwallpapers");
		
		mBitmap = BitmapFactory.decodeResource(getResources(), imageId);
		mZoomListener = new LongPressZoomListener(getApplicationContext());
		mZoomListener.setZoomControl(mZoomControl);

		mZoomView = (ImageZoomView) findViewById(R.id.zoomview);
		mZoomView.setZoomState(mZoomControl.getZoomState());
		mZoomView.setImage(mBitmap);
		mZoomView.setOnTouchListener(mZoomListener);

		// This is set only after the view holds both the zoom state and the bitmap; resetZoomState
		// then publishes the starting pan and zoom.
		mZoomControl.setAspectQuotient(mZoomView.getAspectQuotient());
		resetZoomState();
		
		makeToast("Long-press with one finger to zoom.");
	}

	private void makeToast(CharSequence text) {
		int duration;
		// The welcome hint is 35 characters long, so it gets LENGTH_LONG; texts of 30 characters
		// or fewer get LENGTH_SHORT.
		if (text.length() > 30) {
			duration = Toast.LENGTH_LONG;
		} else {
			duration = Toast.LENGTH_SHORT;
		}
		Toast.makeText(mContext, text, duration).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the decoded pixels and detaches the listener and the zoom state's observers, so
		// nothing keeps calling into this activity's views.
		mBitmap.recycle();
		mZoomView.setOnTouchListener(null);
		mZoomControl.getZoomState().deleteObservers();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_ID_RESET, 2, "Reset Zoom");
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_ID_RESET:
			resetZoomState();
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	
	private void resetZoomState() {
		mZoomControl.getZoomState().setPanX(0.5f);
		mZoomControl.getZoomState().setPanY(0.5f);
		mZoomControl.getZoomState().setZoom(1f);
		mZoomControl.getZoomState().notifyObservers();
	}
}
