/*
 * Fills the injectable fields of a CustomerService through Dagger's MembersInjector contract. The
 * injector built for Service runs first, then four providers each supply one field. Instances come
 * from the static create factory, which takes the same five arguments in the same order as the
 * constructor. The stored injector and providers are reused for every injectMembers call.
 */
package com.selbero.customer.backserver;

import android.app.Service;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerService_MembersInjector
        implements MembersInjector<CustomerService> {
    /**
     * Injects the members declared for Service, so the base-class part of a CustomerService is
     * filled before its own fields.
     */
    private final MembersInjector<Service> superInjector;
    private final Provider<ICustomerRequestApi> requestApiProvider;
    private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
    private final Provider<BuProcessor> buProcessorProvider;
    private final Provider<OrmLiteDBHelper> ormLiteDBHelperProvider;

    public CustomerService_MembersInjector(
            MembersInjector<Service> superInjector,
            Provider<ICustomerRequestApi> requestApiProvider,
            Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
            Provider<BuProcessor> buProcessorProvider,
            Provider<OrmLiteDBHelper> ormLiteDBHelperProvider) {
        // These asserts only run when JVM assertions are enabled. Without them a null provider is
        // stored silently and fails later with a NullPointerException inside injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert requestApiProvider != null;
        this.requestApiProvider = requestApiProvider;
        assert sharePreferenceUtilProvider != null;
        this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
        assert buProcessorProvider != null;
        this.buProcessorProvider = buProcessorProvider;
        assert ormLiteDBHelperProvider != null;
        this.ormLiteDBHelperProvider = ormLiteDBHelperProvider;
    }

    @Override
    public void injectMembers(CustomerService instance) {
        // A null instance is rejected before any injector or provider is touched, so no provider
        // is asked for an object it would throw away.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class injection has to come first. After it, each field gets a fresh get()
        // call, so whether injections share one object depends on how each provider is scoped.
        superInjector.injectMembers(instance);
        instance.requestApi = requestApiProvider.get();
        instance.sharePreferenceUtil = sharePreferenceUtilProvider.get();
        instance.buProcessor = buProcessorProvider.get();
        instance.ormLiteDBHelper = ormLiteDBHelperProvider.get();
    }

    /**
     * Takes its parameters in the same order as the constructor and forwards them unchanged.
     */
    public static MembersInjector<CustomerService> create(
            MembersInjector<Service> superInjector,
            Provider<ICustomerRequestApi> requestApiProvider,
            Provider<SharePreferenceUtil> sharePreferenceUtilProvider
            , Provider<BuProcessor> buProcessorProvider,
            Provider<OrmLiteDBHelper> ormLiteDBHelperProvider
                                                               ) {
        return new CustomerService_MembersInjector(
                superInjector, requestApiProvider, sharePreferenceUtilProvider,
                buProcessorProvider, ormLiteDBHelperProvider
                                                  );
    }
}
