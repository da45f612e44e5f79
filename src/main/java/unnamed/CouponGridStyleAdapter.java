package unnamed;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;

import java.util.List;

/** An activity page's red packets, in a two-column grid (style 3): the style 1 row in its own layout, its amount smaller. */
public class CouponGridStyleAdapter extends CouponSingleAdapter {
    public CouponGridStyleAdapter(List<CustomActIdsData> data, Context context) {
        super(LayoutIds.item_custom_act_red_envelope_child2, 12, 25, data, context);
    }

    /** The coupon style type (always 3 here), then the style index, the background URL and the style params. */
    public void setCouponParams(int uiType, int styleIndex, String couponBgUrl, CustomActStyleParamsBean styleParams) {
        initStyle(styleIndex, couponBgUrl, styleParams);
    }
}
