/*
 * Handler that passes each progress message's DownLoadData to the owning task's callback on the
 * handler's thread, and does nothing when the task has no callback.
 */
package com.selbero.customer.download;

import android.os.Handler;
import android.os.Message;

import com.selbero.customer.entity.DownLoadData;

class DownloadHandler extends Handler{

    final DownloadTask task;

    DownloadHandler(DownloadTask task){
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        if(task.callback != null){
            task.callback.onProgress((DownLoadData) msg.obj);
        }
    }
}
