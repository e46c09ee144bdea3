/*
 * Lists the user's contracts and opens the detail screen for the one tapped. onCreate attaches the
 * activity as the presenter's view and asks UserCenterPresenter for the list. The presenter
 * answers through the ContractListView methods, which switch between the list, an empty prompt and
 * a retry layout. Tapping the retry layout asks again, and the write-contract button opens a guide
 * page.
 */
package com.selbero.customer.views.activity.contract;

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
import com.selbero.customer.views.adapter.ContractListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 我的合同
 */
public class ContractListActivity extends BaseActivity implements ContractListView {

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.contract_list_listView)
    ListView mListView;
    @Bind(R.id.contract_list_prompt)
    TextView mPromptText;


    /**
     * Holds the last list given to showContracts, which onItemClick reads by position.
     */
    private ArrayList<Contract> contracts;

    private ContractListAdapter adapter;

    UserCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        ButterKnife.bind(this);

        // The presenter must be attached before onRefresh because it reports back through this
        // view.
        presenter = activityComponent.getUserCenterPresenter();
        presenter.attachView(this);

        mMiddleText.setText("我的合同");

        // The adapter is created once; showContracts only replaces its data.
        adapter = new ContractListAdapter(this);

        onRefresh();

    }

    /**
     * 刷新以及重新加载
     */
    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        onRefresh();
    }

    /**
     * 【我要写合同】
     */
    @OnClick(R.id.contract_list_btn)
    void clickStartMediation() {
        // Records an analytics event, then opens ArticleDetailActivity with the guide page URL
        // under the webUrl key.
        MobclickAgent.onEvent(getContext(), "我要写合同");
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("webUrl", "http://guide.example/contractGuide.html");
        startActivity(intent);
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }
    /**
     * hideLoading and dismissLoading both close the same loading dialog.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showContractsFailed() {
        // Shows the retry layout, whose click calls onRefresh again.
        mListView.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestFailed() {
        // A failed request is shown the same way as a failed contract load.
        showContractsFailed();
    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void showContracts(ArrayList<Contract> contracts) {
        this.contracts = contracts;
        // A null or empty list shows the prompt text and hides both the list and the retry layout.
        if (contracts == null || contracts.size() == 0) {
            mListView.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.GONE);
            mPromptText.setVisibility(View.VISIBLE);
        } else {
            mPromptText.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            adapter.setContracts(contracts);
            // The adapter is set on the list again after each non-empty result.
            mListView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading(String msg) {
        // Opens the loading dialog that hideLoading later dismisses.
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @OnItemClick(R.id.contract_list_listView)
    void onItemClick(int pos) {
        // pos is used directly as the index. Both the list and the item must be non-null, or a
        // data-error toast is shown.
        if (contracts != null && contracts.get(pos) != null) {
            Intent intent = new Intent(this, ContractDetailActivity.class);
            // ContractDetailActivity reads this extra with getSerializableExtra under the same
            // key.
            intent.putExtra("contract", contracts.get(pos));
            startActivity(intent);
        } else {
            showToastShort("数据有误");
        }
    }

    /**
     * Hides the failure layout before asking the presenter again. showContractsFailed shows it
     * once more if loading fails.
     */
    private void onRefresh() {
        mLoadFailLayout.setVisibility(View.GONE);
        presenter.loadContractList();
    }

}
