/*
 * Binds BasePresenter to SettingsView and declares no methods of its own.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.SettingsView;

public interface SettingsPresenter extends BasePresenter<SettingsView> {
}
