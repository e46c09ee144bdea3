/*
 * Keeps a local ORMLite table of UserAction rows in step with an action list, comparing rows only
 * by their String id. Each method gets its DAO from the given DatabaseHelper, and every method
 * except saveAction reads the whole table with queryForAll.
 */
package com.selbero.customer.chat;

import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.UserAction;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class UserActionUtil {
    /**
     * 是否包含
     */
    public static boolean containsAction(DatabaseHelper helper, UserAction action) {
        boolean isContained = false;
        RuntimeExceptionDao<UserAction, String> userActionDao = helper.getRuntimeExceptionDao(UserAction.class);
        List<UserAction> userActionList = userActionDao.queryForAll();
        // With no stored rows the result stays false; otherwise stored ids are copied into a list
        // and searched linearly.
        if (userActionList == null || userActionList.size() == 0) {

        } else {
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < userActionList.size(); i++) {
                idList.add(userActionList.get(i).id);
            }
            // action must be non-null; its id is compared with equals, so a null id matches only a
            // stored null id.
            if (idList.contains(action.id)) {
                isContained = true;
            }
        }
        return isContained;
    }

    /**
     * 是否包含新的动作
     */
    public static boolean hasNewActions(DatabaseHelper helper, List<UserAction> actionList) {
        boolean hasNewAction = false;
        RuntimeExceptionDao<UserAction, String> userActionDao = helper.getRuntimeExceptionDao(UserAction.class);
        List<UserAction> userActionList = userActionDao.queryForAll();
        // An empty incoming list never counts as new, even against an empty table; a non-empty
        // list against an empty table always does.
        if (actionList == null || actionList.size() == 0) {

        } else if (userActionList == null || userActionList.size() == 0) {
            hasNewAction = true;
        } else {
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < userActionList.size(); i++) {
                idList.add(userActionList.get(i).id);
            }
            // Stops at the first incoming id absent from the table: stored {a, b} with incoming
            // {a, c} gives true.
            for (int j = 0; j < actionList.size(); j++) {
                if (idList.contains(actionList.get(j).id)) {

                } else {
                    hasNewAction = true;
                    break;
                }
            }
        }
        return hasNewAction;
    }

    /**
     * 保存
     */
    public static void saveAction(DatabaseHelper helper, UserAction action) {
        RuntimeExceptionDao<UserAction, String> userActionDao = helper.getRuntimeExceptionDao(UserAction.class);
        // createIfNotExists inserts only when no row with this id exists, so saving the same
        // action twice leaves one row.
        userActionDao.createIfNotExists(action);
    }

    /**
     * 同步
     */
    public static void syncActions(DatabaseHelper helper, List<UserAction> actionList) {
        // Only deletes: stored rows missing from the incoming list are removed, and incoming
        // actions not yet stored are not inserted.
        RuntimeExceptionDao<UserAction, String> userActionDao = helper.getRuntimeExceptionDao(UserAction.class);
        List<UserAction> userActionList = userActionDao.queryForAll();
        if (userActionList == null || userActionList.size() == 0) {

        } else if (actionList == null || actionList.size() == 0) {
            // A null or empty incoming list clears every stored row.
            for (int j = 0; j < userActionList.size(); j++) {
                userActionDao.delete(userActionList.get(j));
            }
        } else {
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < actionList.size(); i++) {
                idList.add(actionList.get(i).id);
            }
            // Stored {a, b, c} with incoming {b} deletes a and c.
            for (int j = 0; j < userActionList.size(); j++) {
                if (idList.contains(userActionList.get(j).id)) {

                } else {
                    userActionDao.delete(userActionList.get(j));
                }
            }
        }
    }
}
