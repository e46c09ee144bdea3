/*
 * Binds BasePresenter to AboutView and declares no methods of its own.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.AboutView;

public interface AboutPresenter extends BasePresenter<AboutView> {
}
