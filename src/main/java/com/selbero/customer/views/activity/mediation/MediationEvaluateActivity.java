/*
 * Collects a user's rating of a lawyer for a mediation order and sends it through the injected
 * PresenterMediationEvaluate, which reports back through the MediationEvaluateView methods.
 * onCreate reads the order from the intent and shows one or two rating widgets to match the
 * evaluation items in the app's API config. submitEvaluate checks the order and the ratings, then
 * files each visible widget's score under pct or ps according to its type, and passes both to the
 * presenter. onEvaluateSuccess ends the screen with result code 9002.
 */
package com.selbero.customer.views.activity.mediation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.entity.APIConfig.EvaluateItem;
import com.selbero.customer.entity.MediationOrder;
import com.selbero.customer.presenter.PresenterMediationEvaluate;
import com.selbero.customer.views.MediationEvaluateView;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.customview.ViewCustomRatingEvaluate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MediationEvaluateActivity extends BaseActivity implements MediationEvaluateView {

    TextView titleText;
    EditText evaluateText;
    ViewCustomRatingEvaluate evaluateItem1;
    ViewCustomRatingEvaluate evaluateItem2;

    PresenterMediationEvaluate presenter;
    private MediationOrder order;

    /**
     * With no config or an empty list, both widgets keep their layout visibility and get no rating
     * info. With more than two items, only the first two are used, so that branch matches the
     * two-item case.
     */
    private void bindEvaluateItems() {
        if (appData.getApiConfig() == null || appData.getApiConfig().lawyerServicePj == null
                || appData.getApiConfig().lawyerServicePj.size() == 0) {
            return;
        }
        ArrayList<EvaluateItem> temp = appData.getApiConfig().lawyerServicePj;
        if (temp.size() == 1) {
            evaluateItem1.setVisibility(View.VISIBLE);
            evaluateItem2.setVisibility(View.GONE);
            evaluateItem1.setRatingInfo(temp.get(0));
        } else if (temp.size() == 2) {
            evaluateItem1.setVisibility(View.VISIBLE);
            evaluateItem2.setVisibility(View.VISIBLE);
            evaluateItem1.setRatingInfo(temp.get(0));
            evaluateItem2.setRatingInfo(temp.get(1));
        } else {
            evaluateItem1.setVisibility(View.VISIBLE);
            evaluateItem2.setVisibility(View.VISIBLE);
            evaluateItem1.setRatingInfo(temp.get(0));
            evaluateItem2.setRatingInfo(temp.get(1));
        }
    }

    @Override
    public void onEvaluateSuccess() {
        toastMessage("评价成功");
        setResult(9002);
        finish();
    }

    @Override
    public void showError(String text) {
        displayError(text);
    }

    @Override
    public void showToast(String text) {
        toastMessage(text);
    }

    void submitEvaluate() {
        // order comes from an intent extra in onCreate and may be null, so nothing is sent until
        // it and its lawyer both have ids.
        if (order == null || TextUtils.isEmpty(order.id) || order.lawyerInfo == null || TextUtils.isEmpty(order.lawyerInfo.id)) {
            toastMessage("orderId or LawyerInfo is null");
            return;
        }
        String evaluateContent = evaluateText.getText().toString();
        // A rating of 0 counts as unrated. Item 1 is always checked, and item 2 only when it is
        // visible.
        if (evaluateItem1.getRatingNum() == 0) {
            toastMessage("请评价律师的服务态度");
        } else if (evaluateItem2.getVisibility() == View.VISIBLE && evaluateItem2.getRatingNum() == 0) {
            toastMessage("请评价律师的专业知识");
        } else {
            // A score whose type no shown widget has stays an empty string. Example: item 1 of pct
            // type rated 4 and item 2 of ps type rated 5 give pctScore "4" and psScore "5"; if
            // both items have the same type, item 2's score overwrites item 1's.
            String pctScore = "";
            String psScore = "";

            if (evaluateItem1.isPctType()) {
                pctScore = "" + evaluateItem1.getRatingNum();
            } else if (evaluateItem1.isPsType()) {
                psScore = "" + evaluateItem1.getRatingNum();
            }
            // A hidden second widget adds no score.
            if (evaluateItem2.getVisibility() != View.VISIBLE) {
                // only the first item is shown
            } else if (evaluateItem2.isPctType()) {
                pctScore = "" + evaluateItem2.getRatingNum();
            } else if (evaluateItem2.isPsType()) {
                psScore = "" + evaluateItem2.getRatingNum();
            }
            MobclickAgent.a(getContext(), "mediation_evaluate_submit");
            presenter.evaluate(order.id, order.lawyerInfo.id, evaluateContent, psScore, pctScore);
        }
    }

    void finishEvaluate() {
        MobclickAgent.a(getContext(), "mediation_evaluate_back");
        finish();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968589);
        ButterKnife.inject(this);
        presenter = appComponent.mediationEvaluatePresenter();
        presenter.attachView(this);

        titleText.setText("提交评价");
        // May be null when the extra is missing; submitEvaluate guards against this.
        order = (MediationOrder) getIntent().getSerializableExtra("intent_key_mediation_order");

        bindEvaluateItems();
    }
}
