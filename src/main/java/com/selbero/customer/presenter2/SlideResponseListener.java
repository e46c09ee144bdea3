/*
 * Shows slides on the HomePresenter2 view when the response status code is 1, parsing the body as
 * APISlideInfoList; any other status is dropped without feedback, whether or not it has a message.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APISlideInfoList;

class SlideResponseListener implements Response.Listener<ApiResponse>{

    final HomePresenter2 presenter;

    SlideResponseListener(HomePresenter2 presenter){
        this.presenter = presenter;
    }


    @Override
    public void onResponse(ApiResponse response) {

        if (response.status.code == 1) {
            response.parseAs(APISlideInfoList.class);
            APISlideInfoList slideInfo = (APISlideInfoList) response.data;
            this.presenter.view.showSlides(slideInfo);
        }
    }

}
