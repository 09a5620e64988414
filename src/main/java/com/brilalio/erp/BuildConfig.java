package com.brilalio.erp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.brilalio.erp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1714;
  public static final String VERSION_NAME = "1.7.14";
}
