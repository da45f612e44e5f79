/*
 * Declares a named identity source with a cache, plus a check for whether a config object carries
 * no usable device identifiers.
 */
package unnamed;

import org.json.JSONObject;

public abstract class DeviceIdentity {
   public static final String[] keys = new String[]{"channel", "package", "app_version"};
   public IdentityCache cache;

   public abstract String getSourceName();

   public static boolean isDeviceInfoEmpty(JSONObject localConfig) {
      boolean isEmpty = false;
      if (localConfig != null) {
         String deviceId = localConfig.optString("device_id", "");
         String iid = localConfig.optString("install_id", "");
         String bdDid = localConfig.optString("bd_did", "");
         String ssid = localConfig.optString("ssid", "");
         // True only when install_id and ssid are both empty and device_id or bd_did is empty; a
         // null config gives false.
         isEmpty = (StringUtil.isEmpty(deviceId) || StringUtil.isEmpty(bdDid)) && StringUtil.isEmpty(iid) && StringUtil.isEmpty(ssid);
      }

      return isEmpty;
   }
}
