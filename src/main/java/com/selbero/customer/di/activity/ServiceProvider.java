/*
 * Feeds ConversationManager, obtained from the app component's getSessionHelper(), into the
 * activity graph, where only the conversation presenter chain uses it. Each get() repeats the
 * lookup through the builder and throws NullPointerException on null.
 */
package com.selbero.customer.di.activity;

import dagger.internal.Factory;

import com.selbero.customer.chat.ConversationManager;

class ServiceProvider implements Factory<ConversationManager> {
  final ActivityComponentImpl activityComponent;

  final ActivityComponentImpl.Builder builder;

  ServiceProvider(ActivityComponentImpl activityComponent, ActivityComponentImpl.Builder builder) {
    this.activityComponent = activityComponent;
    this.builder = builder;
  }

  @Override
  public ConversationManager get() {
    ConversationManager _provided =
        builder.applicationComponent.getSessionHelper();
    if (_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return _provided;
  }
}
