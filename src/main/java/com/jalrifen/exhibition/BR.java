package com.jalrifen.exhibition;

/**
 * Binding variable ids for this module; InnerBrLookup in DataBinderMapperImpl must use the same
 * numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener;

  public static final int info;

  public static final int localImage;

  public static final int networkImage;

  public static final int radius;

  // assigned here so the values are not inlined as compile-time constants
  static {
    clickListener = 1;
    info = 2;
    localImage = 3;
    networkImage = 4;
    radius = 5;
  }
}
