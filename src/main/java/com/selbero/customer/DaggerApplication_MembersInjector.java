package com.selbero.customer;

import android.app.Application;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

/**
 * Fills the four injected DaggerApplication fields from their providers.
 */
public final class DaggerApplication_MembersInjector implements a.a_2<DaggerApplication> {
  private final a.a_2<Application> parentInjector;
  private final c.a.a_2<ApiService> channelStoreProvider;
  private final c.a.a_2<SessionManager> userDataStoreProvider;
  private final c.a.a_2<ConversationManager> sessionHelperProvider;
  private final c.a.a_2<AppSettings> storageProvider;

  public DaggerApplication_MembersInjector(a.a_2<Application> parentInjector,
      c.a.a_2<ApiService> channelStoreProvider,
      c.a.a_2<SessionManager> userDataStoreProvider,
      c.a.a_2<ConversationManager> sessionHelperProvider,
      c.a.a_2<AppSettings> storageProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider fails later, when
    // a() calls it.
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

  public static a.a_2<DaggerApplication> create(a.a_2<Application> parentInjector,
      c.a.a_2<ApiService> channelStoreProvider,
      c.a.a_2<SessionManager> userDataStoreProvider,
      c.a.a_2<ConversationManager> sessionHelperProvider,
      c.a.a_2<AppSettings> storageProvider) {  
    return new DaggerApplication_MembersInjector(parentInjector, channelStoreProvider, userDataStoreProvider, sessionHelperProvider, storageProvider);
  }

  /**
   * Rejects null, runs the parent injector, then sets each field from a single b() call on its
   * provider.
   */
  @Override
  public void a(DaggerApplication instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so inherited members are set before this class's fields.
    parentInjector.a(instance);    
    instance.channelStore = channelStoreProvider.b();
    instance.userDataStore = userDataStoreProvider.b();
    instance.sessionHelper = sessionHelperProvider.b();
    instance.storage = storageProvider.b();
  }
}
