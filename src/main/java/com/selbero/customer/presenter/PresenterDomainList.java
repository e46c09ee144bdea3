/*
 * Domain field list presenter that loads the domains and receives the selected product.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.views.DomainFieldListView;

public interface PresenterDomainList extends Presenter<DomainFieldListView> {

    void selectProduct(SimpleProduct product);
    // 获取律师专业领域列表
    void loadDomains();
}
