package com.selbero.customer.views;

/**
 * View of SettingsPresenter. Its presenter makes no calls beyond BaseView.
 */
public interface SettingsView extends BaseView {
}
