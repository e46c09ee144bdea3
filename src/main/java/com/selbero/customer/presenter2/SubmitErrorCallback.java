/*
 * Handles a failed feedback submission: whatever the error, it hides the loading dialog opened by
 * SubmitPresenter.submitFeedback and shows a fixed failure toast.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorCallback implements Response.ErrorListener {
    final SubmitPresenter presenter;

    SubmitErrorCallback(SubmitPresenter submitPresenter) {
        this.presenter = submitPresenter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.presenter.view.hideLoading();
        this.presenter.view.showToast("提交失败,服务器维护中...");
    }
}
