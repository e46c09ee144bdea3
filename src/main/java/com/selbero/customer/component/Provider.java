/*
 * Supplies a value of type C each time get is called.
 */
package com.selbero.customer.component;

public interface Provider<C> {
    C get();
}
