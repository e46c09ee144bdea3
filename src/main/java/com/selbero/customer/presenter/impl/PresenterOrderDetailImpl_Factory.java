/*
 * Builds PresenterOrderDetailImpl instances for Dagger from three providers. Each get() asks every
 * provider for a value anew and returns a fresh presenter, so whether the dependencies are shared
 * depends on the providers' own scopes.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterOrderDetailImpl_Factory implements Factory<PresenterOrderDetailImpl> {
	private final Provider<ICustomerRequestApi> api;

	private final Provider<BuProcessor> buProcessor;

	private final Provider<OrmLiteDBHelper> dbHelper;

	public PresenterOrderDetailImpl_Factory(
			Provider<ICustomerRequestApi> api,
			Provider<BuProcessor> buProcessor,
			Provider<OrmLiteDBHelper> dbHelper) {
		// These null checks run only when the JVM has assertions enabled; otherwise a null
		// provider fails later, inside get().
		assert api != null;
		this.api = api;
		assert buProcessor != null;
		this.buProcessor = buProcessor;
		assert dbHelper != null;
		this.dbHelper = dbHelper;
	}

	@Override
	public PresenterOrderDetailImpl get() {
		return new PresenterOrderDetailImpl(
				api.get(), buProcessor.get(), dbHelper.get());
	}

	/**
	 * Static entry point with the same effect as calling the constructor.
	 */
	public static Factory<PresenterOrderDetailImpl> create(
			Provider<ICustomerRequestApi> api,
			Provider<BuProcessor> buProcessor,
			Provider<OrmLiteDBHelper> dbHelper) {
		return new PresenterOrderDetailImpl_Factory(api, buProcessor, dbHelper);
	}
}
