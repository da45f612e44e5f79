/*
 * Throws an AMap service exception built from the given message and detail, always with error code
 * 2.
 */
package unnamed;

import com.amap.api.services.core.AMapException;

public final class AMapErrorThrower {

  public static void throwAMapException(String message, String errorDetail) throws com.amap.api.services.core.AMapException {
    throw new com.amap.api.services.core.AMapException(message, 2,
        errorDetail);
  }
}
