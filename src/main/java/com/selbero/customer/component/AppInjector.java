/*
 * Each overload fills the injected fields of its argument. DaggerApplication.onCreate calls
 * inject(this) on its AppSubcomponent, which extends this interface.
 */
package com.selbero.customer.component;

import com.selbero.customer.DaggerApplication;
import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.views.activity.BaseActivity;

/**
 * Injection targets of the application component.
 */
public interface AppInjector {
    void inject(BaseActivity instance);

    void inject(CustomerService instance);

    void inject(DaggerApplication instance);
}
