/*
 * Report record for an HTTP error that adds headers, their byte length and a status code to the
 * JSON from BaseReportData.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpErrorLog extends BaseReportData {

    public int httpCode;
    public String headers;

    public HttpErrorLog(String type, long time) {
        super(type, time);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if(headers != null) {
            json.put("headers", headers);
            // The length counts bytes in the default charset, so a multi-byte character adds more
            // than one.
            json.put("length", headers.getBytes().length);
        }
        // A code of zero, the unset default, or a negative code is left out.
        if(httpCode>0){
            json.put("httpCode", httpCode);
        }
        return json;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

}
