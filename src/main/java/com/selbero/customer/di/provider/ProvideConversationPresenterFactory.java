/*
 * Dagger factory that answers requests for ConversationPresenter. Each get() takes a
 * ConversationPresenterImpl from its provider and lets ProviderModule.provideConversationPresenter
 * turn it into the returned value.
 */
package com.selbero.customer.di.provider;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter2.ConversationPresenterImpl;

public final class ProvideConversationPresenterFactory implements  Factory<ConversationPresenter>{
	private final ProviderModule module;
	private final Provider<ConversationPresenterImpl> provider;
	public ProvideConversationPresenterFactory(ProviderModule module,Provider<ConversationPresenterImpl> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}
	public static Factory<ConversationPresenter> create(ProviderModule module,Provider<ConversationPresenterImpl> provider) {
		return new ProvideConversationPresenterFactory(module,provider);
	}
	public ConversationPresenter provideInstance() {
		ConversationPresenter result = module.provideConversationPresenter(provider.get());
		// A null from the module is rejected with NullPointerException, so injected fields of this
		// type never receive null.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}
    @Override
	public ConversationPresenter get() {
		return provideInstance();
	}
}
