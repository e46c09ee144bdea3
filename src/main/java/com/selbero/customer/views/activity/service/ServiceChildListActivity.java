/*
 * Shows a parent service product's child products as a list under the parent's guide picture and
 * title, and opens ServiceWriteInfoActivity for the chosen child. onCreate gets the data in one of
 * two ways: through ProductDetailPresenter when a product id arrives under productIdExtraKey, or
 * directly from serialized extras. Both paths end in onRefresh, whose ProductDetailView callback
 * showProductChildren stores the parent and children. A row click needs a logged-in session before
 * the presenter is asked to select that child. The showProduct callback logs an analytics event
 * and starts the write-info screen.
 */
package com.selbero.customer.views.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.nservice.FB_APIProductChildrenList;
import com.selbero.customer.entity.nservice.FB_Product;
import com.selbero.customer.presenter.ProductDetailPresenter;
import com.selbero.customer.util.ImageOptionsFactory;
import com.selbero.customer.views.ProductDetailView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.adapter.ServiceChildListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * @Description 子产品列表
 */
public class ServiceChildListActivity extends BaseActivity implements ProductDetailView {
    private static String TAG = ServiceChildListActivity.class.getSimpleName();

    /**
     * These fields are package-visible, not private, so the binder in this package can assign them
     * during ButterKnife.bind.
     */
    @Bind(R.id.title_middle_text) TextView mMiddleText;
    @Bind(R.id.service_childList_listView) ListView mListView;
    @Bind(R.id.iv_guide_pic) ImageView mGuidePicture;

    ProductDetailPresenter presenter;

    private FB_Product parentProduct;
    private ArrayList<FB_Product> childProducts;
    private ServiceChildListAdapter adapter;
    private String flowImageUrl;

    /**
     * The key is built from TAG when the class is initialised, giving
     * "productIdServiceChildListActivity". TAG is declared above and is not a constant, so moving
     * it below this line would turn the key into "productIdnull".
     */
    public static final String productIdExtraKey = "productId" + TAG;

    /**
     * Renders nothing unless a parent is set and the child list is non-empty. Each successful call
     * builds a new adapter instead of updating the old one.
     */
    private void onRefresh() {
        if (parentProduct != null && childProducts != null && childProducts.size() != 0) {
            flowImageUrl = parentProduct.flowimgUrl;
            mGuidePicture.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(flowImageUrl, mGuidePicture, ImageOptionsFactory.buildImageOptions(R.mipmap.main_card));
            // Falls back to a fixed title when the parent has no bussName.
            mMiddleText.setText(TextUtils.isEmpty(parentProduct.bussName) ? "服务列表" : parentProduct.bussName);
            adapter = new ServiceChildListAdapter(this);
            adapter.setProducts(childProducts);
            mListView.setAdapter(adapter);
        }
    }

    /**
     * When not logged in, this starts LoginActivity and returns false, so the tapped row is not
     * acted on and the user must tap again after logging in.
     */
    private boolean ensureLoggedIn() {
        if (sessionManager.isLoggedIn()) {
            return true;
        } else {
            gotoLogin();
            return false;
        }
    }

    public void gotoLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showProductChildren(FB_APIProductChildrenList result) {
        // A partial response is ignored as a whole, so the earlier data and the current screen
        // stay as they were.
        if (result != null && result.product != null && result.childrenProductList != null) {
            parentProduct = result.product;
            childProducts = result.childrenProductList;
            onRefresh();
        }
    }

    @Override
    public void showProduct(FB_Product product) {
        if (product != null) {
            // Reads parentProduct, which must already have been set by showProductChildren or the
            // extras. The analytics event name depends on whether the parent's bussName equals the
            // fixed name checked here.
            if ("合同文书".equals(parentProduct.bussName)) {
                MobclickAgent.onEvent(getContext(), "合同文书子产品", product.bussName);
            } else {
                MobclickAgent.onEvent(getContext(), "非标产品律师见面子产品", product.bussName);
            }
            Intent intent = new Intent(this, ServiceWriteInfoActivity.class);
            intent.putExtra("product", product);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToastShort(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String text) {
        showToastShort(text);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.title_left_btn) void finishThis() {
        finish();
    }

    /**
     * pos indexes childProducts directly; this matches because onRefresh gave the adapter that
     * same list.
     */
    @OnItemClick(R.id.service_childList_listView) void onItemClick(int pos) {
        if (ensureLoggedIn()) {
            presenter.selectProduct(childProducts.get(pos));
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_childlist);
        ButterKnife.bind(this);

        // The presenter is attached before any load starts, so its view callbacks have a target.
        presenter = activityComponent.getProductDetailPresenter();
        presenter.attachView(this);

        // A non-empty id means the children must be fetched. Otherwise the caller must supply
        // "parentProduct" and "childProducts" as serialized extras.
        String childProductId = getIntent().getStringExtra(productIdExtraKey);
        if (!TextUtils.isEmpty(childProductId)) {
            presenter.loadProductChildren(childProductId);
        } else {
            parentProduct = (FB_Product) getIntent().getSerializableExtra("parentProduct");
            childProducts = (ArrayList<FB_Product>) getIntent().getSerializableExtra("childProducts");
            // Without usable extras there is nothing to show, so the activity closes straight
            // away.
            if (parentProduct == null || childProducts == null || childProducts.size() == 0) {
                finish();
            } else {
                onRefresh();
            }
        }
    }
}
