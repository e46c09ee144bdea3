/*
 * Service agreement presenter that loads and accepts the agreement for a product id.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceAgreementView;

/**
 * 新系统服务协议BU层接口.
 */
public interface PresenterServiceAgreement extends Presenter<ServiceAgreementView> {

    void loadAgreement(String productId);          // 加载服务协议

    void agreeAgreement(String productId);         // 同意服务协议
}
