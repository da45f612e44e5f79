/*
 * Single-method callback that receives an org.json JSONObject when an operation succeeds.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSuccessCallback {
  void onSuccess(JSONObject result);
}
