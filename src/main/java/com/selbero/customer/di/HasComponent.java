/*
 * Lets an object hand out the dependency component of type C that it holds.
 */
package com.selbero.customer.di;

public interface HasComponent<C> {
    C getComponent();
}
