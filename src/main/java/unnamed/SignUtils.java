/*
 * Builds a signed map of request parameters. filterParams drops any old sign and any empty values,
 * signParams adds a timestamp in seconds, and sortedMap orders the keys. joinQuery then renders
 * the key=value pairs joined by &, and md5 hashes that string plus signKey into a new sign entry.
 * For {b=2, a=1, sign=x} at time T, the signed text is "a=1&b=2&timeStamp=T" followed by signKey.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 签名
 */
public abstract class SignUtils {
    public static final String signKey=LiveConfig.signKey;
    /**
     * 移除sign参数和所有空值参数
     */
    static public Map filterParams(Map query){
        // Removal goes through the iterator, so the caller's map is changed in place and must be
        // modifiable.
        Iterator it = query.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            String v = entry.getValue () == null ? "" : entry.getValue () + "";
            if ("sign".equals(k)
                        || TextUtils.isEmpty(v.toString()) || v.toString().length()==0) {
                it.remove();
            }
        }
        return query;
    }

    // 将Map转化为字符串,以：key=value&key=value&...
    // 返回待加密字符串
    static public String joinQuery(Map query){
        String joinStr = "";
        for(Object obj : query.entrySet()){
            Map.Entry entry = (Map.Entry) obj;
            joinStr = joinStr + entry.getKey()+"="+entry.getValue()+"&";
        }
        // Drops the trailing &. An empty map leaves an empty string, and subSequence(0, -1) then
        // throws.
        return (String) joinStr.subSequence(0, joinStr.length()-1);
    }

    // 使用MD5进行加密
    static public String md5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes("utf-8"));
            digest = md.digest();
            StringBuffer hexString = new StringBuffer("");
            String temp;
            for (int i = 0; i < digest.length; i++) {
                // Each byte becomes two lowercase hex digits, with 0x0A giving "0a" after padding,
                // so the result has 32 characters.
                temp = Integer.toHexString(0xFF & digest[i]);
                if (temp.length() < 2) {
                    hexString.append (0);
                }
                hexString.append(temp);
            }
            return hexString.toString();
        } catch (Exception e) {
        }
        return "";
    }

    // 生成签名
    static public Map signParams(Map query) {
        Map filterd = filterParams(query); //过滤没用的参数
        // The timestamp is added after filtering, so it is always present and joinQuery never sees
        // an empty map.
        filterd.put("timeStamp", System.currentTimeMillis () / 1000 + "");//加入时间戳
        filterd = sortedMap(filterd);//排序
        filterd.put("sign", md5(joinQuery(filterd) + signKey));//加入签名参数
        return filterd;
    }

    // 按key排序
    static public Map sortedMap(Map map) {
        if (map != null && !map.isEmpty()) {
            Map result = new TreeMap(new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return compareKeys((String) a, (String) b);
                }
                public int compareKeys(String key1, String key2) {
                    // Plain String.compareTo order by UTF-16 code unit, so uppercase letters sort
                    // before lowercase ones.
                    return key1.compareTo(key2);
                }
            });
            result.putAll(map);
            return result;
        }
        return null;
    }
}
