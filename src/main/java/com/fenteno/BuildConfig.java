package com.fenteno;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenteno";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 16631201;
  public static final String VERSION_NAME = "1.6.63";
  public static final String API = "https://api.restaurant-guide.example/api/";
  public static final String CONFIG_KEY = "android_prod";
  public static final String DOMAIN = "https://www.restaurant-guide.example/";
  public static final boolean PRODUCTION = true;
  public static final String SERVICE = "https://web-services.restaurant-guide.example/";
  public static final String STORE = "google";
  public static final String TRACKING = "http://tracking.restaurant-guide.example:3000/";
}
