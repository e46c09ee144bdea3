/*
 * Volley error listener that answers any failed city-data request by showing a fixed toast on the
 * presenter's view.
 */
package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CityErrorListener implements Response.ErrorListener {

    final HomePresenter2 presenter;

    CityErrorListener(HomePresenter2 presenter){
        this.presenter = presenter;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.view.showToast("获取城市数据失败");
    }

}
