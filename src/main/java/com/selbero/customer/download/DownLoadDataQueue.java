/*
 * Holds a process-wide first-in, first-out queue of DownLoadData in a static concurrent queue, and
 * skips an item on add when its fileName is already present. Callers enqueue items and take them
 * one at a time with poll, which returns null when the queue is empty.
 */
package com.selbero.customer.download;

import com.selbero.customer.entity.DownLoadData;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DownLoadDataQueue {
    private static ConcurrentLinkedQueue<DownLoadData> queue = new ConcurrentLinkedQueue<DownLoadData>();

    public static DownLoadData poll() {
        if (queue != null && !queue.isEmpty())
            return queue.poll();
        else
            return null;
    }

    public static void enqueue(DownLoadData downLoadData) {
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<DownLoadData>();
        }
        if (!contains(downLoadData)) {
            queue.add(downLoadData);
        }
    }

    public static boolean contains(DownLoadData downLoadData) {
        if (queue == null) {
            return false;
        }
        for (DownLoadData down : queue) {
            // Duplicates are judged by fileName alone, so an item with the same name but a
            // different URL is not added.
            if (down.fileName.equals(downLoadData.fileName)) {
                return true;
            }
        }
        return false;
    }

}
