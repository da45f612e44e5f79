/*
 * Report entry of type encounterException whose JSON adds a msg key to the base fields only when
 * message is non-null and non-empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EncounterExceptionData extends BaseReportData {
    public String message;

    public EncounterExceptionData(long timeStamp) {
        super("encounterException", timeStamp);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if (!TextUtils.isEmpty(message)) {
            json.put("msg", message);
        }
        return json;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
