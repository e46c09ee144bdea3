package com.selbero.customer.presenter;

import com.selbero.customer.views.AddressView;

/**
 * 地址管理器
 */
public interface AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Saves one address; all seven fields, postal code included, are strings.
     */
    void saveAddress(String userName, String phone, String province,String city,
                     String distric, String address, String postalCode);

    /**
     * Shows the stored personal info.
     */
    void loadPersonalInfo();

}
