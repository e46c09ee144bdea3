/*
 * Static ORMLite access to RongLawyerInfo rows through the DAO that OrmLiteDBHelper supplies: load
 * all rows, insert a row unless one with the same id exists, and delete a row by order id.
 */
package com.selbero.customer.helper;

import android.text.TextUtils;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.RongLawyerInfo;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

public class RongLawyerInfoHelper {
    public static List<RongLawyerInfo> queryAllLawyerInfos(OrmLiteDBHelper dbHelper) {
        return dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class).queryForAll();
    }

    public static void insertLawyerInfo(OrmLiteDBHelper dbHelper, RongLawyerInfo info) {
        // createIfNotExists leaves an existing row unchanged, which is why RongHelper deletes
        // first when it updates.
        dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class).createIfNotExists(info);
    }

    /**
     * Does nothing for a null info or an empty order id. Otherwise it scans every row and deletes
     * the first whose orderId equals the given one.
     */
    public static void deleteLawyerInfo(OrmLiteDBHelper dbHelper, RongLawyerInfo info) {
        if (null != info && !TextUtils.isEmpty(info.orderId)) {
            RuntimeExceptionDao<RongLawyerInfo, ?> dao = dbHelper.getRuntimeExceptionDao(RongLawyerInfo.class);
            List<RongLawyerInfo> lawyerInfo = dao.queryForAll();
            if (lawyerInfo == null || lawyerInfo.size() == 0) {
                return;
            }
            for(RongLawyerInfo infoToDel : lawyerInfo) {
                if (infoToDel.orderId.equals(info.orderId)) {
                    dao.delete(infoToDel);
                    return;
                }
            }
        }
    }
}
