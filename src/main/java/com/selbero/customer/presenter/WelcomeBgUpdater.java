/*
 * Runs on WelcomeBgManager's executor: when a version and md5 are stored, it hashes the file at
 * DIR and, if the hash differs, clears the version and deletes the file, so the next server reply
 * counts as new; then it requests the start picture with the current version.
 */
package com.selbero.customer.presenter;

import android.text.TextUtils;

class WelcomeBgUpdater implements Runnable {

    final WelcomeBgManager manager;

    WelcomeBgUpdater(WelcomeBgManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(manager.version)
                && !TextUtils.isEmpty(manager.md5)) {
            String fileMd5 = manager.md5OfFile(WelcomeBgManager.DIR);
            if (!fileMd5.equals(manager.md5)) {
                manager.version = "";
                manager.deleteFile(WelcomeBgManager.DIR);
            }
        }
        manager.api.getStartPic(new StartPicSuccessListener(this), new StartPicErrorListener(this), manager.version);
    }
}
