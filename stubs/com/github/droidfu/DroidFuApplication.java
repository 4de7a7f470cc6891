package com.github.droidfu;

import android.app.Application;

/**
 * Stand-in for droid-fu's application base class, which no registry serves. The app calls
 * nothing beyond Android's Application.
 */
public class DroidFuApplication extends Application {
}
