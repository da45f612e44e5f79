/*
 * Two string constants hold the app key and secret used across the program.
 */
package unnamed;

/**
 * 直播 SDK 的应用密钥 (占位)
 */
public class AppConstants {
    public static final String PELVADOR_APP_KEY = "YOUR_PELVADOR_APP_KEY";
    public static final String PELVADOR_APP_SECRET = "YOUR_PELVADOR_APP_SECRET";
}
