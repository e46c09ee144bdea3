/*
 * Dagger factory for DataRepository. Each get() passes a PersonalInfoPresenter from the provider
 * to ProviderModule.provideDataRepository and returns the result without caching.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.DataRepository;
import com.selbero.customer.presenter2.PersonalInfoPresenter;

public final class ProvideDataRepositoryFactory implements  Factory<DataRepository>{
	private final ProviderModule module;
	private final Provider<PersonalInfoPresenter> provider;
	public ProvideDataRepositoryFactory(ProviderModule module,Provider<PersonalInfoPresenter> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<DataRepository> create(ProviderModule module,Provider<PersonalInfoPresenter> provider) {
		return new ProvideDataRepositoryFactory(module,provider);
	}
	public DataRepository provideInstance() {
		DataRepository result = module.provideDataRepository(provider.get());
		// Throws NullPointerException when the module returns null, so callers can rely on a
		// non-null value.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public DataRepository get() {
		return provideInstance();
	}
}
