/*
 * Downloads one file in the background and reports its progress. start checks the item and
 * external storage, marks the item as started in DownloadStatusCache and runs an AsyncTask. The
 * worker thread streams the URL into the target file, updating the shared DownLoadData and posting
 * it to a Handler after each chunk. onPostExecute records the result, shows a toast, saves
 * successful items in AppSettings and sends load_complete, which CustomerServiceReceiver answers
 * by starting the next queued download.
 */
package com.selbero.customer.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.entity.DownLoadData;
import com.selbero.customer.entity.DownLoadDataList;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadTask {

    private DownLoadData downloadData;
    private Context context;
    DownloadCallback callback;
    private AppSettings appSettings;

    public DownloadTask(Context context, DownLoadData downloadData, DownloadCallback callback, AppSettings appSettings) {
        this.context = context;
        this.callback = callback;
        this.downloadData = downloadData;
        this.appSettings = appSettings;
    }

    private void download(String url) throws IOException {
        URL documentUrl = new URL(url);
        URLConnection connection = documentUrl.openConnection();
        if (connection == null) {
            throw new IOException();
        }
        // getContentLength returns -1 when the server sends no length, so allSize can stay -1
        // while nowSize grows.
        int fileSize = connection.getContentLength();
        int downloadedSize = 0;
        final int BUFFER_SIZE = 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        int readLength;
        InputStream is = connection.getInputStream();
        try {
        File folder = new File(FileUtils.getDownloadDir(context));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Runs chmod on the download folder as a separate process and waits for it. An interrupt
        // ends the wait early but restores the thread's interrupt flag, and the process is
        // destroyed either way.
        String command = "chmod 777 " + folder.getAbsolutePath();
        Process process = Runtime.getRuntime().exec(command);
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            process.destroy();
        }
        File target = resolveTarget(downloadData.localUrl, downloadData.fileName);
        // Opened with append false, so an existing file with the same name is overwritten from its
        // start.
        FileOutputStream fos = new FileOutputStream(target, false);
        try {
            while ((readLength = is.read(buffer, 0, BUFFER_SIZE)) > 0) {
                fos.write(buffer, 0, readLength);
                downloadedSize = downloadedSize + readLength;
                // Each chunk updates and reposts the same DownLoadData object, so the callback
                // sees live values. For example, 2500 bytes read 1024 at a time give nowSize 1024,
                // 2048, then 2500, though a read may return fewer bytes.
                downloadData.allSize = fileSize;
                downloadData.nowSize = downloadedSize;
                downloadData.status = 2;
                DownloadStatusCache.currentDownload = downloadData;
                Message msg = Message.obtain();
                msg.obj = downloadData;
                handler.sendMessage(msg);
            }
            fos.flush();
        } finally {
            fos.close();
        }
        } finally {
            is.close();
        }
    }

    /**
     * Keeps the file inside the folder named by localUrl. base is the parent of localUrl plus "_",
     * so localUrl "/sdcard/d/" gives "/sdcard/d". fileName "a.pdf" resolves to "/sdcard/d/a.pdf"
     * and passes, while "../a.pdf" resolves to "/sdcard/a.pdf" and throws. localUrl is used as a
     * plain prefix, so without a trailing separator the file lands beside that folder, not inside
     * it.
     */
    private static File resolveTarget(String localUrl, String fileName) throws IOException {
        File base = new File(localUrl + "_").getCanonicalFile().getParentFile();
        File target = new File(localUrl + fileName).getCanonicalFile();
        if (base == null || !target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }

    public void start() {
        if (downloadData != null && !TextUtils.isEmpty(downloadData.fileName) && !TextUtils.isEmpty(downloadData.downLoadUrl)) {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(context, "请检查您的SD卡", Toast.LENGTH_SHORT).show();
            } else {
                task = new DownloadAsyncTask();
                task.execute(downloadData.downLoadUrl);
                // Marks the item as started, so DownloadStatusCache.isDownloading reports it as
                // soon as start returns.
                downloadData.status = 1;
                DownloadStatusCache.currentDownload = downloadData;
            }
        } else {
            Toast.makeText(context, "下载地址或者名称有误", Toast.LENGTH_SHORT).show();
        }
    }

    private DownloadAsyncTask task;

    class DownloadAsyncTask extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(String... params) {
            // The helper below returns 0 when the outer download completes and 1 on any exception,
            // including a rejected target name.
            return download(params);
        }

        @Override
        protected void onPostExecute(Integer result) {
            handleResult(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values);
        }

        protected Integer download(String... params) {
            try {
                // DownloadTask.this is needed because this inner class's own download method
                // shadows the outer one.
                DownloadTask.this.download(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
            return 0;
        }

        protected void updateProgress(Integer... params) {

        }

        protected void handleResult(Integer result) {
            // Runs on the UI thread after the worker ends. With a null context nothing is recorded
            // and no load_complete is sent.
            if (context != null) {
                if (result == 0) {
                    downloadData.status = 3;
                    if (callback != null) {
                        callback.onSuccess(downloadData);
                    }

                    Toast.makeText(context, downloadData.fileName + "下载成功", Toast.LENGTH_SHORT).show();

                    // Successful items are appended to the list saved under this key, which is
                    // created on first use. The same item is added again each time it is
                    // downloaded again.
                    DownLoadDataList downLoadDataList = (DownLoadDataList) appSettings.getObject("com.selbero.customerloaded_data");
                    if (downLoadDataList == null) {
                        downLoadDataList = new DownLoadDataList();
                    }

                    if (downLoadDataList.downLoadDatas == null) {
                        downLoadDataList.downLoadDatas = new ArrayList<>();
                    }
                    downLoadDataList.downLoadDatas.add(downloadData);
                    appSettings.putObject("com.selbero.customerloaded_data", downLoadDataList);
                } else {
                    downloadData.status = 4;
                    if (callback != null) {
                        callback.onFailure(downloadData);
                    }
                    Toast.makeText(context, downloadData.fileName + "下载失败", Toast.LENGTH_SHORT).show();
                }
                // Both outcomes end here. The item stays as currentDownload with status 3 or 4, so
                // isDownloading becomes false.
                DownloadStatusCache.currentDownload = downloadData;
                // 把所有结束的下载放在一个缓存里面（下载成功的 下载失败的）
                DownloadStatusCache.downloads.add(downloadData);
                Intent intent = new Intent("com.selbero.customer.load_complete");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }

    /**
     * Built with Handler's no-argument constructor during field initialisation, so it binds to the
     * Looper of the thread that creates the DownloadTask. That thread must have a Looper, and
     * progress is delivered there.
     */
    Handler handler = new DownloadHandler(this);

    /**
     * onProgress is called once per chunk through the handler, and exactly one of onSuccess or
     * onFailure is called from onPostExecute when context is non-null.
     */
    public interface DownloadCallback {
        void onProgress(DownLoadData downLoadData);
        void onSuccess(DownLoadData downLoadData);
        void onFailure(DownLoadData downLoadData);
    }
}
