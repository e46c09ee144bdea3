/*
 * Shows the grabbed lawyer list from a status-1 reply on LawyerSelectPresenter's view. Other
 * codes, and a body that does not parse, leave the view unchanged.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APILawyerList;

class GrabLawyerListListener implements Response.Listener<ApiResponse> {
    final LawyerSelectPresenter presenter;

    GrabLawyerListListener(LawyerSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        if (apiResponse.status.code == 1) {
            // Here the parsed object comes from parseAs's return value rather than from data.
            APILawyerList lawyerListRes = apiResponse.parseAs(APILawyerList.class);
            if (lawyerListRes != null) {
                presenter.view.showGrabLawyerList(lawyerListRes.grabLawyerList);
            }
        }
    }
}
