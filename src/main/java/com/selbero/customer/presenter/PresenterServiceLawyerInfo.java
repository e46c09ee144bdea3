package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceLawyerInfoView;

/**
 * 获取律师信息中间层.
 */
public interface PresenterServiceLawyerInfo extends Presenter<ServiceLawyerInfoView>{

}
