/*
 * Shows a full-size image. onCreate sets the layout, looks up the photo fragment it contains, and
 * hands that fragment the photo and thumbnail Uris from the intent.
 */
package com.selbero.customer.views.activity;

import android.net.Uri;
import android.os.Bundle;

import com.selbero.customer.R;

import io.rong.imkit.tools.PhotoFragment;

// 显示图片大图的Activity
public class PhotoActivity extends BaseActivity {
    PhotoFragment photoFragment;
    Uri photoUri;
    Uri thumbnailUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Must run before loadPhoto, which uses photoFragment.
        onRefresh();
        loadPhoto();
    }

    protected void onRefresh() {
        photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentById(R.id.photo_fragment);
    }

    protected void loadPhoto() {
        Uri photo = getIntent().getParcelableExtra("photo");
        Uri thumbnail = getIntent().getParcelableExtra("thumbnail");
        photoUri = photo;
        // Without a photo extra nothing is loaded; a missing thumbnail is passed on as null.
        if (photoUri != null) {
            photoFragment.initPhoto(photo, thumbnail, new PhotoDownloadCallback(this));
        }
    }
}
