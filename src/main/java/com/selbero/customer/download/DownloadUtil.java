/*
 * Downloads one DownLoadData item to local storage on an AsyncTask and reports progress,
 * completion and failure. start checks the item and external storage, launches DownloadMposTask
 * and marks the item started in DownLoadGlobe. The background step runs download, which streams
 * the URL into a file under localUrl and posts each chunk's progress through handler to the
 * listener. onPostExecute passes 0 or 1 to handleResult, which sets the final status, notifies the
 * listener, records successes in preferences, appends to DownLoadGlobe.list and sends a local
 * broadcast. data and DownLoadGlobe.current are written from both the worker thread and the thread
 * that runs handleResult.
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
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.utils.StreamUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadUtil {
	private Context context;
	private DownLoadData data;
	private DownloadMposTask task;
	private SharePreferenceUtil preferences;
	/**
	 * The Handler binds to the thread that constructs DownloadUtil. Progress messages posted from
	 * the worker are therefore delivered on that thread, not on the worker.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (listener != null) {
				listener.onProgress((DownLoadData) (msg.obj));
			}
		}
	};
	DownLoadInterface listener;

	public interface DownLoadInterface {
		public void onProgress(DownLoadData data);

		public void onComplete(DownLoadData data);

		public void onError(DownLoadData data);
	}

	public DownloadUtil(Context context, DownLoadData data,
			DownLoadInterface listener, SharePreferenceUtil preferences) {
		super();
		this.context = context;
		this.listener = listener;
		this.data = data;
		this.preferences = preferences;
	}

	/**
	 * Requires a non-empty fileName, a non-empty downLoadUrl and mounted external storage. If any
	 * check fails it only shows a toast and starts nothing.
	 */
	public void start() {
		if (data != null && !TextUtils.isEmpty(data.fileName)
				&& !TextUtils.isEmpty(data.downLoadUrl)) {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(context, "请检查您的SD卡", Toast.LENGTH_SHORT).show();
			} else {
				task = new DownloadMposTask();
				task.execute(data.downLoadUrl);
				data.status = 1;
				DownLoadGlobe.current = data;
			}
		} else {
			Toast.makeText(context, "下载地址或者名称有误", Toast.LENGTH_SHORT).show();
		}
	}

	class DownloadMposTask extends AsyncTask<String, Integer, Integer> {

		protected void onPreExecute() {
		}

		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			onProgressValues(values);
		}

		@Override
		protected Integer doInBackground(String... params) {
			return doDownload(params);
		}
	}

	/**
	 * Any exception from download, including a name rejected by resolveTarget, becomes result 1; a
	 * normal return gives 0.
	 */
	private Integer doDownload(String... params) {
		try {
			download(params[0]);
		} catch (Exception e) {
			e.printStackTrace();
			return 1;
		}
		return 0;
	}

	private void download(String strUrl) throws IOException {
		// Concatenating with "" turns a null localUrl into the text null instead of throwing. The
		// target is resolved before any connection opens, so a rejected name fails without network
		// traffic.
		File target = resolveTarget(data.localUrl + "", data.fileName);
		URL connectURL = new URL(strUrl);
		int fileSize = 0;
		int readed = 0;
		byte[] buff = new byte[1024];
		URLConnection urlConn = connectURL.openConnection();
		if (urlConn == null) {
			throw new IOException();
		}
		// getContentLength returns -1 when the server gives no length, and allSize then carries -1
		// for every progress update.
		fileSize = urlConn.getContentLength();
		InputStream is = urlConn.getInputStream();

		FileOutputStream fos;
		try {
			File file = new File(StreamUtil.getContractSavePath(context));
			if (!file.exists()) {
				file.mkdirs();
			}

			Process chmod = Runtime.getRuntime().exec("chmod 777 " + file.getAbsolutePath());
			try {
				chmod.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} finally {
				chmod.destroy();
			}
			// Opening with append set to false truncates any existing file at the target path.
			fos = new FileOutputStream(target, false);
		} catch (IOException e) {
			// If preparing the directory or opening the output fails, the input stream is closed
			// here, because the finally block below has not been entered yet.
			is.close();
			throw e;
		}

		int i = 0;
		try {
			// Each read of up to 1024 bytes updates nowSize and sends one message carrying the
			// same data object, so the listener sees live shared state rather than a snapshot. For
			// example, a 3000-byte file might arrive as reads of 1024, 1024 and 952, giving
			// nowSize 1024, 2048 and 3000.
			while ((readed = is.read(buff, 0, buff.length)) > 0) {
				fos.write(buff, 0, readed);
				i += readed;
				data.allSize = fileSize;
				data.nowSize = i;
				data.status = 2;
				DownLoadGlobe.current = data;
				Message m = Message.obtain();
				m.obj = data;
				handler.sendMessage(m);
			}
			fos.flush();
		} finally {
			is.close();
			fos.close();
		}
	}

	/**
	 * Canonicalizes dir plus "_" and takes its parent to find the directory dir names, then
	 * requires dir plus name to canonicalize to a path beneath it. With dir /a/b/, name x.pdf
	 * gives /a/b/x.pdf and is accepted. Name ../c.pdf gives /a/c.pdf, which lacks the prefix /a/b/
	 * and is rejected with an IOException.
	 */
	private static File resolveTarget(String dir, String name)
			throws IOException {
		File baseDir = new File(dir + "_").getCanonicalFile().getParentFile();
		File target = new File(dir + name).getCanonicalFile();
		String basePath = baseDir.getPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		if (!target.getPath().startsWith(basePath)) {
			throw new IOException("Invalid file name: " + name);
		}
		return target;
	}

	/**
	 * Runs from onPostExecute. When context is null it does nothing at all, so status keeps
	 * whatever the download loop last set.
	 */
	private void handleResult(Integer result) {
		if (context != null) {
			if (result == 0) {
				data.status = 3;
				if (listener != null) {
					listener.onComplete(data);
				}
                Toast.makeText(context, data.fileName + "下载成功", Toast.LENGTH_SHORT)
						.show();
                // A successful item is appended to a DownLoadDataList stored in preferences, and
                // the list or its inner array is created on first use. No duplicate check is made,
                // so downloading the same file twice stores two entries.
                DownLoadDataList downLoadDataList = (DownLoadDataList) preferences.getObject("com.selbero.customerloaded_data");
				if (downLoadDataList == null) {
					downLoadDataList = new DownLoadDataList();
				}
				if (downLoadDataList.downLoadDatas == null) {
					downLoadDataList.downLoadDatas = new ArrayList<DownLoadData>();
				}
				downLoadDataList.downLoadDatas.add(data);
                preferences.putObject("com.selbero.customerloaded_data", downLoadDataList);
			} else {
				data.status = 4;
				if (listener != null) {
					listener.onError(data);
				}
                Toast.makeText(context, data.fileName + "下载失败", Toast.LENGTH_SHORT)
						.show();
			}
            // Both outcomes overwrite current and append to list. isDownloading then turns false,
            // because status is now 3 or 4.
            DownLoadGlobe.current = data;
            DownLoadGlobe.list.add(data);
            Intent intent = new Intent("com.selbero.customer.load_complete");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		}
	}

	protected void onProgressValues(Integer... values) {
	}
}
