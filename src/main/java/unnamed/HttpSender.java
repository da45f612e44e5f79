/*
 * Declares one call that posts a body to a URL with JSON, headers and flags, and returns the
 * response bytes.
 */
package unnamed;

import com.bytedance.applog.network.RangersHttpException;

import java.util.Map;

import org.json.JSONObject;

public interface HttpSender {
    byte[] send(byte requestBody, String urlStr, JSONObject iJsonObject, Map headers, byte compress, boolean isGip, int typeList) throws RangersHttpException;
}
