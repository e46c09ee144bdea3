/*
 * Shows the consultation categories as a list. onCreate reads the cached products and the
 * configured product tags from sessionManager, groups products under each tag and hands the
 * non-empty groups to DomainListAdapter. showProduct and the bottom find-lawyer button both open
 * QuickSubmitOrderActivity and pass on the discount from the launching intent, which onNewIntent
 * refreshes. The find-lawyer path first requires apiService to report a login, otherwise it opens
 * the login screen through dismissLoading. A pay-cancel broadcast closes the screen.
 */
package com.selbero.customer.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.SimpleProductTagInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.views.DomainView;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.adapter.DomainListAdapter;

import java.util.ArrayList;

/**
 * 产品列表Activity
 */
public class DomainListActivity extends BaseActivity implements DomainView {

    @Bind(R.id.title_middle_text)
    TextView mTitle;
    @Bind(R.id.domain_listView)
    ListView mListView;
    @Bind(R.id.domain_find_lawyer)
    Button mBtnFastLawyer;

    /**
     * Obtained from activityComponent in onCreate, attached to this view and also handed to the
     * adapter.
     */
    ProductCardPresenter presenter;

    DomainListAdapter adapter;
    /**
     * Products cached in sessionManager; null until onCreate reads them.
     */
    ArrayList<SimpleProduct> products = null;
    /**
     * Discount forwarded to order submission; 10 when the launching intent has no
     * intent_key_order_discount extra.
     */
    int discount = 10;
    /**
     * One entry per configured tag that matched at least one product, kept in the order of the
     * configured tags.
     */
    ArrayList<SimpleProductTagInfo> tagInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_domain_list);
        // Must follow setContentView so the bound views exist; mTitle and the other view fields
        // are null before this call.
        ButterKnife.bind(this);
        mTitle.setText("咨询分类");
        presenter = activityComponent.getProductCardPresenter();
        presenter.attachView(this);

        products = sessionManager.getProducts();
        // Read here and again in onNewIntent, so the most recent launching intent decides the
        // discount.
        discount = getIntent().getIntExtra("intent_key_order_discount", 10);
        ArrayList<APIConfig.Tag> productTags = sessionManager.getConfig().productTags;
        // Without products or without any configured tag, no adapter is set and only a toast is
        // shown.
        if (null == products || productTags == null || productTags.size() == 0) {
            showMessage("allSimpleProductLis  productTags is null");
        } else {
            // Hides the bottom button when no fast-find-lawyer product id is cached, because
            // clickBottomBtn copies that id into the order.
            if (sessionManager == null || sessionManager.getIndexCards() == null || sessionManager.getIndexCards().getFastFindLawyer() == null
                    || TextUtils.isEmpty(sessionManager.getIndexCards().getFastFindLawyer().productId)) {
                mBtnFastLawyer.setVisibility(View.GONE);
            }

            adapter = new DomainListAdapter(this, presenter, apiService);
            tagInfos = new ArrayList<>();
            // 按标签归类产品，一个产品可属于多个以 "#/#" 分隔的标签
            for (int i = 0; i < productTags.size(); i++) {
                SimpleProductTagInfo info = new SimpleProductTagInfo();
                info.productTag = productTags.get(i).code;
                info.name = productTags.get(i).name;
                for (int y = 0; y < products.size(); y++) {
                    if (!TextUtils.isEmpty(products.get(y).productTag)) {
                        // For example a product tagged "a#/#b" is added to both the a group and
                        // the b group; a code repeated within one product's string adds that
                        // product once per repeat.
                        String[] pt = products.get(y).productTag.split("#/#");
                        for(int z = 0; z < pt.length; z++){
                            if (pt[z].equals(productTags.get(i).code)) {
                                info.allProductList.add(products.get(y));
                            }
                        }
                    }
                }
                // Tags that matched no product are dropped so the adapter receives no empty
                // groups.
                if (info.allProductList.size() != 0) {
                    tagInfos.add(info);
                }
            }
            adapter.setTagInfos(tagInfos);
            mListView.setAdapter(adapter);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the next line would reread
        // the old extra.
        setIntent(intent);
        discount = getIntent().getIntExtra("intent_key_order_discount", 10);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers the pay-cancel action so onBroadcastReceived receives it. A cancelled payment then
        // closes this list.
        intentFilter.addAction("com.selbero.customer.pay_cancel");
    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        // Any other action delivered here is ignored.
        if ("com.selbero.customer.pay_cancel".equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    public void showProduct(SimpleProduct simpleProduct) {
        // Logs an analytics event labelled with the product title before the order screen starts.
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "咨询分类之各子产品按钮", simpleProduct.title);
        Intent intent = new Intent(this, QuickSubmitOrderActivity.class);
        intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
        // The discount this screen received is forwarded unchanged.
        intent.putExtra("intent_key_order_discount", discount);
        startActivity(intent);
    }

    @OnClick(R.id.title_left_btn)
    void leftBtnClick() {
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "订单管理之返回");
        finish();
    }

    @OnClick(R.id.domain_find_lawyer)
    void clickBottomBtn() {
        // Returns early when not logged in; onRefresh has then already opened the login screen.
        if (onRefresh()) {
            com.umeng.analytics.MobclickAgent.onEvent(getContext(), "不清楚分类问律师");
            SimpleProduct simpleProduct = new SimpleProduct();
            // Builds the order's product from the cached fast-find-lawyer card and stores it in
            // the shared order form before the order screen opens.
            simpleProduct.productType = "0";
            simpleProduct.productId = sessionManager.getIndexCards().getFastFindLawyer().productId;
            simpleProduct.title = sessionManager.getIndexCards().getFastFindLawyer().title;
            sessionManager.getOrderForm().setSimpleProduct(simpleProduct);
            Intent intent = new Intent(this, QuickSubmitOrderActivity.class);
            intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
            intent.putExtra("intent_key_order_discount", discount);
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showMessage(String errMsg) {
        showToastShort(errMsg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dismissLoading() {
        // Opens LoginActivity; onRefresh calls this when apiService reports no login.
        startActivity(new Intent(this, LoginActivity.class));
    }

    // 已登录返回 true，否则跳转登录页
    private boolean onRefresh() {
        if (apiService.isLoggedIn()) {
            return true;
        } else {
            dismissLoading();
            return false;
        }
    }

}
