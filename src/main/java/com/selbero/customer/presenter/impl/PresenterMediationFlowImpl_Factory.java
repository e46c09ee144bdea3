/*
 * Dagger factory that builds a new PresenterMediationFlowImpl on each get(). It pulls the request
 * API, BuProcessor and database helper from their providers at that moment, so the providers' own
 * scoping decides whether these dependencies are shared between presenters.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMediationFlowImpl_Factory implements Factory<PresenterMediationFlowImpl> {
    private final Provider<ICustomerRequestApi> requestApiProvider;

    private final Provider<BuProcessor> buProcessorProvider;

    private final Provider<OrmLiteDBHelper> dbHelperProvider;
    
    public PresenterMediationFlowImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<BuProcessor> buProcessorProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
        // The asserts only run with Java assertions enabled; without them a null provider is
        // stored and is first dereferenced in get().
        assert requestApiProvider != null;
        this.requestApiProvider = requestApiProvider;
        assert buProcessorProvider != null;
        this.buProcessorProvider = buProcessorProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public PresenterMediationFlowImpl get() {
        return new PresenterMediationFlowImpl(requestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
    }

    /**
     * Only wraps the three providers; nothing is built until get() is called.
     */
    public static Factory<PresenterMediationFlowImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<BuProcessor> buProcessorProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
        return new PresenterMediationFlowImpl_Factory(requestApiProvider, buProcessorProvider, dbHelperProvider);
    }
}
