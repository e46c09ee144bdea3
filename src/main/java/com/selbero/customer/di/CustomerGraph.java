/*
 * Declares the field-injection entry points for the application object, the background service and
 * any activity extending BaseActivity.
 */
package com.selbero.customer.di;

import com.selbero.customer.DaggerApplication;
import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.views.activity.BaseActivity;

public interface CustomerGraph {
    void injectApplication(DaggerApplication app);

    void injectService(CustomerService service);

    void injectActivity(BaseActivity activity);
}
