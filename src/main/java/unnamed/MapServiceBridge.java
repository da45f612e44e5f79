/*
 * Declares payload-to-map conversions, result converting, merging and unwrapping, validation and
 * an index calculation, all typed as raw Map or Object.
 */
package unnamed;

import java.util.Map;

public interface MapServiceBridge {
    Map toMap(Object payload);
    Map toHeaderMap(Object payload);
    Object convertResult(Object result);
    Object mergeResult(Object first, Object second);
    Object unwrapResult(Object value);
    com.amap.api.col._3sl.g3 createLocation(Object payload);
    boolean isValid(Object result);
    int computeIndex(int base, Object first, Object second);
}
