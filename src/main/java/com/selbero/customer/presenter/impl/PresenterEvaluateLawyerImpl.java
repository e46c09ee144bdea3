/*
 * Presenter for EvaluateLawyerView that lets the user pick up to three impression tags and submits
 * a lawyer rating. loadLawyerInfo takes the tags from buProcessor's config and builds a parallel
 * list of flags that setScore toggles. submitEvaluation joins the selected tag codes and calls one
 * of two endpoints chosen by ratingType. attachView must come first, and loadLawyerInfo must
 * succeed before setScore.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterEvaluateLawyer;
import com.selbero.customer.views.EvaluateLawyerView;

import java.util.ArrayList;

public class PresenterEvaluateLawyerImpl implements PresenterEvaluateLawyer {

    private ErrorRespParser<EvaluateLawyerView> errorParser;

    private final ICustomerRequestApi api;
    private final BuProcessor buProcessor;
    EvaluateLawyerView view;

    /**
     * Same list object as the config's tagsTips, not a copy.
     */
    ArrayList<APIConfig.Tag> tags;
    /**
     * Holds one flag per entry of tags, in the same order; index i marks whether tags.get(i) is
     * selected.
     */
    ArrayList<Boolean> tagSelected;


    public PresenterEvaluateLawyerImpl(ICustomerRequestApi REST, BuProcessor processor) {
        api = REST;
        buProcessor = processor;
        errorParser = new ErrorRespParser<>();
    }

    @Override
    public void init() {

    }

    @Override
    public void attachView(EvaluateLawyerView v) {
        view = v;
        errorParser.setView(view);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadLawyerInfo() {
        // 律师印象标签
        tags = buProcessor.getConfig().tagsTips;
        // With no tags the error shows and tagSelected stays as it was, null if never loaded.
        if (tags == null) {
            view.showError("tagsTips is null");
        } else {
            tagSelected = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                tagSelected.add(false);
            }

            view.showTags(tags, tagSelected);
        }
    }

    // 切换标签选中状态
    @Override
    public void setScore(int position) {
        // 切换到已选3项时禁用
        int selectNumber = 0;
        // With three already chosen, only unselecting is allowed. Example: flags [true, false,
        // true, true] at position 1 show the error, while at position 0 the flag turns off,
        // leaving two.
        for (int i = 0; i < tagSelected.size(); i++) {
            if (tagSelected.get(i)) {
                selectNumber++;
            }
        }
        // 达到3项时禁用
        if (selectNumber == 3 && !tagSelected.get(position)) {
            // 不切换选中状态，弹出框
            view.showError("\u5f8b\u5e08\u5370\u8c61\u6700\u591a\u9009\u62e93\u9879");
        } else {
            // position must be a valid index into tagSelected.
            tagSelected.set(position, !tagSelected.get(position));

            view.showTags(tags, tagSelected);
        }
    }

    @Override
    public void submitEvaluation(final int ratingType, final String orderNo, String lawyerId, String score,
                                 String tipNumber, String noLateScore, String contentScore,
                                 String attitudeScore) {
        // 校验选中的标签数
        final ArrayList<APIConfig.Tag> selectedTags = new ArrayList<>();

        // check valid
        if (tags != null && tagSelected != null) {
            // Skipped when tags were never loaded, which submits with no tag codes.
            for (int i = 0; i < tagSelected.size(); i++) {
                if (tagSelected.get(i)) {
                    selectedTags.add(tags.get(i));
                }
            }
        }

        // Repeats the limit that setScore enforces and rejects before any request is sent.
        if (selectedTags.size() > 3) {
            view.showError("\u5f8b\u5e08\u5370\u8c61\u6700\u591a\u9009\u62e93\u9879");
            return;
        }

        String tagCodes = "";
        for (APIConfig.Tag tag : selectedTags) {
            tagCodes += tag.code + ",";
        }

        if (!TextUtils.isEmpty(tagCodes)) {
            // Drops the trailing comma: codes "A" and "B" build "A,B," and become "A,B"; no
            // selections leave "".
            tagCodes = tagCodes.substring(0, tagCodes.length() - 1);
        }

        // Transport errors in both branches go to errorParser, which reports to the view set in
        // attachView.
        view.showToast(view.getContext().getString(R.string.loading));

        // ratingType 2 calls submitEvaluation with contentScore before tipNumber, noLateScore and
        // tagCodes; any other value calls submitEvaluationWithExtra, which also sends
        // attitudeScore.
        if (ratingType == 2) {
            api.submitEvaluation(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData response) {
                    view.hideLoading();

                    // Only code 1 counts here, and the server message is shown even if empty.
                    if (response.status.code == 1) {
                        view.setStarRating(ratingType);
                    } else {
                        view.showError(response.status.message);
                    }
                }
            }, errorParser, orderNo, lawyerId, contentScore, tipNumber, noLateScore, tagCodes);

        } else {
            api.submitEvaluationWithExtra(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData response) {
                    view.hideLoading();

                    // This endpoint also treats code 5013 as success; other codes show the message
                    // only when it is non-empty.
                    if (response.status.code == 1 || response.status.code == 5013) {
                        view.setStarRating(ratingType);
                    } else {
                        if (!TextUtils.isEmpty(response.status.message)) {
                            view.showError(response.status.message);
                        }
                    }
                }
            }, errorParser, orderNo, lawyerId, tagCodes, tipNumber, noLateScore, contentScore, attitudeScore);
        }
    }
}
