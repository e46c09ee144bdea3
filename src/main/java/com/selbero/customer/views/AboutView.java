package com.selbero.customer.views;

/**
 * View of the complaint screen. Its presenter makes no calls beyond BaseView.
 */
public interface AboutView extends BaseView {
}
