/*
 * Dagger factory that builds a new PresenterMyMsgCenterImpl on every get() call. It reads the
 * request API, BuProcessor and database helper from their providers each time, so sharing of those
 * dependencies rests on how the providers are scoped, not on this class.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterMyMsgCenterImpl_Factory implements Factory<PresenterMyMsgCenterImpl> {
    private final Provider<ICustomerRequestApi> requestApiProvider;

    private final Provider<BuProcessor> buProcessorProvider;

    private final Provider<OrmLiteDBHelper> dbHelperProvider;
    
    public PresenterMyMsgCenterImpl_Factory(Provider<ICustomerRequestApi> requestApiProvider, Provider<BuProcessor> buProcessorProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
        // These asserts check nothing unless Java assertions are enabled; otherwise a null
        // provider is kept and only fails when get() dereferences it.
        assert requestApiProvider != null;
        this.requestApiProvider = requestApiProvider;
        assert buProcessorProvider != null;
        this.buProcessorProvider = buProcessorProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public PresenterMyMsgCenterImpl get() {
        return new PresenterMyMsgCenterImpl(requestApiProvider.get(), buProcessorProvider.get(), dbHelperProvider.get());
    }

    /**
     * Only wraps the three providers in a factory; no presenter exists until get() runs.
     */
    public static Factory<PresenterMyMsgCenterImpl> create(Provider<ICustomerRequestApi> requestApiProvider, Provider<BuProcessor> buProcessorProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
        return new PresenterMyMsgCenterImpl_Factory(requestApiProvider, buProcessorProvider, dbHelperProvider);
    }
}
