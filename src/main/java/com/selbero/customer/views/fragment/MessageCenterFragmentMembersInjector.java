/*
 * Dagger MembersInjector for MessageCenterFragment: injectMembers runs the BaseFragment injector
 * first, then sets presenter from the AccountPresenter provider, fetching a value on every call.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.presenter.AccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageCenterFragmentMembersInjector implements MembersInjector<MessageCenterFragment> {
    private final MembersInjector<BaseFragment> baseInjector;
    private final Provider<AccountPresenter> messageManager;

    public MessageCenterFragmentMembersInjector(
            MembersInjector<BaseFragment> baseInjector,
            Provider<AccountPresenter> messageManager) {
        // These asserts run only with assertions enabled; without them, a null provider is kept
        // and surfaces as a NullPointerException during injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert messageManager != null;
        this.messageManager = messageManager;
    }

    public static MembersInjector<MessageCenterFragment> create(
            MembersInjector<BaseFragment> baseInjector,
            Provider<AccountPresenter> messageManager) {
        return new MessageCenterFragmentMembersInjector(baseInjector, messageManager);
    }

    @Override
    public void injectMembers(MessageCenterFragment instance) {
        // Rejects a null target before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.presenter = this.messageManager.get();
    }
}
