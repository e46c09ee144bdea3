package com.selbero.customer.views;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.selbero.customer.entity.APIOrderDetail;

/**
 * View of HomePresenter2: the detail page of one normal order.
 */
public interface HomeView2 extends BaseView {
    void showDetail(APIOrderDetail detail);

    void showLoadError();

    void showError(String msg);

    /**
     * Called by the order rows of LayoutForListViewOrderDetail when a recording is tapped.
     */
    void playVoice(String url, SeekBar seekBar, ProgressBar progressBar, ImageView playButton);
}
