package net.beltevo;

/**
 * 自動生成のためコード不要
 * Automatic generation, code is not required
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.beltevo.mksxtlo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shop854";
  public static final int VERSION_CODE = 140100;
  public static final String VERSION_NAME = "14.0.0";
  public static final String ID_SHOP = "854";
}
