package com.selbero.customer.views;

import android.content.Context;

/**
 * The view side every presenter talks to: a context, a loading indicator and a message line.
 */
public interface BaseView {
    Context getContext();

    void hideLoading();

    void showMessage(String message);

    void showLoading(String message);
}
