package com.norvaza.hdwallpapers;

import android.content.Context;
import android.widget.Gallery;

/**
 * The main screen's gallery. Nothing turns 3D mode on, so it draws as a plain Gallery.
 */
public class WallpaperGallery extends Gallery {
	public WallpaperGallery(Context context, boolean is3DModeEnabled) {
		super(context);
	}
}
