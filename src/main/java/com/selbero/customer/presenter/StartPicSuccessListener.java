/*
 * Handles the start-picture reply: after parsing it as APIGetStartPic, it downloads the image only
 * when version and URL are both non-empty and the version differs from the manager's.
 */
package com.selbero.customer.presenter;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.api.ApiResponse;
import com.selbero.customer.entity.APIGetStartPic;

class StartPicSuccessListener implements Response.Listener<ApiResponse> {

    final WelcomeBgUpdater updater;

    StartPicSuccessListener(WelcomeBgUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onResponse(ApiResponse response) {
        response.parseAs(APIGetStartPic.class);

        APIGetStartPic data = (APIGetStartPic) response.data;
        if (null != data) {
            if (!TextUtils.isEmpty(data.imgVersion)
                    && !TextUtils.isEmpty(data.imgUrl)) {
                // The new version is recorded before the download starts, so the download listener
                // can persist it; after the updater has reset the version to "", any non-empty
                // server version triggers a download.
                if (!updater.manager.version.equals(data
                        .imgVersion)) {
                    updater.manager.version = data.imgVersion;
                    updater.manager.download(data.imgUrl);
                }
            }
        }
    }
}
