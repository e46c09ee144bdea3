/*
 * Click handler for one banner image: it logs an analytics event through Umeng's MobclickAgent
 * with the adapter's context. It then passes the slide at its fixed position to the adapter's
 * listener via onSlideClick.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import com.selbero.customer.entity.SlideInfo;

import java.util.ArrayList;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;
    final ArrayList slides;
    final int position;

    BannerClickListener(BannerAdapter adapter, ArrayList slides, int position) {
        this.adapter = adapter;
        this.slides = slides;
        this.position = position;
    }

    public void onClick(View v) {
        com.umeng.analytics.MobclickAgent.onEvent(adapter.context, "首页点击轮播图");
        adapter.listener.onSlideClick((SlideInfo) slides.get(position));
    }
}
