/*
 * Static helpers with no shared state, grouped around a map view. Factory methods fill
 * AbstractCameraUpdateMessage objects for zoom, bearing and position changes, and setupEglConfig
 * installs EGL factories on a GL surface. The preference methods read and write SharedPreferences
 * by dispatching on the boxed type of a value, and the logging wrappers skip null or disabled
 * messages and send logging failures to ErrorReporter. The signing path builds a sorted,
 * URL-encoded parameter query and an HMAC-SHA1 signature. buildSignedQuery and signRequest both go
 * through urlEncode, so any change to its escaping changes both the query text and the string that
 * gets signed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.SurfaceHolder;

import com.amap.api.col._3sl.f3;
import com.amap.api.col._3sl.m3;
import com.amap.api.maps.model.CameraPosition;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class AmapUtils {

    /**
     * A zoomBy message with amount -1 is a relative step of one level outward, for example from 15
     * to 14. No focus point is set.
     */
    public static AbstractCameraUpdateMessage zoomOut() {
        AbstractCameraUpdateMessage message = new ZoomCameraUpdateMessage();
        message.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
        message.amount = -1.0F;
        return message;
    }

    /**
     * Only bearing is filled in on this newCameraPosition message; geoPoint, zoom and tilt keep
     * whatever values CameraUpdateMessage starts with.
     */
    public static AbstractCameraUpdateMessage newBearing(float bearing) {
        AbstractCameraUpdateMessage message = new CameraUpdateMessage();
        message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        message.bearing = bearing;
        return message;
    }

    /**
     * Negative amounts zoom out and positive amounts zoom in. focus is stored exactly as given,
     * null included.
     */
    public static AbstractCameraUpdateMessage zoomByAtFocus(float amount, Point focus) {
        AbstractCameraUpdateMessage message = new ZoomCameraUpdateMessage();
        message.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
        message.amount = amount;
        message.focus = focus;
        return message;
    }

    /**
     * The int coordinates are widened to doubles in a DPoint; a null geoPoint throws
     * NullPointerException here.
     */
    public static AbstractCameraUpdateMessage newGeoPointUpdate(Point geoPoint) {
        AbstractCameraUpdateMessage message = new CameraUpdateMessage();
        message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        message.geoPoint = new DPoint(geoPoint.x, geoPoint.y);
        return message;
    }

    public static AbstractCameraUpdateMessage newCameraPositionUpdate(CameraPosition cameraPosition) {
        AbstractCameraUpdateMessage message = new CameraUpdateMessage();
        message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
        // When cameraPosition or its target is null, the message carries only its type and no
        // position fields.
        if (cameraPosition != null && cameraPosition.target != null) {
            // target is converted to pixel coordinates at zoom level 20
            DPoint pixels = VirtualEarthProjection.latLongToPixelsDouble(cameraPosition.target.latitude, cameraPosition.target.longitude, 20);
            message.geoPoint = new DPoint(pixels.x, pixels.y);
            message.zoom = cameraPosition.zoom;
            message.bearing = cameraPosition.bearing;
            message.tilt = cameraPosition.tilt;
            // The source object is kept alongside the copied zoom, bearing and tilt.
            message.cameraPosition = cameraPosition;
        }

        return message;
    }

    public static void setupEglConfig(IGLSurfaceView view, int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        if (alphaSize > 0) {
            // translucent surface when an alpha channel is requested
            SurfaceHolder holder = view.getHolder();
            if (holder != null) {
                holder.setFormat(-3);
            }
        }

        // Both factories are installed on every call, whatever the alpha size; the six sizes pass
        // unchanged to the config chooser.
        view.setEGLContextFactory(new EglContextFactory());
        view.setEGLConfigChooser(new EglConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize));
    }

    public static void storePreference(Context context, String name, String key, Object value) {
        // The type is chosen by simple class name, so only the five boxed types match. A Double
        // such as 1.5 matches none and nothing is put, but commit still runs. A null value throws
        // NullPointerException at getClass.
        String typeName = value.getClass().getSimpleName();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        if (String.class.getSimpleName().equals(typeName)) {
            editor.putString(key, (String)value);
        } else if (Integer.class.getSimpleName().equals(typeName)) {
            editor.putInt(key, (Integer)value);
        } else if (Boolean.class.getSimpleName().equals(typeName)) {
            editor.putBoolean(key, (Boolean)value);
        } else if (Float.class.getSimpleName().equals(typeName)) {
            editor.putFloat(key, (Float)value);
        } else if (Long.class.getSimpleName().equals(typeName)) {
            editor.putLong(key, (Long)value);
        }

        // commit writes synchronously, and its boolean result is dropped.
        editor.commit();
    }

    /**
     * Same type dispatch and synchronous commit as storePreference.
     */
    public static void savePreference(Context context, String name, String key, Object value) {
        String typeName = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 0).edit();
        if (String.class.getSimpleName().equals(typeName)) {
            editor.putString(key, (String)value);
        } else if (Integer.class.getSimpleName().equals(typeName)) {
            editor.putInt(key, (Integer)value);
        } else if (Boolean.class.getSimpleName().equals(typeName)) {
            editor.putBoolean(key, (Boolean)value);
        } else if (Float.class.getSimpleName().equals(typeName)) {
            editor.putFloat(key, (Float)value);
        } else if (Long.class.getSimpleName().equals(typeName)) {
            editor.putLong(key, (Long)value);
        }

        editor.commit();
    }

    public static Object getPreference(Context context, String name, String key, Object defaultValue) {
        // The default's type picks the getter, so passing 0 returns an Integer. If the key holds a
        // value of another type, SharedPreferences throws ClassCastException. A default of any
        // other type returns null, and a null default throws NullPointerException.
        String typeName = defaultValue.getClass().getSimpleName();

        SharedPreferences preferences = context.getSharedPreferences(name, 0);

        if (String.class.getSimpleName().equals(typeName)) {
            return preferences.getString(key, (String)defaultValue);
        }
        if (Integer.class.getSimpleName().equals(typeName)) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        if (Boolean.class.getSimpleName().equals(typeName)) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        if (Float.class.getSimpleName().equals(typeName)) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        if (Long.class.getSimpleName().equals(typeName)) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    public static void debugLog(String tag, String message, boolean enabled) {
        // Nothing is logged when message is null or enabled is false. Any Throwable from Log goes
        // to ErrorReporter with "Log" and the short method name, and is not rethrown.
        if (message != null && enabled) {
            try {
                Log.d(tag, message);
            } catch (Throwable e) {
                ErrorReporter.report(e, "Log", "logD");
            }

        }
    }

    public static void errorLog(String tag, String message, boolean enabled) {
        // Same guard and failure path as debugLog, at error level.
        if (message != null && enabled) {
            try {
                Log.e(tag, message);
            } catch (Throwable e) {
                ErrorReporter.report(e, "Log", "logE");
            }

        }
    }

    public static void warnLog(String tag, String message, boolean enabled) {
        // Same guard and failure path as debugLog, at warning level.
        if (message != null && enabled) {
            try {
                Log.w(tag, message);
            } catch (Throwable e) {
                ErrorReporter.report(e, "Log", "logW");
            }

        }
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static m3 createTask(String poolName) {
        // poolName is the only value passed into the f3.a chain through b, and the result of e
        // goes to m3.i.
        return m3.i((new f3.a()).b(poolName).e());
    }

    public static m3 createQueuedTask(int corePoolSize, int maximumPoolSize, BlockingQueue workQueue, String poolName) {
        // Same chain as createTask, with the two pool sizes and the queue passed through a, h and
        // d before b and e.
        return m3.i((new f3.a()).a(corePoolSize).h(maximumPoolSize).d(workQueue).b(poolName).e());
    }

    public static PublicKey parsePublicKey(String encodedKey) throws Exception {
        try {
            // The Base64 text decodes to the encoded key bytes that X509EncodedKeySpec wraps for
            // generatePublic.
            byte[] keyBytes = Base64Utils.decode(encodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode("EUlNB"));
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    public static String urlEncode(String value) {
        // Null passes through as null. An encoding failure is printed and yields an empty string.
        if (value == null) {
            return null;
        } else {
            try {
                // URLEncoder writes a space as '+', leaves '*' alone and escapes '~', so the three
                // replacements turn "a b*~" into "a%20b%2A~" rather than "a+b*%7E".
                return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    // HMAC-SHA1 signature of "METHOD&%2F&encodedQuery", keyed with "secret&"
    public static String signRequest(String method, String query, String secret) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        // For method "get" and query "a=1&b=2" this gives "GET&%2F&a%3D1%26b%3D2". The whole query
        // is encoded once more, so its own '=' and '&' become %3D and %26.
        String stringToSign = method.toUpperCase() + "&%2F&" + urlEncode(query);
        // The '&' is always appended, so the key is never empty; a secret "abc" signs with the key
        // "abc&".
        secret = secret + "&";
        byte[] signature = null;
        if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(stringToSign)) {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "UTF-8"));
            signature = mac.doFinal(stringToSign.getBytes("UTF-8"));
        }

        // A 20-byte SHA-1 MAC encodes to 28 Base64 characters ending in a single '=', which is
        // then written as %3D.
        return (signature != null && signature.length != 0 ? Base64.encodeToString(signature, Base64.NO_WRAP) : null).replace("=", "%3D");
    }


    public static String buildSignedQuery(Map extraParams, String accessKeyId) {
        TreeMap params = new TreeMap();
        // TreeMap keeps keys in natural String order, so the pairs come out sorted, for example
        // AccessKeyId before SignatureMethod before Timestamp.
        params.put("AccessKeyId", accessKeyId);
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        // A fresh random nonce and the current time are taken on each call, so repeated calls with
        // the same input give different queries.
        UUID nonce = UUID.randomUUID();
        params.put("SignatureNonce", nonce.toString());
        Date now = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // The pattern ends in a literal 'Z' and includes milliseconds, so the zone is forced to
        // GMT to make that suffix true.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        params.put("Timestamp", format.format(now));
        // extraParams are added last, so an extra key with the same name as a fixed one, such as
        // Timestamp, replaces it. A null map throws NullPointerException.
        params.putAll(extraParams);
        ArrayList pairs = new ArrayList();
        Iterator entries = params.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            // Keys are joined as they are and only values are URL-encoded. A non-String key or
            // value throws ClassCastException at the cast.
            pairs.add((String)entry.getKey() + "=" + urlEncode((String)entry.getValue()));
        }

        StringBuilder builder = new StringBuilder("");
        Iterator pairIterator = pairs.iterator();

        while(pairIterator.hasNext()) {
            String pair = (String)pairIterator.next();
            builder.append(pair);
            builder.append("&");
        }

        String query = builder.toString();
        // The five fixed entries are always present, so the string is never empty, and dropping
        // its last character removes just the trailing '&'.
        return query.substring(0, query.length() - 1);
    }
}
