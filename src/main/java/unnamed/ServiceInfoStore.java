/*
 * Persists a list of service info entries as an encrypted JSON array under one fixed key. The
 * constructor builds the CrashListener that serves as the storage handle. loadInfos decodes the
 * array back into CrashListener objects through parseInfo, and saveInfo writes entries with keys
 * a, b, c and d for name, version, key and features.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceInfoStore {
    public CrashListener store = null;

    public ServiceInfoStore(String namespace) {
        try {
            // If building throws, the exception is swallowed and store stays null, which is then
            // passed to the SecureStorage calls.
            store = new CrashListener.Builder(namespace, "1.0", "1.0.0").setFeatures(new String[]{"info"}).build();
        } catch (com.amap.api.col._3sl.i9 e) {
        }
    }

    public List loadInfos(Context context) {
        List infoList;
        String str = SecureStorage.getEncryptedString(context, store, "rbck");
        try {
            JSONArray array = new JSONArray(str);
            // An empty array and an unparsable string both yield an empty list; entries that fail
            // to parse are skipped rather than ending the loop.
            if (array.length() == 0) {
                infoList = new ArrayList();
            } else {
                infoList = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    CrashListener info = null;
                    try {
                        info = parseInfo(array.getJSONObject(i));
                    } catch (JSONException e) {
                    }

                    if (info != null) {
                        infoList.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            infoList = new ArrayList();
        }

        return infoList;
    }

    public CrashListener parseInfo(JSONObject object) {
        if (object == null) {
            return null;
        }
        // A malformed entry yields null instead of failing the whole list
        try {
            String apiName = object.optString("a");
            String channel = object.optString("b");
            String apiKey = object.optString("c");
            List<String> feature = new ArrayList<>();
            JSONArray array1 = object.optJSONArray("d");
            // For an entry without a d array, optJSONArray returns null, so length() throws and
            // the catch returns null for that entry.
            for (int j = 0; j < array1.length(); j++) {
                feature.add(array1.getString(j));
            }
            // The builder receives the a value as both its first and third argument, and the b
            // value as its second.
            return new CrashListener.Builder(apiName, channel, apiName).setKey(apiKey).setFeatures(feature.toArray(new String[0])).build();
        } catch (Throwable t) {
            return null;
        }
    }

    public void saveInfo(Context context, CrashListener info) {
        // The array written holds only this one info, rather than being appended to a loaded list.
        List<CrashListener> list = new ArrayList<>();
        list.add(info);

        Object jsonInfo = null;
        if (list.size() == 0) {
            jsonInfo = new JSONArray();
        } else {
            JSONArray array = new JSONArray();
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                CrashListener v = (CrashListener) iterator.next();
                JSONObject object = new JSONObject();

                try {
                    object.put("a", v.getName());
                    object.put("b", v.getVersion());
                    object.put("c", v.getKey());
                    JSONArray array1 = new JSONArray();

                    // Null features are written as an empty d array, which parseInfo reads back as
                    // no features.
                    for (int i = 0; v.getFeatures() != null && i < v.getFeatures().length; ++i) {
                        array1.put(v.getFeatures()[i]);
                    }

                    object.put("d", array1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                array.put(object);
            }

            jsonInfo = array;
        }

        String info_str = jsonInfo.toString();
        if (TextUtils.isEmpty(info_str)) {
            return;
        }

        SecureStorage.putEncryptedString(context, store, "rbck", info_str);
    }

}
