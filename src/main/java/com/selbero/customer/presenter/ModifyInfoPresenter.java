package com.selbero.customer.presenter;

import com.selbero.customer.views.ModifyInfoView;

public interface ModifyInfoPresenter extends BasePresenter<ModifyInfoView> {
    /**
     * Both updates take the new value as a single string.
     */
    void updateNickname(String nickName);

    void updatePhone(String phone);
}
