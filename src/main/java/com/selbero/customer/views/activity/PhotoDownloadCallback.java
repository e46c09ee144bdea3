/*
 * Saves the URI of a finished photo download on the PhotoActivity as its thumbnailUri, for the
 * activity to read later.
 */
package com.selbero.customer.views.activity;

import android.net.Uri;

import io.rong.imkit.tools.PhotoFragment;

class PhotoDownloadCallback implements PhotoFragment.PhotoDownloadListener {
  final PhotoActivity activity;

  PhotoDownloadCallback(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloaded(Uri uri) {
    activity.thumbnailUri = uri;
  }

  /**
   * On a failed download thumbnailUri keeps whatever value it held before.
   */
  @Override
  public void onDownloadError() {
  }
}
