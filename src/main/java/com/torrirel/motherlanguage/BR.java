/*
 * Defines one binding-field constant, _all, with the value zero.
 */
package com.torrirel.motherlanguage;

public class BR {
  public static final int _all = 0;
}
