/*
 * Dagger factory for AddressPresenter. On every get() it asks the PersonalInfoPresenter2 provider
 * for an instance and passes it to ProviderModule.provideAddressPresenter, with no caching here.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter2.PersonalInfoPresenter2;

public final class ProvideAddressPresenterFactory implements  Factory<AddressPresenter>{
	private final ProviderModule module;
	private final Provider<PersonalInfoPresenter2> provider;
	public ProvideAddressPresenterFactory(ProviderModule module,Provider<PersonalInfoPresenter2> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<AddressPresenter> create(ProviderModule module,Provider<PersonalInfoPresenter2> provider) {
		return new ProvideAddressPresenterFactory(module,provider);
	}
	public AddressPresenter provideInstance() {
		AddressPresenter result = module.provideAddressPresenter(provider.get());
		// Turns a null from the module into a NullPointerException, so get() never returns null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public AddressPresenter get() {
		return provideInstance();
	}
}
