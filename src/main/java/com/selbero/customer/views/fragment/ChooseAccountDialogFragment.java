/*
 * Shows a list of accounts in a dialog and reports the account the user taps. Callers set the
 * account list, the listener and dismissOnSelect before the view is created. onViewCreated builds
 * a ChooseAccountAdapter, fills it from the account list and attaches an AccountItemClickListener.
 * That listener reads the package-private listener, accountAdapter and dismissOnSelect fields and
 * calls dismissSafely. The back button closes the dialog through onClick.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.adapter.ChooseAccountAdapter;
import com.selbero.customer.views.customview.ScrollListView;

public class ChooseAccountDialogFragment extends BaseDialogFragment {
    private APIUAccountList accountList;
    private ScrollListView accountListView;
    private ImageButton backButton;
    /**
     * These three fields are package-private so that AccountItemClickListener can read them.
     */
    ChooseAccountAdapter accountAdapter;
    OnAccountSelectedListener listener;
    /**
     * Starts as true, so a selection closes the dialog unless setDismissOnSelect(false) is called.
     */
    boolean dismissOnSelect = true;

    public static ChooseAccountDialogFragment newInstance() {
        return new ChooseAccountDialogFragment();
    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(APIUAccountList.Acc account);
    }

    public ChooseAccountDialogFragment() {
    }

    final void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ex) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(),
                    ChooseAccountDialogFragment.TAG);
        }
    }

    public void setAccounts(APIUAccountList accounts) {
        accountList = accounts;
    }

    public void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setDismissOnSelect(Boolean dismiss) {
        this.dismissOnSelect = dismiss;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then the back-button id is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.chooseDialog_backBtn:
                dismissSafely();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_choose_account_listview, container, true);
        backButton = (ImageButton) view.findViewById(R.id.chooseDialog_backBtn);
        accountListView = (ScrollListView) view.findViewById(R.id.accounts_listview);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists only from here on, so accountAdapter is null until the view has been
        // created. Row taps can only arrive after this point.
        accountAdapter = new ChooseAccountAdapter(getActivity());
        accountListView.setAdapter(accountAdapter);
        accountListView.setOnItemClickListener(new AccountItemClickListener(this));

        // With no account data, only a toast is shown. The adapter gets no rows and the back
        // button gets no click listener.
        if (accountList == null) {
            showToast("无效的账户数据");
        } else {
            accountAdapter.setAccounts(accountList.accounts);
            ActionGuard.guard(accountListView);

            backButton.setOnClickListener(this);
        }
    }
}
