/*
 * Declares the binding id constant _all, value 0, the only one this module defines.
 */
package com.belmedor.chargenew;

public class BR {
  public static final int _all = 0;
}
