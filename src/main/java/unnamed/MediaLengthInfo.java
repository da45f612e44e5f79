/*
 * Report record that adds a "length" entry to the JSON built by the base class; length stays 0
 * until setLength is called.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaLengthInfo extends BaseReportData {

    public long length;

    public MediaLengthInfo(String eventId, long playSessionId) {
        super(eventId, playSessionId);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("length", length);
        return json;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
