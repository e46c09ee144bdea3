/*
 * Presenter contract bound to ServiceMyServiceView, adding nothing to the base Presenter.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceMyServiceView;

public interface PresenterServiceMyService extends Presenter<ServiceMyServiceView> {

}
