/*
 * Empty class with no fields, methods or declared constructor.
 */
package com.selbero.customer.inject.provider;

public class ModuleMarker {
}
