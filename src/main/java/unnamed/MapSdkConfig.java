/*
 * Shared static settings: a volatile listener slot, a mutable scale factor starting at 0.9, three
 * fixed strings and an SDK version string.
 */
package unnamed;

public abstract class MapSdkConfig {
	public static volatile CrashListener instance = null;
	public static float scaleFactor = 0.9f;
	public static final String[] hexValues = new String[]{"e1911069e652e116bf3403257e650a50", "1177f94a5b012e98e39e9bab3a039e08", "e4fd1a95709430b141b39d742fd2c7ef"};
	public static final String sdkVersion = "AMAP_SDK_Android_Map_11.2.000";
	
}
