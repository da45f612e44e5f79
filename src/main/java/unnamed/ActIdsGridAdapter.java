package unnamed;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;

import java.util.List;

/** An activity page's coupons in a three-column grid: the coupon style 1 row in its own layout, its amount smaller. */
public class ActIdsGridAdapter extends CouponListAdapter {
    public ActIdsGridAdapter(List<CustomActIdsData> data, Context context) {
        super(LayoutIds.item_custom_act_coupon_child3, 12, 20, data, context);
    }

    public void setStyle(int hrefType, String bgImageUrl, CustomActStyleParamsBean styleParams) {
        initStyle(hrefType, bgImageUrl, styleParams);
    }
}
