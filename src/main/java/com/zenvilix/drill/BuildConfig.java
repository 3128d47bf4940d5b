package com.zenvilix.drill;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvilix.drill";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Maue";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "3.7";
  public static final String SERVER_HOST = "https://server.example/api/";
  public static final int SUCCESS_CODE = 1;
  public static final int INVALIDATE_TOKEN = -2;
}
