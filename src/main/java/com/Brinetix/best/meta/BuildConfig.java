package com.Brinetix.best.meta;

/**
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.Brinetix.best.meta";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "c_233";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";
}
