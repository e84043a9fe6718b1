package com.jalrifen.merchant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrifen.merchant";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1014;
  public static final String VERSION_NAME = "1.0.4";
}
