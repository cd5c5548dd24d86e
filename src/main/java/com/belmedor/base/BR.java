/*
 * Data-binding id table; its only entry, _all, means every bindable property.
 */
package com.belmedor.base;

public class BR {
  public static final int _all = 0;
}
