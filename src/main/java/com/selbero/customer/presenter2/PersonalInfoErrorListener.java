package com.selbero.customer.presenter2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.chat.NetworkErrorHelper;

class PersonalInfoErrorListener implements Response.ErrorListener {
    final PersonalInfoPresenter presenter;

    PersonalInfoErrorListener(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The network error is shown only during an auto-refresh. Otherwise the only visible
        // effect is that loading is hidden.
        if (presenter.appState.isAutoRefresh()) {
            NetworkErrorHelper.showNetworkError(presenter.view.getContext(), error);
        }
        presenter.view.hideLoading();
    }
}
