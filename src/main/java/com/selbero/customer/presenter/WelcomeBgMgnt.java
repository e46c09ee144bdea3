/*
 * Keeps a downloaded launch background image in step with the server's version and checks it by
 * hash. start reads the saved version and hash from prefs and queues syncTask on a one-thread
 * executor. syncTask rechecks the file, sends the local version to the server and calls download
 * when the server's version differs. The download listener then saves the new hash and version,
 * which the next start reads back.
 */
package com.selbero.customer.presenter;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.entity.APIGetStartPic;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.utils.DLog;
import com.selbero.customer.utils.MD5Util;
import com.selbero.customer.utils.RSAUtil;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WelcomeBgMgnt {

    String bgVersion = "";
    String bgMd5;

    final SharePreferenceUtil prefs;
    ICustomerRequestApi api;

    /**
     * Fixed location of the single image file under the downloader's default save root; the
     * download target, the hash check and the delete in syncTask all use it.
     */
    public static String filePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "dynamic_launch_bg";
    private ExecutorService executor;

    public WelcomeBgMgnt(SharePreferenceUtil prefs, ICustomerRequestApi api) {
        this.prefs = prefs;
        this.api = api;

        // One worker thread, so tasks queued by repeated start calls run one after another.
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the single-argument b callback has a body; every other listener method does nothing.
     */
    final void download(String url) {
        FileDownloader.getImpl().create(url).a(filePath).setListener(new FileDownloadListener() {
            @Override
            protected void a(BaseDownloadTask task) {
            }

            @Override
            protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void a(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void b(BaseDownloadTask task) {
                // generate md5 and save
                String md5 = computeFileMd5(task.f());
                // The stored hash comes from computeFileMd5, the same routine syncTask uses to
                // recheck the file, so the two compare like for like; it is empty if hashing
                // failed.
                prefs.put("WelcomeBgMgntbg_md5", md5);

                prefs.put("WelcomeBgMgntbg_version", bgVersion);
            }

            @Override
            protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void a(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void c(BaseDownloadTask task) {
            }

            @Override
            protected void a(BaseDownloadTask task, Throwable e) {
            }
        }).b();
    }

    final void deleteFile(String filePath) {
        // delete the file
        File file = new File(filePath);
        // Deletes only a regular file that exists; the boolean result of delete is ignored.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns the file's MD5 passed through RSAUtil.encode, or an empty string when opening,
     * reading or hashing throws; the exception message is only logged.
     */
    final String computeFileMd5(String filePath) {
        String md5 = "";
        try {
            FileInputStream fis = new FileInputStream(filePath);
            try {
                byte[] bytes = MD5Util.computeMd5(fis);
                String encoded = RSAUtil.encode(bytes);
                md5 = encoded;
            } finally {
                fis.close();
            }
        } catch (FileNotFoundException fe) {
            DLog.log("WelcomeBgMgnt", fe.getMessage());
        } catch (IOException ioe) {
            DLog.log("WelcomeBgMgnt", ioe.getMessage());
        } catch (NoSuchAlgorithmException nse) {
            DLog.log("WelcomeBgMgnt", nse.getMessage());
        } catch (Exception e) {
            DLog.log("WelcomeBgMgnt", e.getMessage());
        }

        return md5;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Loads the persisted version and hash before queuing syncTask, which then runs later on the
     * executor thread.
     */
    public void start() {
        bgVersion = prefs.get("WelcomeBgMgntbg_version");
        bgMd5 = prefs.get("WelcomeBgMgntbg_md5");

        executor.execute(syncTask);
    }

    /**
     * Verifies the local file, then queries the server with bgVersion; after a failed check that
     * value is empty, so any server version triggers a download.
     */
    private Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            // check version file md5 firstly
            if(!TextUtils.isEmpty(bgVersion) && !TextUtils.isEmpty(bgMd5)) {
                // A missing or unreadable file hashes to "", which never equals the non-empty
                // bgMd5 required above, so it counts as a failed check.
                String fileMd5 = computeFileMd5(filePath);
                if (!fileMd5.equals(bgMd5)) {
                    // verify failed delete current file
                    bgVersion = "";
                    deleteFile(filePath);
                }
            }

            api.requestByIdM(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData data) {
                    data.parseResult(APIGetStartPic.class);
                    APIGetStartPic pic = (APIGetStartPic) data.data;

                    if (pic != null && !TextUtils.isEmpty(pic.imgVersion) && !TextUtils.isEmpty(pic.imgUrl)) {
                        // Downloads only on a version change, e.g. local "3" and server "4"; equal
                        // versions keep the current file.
                        if (!bgVersion.equals(pic.imgVersion)) {
                            // Set before download so the download listener persists this new
                            // version together with the new file's hash.
                            bgVersion = pic.imgVersion;

                            download(pic.imgUrl);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // Errors are dropped; prefs and the file stay as they were until the next start.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }, bgVersion);
        }
    };
}
