/*
 * Off the main thread, stores FileUtils.checkDownloaded's result for the local file and download
 * URL in downloaded, then sends message 0.
 */
package com.selbero.customer.views.activity.contract;

import com.selbero.customer.util.FileUtils;

class DownloadThread extends Thread {
  final ContractDetailActivity activity;

  DownloadThread(ContractDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.downloaded = FileUtils.checkDownloaded(activity.downLoadData.localUrl + activity.downLoadData.fileName,
        activity.contract.downloadUrl);
    activity.handler.sendEmptyMessage(0);
  }
}
