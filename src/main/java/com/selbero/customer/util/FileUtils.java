package com.selbero.customer.util;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Where downloaded contracts are kept, and checks on the local copy (the methods of
 * utils.StreamUtil under the names this version calls).
 */
public class FileUtils {

    private static final String CONTRACT_DIR = "/koudailvshi/MyContract/";

    private FileUtils() {
    }

    /**
     * Returns 0 for a missing file or for any error while opening it.
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        File file = new File(filePath);
        FileInputStream fis = null;
        try {
            if (file.exists()) {
                fis = new FileInputStream(file);
                size = fis.available();
            }
        } catch (Exception e) {
            size = 0;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return size;
    }

    /**
     * The contract folder on external storage, with a trailing slash so a file name can be
     * appended. Returns "" and shows a toast ("请检查SD卡") when no SD card is mounted; call it on
     * the main thread.
     */
    public static String getLocalDir(Context context) {
        String dir = getDownloadDir(context);
        if (dir.length() == 0) {
            Toast.makeText(context, "请检查SD卡", Toast.LENGTH_SHORT).show();
        }
        return dir;
    }

    /**
     * The same folder as getLocalDir, without the toast, so it can be called from the download
     * thread; "" when no SD card is mounted.
     */
    public static String getDownloadDir(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        // 获得sd卡路径
        return Environment.getExternalStorageDirectory() + CONTRACT_DIR;
    }

    /**
     * 判断本地文件大小是否不小于服务器文件大小. Opens a network connection, so run it off the main
     * thread. Connect and read each time out after 3 s; any IOException, or a reported length of
     * zero or an unknown length, gives false.
     */
    public static boolean checkDownloaded(String filePath, String remoteFileUrl) {
        URLConnection con = null;
        try {
            con = new URL(remoteFileUrl).openConnection();
            con.setConnectTimeout(3000);
            con.setReadTimeout(3000);
            int size = con.getContentLength();
            if (size <= 0) {
                return false;
            }
            return size <= getFileSize(filePath);
        } catch (IOException e) {
            return false;
        } finally {
            if (con instanceof HttpURLConnection) {
                ((HttpURLConnection) con).disconnect();
            }
        }
    }
}
