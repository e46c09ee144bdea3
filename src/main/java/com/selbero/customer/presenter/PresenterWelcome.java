/*
 * Presenter contract for WelcomeView that takes network and permission results, checks an app
 * version string and exposes openNext.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.WelcomeView;

public interface PresenterWelcome extends Presenter<WelcomeView> {

    void onNetworkReady(boolean wifi);

    void onPermissionResult(boolean permission);

    void checkAppVersion(String version);

    void openNext();
}
