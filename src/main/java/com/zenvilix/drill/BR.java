/*
 * Holds integer ids for data-binding variables: 0 for _all and 1 for hander.
 */
package com.zenvilix.drill;

public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
