/*
 * Service catalogue screen. onCreate binds the views, attaches a ProductListPresenter and asks it
 * for products. showProductList takes the returned list, puts the session's special products on
 * top and fills the adapter. A row tap hands that row's container to the presenter's
 * onProductInfo. The ProductListView callbacks open the follow-up screens: a product form, a
 * child-product list, mediation, the contract list or login. A failed load shows a layout that
 * retries when tapped.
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
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.nservice.FB_APIProductInfoContainer;
import com.selbero.customer.entity.nservice.FB_APIProductList;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.views.ProductListView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.contract.ContractListActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.adapter.ServiceListAdapter;

import java.util.ArrayList;

public class ServiceListActivity extends BaseActivity implements ProductListView {
    @Bind(R.id.title_middle_text)
    TextView mMiddleText;
    @Bind(R.id.loading_fail_layout)
    RelativeLayout mLoadFailLayout;
    @Bind(R.id.service_list_listView)
    ListView mListView;

    /**
     * Created in onCreate before the first load, and refilled on each showProductList.
     */
    private ServiceListAdapter serviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        ButterKnife.bind(this);
        serviceListPresenter = activityComponent.getProductListPresenter();
        serviceListPresenter.attachView(this);
        mMiddleText.setText("服务列表");
        serviceAdapter = new ServiceListAdapter(this);
        reloadServices();
    }

    private void reloadServices() {
        // The failure layout is hidden before each request, and showNetworkError shows it again if
        // the load fails.
        mLoadFailLayout.setVisibility(View.GONE);
        serviceListPresenter.loadProducts();
    }

    /**
     * Replaces the list with the tap-to-retry layout.
     */
    @Override
    public void showNetworkError() {
        mListView.setVisibility(View.GONE);
        mLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Has the same effect as hideLoading, to which it delegates.
     */
    @Override
    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void showProductList(FB_APIProductList data) {
        // products refers to the response's own list, so the special entries added below also go
        // into that list. A null list becomes an empty one so they can still be added.
        products = data.productListVo;
        if (products == null) {
            products = new ArrayList<FB_APIProductInfoContainer>();
        }
        fillSpecialProducts();
        // When nothing is left, both the list and the failure layout are hidden. This screen has
        // no empty-state prompt.
        if (products == null || products.size() == 0) {
            mListView.setVisibility(View.GONE);
            mLoadFailLayout.setVisibility(View.GONE);
        } else {
            mLoadFailLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // The adapter shows the same list as products, so onItemClick positions index it
            // directly.
            serviceAdapter.setContainers(products);
            mListView.setAdapter(serviceAdapter);
        }
    }

    @Override
    public void showProduct(final FB_Product product) {
        Intent intent;
        // The chosen product goes to ServiceWriteInfoActivity under the "product" extra.
        intent = new Intent(this, ServiceWriteInfoActivity.class);
        intent.putExtra("product", product);
        startActivity(intent);
    }

    @Override
    public void showChildProducts(FB_Product parentProduct, ArrayList<FB_Product> childProducts) {
        // The child list and its parent are passed under "childProducts" and "parentProduct".
        Intent intent = new Intent(this, ServiceChildListActivity.class);
        intent.putExtra("childProducts", childProducts);
        intent.putExtra("parentProduct", parentProduct);
        startActivity(intent);
    }

    @Override
    public void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.loading_fail_layout)
    void clickAgainWebView() {
        reloadServices();
    }

    /**
     * Here openChildProducts opens the mediation screen. reloadServices is what reloads the list.
     */
    @Override
    public void openChildProducts() {
        Intent intent = new Intent(this, MediationMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void openServiceDetail() {
        Intent intent = new Intent(this, ContractListActivity.class);
        startActivity(intent);
    }

    /**
     * 将特殊产品插入列表顶部，类型为"1"的排在类型为"2"的前面
     */
    private void fillSpecialProducts() {
        // Adds nothing unless the session holds a non-empty special-product list.
        if (sessionManager != null && sessionManager.getIndexCards() != null && sessionManager.getIndexCards().getSpecialProductList() != null && sessionManager.getIndexCards().getSpecialProductList().size() != 0) {
            ArrayList<SimpleProduct> simpleProducts = sessionManager.getIndexCards().getSpecialProductList();
            // Each add(0) pushes earlier inserts down, so each pass reverses its own order, and
            // the "1" pass runs last. Specials A(2), B(1), C(2), D(1) over server list [S] give
            // [C, A, S] after the first pass and [D, B, C, A, S] after the second. Other types are
            // skipped.
            for (SimpleProduct simple : simpleProducts) {
                if ("2".equals(simple.productType)) {
                    // Only id, titles, type and the small image URL are copied from the
                    // SimpleProduct; every other field keeps its default.
                    FB_APIProductInfoContainer container = new FB_APIProductInfoContainer();
                    FB_Product product = new FB_Product();
                    product.id = simple.productId;
                    product.bussName = simple.title;
                    product.aliasName = simple.subTitle;
                    product.productType = simple.productType;
                    product.imgUrl = simple.picSmallUrl;
                    container.productDto = product;
                    products.add(0, container);
                }
            }
            for (SimpleProduct simple : simpleProducts) {
                if ("1".equals(simple.productType)) {
                    FB_APIProductInfoContainer container = new FB_APIProductInfoContainer();
                    FB_Product product = new FB_Product();
                    product.id = simple.productId;
                    product.bussName = simple.title;
                    product.aliasName = simple.subTitle;
                    product.productType = simple.productType;
                    product.imgUrl = simple.picSmallUrl;
                    container.productDto = product;
                    products.add(0, container);
                }
            }
        }
    }

    @OnItemClick(R.id.service_list_listView)
    void onItemClick(int position) {
        // position indexes products, which includes the special entries added on top.
        serviceListPresenter.onProductInfo(products.get(position));
    }


    @OnClick(R.id.title_left_btn)
    void finishThis() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Server list with the special entries on top; null until the first showProductList.
     */
    private ArrayList<FB_APIProductInfoContainer> products;
    ProductListPresenter serviceListPresenter;


}
