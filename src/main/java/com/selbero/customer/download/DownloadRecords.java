/*
 * Finds a download record by file name in a list. It returns the first item whose name matches, or
 * null when none matches or the list is empty.
 */
package com.selbero.customer.download;

import com.selbero.customer.entity.DownLoadData;

import java.util.ArrayList;

public class DownloadRecords {
    public static DownLoadData find(ArrayList<DownLoadData> downloadDatas, DownLoadData downloadData) {
        if (downloadDatas.size() != 0) {
            for (DownLoadData data : downloadDatas) {
                if (data.fileName.equals(downloadData.fileName)) {
                    return data;
                }
            }
        }
        return null;
    }
}
