package com.ralnetia.livable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralnetia.livable";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20210314;
  public static final String VERSION_NAME = "1.0";
}
