/*
 * Supplies ActivityComponent's SessionManager from the app subcomponent's getUserDataStore, going
 * through the builder on each get, so no instance is held here.
 */
package com.selbero.customer.di.activity;

import javax.inject.Provider;

import com.selbero.customer.presenter.SessionManager;

/**
 * 提供Store
 */
class StoreProvider implements Provider<SessionManager> {
    final ActivityComponent activityComponent;
    final ActivityComponent.Builder builder;

    StoreProvider(ActivityComponent activityComponent, ActivityComponent.Builder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
    }

    public SessionManager getStore() {
        SessionManager sessionManager = this.builder.applicationComponent.getUserDataStore();
        // A null result from the subcomponent is rejected with NullPointerException instead of
        // being returned.
        if (sessionManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return sessionManager;
    }

    @Override
    public SessionManager get() {
        return this.getStore();
    }
}
