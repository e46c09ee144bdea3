/*
 * Holds the application object and builds the app's services from it. provideContext hands the
 * application itself out as the Context, and the other methods construct settings, a request
 * signer, a Volley request queue, a database helper, an API client, a conversation manager, a
 * session manager and a welcome background manager from the values passed in. Apart from
 * provideContext, each method makes a new object on every call, so sharing instances is up to the
 * caller.
 */
package com.selbero.customer.inject.provider;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selbero.customer.DaggerApplication;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.DefaultRequestSigner;
import com.selbero.customer.api.LawyerApiClient;
import com.selbero.customer.api.RequestSigner;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;

public class AppModule {
    /**
     * Set once and returned by provideContext, so every Context handed out is this same object.
     */
    private final DaggerApplication application;

    public AppModule(DaggerApplication application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    AppSettings providePreferences(Context context) {
        return new AppSettings(context);
    }

    ConversationManager provideServiceManager(Context context, AppSettings appSettings, ApiService apiService, DatabaseHelper dbHelper) {
        return new ConversationManager(context, appSettings, apiService, dbHelper);
    }

    SessionManager provideInteractor(Context context, AppSettings appSettings, ApiService apiService, ConversationManager conversationManager) {
        return new SessionManager(context, appSettings, apiService, conversationManager);
    }

    WelcomeBgManager provideProviderService(AppSettings appSettings, ApiService apiService) {
        return new WelcomeBgManager(appSettings, apiService);
    }

    ApiService provideNetworkClient(AppSettings appSettings, RequestSigner httpStack, RequestQueue requestQueue, Context context) {
        return new LawyerApiClient(appSettings, httpStack, requestQueue, context);
    }

    RequestSigner provideHttpStack() {
        return new DefaultRequestSigner();
    }

    /**
     * Volley.newRequestQueue creates and starts a fresh queue each time it is called.
     */
    public RequestQueue provideRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    public DatabaseHelper provideStorage(Context context) {
        return new DatabaseHelper(context);
    }
}
