/*
 * Dagger factory for ProductPresenter. Each get() takes a presenter2 OrderPresenter from its
 * provider and passes it to ProviderModule.provideProductPresenter, with no caching here.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.ProductPresenter;
import com.selbero.customer.presenter2.OrderPresenter;

public final class ProvideProductPresenterFactory implements  Factory<ProductPresenter>{
	private final ProviderModule module;
	private final Provider<OrderPresenter> provider;
	public ProvideProductPresenterFactory(ProviderModule module,Provider<OrderPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<ProductPresenter> create(ProviderModule module,Provider<OrderPresenter> provider) {
		return new ProvideProductPresenterFactory(module,provider);
	}
	public ProductPresenter provideInstance() {
		ProductPresenter result = module.provideProductPresenter(provider.get());
		// Throws NullPointerException when the module returns null, so get() never yields null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public ProductPresenter get() {
		return provideInstance();
	}
}
