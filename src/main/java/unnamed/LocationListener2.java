/*
 * Extends LocationController with a shared EMPTY instance whose restore, option and release
 * methods do nothing, so callers can keep a non-null listener when no real one is set.
 */
package unnamed;

import android.os.Bundle;

import com.amap.api.location.AMapLocationClientOption;

public interface LocationListener2 extends LocationController {

    LocationListener2 EMPTY = new LocationListener2() {
        @Override
        public void restoreState(Bundle savedInstanceState) {

        }

        @Override
        public void setOption(AMapLocationClientOption option) {

        }

        @Override
        public void applyOption(AMapLocationClientOption option) {

        }

        @Override
        public void release() {

        }
    };
}
