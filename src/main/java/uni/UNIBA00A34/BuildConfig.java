package uni.UNIBA00A34;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNIBA00A34";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.5.6";
  public static final int VERSION_CODE = 100;
}
