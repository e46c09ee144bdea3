/*
 * Handles the area query answer for HomePresenter2: when the parsed result has a non-empty tree,
 * the tree is turned into a province list that goes into the session, and settings keep both that
 * list and the returned version for the next loadCityVersion.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.AreaConverter;
import com.selbero.customer.entity.APIQueryArea;

import java.util.ArrayList;

class AreaTreeCallback implements ViewSuccessListener.ResultCallback {
    final HomePresenter2 presenter;

    AreaTreeCallback(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onResult(ApiResponse response) {
        response.parseAs(APIQueryArea.class);
        APIQueryArea apiQueryArea = (APIQueryArea) response.data;
        // With a null result or an empty tree nothing is stored, so the saved version stays and is
        // sent again on the next query.
        if (apiQueryArea != null && apiQueryArea.tree != null && apiQueryArea.tree.size() != 0) {
            this.presenter.dataManager.setProvinces((ArrayList) AreaConverter.buildProvinceList(apiQueryArea.tree));
            this.presenter.userManager.put("com.selbero.customershare_key_city_version", apiQueryArea.version);
            this.presenter.userManager.put("com.selbero.customershare_key_city_infos", AreaConverter.buildProvinceList(apiQueryArea.tree));
        }
    }
}
