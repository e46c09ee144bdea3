/*
 * Forwards a tap on a row of the account list to the owning dialog's listener with that row's
 * account from its adapter, then dismisses the dialog if dismissOnSelect is set.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

class AccountItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAccountDialogFragment owner;

    AccountItemClickListener(ChooseAccountDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, a tap does nothing at all, not even a dismiss.
        if (owner.listener != null) {
            owner.listener.onAccountSelected(owner.accountAdapter.getAccount(position));

            if (owner.dismissOnSelect) {
                owner.dismissSafely();
            }
        }
    }
}
