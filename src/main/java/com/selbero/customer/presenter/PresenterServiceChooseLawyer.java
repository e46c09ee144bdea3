/*
 * Lawyer selection presenter with a single call that loads lawyers for a product id.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceChooseLawyerView;

/**
 * 选择律师BU层接口.
 */
public interface PresenterServiceChooseLawyer extends Presenter<ServiceChooseLawyerView> {

    void loadLawyers(String productId);            // 加载律师列表
}
