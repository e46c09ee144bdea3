/*
 * Supplies the PresenterMediationFlow binding: each get() asks implProvider for a
 * PresenterMediationFlowImpl, passes it to module.providePresenter and returns the result. No
 * instance is cached here, so whether calls share an object depends on the module and the
 * provider.
 */
package com.selbero.customer.di.modules;

import com.selbero.customer.presenter.PresenterMediationFlow;
import com.selbero.customer.presenter.impl.PresenterMediationFlowImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterMediationFlowFactory implements Factory<PresenterMediationFlow> {
    private final ActivityModule module;
    private final Provider<PresenterMediationFlowImpl> implProvider;

    public ActivityModule_ProvidePresenterMediationFlowFactory(ActivityModule module, Provider<PresenterMediationFlowImpl> implProvider) {
        // These asserts only check anything when Java assertions are enabled at run time.
        assert module != null;
        this.module = module;
        assert implProvider != null;
        this.implProvider = implProvider;
    }

    @Override
    public PresenterMediationFlow get() {
        PresenterMediationFlow presenter = module.providePresenter(implProvider.get());
        // A null from the module becomes a NullPointerException here, so get() never returns null.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<PresenterMediationFlow> create(ActivityModule module, Provider<PresenterMediationFlowImpl> implProvider) {
        return new ActivityModule_ProvidePresenterMediationFlowFactory(module, implProvider);
    }
}
