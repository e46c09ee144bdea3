// Stand-in for the Weibo SDK's ImageObject: a picture to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public byte[] imageData;

    /** Stores the bitmap as JPEG bytes in imageData. */
    public void setImageObject(Bitmap bitmap) {
        imageData = bitmap == null ? null : jpeg(bitmap);
    }
}
