package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.LawyerDetailView;

/**
 * Each method takes the whole FB_LawyerInfo, not an id.
 */
public interface LawyerDetailPresenter extends BasePresenter<LawyerDetailView> {
    void loadLawyerDetail(FB_LawyerInfo lawyer);

    void contactLawyer(FB_LawyerInfo lawyer);

    void chooseLawyer(FB_LawyerInfo lawyer);
}
