/*
 * Supplies ActivityComponent's ApiService by calling getChannelStore on the app subcomponent on
 * each get, through the builder it holds, so the service is not cached here.
 */
package com.selbero.customer.di.activity;

import javax.inject.Provider;

import com.selbero.customer.api.ApiService;

/**
 * 提供Service
 */
class ServiceProvider2 implements Provider<ApiService> {
    final ActivityComponent activityComponent;
    final ActivityComponent.Builder builder;

    ServiceProvider2(ActivityComponent activityComponent, ActivityComponent.Builder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
    }

    public ApiService getService() {
        ApiService service = this.builder.applicationComponent.getChannelStore();
        // A null service fails here with NullPointerException instead of reaching an injected
        // field.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return service;
    }

    @Override
    public ApiService get() {
        return this.getService();
    }
}
