package com.valmetia.imemodule;

public final class BuildConfig
{
  public static final String AppBuildTime = "2025-09-08 18:10:40 +0800";
  
  public static final String AppCommitHead = "8e90a3b50bd78b86d198052f2e61dc0b951b6be0";
  
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.valmetia.imemodule";
  
  public static final String SdkCommitHead = "";
  
  public static final String versionName = "20250909.09";
  
  public static final Boolean offline = Boolean.valueOf(true);
}
