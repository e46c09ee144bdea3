/*
 * Supplies PresenterPayOrderImpl to Dagger from an API provider and a BuProcessor provider. Each
 * get() builds a new presenter from fresh provider calls, so whether the dependencies are shared
 * is up to the providers.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterPayOrderImpl_Factory implements Factory<PresenterPayOrderImpl> {
	private final Provider<ICustomerRequestApi> api;

	private final Provider<BuProcessor> buProcessor;

	public PresenterPayOrderImpl_Factory(Provider<ICustomerRequestApi> api,
			Provider<BuProcessor> buProcessor) {
		// These checks run only when assertions are enabled; otherwise a null provider surfaces as
		// an exception inside get().
		assert api != null;
		this.api = api;
		assert buProcessor != null;
		this.buProcessor = buProcessor;
	}

	@Override
	public PresenterPayOrderImpl get() {
		return new PresenterPayOrderImpl(api.get(), buProcessor.get());
	}

	public static Factory<PresenterPayOrderImpl> create(
			Provider<ICustomerRequestApi> api, Provider<BuProcessor> buProcessor) {
		return new PresenterPayOrderImpl_Factory(api, buProcessor);
	}
}
