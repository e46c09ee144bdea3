/*
 * Applies download state to ContractDetailActivity's button on the thread whose Looper created it.
 * It handles two message codes: 0, sent by DownloadThread, and 1, sent for polling.
 */
package com.selbero.customer.views.activity.contract;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selbero.customer.download.DownloadRecords;
import com.selbero.customer.download.DownloadStatusCache;

class DetailHandler extends Handler {
  final ContractDetailActivity activity;

  DetailHandler(ContractDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
    // Message 0 follows DownloadThread's check; downloaded picks the open or download label and
    // sets canOpen to match.
    case 0:
      activity.dismissLoadingDialog();
      if (activity.downloaded) {
        activity.mLoadingImg.setVisibility(View.GONE);
        activity.mLoadingText.setText("打开合同");
        activity.canOpen = true;
      } else {
        activity.mLoadingImg.setVisibility(View.VISIBLE);
        activity.mLoadingText.setText("下载合同");
        activity.canOpen = false;
      }
      break;
    case 1:
      // Prefers this file's record in DownloadStatusCache.downloads, then the current download.
      // With neither, nothing is rescheduled and polling ends.
      if (DownloadRecords.find(DownloadStatusCache.downloads, activity.downLoadData) != null) {
        activity.updateDownloadState(DownloadRecords.find(DownloadStatusCache.downloads, activity.downLoadData));
      } else if (DownloadStatusCache.currentDownload != null) {
        activity.updateDownloadState(DownloadStatusCache.currentDownload);
      }
      break;
    default:
      break;
    }
  }
}
