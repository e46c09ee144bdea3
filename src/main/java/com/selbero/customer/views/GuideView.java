package com.selbero.customer.views;

/**
 * View of the first-run guide; it needs nothing beyond the base view.
 */
public interface GuideView extends BaseView {
}
