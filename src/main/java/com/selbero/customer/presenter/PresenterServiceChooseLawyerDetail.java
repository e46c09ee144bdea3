/*
 * Lawyer detail presenter in which each call takes the FB_LawyerInfo it acts on, to load that
 * lawyer's details, choose the lawyer or contact them.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_LawyerInfo;
import com.selbero.customer.views.ServiceChooseLawyerDetailView;

/**
 * 选择律师详情BU层接口.
 */
public interface PresenterServiceChooseLawyerDetail extends Presenter<ServiceChooseLawyerDetailView> {

    void loadLawyerDetail(FB_LawyerInfo lawyerInfo); // 加载律师详情

    void chooseLawyer(FB_LawyerInfo lawyerInfo);   // 选择律师

    void contactLawyer(FB_LawyerInfo lawyerInfo);  // 联系律师
}
