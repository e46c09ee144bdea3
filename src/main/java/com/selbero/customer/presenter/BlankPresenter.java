package com.selbero.customer.presenter;

import com.selbero.customer.views.BlankView;

/**
 * 空白视图控制器
 */
public interface BlankPresenter extends BasePresenter<BlankView> {

}
