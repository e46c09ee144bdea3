/*
 * Presenter contract for ServiceWriteInfoView that loads, saves and submits info per step code;
 * submission also carries an FB_ProductDto, a key value and a modify id.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.nservice.FB_ProductDto;
import com.selbero.customer.views.ServiceWriteInfoView;

public interface PresenterServiceWriteInfo extends Presenter<ServiceWriteInfoView> {

    void loadInfo(String orderNo, String stepCode);

    void saveInfo(String stepCode, String keyValue);

    void submitInfo(FB_ProductDto product, String stepCode, String keyValue, String modifyId);
}
