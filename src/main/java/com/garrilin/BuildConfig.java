package com.garrilin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.streaming.tcfm";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "cariflix";
    public static final int VERSION_CODE = 2026021609;
    public static final String VERSION_NAME = "30.50";
    public static final String ADMOB_UNIT_ID = " ";
    public static final boolean ADMOB = false;
    public static final String KOCHAVA_APP_ID = " ";
    public static final boolean KOCHAVA = false;
    public static final boolean SUPPORTS_DYNAMIC_RTL = false;
    public static final boolean SYSTEM73 = false;
    public static final String RESELLER_ID = "5f0c3a9be4b0a1d2c3e4f5a6";
    public static final String API_BASE_URL = "http://localhost:8089/";
}
