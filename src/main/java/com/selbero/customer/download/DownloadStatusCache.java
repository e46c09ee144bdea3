/*
 * Static, process-wide download state: the single current download and the list of finished ones.
 * Status 1 (started) and 2 (bytes arriving) count as downloading; DownloadTask sets 3 on success
 * and 4 on failure.
 */
package com.selbero.customer.download;

import com.selbero.customer.entity.DownLoadData;

import java.util.ArrayList;

/**
 * 下载缓存
 */
public class DownloadStatusCache {
    // 当前下载任务
    public static DownLoadData currentDownload;

    // 已经结束的下载（成功的和失败的）
    public static ArrayList<DownLoadData> downloads = new ArrayList<>();

    public static boolean isDownloading() {
        return currentDownload != null && (currentDownload.status == 2 || currentDownload.status == 1);
    }

    public static boolean isDownloading(DownLoadData data) {
        // Matching is by file name, so this is true for any item that shares the current item's
        // name.
        return isDownloading() && currentDownload.fileName.equals(data.fileName);
    }
}
