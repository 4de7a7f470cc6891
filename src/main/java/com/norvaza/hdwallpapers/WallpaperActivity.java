/*
 * Main gallery screen: it lists the 27 bundled wallpapers as thumbnails in a WallpaperGallery,
 * tracks the selected item, and shows a text ad. A button or a long press asks for confirmation
 * and then starts the set-wallpaper activity, and the menu opens the zoom viewer or a help dialog.
 * Both launches pick a newer or a legacy activity from the SDK level and pass the zero-based
 * gallery position plus one, which matches the main_N drawable names. A welcome dialog appears on
 * the first launch only.
 */
package com.norvaza.hdwallpapers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.droidfu.activities.BetterDefaultActivity;
import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WallpaperActivity extends BetterDefaultActivity {
	
	/**
	 * Filled in onCreate before initializeAds reads them into the ad spec.
	 */
	static String APP_NAME;
	static String KEYWORDS;
	 
	private final static int DIALOG_FIRST_TIME =0;
	private final static int DIALOG_HOW_TO = 1;
	
	private WallpaperGallery gallery;
	private boolean is3DModeEnabled;
	/**
	 * Holds the zero-based gallery position; it becomes the one-based image number only when an
	 * intent is built.
	 */
	private int mImagePosition = 1; // Pointer to currently displayed image
	
	
	private Context mContext;
	private Resources mResources;
	private ThumbnailAdapter thumbnailAdapter;
	private Dialog mDialog;
	private SharedPreferences prefs;
	
	/**
	 * Display density, used to turn dp values into pixels.
	 */
	private float scale;
	private static Vibrator mVibrator;
	
	public ArrayList<Integer> imageIds = new ArrayList<Integer>();
	
	private View.OnClickListener mDialogOnClickListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		APP_NAME = getString(R.string.app_name);
		KEYWORDS = getString(R.string.keywords);

		// Shared by both help dialogs; it cancels whichever dialog mDialog last referred to.
		mDialogOnClickListener = new View.OnClickListener(){
		    public void onClick(View view){
		        mDialog.cancel();
		    }
		};
		
		
		mContext = this;
		mResources = getResources();
		scale = mResources.getDisplayMetrics().density;
		// Makes the volume keys adjust the media stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

		initializeGallery();
		initializeButtons();
		initializeAds();

		// The welcome dialog shows on the first launch only.
		if (prefs.getBoolean("firstTime", true)) {
			// The flag is committed before the dialog is shown, so even an interrupted first run
			// won't show it again.
			prefs.edit().putBoolean("firstTime", false).commit();
			showDialog(DIALOG_FIRST_TIME);
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		switch(id) {
		case DIALOG_FIRST_TIME:
			mDialog = new Dialog(mContext);
			mDialog.setContentView(R.layout.first_time);
			mDialog.setTitle("Welcome");
			TextView text = (TextView) mDialog.findViewById(R.id.text);
			String html = "Thanks for choosing this app!<br><br>Here are some things you can do:<br><br><b>One Finger Zoom</b><br>Long-press on any image to enter One Finger Zoom mode. Then long-press again anywhere on the image to zoom in.<br><br><b>Settings</b><br>Hit the menu key to open settings where you can configure the app.<br><br>Enjoy!";
			text.setText(Html.fromHtml(html));
			Button confirm = (Button) mDialog.findViewById(R.id.confirm);
			confirm.setOnClickListener(mDialogOnClickListener);
		    break;
		case DIALOG_HOW_TO:
			mDialog = new Dialog(mContext);
			mDialog.setContentView(R.layout.how_to);
			mDialog.setTitle("How To Use");
			TextView textHowTo = (TextView) mDialog.findViewById(R.id.text);
			String htmlHowTo = "<b>One Finger Zoom</b><br>Long-press on any image to enter One Finger Zoom mode. Then long-press again anywhere on the image to zoom in.<br><br><b>Settings</b><br>Hit the menu key to open settings where you can configure the app.";
			textHowTo.setText(Html.fromHtml(htmlHowTo));
			Button confirmHowTo = (Button) mDialog.findViewById(R.id.confirm);
			confirmHowTo.setOnClickListener(mDialogOnClickListener);
		    break;
		default:
		    mDialog = null;
		}
		return mDialog;
	}
	
	// removes non alphanumeric characters from input string
	private String sanitize(String input) {
		String sanitizedString = new String();
		Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
		Matcher matcher = pattern.matcher(input);
		while (matcher.find()) {
			sanitizedString = sanitizedString + matcher.group();
		}
		
		return sanitizedString;
	}
	
	private void makeToast(CharSequence text) {
		int duration;
		// Texts over 30 characters get LENGTH_LONG, shorter ones LENGTH_SHORT.
		if (text.length() > 30) {
			duration = Toast.LENGTH_LONG;
		} else {
			duration = Toast.LENGTH_SHORT;
		}
		Toast.makeText(mContext, text, duration).show();
	}
	
	private void setCurrentImageAsWallpaper() {
		WallpaperApplication wa = WallpaperApplication.getInstance();
		// WallpaperManager needs Eclair or later, so older platforms go to the legacy activity,
		// which uses Context.setWallpaper.
		if (wa.SDK_VERSION >= Build.VERSION_CODES.ECLAIR) {
			Intent setWallpaperIntent = new Intent(this, SetWallpaperActivity.class);
	        // Gallery position 0 is sent as 1, so the target resolves drawable main_1.
	        setWallpaperIntent.putExtra(SetWallpaperActivity.KEY_IMAGE_TO_SET,  mImagePosition+1);
	        mVibrator.vibrate(50);
	        mContext.startActivity(setWallpaperIntent);
		} else {
			Intent setWallpaperIntent = new Intent(this, SetWallpaperActivityLegacy.class);
	        setWallpaperIntent.putExtra(SetWallpaperActivityLegacy.KEY_IMAGE_TO_SET,  mImagePosition+1);
	        mVibrator.vibrate(50);
	        mContext.startActivity(setWallpaperIntent);
		}
	}
	
	private void initializeGallery() {
		// Initialize the gallery images

		imageIds.add(R.drawable.main_1);
		imageIds.add(R.drawable.main_2);
		imageIds.add(R.drawable.main_3);
		imageIds.add(R.drawable.main_4);
		imageIds.add(R.drawable.main_5);
		imageIds.add(R.drawable.main_6);
		imageIds.add(R.drawable.main_7);
		imageIds.add(R.drawable.main_8);
		imageIds.add(R.drawable.main_9);
		imageIds.add(R.drawable.main_10);
		imageIds.add(R.drawable.main_11);
		imageIds.add(R.drawable.main_12);
		imageIds.add(R.drawable.main_13);
		imageIds.add(R.drawable.main_14);
		imageIds.add(R.drawable.main_15);
		imageIds.add(R.drawable.main_16);
		imageIds.add(R.drawable.main_17);
		imageIds.add(R.drawable.main_18);
		imageIds.add(R.drawable.main_19);
		imageIds.add(R.drawable.main_20);
		imageIds.add(R.drawable.main_21);
		imageIds.add(R.drawable.main_22);
		imageIds.add(R.drawable.main_23);
		imageIds.add(R.drawable.main_24);
		imageIds.add(R.drawable.main_25);
		imageIds.add(R.drawable.main_26);
		imageIds.add(R.drawable.main_27);

		// List index i holds main_(i+1), the same mapping the launch intents rely on when they add
		// one to the position.
		thumbnailAdapter = new ThumbnailAdapter(mContext, this, imageIds);
		LinearLayout thumbnailsWrapper = (LinearLayout) findViewById(R.id.thumbnails_wrapper);
		gallery = new WallpaperGallery(mContext, is3DModeEnabled);
        gallery.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
        gallery.setAdapter(thumbnailAdapter);
        gallery.setAnimationDuration(500);
        // Eight dp rounded to pixels: at density 1.5 this is 8*1.5+0.5 = 12.5, cast down to 12.
        gallery.setSpacing((int)(8*scale+0.5f));
        // Starts on the second thumbnail, main_2, without animating to it; mImagePosition starts
        // at the same value, 1.
        gallery.setSelection(1, false);
        // Selection callbacks are held back until a fling stops, so mImagePosition is not updated
        // for each item passed.
        gallery.setCallbackDuringFling(false);
        gallery.setOnItemLongClickListener(new WallpaperOnItemLongClickListener());
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// Remember which image is currently displayed
				mImagePosition = position;
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
        thumbnailsWrapper.addView(gallery);
	}
	
	private void initializeButtons() {
		Button setAsWallpaperButton = (Button) findViewById(R.id.set_as_wallpaper);
		setAsWallpaperButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openSetWallpaperDialog();
			}
		});
	}
	
	private void openSetWallpaperDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// Not cancelable, so the dialog closes only through Yes or No.
		builder.setMessage(getString(R.string.wallpaper_dialog_message))
		.setCancelable(false).setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Yes launches the wallpaper activity for the current mImagePosition.
						setCurrentImageAsWallpaper();
					}
				}).setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						// No cancels the dialog and shows the cancel toast.
						makeToast(getString(R.string.toast_cancel));
					}
				});
		AlertDialog alert = builder.create();
		alert.setTitle(getString(R.string.wallpaper_dialog_title));
		alert.show();
	}
	
	private void initializeAds() {
		// Text ads here, unlike the 300x250 image ads on the wallpaper screens.
		AdSenseSpec adSenseSpec = new AdSenseSpec(WallpaperApplication.CLIENT_ID)
		.setCompanyName(WallpaperApplication.COMPANY_NAME)
		.setAppName(APP_NAME)
		.setKeywords(KEYWORDS)
		.setChannel(WallpaperApplication.CHANNEL_ID)
		.setAdTestEnabled(WallpaperApplication.AD_TEST_ENABLED)
		.setAdType(AdSenseSpec.AdType.TEXT);
		GoogleAdView gav = (GoogleAdView)findViewById(R.id.adview);
		gav.showAds(adSenseSpec);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Returning true makes the inflated menu show.
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menuZoom:
            try {
				Intent zoomIntent;
				WallpaperApplication wa = WallpaperApplication.getInstance();
				// Donut or later uses the zoomable viewer; older platforms get the plain ImageView
				// version.
				if (wa.SDK_VERSION >= Build.VERSION_CODES.DONUT){
					zoomIntent = new Intent(this, FullscreenImageActivity.class);
				} else {
					zoomIntent = new Intent(this, FullscreenImageActivityLegacyMode.class);
				}
				// The key is FullscreenImageActivity's, but the legacy class declares the same
				// string, so either target reads the position.
				zoomIntent.putExtra(FullscreenImageActivity.KEY_IMAGE_TO_SHOW, mImagePosition+1);
				mVibrator.vibrate(50);
	            mContext.startActivity(zoomIntent);
            } catch (Exception e) {
           	 	Log.e("MyTag", "Failure to get drawable id.", e);
           }
			break;
		case R.id.menuHowTo:
			showDialog(DIALOG_HOW_TO);
			break;
		}
		// Every item, including ids not handled above, is reported as handled, and super is never
		// called.
		return true;
	}
	
	private final class WallpaperOnItemLongClickListener implements
	android.widget.AdapterView.OnItemLongClickListener {
		/**
		 * Long-pressing any thumbnail opens the same confirmation as the button, for the current
		 * mImagePosition rather than the pressed position.
		 */
		public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
			openSetWallpaperDialog();
			// Returns false, so the long press is reported as not consumed.
			return false;
			
		}
	}
	
	

}
