/*
 * Builds Universal Image Loader display options. The given value is used as the drawable resource
 * shown while loading, for an empty URI and on failure. The options honour EXIF rotation, stretch
 * the image to the view size, decode as RGB_565 and clear the view before each load.
 */
package com.selbero.customer.util;

import android.graphics.Bitmap;

public class ImageOptionsFactory {

	public static com.nostra13.universalimageloader.core.DisplayImageOptions buildImageOptions(int roundCornerRadius) {
		com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(roundCornerRadius).showImageForEmptyUri(roundCornerRadius)
				.showImageOnFail(roundCornerRadius).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
		return options;
	}
	
	/**
	 * Same options as buildImageOptions except that disk caching is off; the memory cache stays
	 * on.
	 */
	public static com.nostra13.universalimageloader.core.DisplayImageOptions buildImageOptionsWithoutMemoryCache(int roundCornerRadius) {
		com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(roundCornerRadius).showImageForEmptyUri(roundCornerRadius)
				.showImageOnFail(roundCornerRadius).cacheInMemory(true).cacheOnDisk(false).considerExifParams(true)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
		return options;
	}

}
