/*
 * Process-wide queue of downloads waiting to start, shared through static methods. enqueue adds an
 * item unless one with the same file name is already waiting. nextPending removes and returns the
 * head, or returns null when the queue is empty.
 */
package com.selbero.customer.download;

import com.selbero.customer.entity.DownLoadData;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 下载帮助类
 */
public class DownloadHelper {

    // 待下载队列
    private static ConcurrentLinkedQueue<DownLoadData> pendingQueue = new ConcurrentLinkedQueue<>();

    public static DownLoadData nextPending() {
        return (pendingQueue != null && !pendingQueue.isEmpty()) ? pendingQueue.poll() : null;
    }

    public static void enqueue(DownLoadData data) {
        if (pendingQueue == null) {
            pendingQueue = new ConcurrentLinkedQueue<>();
        }
        if (!isQueued(data)) {
            pendingQueue.add(data);
        }
    }

    public static boolean isQueued(DownLoadData data) {
        if (pendingQueue != null) {
            Iterator<DownLoadData> iterator = pendingQueue.iterator();
            while (iterator.hasNext()) {
                // Duplicates are judged by file name alone, so two items with different URLs but
                // the same name count as one.
                if (iterator.next().fileName.equals(data.fileName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
