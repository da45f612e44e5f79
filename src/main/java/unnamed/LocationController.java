/*
 * Declares the lifecycle calls for an AMap location component: restore from a saved Bundle, set or
 * apply client options, and release.
 */
package unnamed;

import android.os.Bundle;

import com.amap.api.location.AMapLocationClientOption;

public interface LocationController {
    void restoreState(Bundle savedInstanceState);

    void setOption(AMapLocationClientOption option);

    void applyOption(AMapLocationClientOption option);

    void release();
}
