/*
 * Widens ActivityComponent with field-injection entry points for four fragments, so one component
 * both supplies every presenter getter and fills those fragments' fields.
 */
package com.selbero.customer.di.components;

import com.selbero.customer.views.fragment.CircleFragment;
import com.selbero.customer.views.fragment.MainFragment;
import com.selbero.customer.views.fragment.MessageCenterFragment;
import com.selbero.customer.views.fragment.PersonCenterFragment;

/**
 * 在首页的各个fragment中拓展注入
 */
public interface UserComponent extends ActivityComponent {
    void injectPersonCenterFragment(PersonCenterFragment fragment);
    void injectMessageCenterFragment(MessageCenterFragment fragment);
    void injectMainFragment(MainFragment fragment);
    void injectCircleFragment(CircleFragment fragment);
}
