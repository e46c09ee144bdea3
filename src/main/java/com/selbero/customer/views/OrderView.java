package com.selbero.customer.views;

import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;
import com.selbero.customer.entity.nservice.FB_OrderStatus;

import java.util.ArrayList;

/**
 * View of OrderPresenter: the order pay page.
 */
public interface OrderView extends BaseView {
    void showOrderStatus(APIOrderStatus status);

    void showOrderStatus(FB_OrderStatus status);

    void showAccounts(APIUAccountList accountList);

    void showPayInfo(APIUPayInfo.PayInfo payInfo);

    void showPayChannel(APIUPayInfo.PayInfo payInfo);

    void showRewardOptions(ArrayList<APIConfig.Tag> tags);

    /**
     * Status 5021: the login is no longer valid.
     */
    void showAuthRequired();

    void showLoadError();

    void showPayError();

    void showError(String msg);

    void onPaySuccess();

    /**
     * Called by PayRewardLawyerAdapter when a reward option is tapped.
     */
    void onTagSelected(APIConfig.Tag tag);

    /**
     * Called by AlipayPayer after a successful order payment (pay flag 1).
     */
    void onOrderPaySuccess();
}
