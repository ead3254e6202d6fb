package com.norrenia.honghecms.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norrenia.honghecms";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 53081;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENVIRONMENT = false;
}
