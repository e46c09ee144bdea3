package com.selbero.customer.presenter;

/**
 * Every callback other than the one that saves md5 and version is left empty.
 */
class WelcomeBgDownloadListener extends com.liulishuo.filedownloader.n {

    final WelcomeBgManager manager;

    WelcomeBgDownloadListener(WelcomeBgManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 task) {

    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void b(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void c(com.liulishuo.filedownloader.a_2 task) {

    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 task, String etag, boolean isContinue,
                     int soFarBytes, int totalBytes) {

    }

    @Override
    protected void c(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 task, Throwable e) {

    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 task, Throwable e, int soFarBytes, int totalBytes) {

    }

    // Stores the md5 and version of the downloaded background
    @Override
    protected void b(com.liulishuo.filedownloader.a_2 task) {
        // The version saved is whatever manager.version holds now, as set by
        // StartPicSuccessListener. A failed hash saves an empty md5, which WelcomeBgUpdater then
        // skips checking.
        String downloadFileMd5 = manager.md5OfFile(task.f());
        manager.preferenceStore.putString("WelcomeBgMgntbg_md5", downloadFileMd5);
        manager.preferenceStore.putString("WelcomeBgMgntbg_version", manager.version);
    }
}
