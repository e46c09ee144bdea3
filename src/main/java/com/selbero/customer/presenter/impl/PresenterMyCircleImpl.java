/*
 * Keeps the collaborators and the attached view for the circle screen. The lifecycle hooks have
 * empty bodies, and no request is issued, so attachView only stores the view.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterMyCircle;
import com.selbero.customer.views.MainView;
import com.selbero.customer.views.MyCircleView;

public class PresenterMyCircleImpl implements PresenterMyCircle {
    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    private final OrmLiteDBHelper dbHelper;
    private final ErrorRespParser<MainView> errorParser = new ErrorRespParser<>();
    private MyCircleView view;

    /**
     * The arguments are stored under the fields buProcessor, dbHelper and api. A factory must pass
     * them in the declared order: api, bp, dbh.
     */
    public PresenterMyCircleImpl(ICustomerRequestApi api, BuProcessor bp, OrmLiteDBHelper dbh) {
        this.buProcessor = bp;
        this.dbHelper = dbh;
        this.api = api;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(MyCircleView view) {
        this.view = view;
    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {

    }

}
