/*
 * Sends debug and error messages to logcat under the tag LAWYER and appends error text to a file
 * on external storage; while debugEnabled is false both public methods do nothing.
 */
package com.selbero.customer.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class LawyerLog {

	private static boolean debugEnabled = false;

	private static void writeLogToFile(String text) {
		try {
			File logFile = new File(Environment.getExternalStorageDirectory() + "/GL/Cache/TmpFile/LOG");
			if (!logFile.exists()) {
				logFile.mkdirs();
			}

			logFile = new File(Environment.getExternalStorageDirectory() + "/GL/Cache/TmpFile/LOG/Log.txt");
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			// Opened in append mode and no newline is added, so successive messages run together
			// in Log.txt.
			FileOutputStream fos = new FileOutputStream(logFile, true);
			fos.write(text.getBytes());
			fos.flush();
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void logDebug(String tag, String text) {
		if (debugEnabled)
			Log.d("LAWYER", tag + " :" + text);
	}

	public static void logError(String tag, String text) {
		if (debugEnabled) {
			Log.e("LAWYER", tag + " :" + text);
			writeLogToFile(text);
		}
	}
}
