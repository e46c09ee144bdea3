/*
 * Dagger factory for BlankPresenter. Each get() passes a CouponPresenter from the provider into
 * ProviderModule.provideBlankPresenter and returns what the module builds.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.BlankPresenter;
import com.selbero.customer.presenter2.CouponPresenter;

public final class ProvideBlankPresenterFactory implements  Factory<BlankPresenter>{
	private final ProviderModule module;
	private final Provider<CouponPresenter> provider;
	public ProvideBlankPresenterFactory(ProviderModule module,Provider<CouponPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<BlankPresenter> create(ProviderModule module,Provider<CouponPresenter> provider) {
		return new ProvideBlankPresenterFactory(module,provider);
	}
	public BlankPresenter provideInstance() {
		BlankPresenter result = module.provideBlankPresenter(provider.get());
		// If the module returns null, this throws NullPointerException instead of handing null on.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public BlankPresenter get() {
		return provideInstance();
	}
}
