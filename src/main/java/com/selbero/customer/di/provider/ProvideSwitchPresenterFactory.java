/*
 * Dagger factory for SwitchPresenter. Each get() takes a HomePresenter from the provider and
 * passes it to ProviderModule.provideSwitchPresenter, building a new value on each call.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter2.HomePresenter;

public final class ProvideSwitchPresenterFactory implements  Factory<SwitchPresenter>{
	private final ProviderModule module;
	private final Provider<HomePresenter> provider;
	public ProvideSwitchPresenterFactory(ProviderModule module,Provider<HomePresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<SwitchPresenter> create(ProviderModule module,Provider<HomePresenter> provider) {
		return new ProvideSwitchPresenterFactory(module,provider);
	}
	public SwitchPresenter provideInstance() {
		SwitchPresenter result = module.provideSwitchPresenter(provider.get());
		// A null from the module is rejected with NullPointerException before it can reach any
		// caller.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public SwitchPresenter get() {
		return provideInstance();
	}
}
