package com.selbero.customer.presenter;

import com.selbero.customer.views.SwitchView;

/**
 * All three calls change view state; none takes an id.
 */
public interface SwitchPresenter extends BasePresenter<SwitchView> {

    void showTitle(String title);

    void setLoading(boolean visible);

    void setEnabled(boolean enabled);
}
