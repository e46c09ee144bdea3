/*
 * Dagger members injector for CustomerService. It holds one injector for the Service superclass
 * plus four providers. injectMembers first runs the superclass injector, then assigns one freshly
 * fetched value from each provider to the matching CustomerService field. The static create
 * factory only forwards its arguments to the constructor.
 */
package com.selbero.customer.backserver;

import android.app.Service;

import javax.inject.Provider;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;

import dagger.MembersInjector;

public final class CustomerServiceMembersInjector implements MembersInjector<CustomerService> {
  private final MembersInjector<Service> contextProvider;
  
  private final Provider<ApiService> downloaderProvider;
  
  private final Provider<AppSettings> preferenceProvider;
  
  private final Provider<SessionManager> configProvider;
  
  private final Provider<DatabaseHelper> cacheProvider;
  
  public CustomerServiceMembersInjector(MembersInjector<Service> paramMembersInjector, Provider<ApiService> paramProvider1, Provider<AppSettings> paramProvider2, Provider<SessionManager> paramProvider3, Provider<DatabaseHelper> paramProvider4) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored as it is.
    assert paramMembersInjector != null;
    this.contextProvider = paramMembersInjector;
    assert paramProvider1 != null;
    this.downloaderProvider = paramProvider1;
    assert paramProvider2 != null;
    this.preferenceProvider = paramProvider2;
    assert paramProvider3 != null;
    this.configProvider = paramProvider3;
    assert paramProvider4 != null;
    this.cacheProvider = paramProvider4;
  }
  
  @Override
  public void injectMembers(CustomerService paramCustomerService) {
    if (paramCustomerService == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Superclass members are injected first, so the four fields below are set after anything the
    // Service injector assigns.
    this.contextProvider.injectMembers(paramCustomerService);
    // The mapping is by position: the ApiService provider fills pushManager, AppSettings fills
    // prefs, SessionManager fills session and DatabaseHelper fills dataStore.
    paramCustomerService.pushManager = this.downloaderProvider.get();
    paramCustomerService.prefs = this.preferenceProvider.get();
    paramCustomerService.session = this.configProvider.get();
    paramCustomerService.dataStore = this.cacheProvider.get();
  }
  
  public static MembersInjector<CustomerService> create(MembersInjector<Service> paramMembersInjector, Provider<ApiService> paramProvider1, Provider<AppSettings> paramProvider2, Provider<SessionManager> paramProvider3, Provider<DatabaseHelper> paramProvider4) {
    return new CustomerServiceMembersInjector(paramMembersInjector, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
}
