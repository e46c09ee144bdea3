package com.selbero.customer.presenter;

import com.selbero.customer.views.MyCircleView;

/**
 * 我的圈子BU层接口.
 */
public interface PresenterMyCircle extends Presenter<MyCircleView> {
}
