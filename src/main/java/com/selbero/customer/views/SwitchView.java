package com.selbero.customer.views;

import com.selbero.customer.entity.APIUpgrade;

/**
 * View of the start-up presenter: config, index cards, first-open tip and upgrade state.
 */
public interface SwitchView extends BaseView {
    void showFirstOpen(boolean firstOpen);

    void showFirstOpenTip();

    void onConfigFailed();

    void setConfigLoaded(boolean loaded);

    void showIndexCards();

    void setIndexCardsVisible(boolean visible);

    void showIndexCardError();

    void showUpgrade(APIUpgrade upgrade);

    void setUpgradeState(boolean upgrading);
}
