/*
 * Data-binding variable ids: 0 for all variables, 1 for hander.
 */
package com.zenvilix.drill.module_user;

public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
