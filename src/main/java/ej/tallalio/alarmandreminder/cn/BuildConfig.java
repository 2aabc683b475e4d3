package ej.tallalio.alarmandreminder.cn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ej.tallalio.alarmandreminder.cn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tencent";
  public static final int VERSION_CODE = 477;
  public static final String VERSION_NAME = "6.0.477";
}
