/*
 * Keeps a downloadable launch background in sync with the server. fetch loads the stored version
 * and md5 from AppSettings and runs WelcomeBgUpdater on a background thread; the updater may reset
 * the version and delete the file, then asks ApiService for the start picture.
 * StartPicSuccessListener downloads a new image when the server version differs, and
 * WelcomeBgDownloadListener stores the new md5 and version once the download completes.
 */
package com.selbero.customer.presenter;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.CryptoUtil;
import com.selbero.customer.util.DigestUtil;
import com.selbero.customer.util.LawyerLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WelcomeBgManager {

    /**
     * DIR is computed once, when the class loads, from the downloader's default save root plus "dynamic_launch_bg".
     */
    public static String DIR = FileDownloadUtils.getDefaultSaveRootPath() +
            File.separator + "dynamic_launch_bg";
    /**
     * One task instance is reused by every fetch; it reads version and md5 from this manager, so
     * fetch sets both before queueing it.
     */
    private Runnable updateTask = new WelcomeBgUpdater(this);
    /**
     * Shared across threads: read and possibly reset by the updater, overwritten by the success
     * listener before a download, and persisted by the download listener on completion.
     */
    String version = "";
    String md5;
    final AppSettings preferenceStore;
    ApiService api;
    /**
     * A single worker thread, so update tasks from repeated fetch calls run one after another,
     * never at the same time.
     */
    private ExecutorService executor;

    public WelcomeBgManager(
            AppSettings preferenceStore,
            ApiService api) {
        this.preferenceStore = preferenceStore;
        this.api = api;

        executor = Executors.newSingleThreadExecutor();

    }

    /**
     * Starts an asynchronous download into DIR; WelcomeBgDownloadListener receives the result and
     * reads this manager's version when it completes.
     */
    final void download(String url) {
        // Should download
        FileDownloader.getImpl().create(url)
                .setPath(DIR)
                .setListener(new WelcomeBgDownloadListener(this))
                .start();
    }

    /**
     * Deletes only a regular file; a directory or a missing path is left untouched.
     */
    final void deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * Hashes the whole file and returns the digest as hex text; on any exception it logs the
     * message and returns "".
     */
    final String md5OfFile(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            byte[] md5Bytes = DigestUtil.computeMd5(fis);
            String md5Str = CryptoUtil.toHex(md5Bytes);


            fis.close();
            return md5Str;
        } catch (FileNotFoundException e) {
            LawyerLog.logError("WelcomeBgMgnt", e.getMessage());
        } catch (IOException e) {
            LawyerLog.logError("WelcomeBgMgnt", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            LawyerLog.logError("WelcomeBgMgnt", e.getMessage());
        } catch (Exception e) {
            LawyerLog.logError("WelcomeBgMgnt", e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }


    public String getDir() {
        return DIR;
    }

    /**
     * Both stored values are read on the caller's thread before the task is queued, and the
     * executor hand-off makes them visible to the updater.
     */
    public void fetch() {
        version = preferenceStore.getString("WelcomeBgMgntbg_version");
        md5 = preferenceStore.getString("WelcomeBgMgntbg_md5");

        executor.execute(updateTask);
    }
}
