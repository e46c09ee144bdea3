/*
 * Injects a MessageCenterFragment: it first hands the BaseFragment members to the base injector,
 * then sets presenter from its Provider, fetching a value on every injectMembers call. A null
 * instance is rejected with a NullPointerException before anything is set.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.presenter.PresenterMessageCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterFragment_MembersInjector
    implements MembersInjector<MessageCenterFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<PresenterMessageCenter> presenterProvider;

  public MessageCenterFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<PresenterMessageCenter> presenterProvider) {
    // These null checks apply only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MessageCenterFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<PresenterMessageCenter> presenterProvider) {
    return new MessageCenterFragment_MembersInjector(baseInjector, presenterProvider);
  }
}
