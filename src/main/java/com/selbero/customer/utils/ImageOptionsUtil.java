/*
 * Builds Universal Image Loader display options that pass one resource id to a, b and c, decode
 * bitmaps as RGB_565 and scale them with EXACTLY_STRETCHED. Each call returns a new options
 * object.
 */
package com.selbero.customer.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageOptionsUtil {

	/**
	 * RGB_565 stores 2 bytes per pixel with no alpha, so a 100 x 100 image takes 20,000 bytes
	 * instead of 40,000 with ARGB_8888, and transparent areas lose their transparency.
	 */
	public static DisplayImageOptions getDisplayOptions(int displayResId){
        return 	new DisplayImageOptions.Builder()
                //设置图片在下载期间显示的图片
                .a(displayResId)
                //设置图片Uri为空或是错误的时候显示的图片
                .b(displayResId)
                //设置图片加载/解码过程中错误时候显示的图片
                .c(displayResId)
                //设置下载的图片是否缓存在内存中
                .a(true)
                //设置下载的图片是否缓存在SD卡中
                .c(true)
                //保留Exif信息
                .b(true)
                //设置图片的显示比例
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                //设置图片的解码类型
                .bitmapConfig(Bitmap.Config.RGB_565)
                .d(true)
                .build();
    }

	/**
	 * Identical to getDisplayOptions except that the second c call receives false instead of true.
	 */
	public static DisplayImageOptions getDisplayOptionsNoDiskCache(int displayResId){
        return 	new DisplayImageOptions.Builder()
                //设置图片在下载期间显示的图片
                .a(displayResId)
                //设置图片Uri为空或是错误的时候显示的图片
                .b(displayResId)
                //设置图片加载/解码过程中错误时候显示的图片
                .c(displayResId)
                //设置下载的图片是否缓存在内存中
                .a(true)
                //设置下载的图片是否缓存在本地
                .c(false)
                //保留Exif信息
                .b(true)
                //设置图片的显示比例
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                //设置图片的解码类型
                .bitmapConfig(Bitmap.Config.RGB_565)
                .d(true)
                .build();
    }

}
