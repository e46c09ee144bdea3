/*
 * Adds accessors for shared application objects to the injection targets.
 * DaggerApplication.onCreate uses getContext to start CustomerService, and the other four
 * accessors return the same types it receives as fields.
 */
package com.selbero.customer.di.activity;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.component.AppInjector;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

public interface AppSubcomponent extends AppInjector {
    ApiService getChannelStore();

    Context getContext();

    AppSettings getStorage();

    SessionManager getUserDataStore();

    ConversationManager getSessionHelper();
}
