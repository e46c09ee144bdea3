package com.selbero.customer.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes, for WeChat share thumbnails (WXMediaMessage.thumbData).
 */
public class BitmapUtil {

    /** WeChat rejects a thumbnail larger than 32 KB. */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    private BitmapUtil() {
    }

    /**
     * PNG bytes of bmp; when those exceed 32 KB, JPEG at falling quality until they fit (or the
     * lowest quality is reached). Recycles bmp afterwards when needRecycle is true.
     */
    public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 90;
        while (output.size() > MAX_THUMB_BYTES && quality >= 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 20;
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
