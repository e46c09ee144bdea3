/*
 * Stores the user action list fetched by HomePresenter2.loadUserActions in the session, refreshes
 * the activity list and the action badge in the view, and then syncs the list into the database.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.UserActionUtil;
import com.selbero.customer.entity.UserActionList;

class UserActionCallback implements ViewSuccessListener.ResultCallback {
    final HomePresenter2 presenter;

    UserActionCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onResult(ApiResponse response) {
        response.parseAs(UserActionList.class);
        UserActionList list = (UserActionList) response.data;
        // A null result is replaced by an empty list, so this call never stores null in the
        // session.
        if (list == null) {
            list = new UserActionList();
        }
        this.presenter.dataManager.setUserActions(list);
        this.presenter.view.showActivities();
        this.presenter.view.updateActionBadge();
        UserActionUtil.syncActions(this.presenter.dbHelper, list.activityList);
    }
}
