package com.selbero.customer.views;

import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.APIOrderStatus;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.entity.APIUPayInfo;

import java.util.ArrayList;

/**
 * View of LocationPresenter: the lawyer tip (reward) pay page.
 */
public interface LocationView extends BaseView {
    void showAccountList(APIUAccountList accountList);

    void setPayInfo(APIUPayInfo.PayInfo payInfo);

    void showPayInfo(APIUPayInfo.PayInfo payInfo);

    void setRewardOptions(ArrayList<APIConfig.Tag> tags);

    void showOrderStatus(APIOrderStatus status);

    void onLoadFailed();

    void onPaySuccess();

    /**
     * Called by PayRewardLawyerAdapter when a reward option is tapped.
     */
    void onTagSelected(APIConfig.Tag tag);

    /**
     * Called by AlipayPayer after a successful payment (pay flag 1).
     */
    void onLocationPaySuccess();
}
