/*
 * Constant integer ids, counted up from zero, that name the variables known to data binding.
 */
package com.jalrifen.account;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int info = 2;

  public static final int localImage = 3;

  public static final int networkImage = 4;

  public static final int radius = 5;
}
