/*
 * Dagger factory for ShopPresenter. Each get() takes a MediationPresenter from its provider,
 * passes it to ProviderModule.provideShopPresenter and returns the result uncached.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter2.MediationPresenter;

public final class ProvideShopPresenterFactory implements  Factory<ShopPresenter>{
	private final ProviderModule module;
	private final Provider<MediationPresenter> provider;
	public ProvideShopPresenterFactory(ProviderModule module,Provider<MediationPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<ShopPresenter> create(ProviderModule module,Provider<MediationPresenter> provider) {
		return new ProvideShopPresenterFactory(module,provider);
	}
	public ShopPresenter provideInstance() {
		ShopPresenter result = module.provideShopPresenter(provider.get());
		// Turns a null from the module into a NullPointerException, so get() never returns null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public ShopPresenter get() {
		return provideInstance();
	}
}
