/*
 * Fills the injected fields of a CircleFragment. The BaseFragment part goes to a separate injector
 * first, and then the presenter field is set from a Provider. create is a static factory that does
 * the same as the constructor.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.presenter.BlankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragmentMembersInjector
        implements MembersInjector<CircleFragment> {
    private final MembersInjector<BaseFragment> viewModelProvider;
    private final Provider<BlankPresenter> presenterProvider;

    public CircleFragmentMembersInjector(MembersInjector<BaseFragment> viewModelProvider, Provider<BlankPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled, so a null argument may otherwise get
        // through and fail later in injectMembers.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleFragment> create(MembersInjector<BaseFragment> viewModelProvider, Provider<BlankPresenter> presenterProvider) {
        return new CircleFragmentMembersInjector(viewModelProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CircleFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        viewModelProvider.injectMembers(instance);
        // get() is called on every injection, so whether fragments share a presenter depends on
        // how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

}
