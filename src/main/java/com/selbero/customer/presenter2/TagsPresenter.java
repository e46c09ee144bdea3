/*
 * Runs the lawyer evaluation screen. loadTags takes the impression tags from the session config
 * and starts each one unselected, toggleTag flips a tag while keeping at most three selected, and
 * submitEvaluation joins the selected tag codes and sends them with the ratings. The selected list
 * runs parallel to tags, index for index, so loadTags must run before toggleTag. Results come back
 * through TagSelectCallback or TagUpdateCallback, which read the view field directly.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewErrorListener;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.views.EvaluateView2;

import java.util.ArrayList;
import java.util.Iterator;

public class TagsPresenter implements OrderDetailPresenter {
    /**
     * One flag per tag, in the same order and of the same length as tags; loadTags rebuilds it all
     * false.
     */
    ArrayList<Boolean> selected;
    ArrayList<APIConfig.Tag> tags;
    private final ApiService api;
    private final SessionManager dataManager;
    EvaluateView2 view;
    private final ViewErrorListener<EvaluateView2> viewHolder;

    public TagsPresenter(ApiService apiService, SessionManager dataManager) {
        this.viewHolder = new ViewErrorListener();
        this.api = apiService;
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(EvaluateView2 view) {
        this.view = view;
        this.viewHolder.setView(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void loadTags() {
        // When the config has no tags, tags becomes null and the previous selected list is left as
        // it was.
        this.tags = this.dataManager.getConfig().tagsTips;
        if (this.tags == null) {
            this.view.showToast("tagsTips is null");
            return;
        }
        this.selected = new ArrayList();
        for (int i = 0; i < this.tags.size(); i++) {
            this.selected.add(Boolean.valueOf(false));
        }
        this.view.showTags(this.tags, this.selected);
    }

    @Override
    public void toggleTag(int position) {
        // For example, with flags true, true, true, false, toggling index 3 shows the limit
        // message while toggling index 0 clears that flag; deselecting is always allowed.
        int count = 0;
        for (int i = 0; i < this.selected.size(); i++) {
            if (this.selected.get(i).booleanValue()) {
                count++;
            }
        }
        // at most three tags may be selected at once
        if (count != 3 || this.selected.get(position).booleanValue()) {
            boolean z;
            ArrayList arrayList = this.selected;
            if (this.selected.get(position).booleanValue()) {
                z = false;
            } else {
                z = true;
            }
            arrayList.set(position, Boolean.valueOf(z));
            this.view.showTags(this.tags, this.selected);
            return;
        }
        this.view.showTagLimitReached();
    }

    @Override
    public void submitEvaluation(int productType, String orderId, String lawyerId, String satisfaction, String communication, String workQuality, String serviceSpirit, String otherTag) {
        ArrayList<APIConfig.Tag> selectedTags = new ArrayList();
        // Without loadTags, or after it found no tags, nothing is collected and the joined codes
        // stay empty.
        if (!(this.tags == null || this.selected == null)) {
            for (int i = 0; i < this.selected.size(); i++) {
                if (this.selected.get(i).booleanValue()) {
                    selectedTags.add(this.tags.get(i));
                }
            }
        }
        // Repeats the three-tag limit that toggleTag enforces, this time on the tags actually
        // being sent.
        if (selectedTags.size() > 3) {
            this.view.showToast("律师印象最多选择3项");
            return;
        }
        String join = "";
        Iterator it = selectedTags.iterator();
        while (it.hasNext()) {
            join = join + ((APIConfig.Tag) it.next()).code + ",";
        }
        if (!TextUtils.isEmpty(join)) {
            // Drops the trailing comma: codes a and b give "a,b," and then "a,b", while with no
            // tags the empty string is sent as it is.
            join = join.substring(0, join.length() - 1);
        }
        this.view.showLoading(this.view.getContext().getString(R.string.loading));
        // Product type 2 goes to appendEvaluation. Every other product type goes to evaluateOrder.
        if (productType == 2) {
            // appendEvaluation takes serviceSpirit, communication and workQuality before the tag
            // codes, while evaluateOrder below takes the codes first and then communication,
            // workQuality, serviceSpirit and otherTag.
            this.api.appendEvaluation(new TagSelectCallback(this, productType), this.viewHolder, orderId, lawyerId, serviceSpirit, communication, workQuality, join);
            return;
        }
        this.api.evaluateOrder(new TagUpdateCallback(this, productType), this.viewHolder, orderId, lawyerId, join, communication, workQuality, serviceSpirit, otherTag);
    }
}
