/*
 * Drives an in-app upgrade through an UpdateDialogFragment whose callback code records the stage:
 * 0 asks to download, 1 is downloading, 2 offers installation and 3 offers a retry. checkUpgrade
 * shows the dialog, onOk starts a DownloadTask or launches the installer according to that code,
 * and onCancel dismisses the dialog and reports upgradeInfo.forceupdate to the optional
 * StringCallback. The download writes the package into the cache directory and posts percent text
 * through UpgradeHandler, and the task's result picks the install or failure state.
 */
package com.selbero.customer.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selbero.customer.entity.APIUpgrade;
import com.selbero.customer.callback.StringCallback;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.fragment.UpdateDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpgradeManager implements UpdateDialogFragment.OnUpdateListener {

    /**
     * Runs downloadFile off the main thread and maps its outcome to 0 for success or 1 for any
     * exception; onPostExecute then moves the dialog to install or retry.
     */
    class DownloadTask extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(String... params) {
            try {
                downloadFile(params[0]);
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Not called after cancel(true), so a cancelled download leaves the dialog as onCancel
            // set it.
            if (result == 0) {
                showInstallDialog();
            } else {
                showDownloadFailed();
            }
        }

    }

    /**
     * Created during construction, so progress text is delivered on the thread that constructs
     * UpgradeManager.
     */
    Handler handler = new UpgradeHandler(this);

    private Context context;
    private APIUpgrade upgradeInfo;
    /**
     * Package-visible so UpgradeHandler can update it; set by checkUpgrade and used by every later
     * step.
     */
    UpdateDialogFragment dialog;
    private FragmentManager fragmentManager;
    private DownloadTask downloadTask;

    /**
     * Name of the downloaded file inside the cache directory; onOk rebuilds the same path for
     * installation.
     */
    static private String APK_NAME = "haolvshi.apk";

    private StringCallback listener;

    public UpgradeManager(Context context, APIUpgrade upgradeInfo, FragmentManager fragmentManager) {
        this.context = context;
        this.upgradeInfo = upgradeInfo;
        this.fragmentManager = fragmentManager;
    }

    public void setCallback(StringCallback listener) {
        this.listener = listener;
    }

    private void downloadFile(String url) throws IOException {
        URLConnection con;
        con = new URL(url).openConnection();
        if (con == null) {
            throw new IOException();
        }

        // getContentLength returns -1 when the server sends no length, which sets a negative max
        // and switches the percent text to megabytes.
        int total = con.getContentLength();
        dialog.setMax(total);
        byte[] buffer = new byte[1024];
        InputStream is = con.getInputStream();

        int downloaded = 0;
        int count;
        File fP = new File(context.getCacheDir(), APK_NAME);
        if (fP.exists()) {
            fP.delete();
        }
        fP.createNewFile();

        // chmod 644 makes the cached file world-readable before writing; waiting lets the mode
        // change finish first, and an interrupt is re-flagged rather than lost.
        Process chmod = Runtime.getRuntime().exec("chmod 644 " + fP.getAbsolutePath());
        try {
            chmod.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            chmod.destroy();
        }

        OutputStream out = new FileOutputStream(fP);

        try {

            while ((count = is.read(buffer, 0, buffer.length)) > 0) {

                out.write(buffer, 0, count);
                downloaded += count;
                dialog.setProgress(downloaded);
                // With a known total the text is a whole percentage, e.g. 3 MB of 12 MB gives 25%;
                // with an unknown total it shows megabytes so far, e.g. 1.50M.
                String percentText = total > 0
                        ? (int) (downloaded / 1024.0 / 1024 / (total / 1024.0 / 1024) * 100) + "%"
                        : String.format("%.2fM", downloaded / 1024.0 / 1024);

                // Progress text goes through the handler because this loop runs on the background
                // thread.
                Message msg = Message.obtain();
                msg.obj = percentText;
                handler.sendMessage(msg);

            }
            // A stream that ends early counts as failure: progress resets and the IOException
            // makes doInBackground return 1. With an unknown total of -1 this check never fires.
            if (downloaded < total) {
                dialog.setProgress(0);
                dialog.setPercentText("0%");
                throw new IOException();
            }
            out.flush();
        } finally {
            is.close();
            out.close();
        }
    }

    public void checkUpgrade() {
        // Any forceupdate other than "0", null included, shows the dialog; "0" or a null
        // upgradeInfo only shows a toast.
        if (upgradeInfo != null && "0".equals(upgradeInfo.forceupdate) == false) {
            dialog = UpdateDialogFragment.newInstance();
            dialog.setContent(upgradeInfo.tips);
            dialog.setVersion(upgradeInfo.version);
            dialog.setCallbackCode(0);
            dialog.setListener(this);
            dialog.setPercent("大小："
                    + (TextUtils.isEmpty(upgradeInfo.fileSize) ? "未知" : upgradeInfo.fileSize));
            // A forceupdate of "1" hides the pending-cancel button.
            if ("1".equals(upgradeInfo.forceupdate)) {
                dialog.setPendingCancelVisibility(View.GONE);
            }
            DialogUtil.showFragment(fragmentManager, dialog, UpdateDialogFragment.TAG);
        } else {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    void showInstallDialog() {
        dialog.setCallbackCode(2);
        dialog.showDownloadSuccess();
        dialog.setOkLabel("立即安装");
        if ("1".equals(upgradeInfo.forceupdate)) {
            dialog.setCancelVisibility(View.GONE);
        } else {
            dialog.setCancelVisibility(View.VISIBLE);
        }
        dialog.setOkEnabled(true);
    }

    /**
     * 下载失败
     */
    void showDownloadFailed() {
        Toast.makeText(context, "下载失败,请检查网络", Toast.LENGTH_SHORT).show();
        dialog.setOkEnabled(true);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.showProgress();
        dialog.setPercentText("下载失败");
        dialog.setProgress(0);
        dialog.setCallbackCode(3);
        dialog.setOkLabel("重新下载");
    }

    @Override
    public void onOk(int callbackCode) {
        switch (callbackCode) {
            case 0:// 下载询问框确定
                if ("1".equals(upgradeInfo.forceupdate)) {
                    dialog.setCancelVisibility(View.GONE);
                } else {
                    dialog.setCancelVisibility(View.VISIBLE);
                }
                dialog.setCallbackCode(1);
                dialog.setProgress(0);
                dialog.setOkLabel("下载中...");
                dialog.setOkEnabled(false);
                // A new task each time, because an AsyncTask can execute only once.
                downloadTask = new DownloadTask();
                downloadTask.execute(upgradeInfo.downloadurl);
                break;
            case 2:// 下载完毕安装
                // Same path downloadFile wrote to; a file URI with the package-archive MIME type
                // opens the system installer, and context must be an Activity for the cast.
                String fp = context.getCacheDir().getAbsolutePath() + "/" + APK_NAME;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setDataAndType(Uri.parse("file://" + fp),
                        "application/vnd.android.package-archive");
                ((Activity) context).startActivityForResult(intent, 1);
                break;
            case 3:// 下载失败 重启下载
                if ("1".equals(upgradeInfo.forceupdate)) {
                    dialog.setCancelVisibility(View.GONE);
                } else {
                    dialog.setCancelVisibility(View.VISIBLE);
                }
                dialog.setOkEnabled(false);
                dialog.setOkLabel("下载中...");
                dialog.setCallbackCode(1);
                dialog.setProgress(0);
                downloadTask = new DownloadTask();
                downloadTask.execute(upgradeInfo.downloadurl);
                break;
        }
    }

    @Override
    public void onCancel(int callbackCode) {
        switch (callbackCode) {
            case 0:// 下载询问框取消
                dialog.dismissSafely();
                // Every cancel stage dismisses the dialog and passes upgradeInfo.forceupdate to
                // the callback when one is set.
                if (listener != null && upgradeInfo != null) {
                    listener.onResult(upgradeInfo.forceupdate);
                }
                break;
            case 1:// 下载中取消
                if (downloadTask != null) {
                    // cancel(true) interrupts the download thread; the partial file stays in the
                    // cache until the next download deletes it.
                    downloadTask.cancel(true);
                }
                dialog.dismissSafely();
                if (listener != null && upgradeInfo != null) {
                    listener.onResult(upgradeInfo.forceupdate);
                }
                break;
            case 2:// 下载完毕安装
                dialog.dismissSafely();
                if (listener != null) {
                    listener.onResult(upgradeInfo.forceupdate);
                }
                break;
            case 3:// 下载失败 重启下载
                dialog.dismissSafely();
                if (listener != null) {
                    listener.onResult(upgradeInfo.forceupdate);
                }
                break;
        }
    }
}
