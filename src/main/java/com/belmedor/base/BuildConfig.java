package com.belmedor.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belmedor.base";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  public static final String INTERFACEENCRYPTION = "1";
}
