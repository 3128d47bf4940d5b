/*
 * Numbers this library's data-binding variables: 0 for _all and 1 for hander, the same pairs
 * DataBinderMapperImpl maps back to names.
 */
package com.syrator.garylianglib;

public class BR {
  public static final int _all = 0;

  public static final int hander = 1;
}
