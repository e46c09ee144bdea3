/*
 * Presents the home screen: it requests the app config, upgrade info and index cards through
 * ApiService and hands each reply to a listener class that reads and writes this presenter's
 * package-private fields. The listeners and the contact helper call methods on view, and viewRef
 * needs the view to deliver index-card results, so attachView has to run before any request.
 * Config and index cards end up in the SessionManager, and the first-open flag is read from
 * AppSettings.
 */
package com.selbero.customer.presenter2;

import android.text.TextUtils;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.ContactsHelper;
import com.selbero.customer.views.SwitchView;

public class HomePresenter implements SwitchPresenter {

    ApiService api;

    final AppSettings prefs;
    final SessionManager configStore;

    SwitchView view;
    /**
     * Wraps IndexCardListener; loadIndexCards passes it as the success listener, and attachView
     * gives it the view.
     */
    private final ViewSuccessListener<SwitchView> viewRef;
    /**
     * Updated from preferences by resume and by both config listeners; it stays false until one of
     * them runs.
     */
    boolean isFirstOpen = false;

    public HomePresenter(AppSettings prefs, SessionManager configStore) {
        this.prefs = prefs;
        this.configStore = configStore;
        viewRef = new ViewSuccessListener<>(new IndexCardListener(this));
    }

    // Re-creates the service contact unless every phone number is already in the address book
    void saveServiceHotlineContact(String lawyerServicePhone) {
        boolean phoneSaved = false;
        try {
            if (!TextUtils.isEmpty(lawyerServicePhone)) {
                // Example: "a,b" is split into two numbers; if either has no contact name, the
                // contact is deleted and then added again with both numbers.
                String[] phones = lawyerServicePhone.split(",");
                phoneSaved = true;
                for (int i = 0; i < phones.length; i++) {
                    String phone = phones[i];
                    if (TextUtils.isEmpty(ContactsHelper.getContactNameByPhone(view.getContext(), phone))) {
                        phoneSaved = false;
                        break;
                    }
                }
                if (!phoneSaved) {
                    ContactsHelper.deleteContact(view.getContext(), "示例热线");
                    ContactsHelper.addContact(view.getContext(), "示例热线", phones);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void loadConfig(boolean force) {
        api.getConfig(new ConfigListener(this), new ConfigErrorListener(this));
    }


    @Override
    public void start() {

    }

    @Override
    public void resume() {
        // The preference defaults to true, so a device without the key counts as a first open.
        isFirstOpen = prefs.getBoolean("com.selbero.customerfirst_open_key_1.9.6", true);
        if (isFirstOpen) {
            view.showFirstOpenTip();
        }
    }

    @Override
    public void attachView(SwitchView view) {
        this.view = view;
        this.viewRef.setView(this.view);
    }

    @Override
    public void checkUpgrade(String version) {
        api.checkUpgrade(new UpgradeListener(this), new UpgradeErrorListener(this), version);
    }

    @Override
    public void refreshConfig(boolean hint) {
        loadConfig(hint);
    }

    @Override
    public void loadIndexCards(boolean force) {
        api.getIndexCards(viewRef, new IndexCardErrorListener(this));
    }

    @Override
    public void pause() {

    }
}
