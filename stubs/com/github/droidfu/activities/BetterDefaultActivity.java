package com.github.droidfu.activities;

import android.app.Activity;

/**
 * Stand-in for droid-fu's activity base class, which no registry serves. The app calls nothing
 * beyond Android's Activity.
 */
public class BetterDefaultActivity extends Activity {
}
