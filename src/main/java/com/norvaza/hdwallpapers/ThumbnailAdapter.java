/*
 * Backs a Gallery with a list of drawable resource ids. getCount and getItem read the list
 * directly, and getView builds a new full-size, centred ImageView for each position. Every view
 * gets the same theme background, which the constructor reads once.
 */
package com.norvaza.hdwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The gallery's adapter: one ImageView per drawable id, in list order.
 */
public class ThumbnailAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<Integer> mImageIds;
	/**
	 * Resource id of the theme's galleryItemBackground, or 0 when the theme sets none.
	 */
	private int mGalleryItemBackground;

	public ThumbnailAdapter(Context context, Activity activity, ArrayList<Integer> imageIds) {
		mContext = context;
		mImageIds = imageIds;
		TypedArray a = activity.obtainStyledAttributes(R.styleable.GalleryTheme);
		mGalleryItemBackground = a.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
		// The TypedArray goes back to the system once the id is read, since nothing else needs it.
		a.recycle();
	}

	public int getCount() {
		return mImageIds.size();
	}

	public Object getItem(int position) {
		return mImageIds.get(position);
	}

	public long getItemId(int position) {
		// Ids are positions, so an item's id changes if the list is reordered.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(mImageIds.get(position));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		imageView.setBackgroundResource(mGalleryItemBackground);
		return imageView;
	}
}
