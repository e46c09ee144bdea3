/*
 * Screen titled "My contracts" that lists the user's contracts through a UserCenterPresenter.
 * onCreate binds the views, attaches the presenter and starts a load. Results arrive at
 * showContracts or at one of the failure callbacks, which switch between the list, an empty-state
 * prompt and a tap-to-retry failure layout. Tapping a row opens ContractDetailActivity with that
 * Contract, and the bottom button opens an ArticleDetailActivity page.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.Contract;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.views.ContractListView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.contract.ContractDetailActivity;
import com.selbero.customer.views.adapter.ContractListAdapter;

import java.util.ArrayList;

public class ServiceLawyerInfoActivity extends BaseActivity implements ContractListView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.contract_list_listView)
    ListView mListView;
    @Bind(R.id.contract_list_prompt)
    TextView mPromptText;

    /**
     * Last list handed to showContracts, kept so row taps can look the contract up by position. It
     * is null until the first result arrives.
     */
    private ArrayList<Contract> contracts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        ButterKnife.bind(this);
        contractPresenter = activityComponent.getUserCenterPresenter();
        contractPresenter.attachView(this);
        mMiddleText.setText("我的合同");
        // The adapter is created before onRefresh starts the load, because showContracts uses it.
        contractAdapter = new ContractListAdapter(this);
        onRefresh();
    }

    private void onRefresh() {
        // The failure layout is hidden before each load, so a retry starts without the error
        // showing. showContractsFailed shows it again if the load fails.
        mLoadFailLayout.setVisibility(View.GONE);
        contractPresenter.loadContractList();
    }

    @Override
    public void showContracts(ArrayList<Contract> items) {
        contracts = items;
        // A null list and an empty list both hide the list and show the prompt text.
        if (items == null || items.size() == 0) {
            mListView.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.GONE);
            mPromptText.setVisibility(View.VISIBLE);
        } else {
            mPromptText.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // The same adapter is filled and set again on every non-empty result.
            contractAdapter.setContracts(items);
            mListView.setAdapter(contractAdapter);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showContractsFailed() {
        mListView.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A failed request shows the same retry state as a failed contract load.
     */
    @Override
    public void onRequestFailed() {
        showContractsFailed();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The whole failure layout is the retry target, and tapping it reloads the same way onCreate
     * did.
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView(){
        onRefresh();
    }

    @OnClick(R.id.contract_list_btn)
    void clickStartMediation() {
        // Opens a fixed web page in ArticleDetailActivity, passed under the "webUrl" extra.
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("webUrl", "http://app.service.example/contractGuide.html");
        startActivity(intent);
    }
    @OnItemClick(R.id.contract_list_listView)
    void onItemClick(int position) {
        // contracts is null before the first result arrives. Positions match the adapter's rows,
        // because both were filled from the same list in showContracts.
        if (contracts == null || contracts.get(position) == null) {
            showToastShort("数据有误");
        } else {
            Intent intent = new Intent(ServiceLawyerInfoActivity.this, ContractDetailActivity.class);
            // putExtra needs the Contract to be Serializable or Parcelable for this call to
            // compile.
            intent.putExtra("contract", contracts.get(position));
            startActivity(intent);
        }
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    /**
     * Both are set in onCreate before the first load starts.
     */
    private ContractListAdapter contractAdapter;
    UserCenterPresenter contractPresenter;
}
