/*
 * Holds the binding id constants for this module; only id 0 is defined.
 */
package com.belmedor.bus;

public class BR {
  public static final int _all = 0;
}
