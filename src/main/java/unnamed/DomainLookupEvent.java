/*
 * Report record for the start of a domain lookup. It adds the domain field to the JSON built by
 * BaseReportData, under the event name domainLookupStart.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainLookupEvent extends BaseReportData {
    public String domain;
    public DomainLookupEvent(long time) {
        super("domainLookupStart",time);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // When domain is null, org.json's put removes the key, so the output omits it.
        jsonObject.put("domain",domain);
        return jsonObject;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
