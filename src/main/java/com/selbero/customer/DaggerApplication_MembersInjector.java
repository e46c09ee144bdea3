/*
 * Fills DaggerApplication's four package-visible dependency fields. create wraps a parent injector
 * plus one provider per field. injectMembers lets the parent injector handle Application's own
 * members first, then assigns channelStore, userDataStore, sessionHelper and storage. Each field
 * takes whatever its provider returns, so whether instances are shared depends on how the
 * providers are set up.
 */
package com.selbero.customer;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.app.Application;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

public final class DaggerApplication_MembersInjector implements MembersInjector<DaggerApplication> {
  private final MembersInjector<Application> parentInjector;
  private final Provider<ApiService> channelStoreProvider;
  private final Provider<SessionManager> userDataStoreProvider;
  private final Provider<ConversationManager> sessionHelperProvider;
  private final Provider<AppSettings> storageProvider;

  public DaggerApplication_MembersInjector(MembersInjector<Application> parentInjector,
      Provider<ApiService> channelStoreProvider,
      Provider<SessionManager> userDataStoreProvider,
      Provider<ConversationManager> sessionHelperProvider,
      Provider<AppSettings> storageProvider) {  
    // The asserts reject null arguments only when Java assertions are enabled. Otherwise a null
    // provider surfaces later as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert channelStoreProvider != null;
    this.channelStoreProvider = channelStoreProvider;  
    assert userDataStoreProvider != null;
    this.userDataStoreProvider = userDataStoreProvider;  
    assert sessionHelperProvider != null;
    this.sessionHelperProvider = sessionHelperProvider;  
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<DaggerApplication> create(MembersInjector<Application> parentInjector,
      Provider<ApiService> channelStoreProvider,
      Provider<SessionManager> userDataStoreProvider,
      Provider<ConversationManager> sessionHelperProvider,
      Provider<AppSettings> storageProvider) {  
    return new DaggerApplication_MembersInjector(parentInjector, channelStoreProvider, userDataStoreProvider, sessionHelperProvider, storageProvider);
  }

  /**
   * Rejects null, runs the parent injector, then sets each field from a single get() call on its
   * provider.
   */
  @Override
  public void injectMembers(DaggerApplication instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent runs first, so superclass members are set before the subclass fields.
    parentInjector.injectMembers(instance);    
    instance.channelStore = channelStoreProvider.get();
    instance.userDataStore = userDataStoreProvider.get();
    instance.sessionHelper = sessionHelperProvider.get();
    instance.storage = storageProvider.get();
  }
}
