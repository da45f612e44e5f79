package unnamed;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActIdsData;

import java.util.List;

/** An activity page's red packets, two to a row (style 2): the style 1 row in its own layout, its amount smaller. */
public class CouponDoubleAdapter extends CouponSingleAdapter {
    public CouponDoubleAdapter(List<CustomActIdsData> data, Context context) {
        super(LayoutIds.item_custom_act_red_envelope_child1_2, 12, 25, data, context);
    }
}
