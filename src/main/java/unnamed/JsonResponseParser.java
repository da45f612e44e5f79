/*
 * Parses a JSON reply. When the integer under one decoded key equals 1, it reads a nested JSON
 * string under a second key, takes a third field from it, and saves that field through
 * CacheManager if it is non-empty. The saved value is also returned. Header and signature calls
 * pass straight through to a CryptoHelper, and createRequest builds a com.amap.api.col._3sl.u1
 * from the body and headers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseParser implements AppCacheManager.RequestProvider {
    public CryptoHelper delegate = new CryptoHelper();

    @Override
    public final String parseResponse(Context mContext, String str) {
        // Starts empty, so a parse failure or a code other than 1 returns an empty string and
        // caches nothing.
        String aFee = "";
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt(StringDecoder.decode("UY29kZQ")) == 1) {
                String data = jsonObject.optString(StringDecoder.decode("FZGF0YQ"));
                JSONObject jsonObject1 = new JSONObject(data);
                aFee = jsonObject1.optString(StringDecoder.decode("FYWRpdQ"));
                if (!TextUtils.isEmpty(aFee)) {
                    CacheManager.getInstance(mContext).save(aFee);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aFee;
    }

    @Override
    public final Map getHeaders() {
        return delegate.getHeaders();
    }

    @Override
    public final com.amap.api.col._3sl.yb createRequest(byte[] body, Map headers) {
        return new com.amap.api.col._3sl.u1(body, headers);
    }

    @Override
    public final String getSign(String KEY, String IV, String origin, String timestamp) {
        return delegate.getSign(KEY, IV, origin, timestamp);
    }

    @Override
    public final String getKey() {
        String key = CryptoHelper.key;
        return null;
    }
}
