/*
 * Reads facts about this app and device from Android system services: the device id, the version
 * name, a channel id stored as an entry name inside the APK, and whether the app's tasks are alive
 * or in front. The task checks query ActivityManager.getRunningTasks and compare activity class
 * names or package names with the context's own package name, taken through getOwnPackageName.
 * They differ in how many tasks they inspect and whether they match by prefix or by exact package.
 */
package com.selbero.customer.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppInfoUtil {

    public static String getImei(Context mContext) {
        TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getAppVersionName(Context context) {
        // Stays "" when the package lookup fails, so callers get an empty name rather than null.
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static boolean isAppInBackground(Context context) {
        String packageName = getOwnPackageName(context);
        String topActivityClassName = getTopActivityClassName(context);
        // Background means no package name, no top task, or a top activity class that does not
        // start with the package name; e.g. package com.a and class com.a.ui.Main count as
        // foreground.
        boolean isBackground = (packageName == null) || (topActivityClassName == null) || !topActivityClassName.startsWith(packageName);

        return isBackground;
    }

    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        String className = null;
        // An empty task list (no task of this app yet) gives null, like no list at all.
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            className = runningTaskInfos.get(0).topActivity.getClassName();
        }
        return className;
    }

    public static boolean isTopActivityOwnApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);

        // Only the single front task is read, and its top activity must belong to exactly this
        // package rather than share a prefix as in isAppInBackground.
        ActivityManager.RunningTaskInfo rti = runningTaskInfos.get(0);
        ComponentName cn = rti.topActivity;

        String presentClassPackageName = cn.getPackageName();
        if (TextUtils.isEmpty(presentClassPackageName)
                || !presentClassPackageName.equals(context.getPackageName())) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Reads the channel id from the APK entry whose name starts with
     * "META-INF/goodlawyerchannel"; the id is everything after the first underscore.
     */
    public static String getChannelId(Context context) {
        String channelId = "";
        ZipFile z = null;
        try {
            String sourceDir = context.getApplicationInfo().sourceDir;
            z = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = z.entries();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                String entryName = nextElement.getName();
                // The first entry in archive order with this prefix wins; later matching entries
                // are ignored.
                if (entryName.startsWith("META-INF/goodlawyerchannel")) {
                    channelId = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The archive is closed whether or not the scan failed, and an IOException leaves
            // channelId empty.
            if (z != null) {
                try {
                    z.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Drops the text up to and including the first underscore:
        // META-INF/goodlawyerchannel_abc_2 splits into three parts, the first 26 chars long, so
        // substring(27) gives abc_2. No entry, no underscore, or only a trailing one (split drops
        // trailing empty parts) gives an empty string.
        channelId = channelId.split("_").length >= 2 ? channelId.substring(channelId.split("_")[0].length() + 1) : "";
        return channelId;
    }

    public static boolean isAppRunningInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 100 tasks and returns true at the first one whose top and base activities
        // both belong to this package, so a matching task behind another app's task also counts.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        ActivityManager.RunningTaskInfo info;
        Iterator<ActivityManager.RunningTaskInfo> it = list.iterator();
        while (it.hasNext()) {
            info = it.next();
            if (info.topActivity.getPackageName().equals(getOwnPackageName(context))
                    && info.baseActivity.getPackageName().equals(getOwnPackageName(context))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some task of this app still exists (its base activity belongs to this package),
     * whether it is in the foreground or not.
     */
    public static boolean isAppAlive(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        // A null task list gives false, and tasks without a base activity are skipped.
        if (list != null) {
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.baseActivity != null && info.baseActivity.getPackageName().equals(getOwnPackageName(context))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String getOwnPackageName(Context context) {
        return context.getPackageName();
    }
}
