/*
 * Receives index-card results for HomePresenter through the ViewSuccessListener wrapper. A parsed
 * list that has a fast-find-lawyer entry is stored in the SessionManager together with its product
 * list and then shown; otherwise the index-card error is shown.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.entity.APIIndexCardList;

class IndexCardListener implements ViewSuccessListener.ResultCallback {
    final HomePresenter presenter;

    IndexCardListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiResponse apiResponse) {
        apiResponse.parseAs(APIIndexCardList.class);
        APIIndexCardList response = (APIIndexCardList) apiResponse.data;
        // A missing fast-find-lawyer entry counts as a failure even when the rest of the reply
        // parsed.
        if (response == null || response.getFastFindLawyer() == null) {
            presenter.view.showIndexCardError();
        } else {
            presenter.configStore.setIndexCards(response);
            presenter.configStore.setProducts(response.getAllProductList());
            presenter.view.setIndexCardsVisible(true);
            presenter.view.showIndexCards();
        }
    }
}
