/*
 * Builds a signed GET request for the offline map city pack list and parses its JSON reply. The
 * constructor fixes the API path and key. getParams assembles and signs the query, and getURL and
 * getRequestHead point the request at one fixed host. parseResponse turns the body into a
 * CityPackResult.
 */
package unnamed;

import android.content.Context;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * 离线地图城市列表请求
 */
public class CityPackListRequest extends NetworkRequest {
    /**
     * The area is chosen once per instance from AppKeyUtils.isOverseas.
     */
    public String area = AppKeyUtils.isOverseas() ? "overseas" : "cn_mainland";
    public String platform = "android";
    public String type = "vector";
    public String apiKey;

    public CityPackListRequest(Context context) {
        super(context, "city_pack_list");
        apiKey = AppKeyUtils.getApiKey(context);
        this.apiPath = "/v5/rtos/sdk/offlinemap/city_pack_list";
        this.isPostFlag = false;
    }

    @Override
    public Object parseResponse(String jsonString) {
        // A result is returned even when parsing fails; it keeps rawResponse and leaves success
        // false.
        CityPackResult result = new CityPackResult();
        result.rawResponse = jsonString;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            result.infoCode = jsonObject.optString("infocode", "");
            jsonObject.optString("info", "");
            // success holds only when infocode equals "10000" exactly; a missing infocode becomes
            // "" and fails.
            result.success = "10000".equals(result.infoCode);
            result.version = jsonObject.optString("version", "");
        } catch (Exception e) {
            result.success = false;
            e.getMessage();
        }
        return result;
    }

    @Override
    public String getIPV6URL() {
        return FileUtils.buildUrl(getURL(), context);
    }

    @Override
    public Map getParams() {
        Hashtable<String, String> origMap = new Hashtable<>(16);

        // Hashtable rejects null values, so each field is added only when it is non-null and
        // non-empty.
        if (this.area != null && !this.area.isEmpty()) {
            origMap.put("area", this.area);
        }
        if (this.platform != null && !this.platform.isEmpty()) {
            origMap.put("platform", this.platform);
        }
        if (this.type != null && !this.type.isEmpty()) {
            origMap.put("type", this.type);
        }
        if (this.apiKey != null && !this.apiKey.isEmpty()) {
            origMap.put("key", this.apiKey);
        }

        // ts and scode are added after signing, so the signed query string covers only area,
        // platform, type and key.
        String ts = SignUtils.timestamp();
        String queryString = StringDecoder.toQueryString(origMap);
        String scode = SignUtils.sign(context, ts, queryString);
        origMap.put("ts", ts);
        origMap.put("scode", scode);
        return origMap;
    }

    @Override
    public Map getRequestHead() {
        Map requestHead = super.getRequestHead();
        ((Hashtable) requestHead).put("Host", "restapi.amap.com");
        return requestHead;
    }

    @Override
    public String getURL() {
        return "https://restapi.amap.com" + this.apiPath;
    }

    public static class CityPackResult {
        public String infoCode; // 错误码
        public String version; // 版本号
        public String rawResponse; // 原始JSON字符串
        public boolean success = false; // 请求是否成功
    }
}
