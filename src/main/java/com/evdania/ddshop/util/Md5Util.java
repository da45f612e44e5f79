/*
 * Builds and checks request signatures. Parameters are filtered, trimmed and sorted by key, joined
 * as key=value pairs with "&", a secret is appended, and the whole string is hashed to lowercase
 * hex MD5. The sign overloads add a timeStamp in seconds and use either the stored device_id or a
 * given id as the secret, returning a sorted map that also holds the signature. verify recomputes
 * the signature with a given key and rejects timestamps more than 300 seconds old.
 */
package com.evdania.ddshop.util;

import android.text.TextUtils;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.Urls;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * md5工具类
 *
 */
public class Md5Util {
    public static final String MD5_KEY = Urls.MD5_KEY;

    /**
     * 自定义生成签名
     *
     * @param params 参数
     * @param key    密钥
     * @return 签名
     */
    public static String createdSign(Map<String, String> params, String key) {
        String jsonStr = linkStr(sort(filter(params))) + key;
        return md5(jsonStr);
    }

    /**
     * 根据签名规则过滤参数
     *
     * @param source 被过滤的参数
     * @return 过滤后的参数
     */
    private static Map<String, String> filter(Map<String, String> source) {
        // Removes entries from the caller's own map, not from a copy: sign, file and any null or
        // empty value are dropped, so the caller's map loses them too.
        Map<String, String> result = source;
        Iterator<Map.Entry<String, String>> it = result.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> item = it.next();
            String key = item.getKey();
            String val = item.getValue();
            if ("sign".equals(key) || val == null || TextUtils.isEmpty(val) || key.equals("file")) {
                it.remove();
            }
        }
        return result;
    }

    /**
     * 生成待签名字符串
     *
     * @param params 字符串参数
     * @return 待签名字符串
     */
    public static String getStr(Map<String, String> params) {
        return linkStr(params);
    }

    /**
     * 拼接参数
     *
     * @param map {K,V}
     * @return 字符串
     */
    private static String linkStr(Map<String, String> map) {
        // Joins entries in the map's iteration order and drops the trailing "&". A sorted map
        // {a=1, b=2} gives "a=1&b=2", and an empty or null map gives "".
        if (map == null || map.isEmpty()) return "";
        Iterator<String> iterator = map.keySet().iterator();
        String key = null;
        String value = null;
        String str = "";
        while (iterator.hasNext()) {
            key = iterator.next();
            value = map.get(key);
            str += key + "=" + value + "&";
        }
        String result = str.substring(0, str.length() - 1);
        return result;
    }

    /**
     * 利用java原生的类实现MD5加密
     *
     * @param str 需要加密的字符串
     */
    public static String md5(String str) {
        try {
            // 1 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // 2 将消息变成byte数组
            byte[] bytes = str.getBytes("utf-8");

            // 3 计算后获得字节数组,这就是那128位了
            byte[] bs = messageDigest.digest(bytes); // 16个字节数组

            // 4 把每一个byte做一个与运算 0xff
            StringBuffer stringBuffer = new StringBuffer("");
            // Each byte becomes two hex digits: -1 masks to 255 and gives "ff", and 10 is padded
            // to "0a", so the 16 digest bytes always give 32 characters.
            for (int i = 0; i < bs.length; i++) {
                int b = bs[i]; // 一个字节
                // &0xff 作用 只要byte类型的一个字节
                b = b & 0xff;
                // 把它转为16进制 Integer.toHexString(int i) 把一个整数转16进制的方法
                if (b < 16) {
                    stringBuffer.append("0");
                }

                stringBuffer.append(Integer.toHexString(b));
            }

            return stringBuffer.toString();

        } catch (Exception e) {
            // On any failure the signature becomes an empty string.
            return "";
        }
    }

    /**
     * 加签
     */
    public static Map<String, String> sign(Map<String, String> params) {
        // filter runs before timeStamp is added, so any timeStamp already in params is overwritten
        // rather than dropped. Example: {x=" 5 ", sign="old"} at time 100 gives
        // "timeStamp=100&x=5", and the device_id is appended before hashing.
        params = filter(params);
        //默认有效时间
        params.put("timeStamp", (System.currentTimeMillis() / 1000) + "");
        Map<String, String> sort = sort(params);
        String sign = md5(linkStr(sort) + PreferencesManger.getValue("device_id", String.class).toString());
        sort.put("sign", sign);
        return sort;
    }

    /**
     * Map排序
     *
     * @param map 待排序
     * @return 已排序
     */
    public static Map<String, String> sort(Map<String, String> map) {
        // Returns null for null or empty input instead of an empty map. Values are trimmed in
        // place in the input map, and the TreeMap orders keys by String.compareTo, so uppercase
        // keys sort before lowercase ones.
        if (map == null || map.isEmpty()) return null;
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> item = it.next();
            item.setValue(item.getValue().trim());
        }
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return s1.compareTo(s2);
            }
        };
        Map<String, String> sortMap = new TreeMap<String, String>(comparator);
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * 校验签名
     *
     * @param params 参数
     * @param key    密钥
     * @return 验签结果
     */
    public static boolean verify(Map<String, String> params, String key) {
        // sign must be read here, before filter removes it from params. The timestamp check passes
        // while the current time is at most timeStamp+300 seconds, so future stamps also pass; for
        // example, timeStamp 1000 is accepted until the time reaches 1300.
        String sign = params.get("sign");
        String timeStamp = params.get("timeStamp");
        if (TextUtils.isEmpty(timeStamp)) return false;
        try {
            long timeStampLong = Long.parseLong(timeStamp);
            timeStampLong += 300;
            long time = System.currentTimeMillis() / 1000;
            if (time > timeStampLong) return false;
        } catch (Exception e) {
            return false;
        }

        String sign_ = md5(linkStr(sort(filter(params))) + key);
        // Compares the whole recomputed and supplied signatures as UTF-8 bytes; a missing sign
        // gives false.
        if (sign != null && MessageDigest.isEqual(sign_.getBytes(StandardCharsets.UTF_8), sign.getBytes(StandardCharsets.UTF_8))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Works like sign(params), but with a caller-supplied timestamp, so a signature can be
     * reproduced for a known time.
     */
    public static Map<String, String> sign(Map<String, String> params, Long timeStamp) {
        params = filter(params);
        //默认有效时间
        params.put("timeStamp", timeStamp + "");
        Map<String, String> sort = sort(params);
        String sign = md5(linkStr(sort) + PreferencesManger.getValue("device_id", String.class).toString());
        sort.put("sign", sign);
        return sort;
    }

    /**
     * Appends dId as the secret instead of the stored device_id.
     */
    public static Map<String, String> sign(Map<String, String> params, String dId) {
        params = filter(params);
        //默认有效时间
        params.put("timeStamp", (System.currentTimeMillis() / 1000) + "");
        Map<String, String> sort = sort(params);
        String sign = md5(linkStr(sort) + dId);
        sort.put("sign", sign);
        return sort;
    }
}
