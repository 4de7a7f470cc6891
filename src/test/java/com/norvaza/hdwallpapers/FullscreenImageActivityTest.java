/*
 * Robolectric tests of the fullscreen viewer: each test starts an activity with an image number in
 * its intent. It then checks either what the zoom view draws, recorded as text by Robolectric's
 * canvas shadow, or which bitmap the legacy activity's ImageView holds. The zoom test sends
 * touches straight to the view and advances the main looper past the long-press timeout to enter
 * zoom mode.
 */
package com.norvaza.hdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FullscreenImageActivityTest {
	/**
	 * Appears in the drawing only when the whole bitmap is the source, so its absence means the
	 * zoom has cropped the source rect.
	 */
	private static final String WHOLE_IMAGE = "taken from Rect(0, 0 - 48, 80)";

	private static Activity start(Class<? extends Activity> activityClass, int image) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass)
				.putExtra(FullscreenImageActivity.KEY_IMAGE_TO_SHOW, image);
		// setup() takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	/** What the view draws, as Robolectric's canvas records it. */
	private static String drawn(View view) {
		Canvas canvas = new Canvas();
		view.draw(canvas);
		return shadowOf(canvas).getDescription();
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Each event uses the current uptime as both its down time and its event time.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void showsImageAndHint() {
		Activity activity = start(FullscreenImageActivity.class, 5);

		String drawn = drawn(activity.findViewById(R.id.zoomview));
		// Passing the description as the message prints everything drawn when the check fails.
		assertTrue(drawn, drawn.contains("drawable/main_5 ") && drawn.contains(WHOLE_IMAGE));
		assertEquals("Long-press with one finger to zoom.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressDragZoomsDragPansAndResetRestores() {
		Activity activity = start(FullscreenImageActivity.class, 5);
		View view = activity.findViewById(R.id.zoomview);
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;

		// A plain drag at zoom 1 can't move the image off screen.
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_MOVE, x + 100, y);
		touch(view, MotionEvent.ACTION_MOVE, x + 200, y);
		touch(view, MotionEvent.ACTION_UP, x + 200, y);
		assertTrue(drawn(view).contains(WHOLE_IMAGE));

		// A long press, then a drag upward, zooms in.
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		// Advancing the paused main looper past the long-press timeout runs the delayed long-press
		// callback before the next move, so that move zooms instead of panning.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		touch(view, MotionEvent.ACTION_MOVE, x, y - 100);
		touch(view, MotionEvent.ACTION_UP, x, y - 100);
		String zoomed = drawn(view);
		assertFalse(zoomed, zoomed.contains(WHOLE_IMAGE));

		// A drag then pans the zoomed image.
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_MOVE, x, y + 50);
		touch(view, MotionEvent.ACTION_MOVE, x, y + 100);
		touch(view, MotionEvent.ACTION_UP, x, y + 100);
		// Panning moves the source rect, so the description must differ from the zoomed one.
		assertNotEquals(zoomed, drawn(view));

		// Clicks the menu item whose id is 0; the next assertion expects it to restore the whole
		// image.
		shadowOf(activity).clickMenuItem(0);
		assertTrue(drawn(view).contains(WHOLE_IMAGE));
	}

	@Test
	public void legacyModeShowsImage() {
		Activity activity = start(FullscreenImageActivityLegacyMode.class, 5);

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		ImageView view = (ImageView) content.getChildAt(0);
		BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
		// Robolectric's bitmap shadow records which resource the bitmap was decoded from.
		assertEquals(R.drawable.main_5, shadowOf(drawable.getBitmap()).getCreatedFromResId());
	}
}
