/*
 * Abstract binding base that adds no fields and passes the header binding and the shop-name view
 * to its parent's constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding base of activity_red_use_desc: the same views as activity_coupon_use_desc's.
 */
public abstract class ActivityRedUseDescBinding extends ActivityCouponUseDescBinding {
    public ActivityRedUseDescBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout,
            TextView tvShopName) {
        super(component, root, localFieldCount, headerLayout, tvShopName);
    }
}
