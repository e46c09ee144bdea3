/*
 * UserModule has no members and, as written, supplies no bindings.
 */
package com.selbero.customer.di.modules;

public class UserModule {
}
