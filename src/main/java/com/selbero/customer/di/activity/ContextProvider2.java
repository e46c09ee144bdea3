/*
 * Adapts the app subcomponent's Context to a Provider for ActivityComponent. It holds the builder
 * and reads builder.applicationComponent on each get, so nothing is cached here.
 */
package com.selbero.customer.di.activity;

import javax.inject.Provider;

import android.content.Context;

/**
 * 从ApplicationComponent中获取Context
 */
class ContextProvider2 implements Provider<Context> {
    final ActivityComponent activityComponent;
    final ActivityComponent.Builder builder;

    ContextProvider2(ActivityComponent activityComponent, ActivityComponent.Builder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
    }

    public Context getContext() {
        Context context = this.builder.applicationComponent.getContext();
        // A null Context becomes a NullPointerException here, so get never returns null.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return context;
    }

    @Override
    public Context get() {
        return this.getContext();
    }
}
