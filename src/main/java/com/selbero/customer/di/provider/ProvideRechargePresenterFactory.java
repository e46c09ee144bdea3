/*
 * Dagger factory for RechargePresenter. Each get() passes a PayPresenter from the provider into
 * ProviderModule.provideRechargePresenter and returns the module's result.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.RechargePresenter;
import com.selbero.customer.presenter2.PayPresenter;

public final class ProvideRechargePresenterFactory implements  Factory<RechargePresenter>{
	private final ProviderModule module;
	private final Provider<PayPresenter> provider;
	public ProvideRechargePresenterFactory(ProviderModule module,Provider<PayPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<RechargePresenter> create(ProviderModule module,Provider<PayPresenter> provider) {
		return new ProvideRechargePresenterFactory(module,provider);
	}
	public RechargePresenter provideInstance() {
		RechargePresenter result = module.provideRechargePresenter(provider.get());
		// A null result from the module causes a NullPointerException rather than a null return.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public RechargePresenter get() {
		return provideInstance();
	}
}
