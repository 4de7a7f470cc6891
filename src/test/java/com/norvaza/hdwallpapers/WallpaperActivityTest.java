/*
 * Robolectric tests of the main screen. launch starts whatever activity the manifest marks as
 * launcher. The tests then act on its gallery, menu, button and dialogs, and read back through
 * Robolectric shadows the started intent, the vibration length, toasts and shown dialogs. Gallery
 * positions count from 0 while the image numbers sent in intents count from 1, so position 4 sends
 * 5 and the default position 1 sends 2.
 */
package com.norvaza.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

	/** Starts the manifest's launcher activity, as Android does. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when no activity is declared as launcher, and the
		// next line would then throw.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	static Gallery gallery(Activity activity) {
		// Relies on the gallery being the wrapper's first child; any view added ahead of it breaks
		// the cast.
		return (Gallery) ((LinearLayout) activity.findViewById(R.id.thumbnails_wrapper)).getChildAt(0);
	}

	static void idle() {
		// Runs what is queued on the main looper now without advancing the clock, so delayed tasks
		// stay queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();

		assertTrue(activity instanceof WallpaperActivity);
		// Expects the application's SDK_VERSION to match the SDK level Robolectric runs at, 35.
		assertEquals(35, WallpaperApplication.getInstance().SDK_VERSION);
		assertNull(activity.getActionBar());
		Gallery gallery = gallery(activity);
		// There are 27 images named main_1 to main_27, and each gallery item must equal the
		// drawable id found under that name.
		assertEquals(27, gallery.getCount());
		for (int i = 0; i < 27; i++) {
			int id = activity.getResources().getIdentifier("main_" + (i + 1), "drawable", activity.getPackageName());
			assertEquals(id, gallery.getItemAtPosition(i));
		}
		// The second image is selected at start.
		assertEquals(1, gallery.getSelectedItemPosition());
		assertTrue(((TextView) activity.findViewById(R.id.adview)).getText().toString().contains("TEXT"));
		assertEquals("Set as Wallpaper", ((TextView) activity.findViewById(R.id.set_as_wallpaper)).getText().toString());
	}

	@Test
	public void browseThenZoomOpensSelectedImage() throws Exception {
		Activity activity = launch();
		gallery(activity).setSelection(4);
		idle();

		shadowOf(activity).clickMenuItem(R.id.menuZoom);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullscreenImageActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(5, started.getIntExtra(FullscreenImageActivity.KEY_IMAGE_TO_SHOW, 0));
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The shadow records the length of the last vibration, 50 ms.
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void setAsWallpaperYesStartsSetActivity() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.set_as_wallpaper).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Set as Wallpaper", shadowOf(dialog).getTitle().toString());
		assertEquals("Set this image as your wallpaper?", shadowOf(dialog).getMessage().toString());
		// Clicking the real positive button runs the dialog's listener as a user tap would.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SetWallpaperActivity.class.getName(), started.getComponent().getClassName());
		// No selection was made, so the default position 1 is sent as image 2.
		assertEquals(2, started.getIntExtra(SetWallpaperActivity.KEY_IMAGE_TO_SET, 0));
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void setAsWallpaperNoStartsNothing() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.set_as_wallpaper).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();

		assertFalse(dialog.isShowing());
		// A null intent means no activity was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Cancelled.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressOnItemOpensConfirmDialog() throws Exception {
		Activity activity = launch();
		Gallery gallery = gallery(activity);
		long now = SystemClock.uptimeMillis();
		float x = gallery.getWidth() / 2f;
		float y = gallery.getHeight() / 2f;
		gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Only a down event is sent; advancing past the long-press timeout lets the gallery's
		// long-press handling fire while the finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Set as Wallpaper", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void welcomeDialogShowsOnFirstLaunchOnly() throws Exception {
		launch();
		Dialog welcome = ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		assertEquals("Welcome", shadowOf(welcome).getTitle().toString());
		// Counts every dialog shown so far, so the second launch is checked to add none at all,
		// not just no welcome.
		int shown = ShadowDialog.getShownDialogs().size();

		launch();

		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void howToOpensFromMenuAndConfirmClosesIt() throws Exception {
		Activity activity = launch();

		shadowOf(activity).clickMenuItem(R.id.menuHowTo);

		Dialog howTo = ShadowDialog.getLatestDialog();
		assertEquals("How To Use", shadowOf(howTo).getTitle().toString());
		assertTrue(howTo.isShowing());
		// The how-to dialog is closed by its own confirm view, which is looked up inside the
		// dialog rather than the activity.
		howTo.findViewById(R.id.confirm).performClick();
		idle();
		assertFalse(howTo.isShowing());
	}
}
