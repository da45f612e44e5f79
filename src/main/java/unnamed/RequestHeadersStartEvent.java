/*
 * Report event tagged requestHeadersStart that adds the request method to the base fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHeadersStartEvent extends BaseReportData {
    public String method;

    public RequestHeadersStartEvent(long timeStamp) {
        super("requestHeadersStart", timeStamp);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // If the method was never set, no method key appears, since JSONObject.put removes the
        // name for a null value.
        json.put("method", method);
        return json;
    }
}
