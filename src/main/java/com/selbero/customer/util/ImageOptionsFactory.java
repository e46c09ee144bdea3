package com.selbero.customer.util;

import android.graphics.Bitmap;

public class ImageOptionsFactory {

	public static com.b.a.b.c_2 buildImageOptions(int roundCornerRadius) {
		com.b.a.b.c_2 options = new com.b.a.b.c_2.a_2().a(roundCornerRadius).b(roundCornerRadius)
				.c(roundCornerRadius).a(true).c(true).b(true)
				.a(com.b.a.b.a.d_2.EXACTLY_STRETCHED).a(Bitmap.Config.RGB_565).d(true).a();
		return options;
	}
	
	public static com.b.a.b.c_2 buildImageOptionsWithoutMemoryCache(int roundCornerRadius) {
		com.b.a.b.c_2 options = new com.b.a.b.c_2.a_2().a(roundCornerRadius).b(roundCornerRadius)
				.c(roundCornerRadius).a(true).c(false).b(true)
				.a(com.b.a.b.a.d_2.EXACTLY_STRETCHED).a(Bitmap.Config.RGB_565).d(true).a();
		return options;
	}

}
