/*
 * Loads an order's detail over the API and passes it to an attached OrderDetailView, and writes
 * UserMessage changes back to the local OrmLite database. The view field starts null and is set
 * only by attachView. attachView must therefore run before loadOrder, because loadOrder and its
 * Volley callbacks all dereference the view. The same attachView call also hands the view to both
 * response parsers. Each network reply first ends the loading state, then branches on the status
 * code.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APIOrderDetail;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterOrderDetail;
import com.selbero.customer.views.OrderDetailView;

public class PresenterOrderDetailImpl implements PresenterOrderDetail {

    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    private final OrmLiteDBHelper dbHelper;

    private final SuccessRespParser<OrderDetailView> successParser;
    private final ErrorRespParser<OrderDetailView> errorParser = new ErrorRespParser<>();

    OrderDetailView view;



    public PresenterOrderDetailImpl(ICustomerRequestApi api, BuProcessor buProcessor, OrmLiteDBHelper dbHelper) {
        this.api = api;
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
        // The callback reads the view field when a reply arrives, not when the parser is built, so
        // it uses whatever view attachView set last.
        successParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                view.showError("申请成功");
            }

        });
    }

    @Override
    public void init() {

    }

    @Override
    public void showOrderMessage(UserMessage userMessage) {
        // OrmLite's runtime-exception DAO matches the row by the entity's id, and it throws an
        // unchecked exception instead of SQLException on failure.
        dbHelper.getRuntimeExceptionDao(UserMessage.class).update(userMessage);
    }

    @Override
    public void attachView(OrderDetailView v) {
        view = v;
        successParser.setView(view);
        errorParser.setView(view);
    }

    @Override
    public void loadOrder(String orderId) {
        // Requires attachView to have run first; otherwise this line throws NullPointerException
        // on the null view field.
        view.showToast(view.getContext().getString(R.string.loading));
        api.requestByIdF(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData resp) {
                view.hideLoading();
                // Status 1 is the success path: parseResult fills resp.data with an
                // APIOrderDetail, which the cast then reads. Any other code with a non-empty
                // message asks the view to refresh. A code with no message changes nothing beyond
                // hiding the loading state.
                if (resp.status.code == 1) {
                    resp.parseResult(APIOrderDetail.class);
                    APIOrderDetail detail = (APIOrderDetail) resp.data;
                    view.showOrderDetail(detail);
                } else if (!TextUtils.isEmpty(resp.status.message)) {
                    view.onOrderRefreshed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                // A transport failure takes the same refresh path as a server error that carries a
                // message.
                view.onOrderRefreshed();
            }
        }, orderId);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
