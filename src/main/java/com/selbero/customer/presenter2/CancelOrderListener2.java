/*
 * Handles the cancel-order reply for LawyerSelectPresenter. Status code 5011 leads to
 * showCancelFailed with the parsed lawyer and the server message, and every other code ends the
 * cancel with onCancelFinished.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APILawyerInfo;

class CancelOrderListener2 implements Response.Listener<ApiResponse> {
    final LawyerSelectPresenter presenter;

    CancelOrderListener2(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        if (apiResponse.status.code == 5011) {
            APILawyerInfo lawyerInfo = apiResponse.parseAs(APILawyerInfo.class);
            // If the body does not parse to lawyer info, code 5011 shows nothing at all.
            if (lawyerInfo != null) {
                presenter.view.showCancelFailed(lawyerInfo.lawyerInfo, apiResponse.status.message);
            }
        } else {
            presenter.view.onCancelFinished();
        }
    }
}
