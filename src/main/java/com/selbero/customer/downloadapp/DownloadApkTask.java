/*
 * Drives an in-app upgrade through an UpdateAppDialog, whose requestId records the current stage:
 * 0 prompt, 1 downloading, 2 ready to install, 3 failed. onOk and onCancel switch on that stage.
 * Starting a download runs DownloadMposTask, whose background step streams apkInfo.downloadurl
 * into a fixed file in the app cache directory through downloadFile and posts progress text
 * through the handler. onPostExecute then moves the dialog to the install stage or the retry
 * stage, and installing opens that same cache file with an ACTION_VIEW intent. The dialog, the
 * task and the listener are shared fields, so showUpdateDialog must run before the dialog
 * callbacks can do anything.
 */
package com.selbero.customer.downloadapp;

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
import com.selbero.customer.interfaces.UpdateStatusListener;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.views.fragment.UpdateAppDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApkTask implements UpdateAppDialog.UpdateButtonListener {

	private Context context;
	private APIUpgrade apkInfo;
	private DownloadMposTask downloadTask;
	/**
	 * Both downloadFile and the install branch of onOk build the path from this name, so the file
	 * written is the file installed, and each download replaces it.
	 */
	private static String apkFileName = "lanqiao.apk";
	private FragmentManager fragmentManager;
	private UpdateStatusListener statusListener;

	public DownloadApkTask(Context context, APIUpgrade apkInfo,
			FragmentManager fragmentManager) {
		this.context = context;
		this.apkInfo = apkInfo;
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Called only from DownloadMposTask.doInBackground, so it runs off the main thread, and any
	 * IOException reaches doDownload as a failure result. The progress bar's max is the
	 * Content-Length in bytes, and its progress is the number of bytes written so far.
	 */
	private void downloadFile(String url) throws IOException {
		URL downLink = new URL(url);
		URLConnection connection = downLink.openConnection();
		if (null == connection) {
			throw new IOException();
		}
		// getContentLength gives -1 when the server sends no length; the progress text then
		// switches from a percent to megabytes.
		int filesize = connection.getContentLength();

		updateDialog.setMax(filesize);
		double mFileSize = filesize / 1024.0 / 1024.00;
		byte[] bufer = new byte[1024];

		InputStream is = connection.getInputStream();
		File mFile = new File(context.getCacheDir(), apkFileName);
		// Any older file is removed so the new download starts from an empty file.
		if (mFile.exists())
			mFile.delete();
		mFile.createNewFile();
		Process chmod = Runtime.getRuntime().exec("chmod 644 " + mFile.getAbsolutePath());
		try {
			chmod.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} finally {
			chmod.destroy();
		}
		OutputStream os = new FileOutputStream(mFile);
		try {
			int len = 0;
			int totallen = 0;
			while ((len = is.read(bufer, 0, bufer.length)) > 0) {
				os.write(bufer, 0, len);
				totallen = totallen + len;
				updateDialog.setProgress(totallen);
				// Example: a filesize of 2097152 bytes gives mFileSize 2.0. After 1048576 bytes,
				// downSize is 1.0 and percent is 50, sent as "50%". With a filesize of -1, the
				// same bytes show as "1.00M".
				double downSize = totallen / 1024.0 / 1024.0;
				int percent = (int) (downSize / mFileSize * 100);
				String p = filesize > 0 ? percent + "%" : String.format("%.2fM", downSize);
				// The text is sent as a message instead of being set directly, so the handler
				// applies it on the thread that created this object.
				Message m = Message.obtain();
				m.obj = p;
				handler.sendMessage(m);
			}
			// A stream that ends before Content-Length bytes counts as a failure: the bar and text
			// are reset, and the IOException sends the task to the retry stage. With an unknown
			// length of -1, this check never fails.
			if (totallen < filesize) {
				updateDialog.setProgress(0);
				updateDialog.setPercentText("0%");
				throw new IOException();
			}
			os.flush();
		} finally {
			is.close();
			os.close();
		}
	}

	/**
	 * Created in showUpdateDialog and used by every later step; its requestId is the stage marker
	 * that the listener callbacks switch on.
	 */
	UpdateAppDialog updateDialog;

	public void showUpdateDialog() {
		// A null apkInfo or a forceupdate of "0" leaves nothing to install, so only a toast is
		// shown. Any other forceupdate value opens the dialog, and "1" also hides the cancel
		// button.
		if (apkInfo == null || "0".equals(apkInfo.forceupdate)) {
			Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
		} else {
			updateDialog = UpdateAppDialog.newInstance();
			updateDialog.setContent(apkInfo.tips);
			updateDialog.setVersion(apkInfo.version);
			updateDialog.setRequestId(0);
			updateDialog.setListener(this);
			String filesize="未知";
			if (!TextUtils.isEmpty(apkInfo.fileSize))
				filesize=apkInfo.fileSize;
			updateDialog.setPercent("大小："+filesize);
			
			// 如果是强制更新，在弹窗的时候就去掉取消按钮
			if ("1".equals(apkInfo.forceupdate)) {
				updateDialog
						.setCancelVisibilityOnCreate(View.GONE);
			}

			DialogFactory.showDialogFragment(fragmentManager, updateDialog,
					UpdateAppDialog.TAG);
		}
	}
	
	public void setStatusListener(UpdateStatusListener statusListener){
		this.statusListener = statusListener;
	}

	/**
	 * Bound to the looper of the thread that constructs this object; it only writes the text
	 * carried in msg.obj into the dialog.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			updateDialog.setPercentText(msg.obj.toString());
		}
	};

	@Override
	public void onOk(int requestId) {
		switch (requestId) {
		// start download
		case 0:
			if ("1".equals(apkInfo.forceupdate)) {
				updateDialog.setCancelButtonVisibility(View.GONE);
			} else {
				updateDialog.setCancelButtonVisibility(View.VISIBLE);
			}
			updateDialog.setRequestId(1);
			updateDialog.setProgress(0);
			updateDialog.setOkText("下载中...");
			updateDialog.setOkEnabled(false);
			downloadTask = new DownloadMposTask();
			downloadTask.execute(apkInfo.downloadurl);
			break;

		// retry after a failed download
		case 3:
			if ("1".equals(apkInfo.forceupdate)) {
				updateDialog.setCancelButtonVisibility(View.GONE);
			} else {
				updateDialog.setCancelButtonVisibility(View.VISIBLE);
			}
			updateDialog.setOkEnabled(false);
			updateDialog.setOkText("下载中...");
			updateDialog.setRequestId(1);
			updateDialog.setProgress(0);
			downloadTask = new DownloadMposTask();
			downloadTask.execute(apkInfo.downloadurl);
			break;

		// install the downloaded apk
		case 2:

			String apkFilePath = context.getCacheDir().getAbsolutePath() + "/"
					+ apkFileName;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + apkFilePath),
					"application/vnd.android.package-archive");
			((Activity) context).startActivityForResult(intent, 1);
			break;
		}

	}

	/**
	 * Stage 3 re-enables OK as a retry button, so the next onOk restarts the download.
	 */
	private void showDownloadFailed() {
		Toast.makeText(context, "下载失败,请检查网络", Toast.LENGTH_SHORT).show();

		updateDialog.setOkEnabled(true);
		updateDialog.setCancelButtonVisibility(View.VISIBLE);
		updateDialog.showPercent();
		updateDialog.setPercentText("下载失败");
		updateDialog.setProgress(0);
		updateDialog.setRequestId(3);
		updateDialog.setOkText("重新下载");
	}

	/**
	 * Stage 2 makes the next onOk open the installer on the downloaded cache file.
	 */
	private void showInstallState() {
		updateDialog.setRequestId(2);
		updateDialog.showSuccess();
		updateDialog.setOkText("立即安装");
		if ("1".equals(apkInfo.forceupdate)) {
			updateDialog
					.setCancelButtonVisibility(View.GONE);
		} else {
			updateDialog
					.setCancelButtonVisibility(View.VISIBLE);
		}
		updateDialog.setOkEnabled(true);
	}

	@Override
	public void onCancel(int requestId) {
		switch (requestId) {
		// 取消更新
		case 0:
			updateDialog.dismissSafely();
			if (statusListener != null && apkInfo != null)
				statusListener.onStatusUpdate(apkInfo.forceupdate);
			break;
		case 1:
			if (downloadTask != null)
				downloadTask.cancel(true);
			updateDialog.dismissSafely();
			if (statusListener != null && apkInfo != null)
				statusListener.onStatusUpdate(apkInfo.forceupdate);
			break;
		case 3:
			updateDialog.dismissSafely();
			if (statusListener != null)
				statusListener.onStatusUpdate(apkInfo.forceupdate);
			break;
		case 2:
			updateDialog.dismissSafely();
			if (statusListener != null)
				statusListener.onStatusUpdate(apkInfo.forceupdate);
			break;
		}
	}

	/**
	 * Wraps downloadFile in an AsyncTask: the download runs in doInBackground, and the result code
	 * is handled on the main thread in onPostExecute, which switches the dialog stage.
	 */
	class DownloadMposTask extends AsyncTask<String, Integer, Integer> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			onProgress(values);
		}

		protected void onProgress(Integer... values) {

		}

		@Override
		protected Integer doInBackground(String... params) {
			return doDownload(params);
		}

		// 0 on success, 1 on failure
		protected Integer doDownload(String... params) {
			try {
				downloadFile(params[0]);
				return 0;
			} catch (Exception e) {
				e.printStackTrace();
				return 1;
			}
		}

		@Override
		protected void onPostExecute(Integer result) {
			onDownloadResult(result);
		}

		protected void onDownloadResult(Integer result) {
			if (result == 0) {
				showInstallState();
			} else {
				showDownloadFailed();
			}
		}
	}

}
