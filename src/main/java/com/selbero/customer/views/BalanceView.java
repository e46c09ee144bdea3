package com.selbero.customer.views;

import com.selbero.customer.entity.APIBalanceDetail;
import com.selbero.customer.entity.APIUAccountList;

/**
 * View of PaymentPresenter2: the balance screen of one account.
 */
public interface BalanceView extends BaseView {
    void showAccounts(APIUAccountList accountList);

    void showBalanceDetail(APIBalanceDetail detail);

    void onBalanceDetailFailed(boolean showLoading);

    void onAccountsLoadFailed();

    /**
     * Called by AlipayPayer after a successful recharge (pay flag 2).
     */
    void onBalancePaySuccess();
}
