package com.selbero.customer.presenter;

import com.selbero.customer.views.SwitchView;

/**
 * Upgrade check, config refresh and index card loading; none takes an id.
 */
public interface SwitchPresenter extends BasePresenter<SwitchView> {

    void checkUpgrade(String version);

    void refreshConfig(boolean hint);

    void loadIndexCards(boolean force);
}
