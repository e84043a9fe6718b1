package cn.mitenex.common;

/**
 * Ids of the data-binding variables used by this module's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
}
