/*
 * Dagger factory for the presenter-package OrderPresenter. Each get() passes an OrderPayPresenter
 * from the provider to ProviderModule.provideOrderPresenter, with no caching here.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.OrderPresenter;
import com.selbero.customer.presenter2.OrderPayPresenter;

public final class ProvideOrderPresenterFactory implements  Factory<OrderPresenter>{
	private final ProviderModule module;
	private final Provider<OrderPayPresenter> provider;
	public ProvideOrderPresenterFactory(ProviderModule module,Provider<OrderPayPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<OrderPresenter> create(ProviderModule module,Provider<OrderPayPresenter> provider) {
		return new ProvideOrderPresenterFactory(module,provider);
	}
	public OrderPresenter provideInstance() {
		OrderPresenter result = module.provideOrderPresenter(provider.get());
		// A null from the module raises NullPointerException, so get() only ever returns a value.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public OrderPresenter get() {
		return provideInstance();
	}
}
