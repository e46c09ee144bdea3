/*
 * Dagger factory for PlaceOrderPresenter. Each get() takes an OrderListPresenter from its provider
 * and hands it to ProviderModule.providePlaceOrderPresenter, returning a freshly provided result.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.PlaceOrderPresenter;
import com.selbero.customer.presenter2.OrderListPresenter;

public final class ProvidePlaceOrderPresenterFactory implements  Factory<PlaceOrderPresenter>{
	private final ProviderModule module;
	private final Provider<OrderListPresenter> provider;
	public ProvidePlaceOrderPresenterFactory(ProviderModule module,Provider<OrderListPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<PlaceOrderPresenter> create(ProviderModule module,Provider<OrderListPresenter> provider) {
		return new ProvidePlaceOrderPresenterFactory(module,provider);
	}
	public PlaceOrderPresenter provideInstance() {
		PlaceOrderPresenter result = module.providePlaceOrderPresenter(provider.get());
		// If the module gives back null, a NullPointerException is thrown instead, so consumers
		// never see null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public PlaceOrderPresenter get() {
		return provideInstance();
	}
}
