package com.selbero.customer.views;

import com.selbero.customer.entity.APIPersonalInfo;

/**
 * View of the personal info screen.
 */
public interface AddressView extends BaseView {
    void showPersonalInfo(APIPersonalInfo info);

    void onPersonalInfoUpdated(APIPersonalInfo info);

    void showToast(String msg);
}
