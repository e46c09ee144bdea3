package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.LawyerDetailView;

/**
 * Follow and unfollow take the whole FB_LawyerInfo, not an id.
 */
public interface LawyerDetailPresenter extends BasePresenter<LawyerDetailView> {
    void showLawyer(FB_LawyerInfo lawyer);

    void followLawyer(FB_LawyerInfo lawyer);

    void unfollowLawyer(FB_LawyerInfo lawyer);
}
