package com.selbero.customer.presenter;

import com.selbero.customer.views.AddressView;

/**
 * 地址管理器
 */
public interface AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Saves the edited personal info. The location is not sent.
     */
    void savePersonalInfo(String name, String dialectCode, String sexCode,String email,
                          String location, String realName, String cardId);

    /**
     * Shows the stored personal info.
     */
    void loadPersonalInfo();

}
