package com.selbero.customer.views;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.selbero.customer.entity.APIMediationOrderDetail;

/**
 * View of MessageDetailPresenter: the detail page of one mediation order.
 */
public interface MediationDetailView extends BaseView {
    void showDetail(APIMediationOrderDetail detail);

    void showDetailError(String msg);

    /**
     * Called by the voice rows of LinearLayoutForListView when a recording is tapped.
     */
    void playVoice(String url, SeekBar seekBar, ProgressBar progressBar, ImageView playButton);
}
