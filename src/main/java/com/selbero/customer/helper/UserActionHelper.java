/*
 * Keeps the locally stored UserAction table in step with lists of actions, comparing rows only by
 * their string id. Each method gets the ORMLite runtime-exception DAO from the passed helper and
 * loads every stored row with queryForAll before comparing, so the cost grows with table size.
 * These DAOs report database errors as unchecked exceptions rather than SQLException.
 */
package com.selbero.customer.helper;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.UserAction;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class UserActionHelper {

	/**
	 * True only when some stored row has the same id as action; an empty table gives false.
	 */
	public static boolean containsAction(OrmLiteDBHelper dbHelper,UserAction action)
	{
		RuntimeExceptionDao<UserAction, String> actionDao = (RuntimeExceptionDao<UserAction, String>) dbHelper.getRuntimeExceptionDao(UserAction.class);
		
		boolean result = false;
		
		List<UserAction> l = actionDao.queryForAll();
		
		if(l != null && l.size() != 0) {
			List<String> list = new ArrayList<String>();
			for(int i = 0 ; i < l.size() ; i++) {
				list.add(l.get(i).id);
			}
			if(list.contains(action.id))
				result = true;
		}
		
		return result;
	}
	
	/**
	 * True when at least one action in lists has an id absent from the table, e.g. stored {a,b}
	 * and lists {b,c} give true at c. A null or empty lists gives false, and a non-empty list
	 * checked against an empty table gives true.
	 */
	public static boolean hasUnsavedActions(OrmLiteDBHelper dbHelper,List<UserAction> lists)
	{
		RuntimeExceptionDao<UserAction, String> actionDao = (RuntimeExceptionDao<UserAction, String>) dbHelper.getRuntimeExceptionDao(UserAction.class);
		
		boolean result = false;
		
		List<UserAction> l = actionDao.queryForAll();
		
		if(lists == null || lists.size() == 0)
			result = false;
		else if(l == null || l.size() == 0)
			result = true;
		else {
				List<String> list = new ArrayList<String>();
				for(int i = 0 ; i < l.size() ; i++) {
					list.add(l.get(i).id);
				}
				for(int j = 0 ; j < lists.size();j++) {
					if(!list.contains(lists.get(j).id)) {
						result = true;
						break;
					}
				}
			}
		return result;
	}
	
	
	public static void saveAction(OrmLiteDBHelper dbHelper,UserAction action)
	{
		RuntimeExceptionDao<UserAction, String> actionDao = (RuntimeExceptionDao<UserAction, String>) dbHelper.getRuntimeExceptionDao(UserAction.class);
		// ORMLite inserts the row only when no row with the same id exists, so saving an action
		// that is already stored leaves the stored row unchanged.
		actionDao.createIfNotExists(action);
	}
	
	/**
	 * Deletes each stored row whose id is not in actions, e.g. stored {a,b,c} and actions {b}
	 * removes a and c. A null or empty actions list deletes every row.
	 */
	public static void removeStaleActions(OrmLiteDBHelper dbHelper,List<UserAction> actions)
	{
		RuntimeExceptionDao<UserAction, String> dao = (RuntimeExceptionDao<UserAction, String>) dbHelper.getRuntimeExceptionDao(UserAction.class);
		List<UserAction> list_actions = dao.queryForAll();
		if(list_actions == null || list_actions.size() == 0)
			return ;
		if(actions == null || actions.size() == 0) {
			for(int i = 0 ; i < list_actions.size();i++) {
				dao.delete(list_actions.get(i));
			}
		} else {
			List<String> list = new ArrayList<String>();
			for(int i = 0 ; i < actions.size(); i++) {
				list.add(actions.get(i).id);
			}
			for(int i = 0 ; i < list_actions.size() ; i++) {
				if(!list.contains(list_actions.get(i).id))
					dao.delete(list_actions.get(i));
			}
		}
	}
	
}
