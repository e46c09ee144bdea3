/*
 * Dagger factory that returns a new OrderStatusPollingPresenter on each get(). It builds the
 * presenter from one API service and one session manager, taken from their providers at that
 * moment.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusPollingPresenterFactory implements Factory<OrderStatusPollingPresenter> {

    private final Provider<ApiService> apiProvider;
    private final Provider<SessionManager> orderModelProvider;

    public OrderStatusPollingPresenterFactory(Provider<ApiService> apiProvider, Provider<SessionManager> orderModelProvider) {
        // These asserts are checked only when assertions are enabled, so a null provider may be
        // stored and fail on get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert orderModelProvider != null;
        this.orderModelProvider = orderModelProvider;
    }

    public static Factory<OrderStatusPollingPresenter> create(Provider<ApiService> apiProvider, Provider<SessionManager> orderModelProvider) {
        return new OrderStatusPollingPresenterFactory(apiProvider, orderModelProvider);
    }

    @Override
    public OrderStatusPollingPresenter get() {
        // Because the presenter's Handler binds to the calling thread, get() must run on a thread
        // with a Looper.
        return new OrderStatusPollingPresenter(apiProvider.get(), orderModelProvider.get());
    }
}
