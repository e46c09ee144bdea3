/*
 * Adds four fragment injection methods to everything AppComponent declares, so an implementation
 * must accept a CircleFragment, MainFragment, MessageCenterFragment and PersonCenterFragment
 * instance, one method for each.
 */
package com.selbero.customer.di.activity;

import com.selbero.customer.views.fragment.CircleFragment;
import com.selbero.customer.views.fragment.MainFragment;
import com.selbero.customer.views.fragment.MessageCenterFragment;
import com.selbero.customer.views.fragment.PersonCenterFragment;

public interface FragmentInjector extends AppComponent{
    void injectCircleFragment(CircleFragment fragment);
    void injectMainFragment(MainFragment fragment);
    void injectMessageCenterFragment(MessageCenterFragment fragment);
    void injectPersonCenterFragment(PersonCenterFragment fragment);
}
