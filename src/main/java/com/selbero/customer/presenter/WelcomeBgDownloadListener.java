/*
 * Receives download events for the launch background. Only completion acts: it hashes the saved
 * file and stores that md5 together with the manager's current version in AppSettings, where the
 * next fetch reads them back. The other callbacks leave the stored values as they were, so a
 * failed download keeps the previous pair.
 */
package com.selbero.customer.presenter;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class WelcomeBgDownloadListener extends FileDownloadListener {

    final WelcomeBgManager manager;

    WelcomeBgDownloadListener(WelcomeBgManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {

    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                     int soFarBytes, int totalBytes) {

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {

    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

    }

    // Stores the md5 and version of the downloaded background
    @Override
    protected void completed(BaseDownloadTask task) {
        // The version saved alongside is the one the success listener set before starting this
        // download; if hashing fails the stored md5 is "", and the updater then skips its check on
        // the next run.
        String downloadFileMd5 = manager.md5OfFile(task.getTargetFilePath());
        manager.preferenceStore.putString("WelcomeBgMgntbg_md5", downloadFileMd5);
        manager.preferenceStore.putString("WelcomeBgMgntbg_version", manager.version);
    }
}
