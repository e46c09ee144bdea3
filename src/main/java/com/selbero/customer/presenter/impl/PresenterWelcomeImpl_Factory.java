/*
 * Dagger factory that builds PresenterWelcomeImpl in two steps: first the constructor receives the
 * preferences and BuProcessor instances, then member injection fills requestApi. Each get() call
 * creates a new presenter.
 */
package com.selbero.customer.presenter.impl;

import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterWelcomeImpl_Factory implements Factory<PresenterWelcomeImpl> {
  private final MembersInjector<PresenterWelcomeImpl> membersInjector;

  private final Provider<SharePreferenceUtil> prefsProvider;

  private final Provider<BuProcessor> buProcessorProvider;

  public PresenterWelcomeImpl_Factory(
      MembersInjector<PresenterWelcomeImpl> membersInjector,
      Provider<SharePreferenceUtil> prefsProvider,
      Provider<BuProcessor> buProcessorProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
  }

  @Override
  public PresenterWelcomeImpl get() {
    PresenterWelcomeImpl instance =
        new PresenterWelcomeImpl(prefsProvider.get(), buProcessorProvider.get());
    // Must come after construction, because requestApi is a field rather than a constructor
    // argument and requests fail until it is set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PresenterWelcomeImpl> create(
      MembersInjector<PresenterWelcomeImpl> membersInjector,
      Provider<SharePreferenceUtil> prefsProvider,
      Provider<BuProcessor> buProcessorProvider) {
    return new PresenterWelcomeImpl_Factory(membersInjector, prefsProvider, buProcessorProvider);
  }
}
