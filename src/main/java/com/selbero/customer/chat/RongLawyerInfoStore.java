/*
 * Static ORMLite helpers over the RongLawyerInfo table, each fetching the runtime-exception DAO
 * from the given helper on every call. They read all rows, insert a row, and delete the first row
 * whose orderId matches.
 */
package com.selbero.customer.chat;

import android.text.TextUtils;

import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.RongLawyerInfo;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

public class RongLawyerInfoStore {

    public static List<RongLawyerInfo> queryLawyerInfos(DatabaseHelper dbHelper) {
        RuntimeExceptionDao<RongLawyerInfo, String> rongLawyerInfoDao = dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class);
        return rongLawyerInfoDao.queryForAll();
    }

    public static void saveLawyerInfo(DatabaseHelper dbHelper, RongLawyerInfo info) {
        RuntimeExceptionDao<RongLawyerInfo, String> rongLawyerInfoDao = dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class);
        // createIfNotExists skips the insert when a row with the same id already exists, which is
        // why ConversationManager deletes before saving.
        rongLawyerInfoDao.createIfNotExists(info);
    }

    public static void deleteLawyerInfo(DatabaseHelper dbHelper, RongLawyerInfo info) {
        // Null info or an empty orderId does nothing. Otherwise every row is loaded and compared
        // in memory, and only the first match is deleted.
        if (info != null && !TextUtils.isEmpty(info.orderId)) {
            RuntimeExceptionDao<RongLawyerInfo, String> rongLawyerInfoDao = dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class);
            List<RongLawyerInfo> list = rongLawyerInfoDao.queryForAll();
            if (list != null && list.size() != 0) {
                for (RongLawyerInfo row : list) {
                    if (row.orderId.equals(info.orderId)) {
                        rongLawyerInfoDao.delete(row);
                        break;
                    }
                }
            }
        }
    }

}
