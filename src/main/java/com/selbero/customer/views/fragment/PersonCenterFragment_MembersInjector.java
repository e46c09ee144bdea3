/*
 * Fills a PersonCenterFragment's injected fields: first everything BaseFragment declares, through
 * the base injector, then presenter from the DataRepository provider. create is a static factory
 * equal to the constructor.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.presenter.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterFragment_MembersInjector implements MembersInjector<PersonCenterFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<DataRepository> repository;

  public PersonCenterFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<DataRepository> repositoryProvider)
  {
    // Java asserts run only with assertions enabled; otherwise null arguments are stored and fail
    // later on use.
    assert(baseInjector != null);
    this.baseInjector = baseInjector;
    assert(repositoryProvider != null);
    this.repository = repositoryProvider;
  }

  public static MembersInjector<PersonCenterFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<DataRepository> repositoryProvider)
  {
    return new PersonCenterFragment_MembersInjector(baseInjector, repositoryProvider);
  }

  @Override
  public void injectMembers(PersonCenterFragment fragment)
  {
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Base fields are set before the subclass field, and the provider's get is called once per
    // injection.
    this.baseInjector.injectMembers(fragment);
    fragment.presenter = this.repository.get();
  }
}
