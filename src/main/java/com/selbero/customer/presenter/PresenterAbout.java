/*
 * About screen presenter that loads page content from a URL and checks the app version.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.AboutView;

public interface PresenterAbout extends Presenter<AboutView>{

    void loadContent(String url);

    void checkVersion();
}
