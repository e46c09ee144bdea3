package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceComplaintView;

/**
 * 新系统服务投诉律师BU层接口.
 */
public interface PresenterServiceComplaint extends Presenter<ServiceComplaintView> {
}
