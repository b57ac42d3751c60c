package com.lanvora.headlines.v2;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "us.example.newsandrewards";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "firstNewsProd";

  public static final int VERSION_CODE = 304300;

  public static final String VERSION_NAME = "30.43.0";

  public static final String BASE_URL = "headlines-api.<flavour>.<mno>.example";

  public static final String EVENT_INGESTION_URL = "<custom-prefix>event-ingestion-service.<flavour>.<mno>.example";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_flavour = "firstNews";

  public static final String MNO = "examplemno";
}
