/*
 * Static download state shared with DownloadUtil: current is the latest item it touched, and list
 * collects finished items. Status 1 (started) or 2 (reading bytes) counts as downloading, and
 * isCurrent additionally compares fileName.
 */
package com.selbero.customer.download;

import com.selbero.customer.entity.DownLoadData;

import java.util.ArrayList;

public class DownLoadGlobe {
	public static DownLoadData current;
	public static ArrayList<DownLoadData> list = new ArrayList<DownLoadData>();

	public static boolean isDownloading() {
		if (current != null) {
			if (current.status == 2 || current.status == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static boolean isCurrent(DownLoadData downLoadData) {
		if (isDownloading()) {
			if (current.fileName.equals(downLoadData.fileName)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
