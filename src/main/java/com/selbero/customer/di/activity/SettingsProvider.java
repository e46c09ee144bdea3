/*
 * Whatever the class name suggests, this supplies ActivityComponent's ConversationManager from the
 * app subcomponent's getSessionHelper. The builder is read on each get, so the subcomponent set on
 * it at call time is the one asked.
 */
package com.selbero.customer.di.activity;

import javax.inject.Provider;

import com.selbero.customer.chat.ConversationManager;

/**
 * 提供ConversationManager
 */
class SettingsProvider implements Provider<ConversationManager> {
    final ActivityComponent activityComponent;
    final ActivityComponent.Builder builder;

    SettingsProvider(ActivityComponent activityComponent, ActivityComponent.Builder builder) {
        this.activityComponent = activityComponent;
        this.builder = builder;
    }

    public ConversationManager getSettings() {
        ConversationManager conversationManager = this.builder.applicationComponent.getSessionHelper();
        // A null result is turned into a NullPointerException, so get returns only a non-null
        // manager.
        if (conversationManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return conversationManager;
    }

    @Override
    public ConversationManager get() {
        return this.getSettings();
    }
}
