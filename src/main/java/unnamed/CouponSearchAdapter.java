/*
 * List rows of LvCouponBean coupons shown as text with a checkbox mark. Tapping a row flips its
 * selection flag and mirrors the change into the static AddCouponActivity.selectedCouponIds, keyed
 * by the coupon id's string form.
 */
package unnamed;

import android.content.Context;

import com.evdania.ddshop.viewer.view.AddCouponActivity;
import com.example.vhalllib.bean.LvCouponBean;

import java.util.List;

/** Coupons the anchor can add to the room; a tap selects or unselects one (AddCouponActivity.selectedCouponIds). */
public class CouponSearchAdapter extends LiveListRowAdapter {
    public CouponSearchAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public CharSequence rowText(Object item) {
        LvCouponBean coupon = (LvCouponBean) item;
        // For example, a selected coupon with money 10 and desc X shows as "☑ 10  X".
        return (coupon.isIs_selected() ? "☑ " : "☐ ") + coupon.getMoney() + "  " + coupon.getDesc();
    }

    @Override
    public void onRowClick(Object item, int position) {
        LvCouponBean coupon = (LvCouponBean) item;
        // Flips the flag first, so the branch below reads the new state.
        coupon.setIs_selected(!coupon.isIs_selected());
        if (coupon.isIs_selected()) {
            // The id is converted to a String here and in remove, so both use the same key.
            AddCouponActivity.selectedCouponIds.add(coupon.getId() + "");
        } else {
            AddCouponActivity.selectedCouponIds.remove(coupon.getId() + "");
        }
        // Redraws only this row so its box shows the new state.
        notifyItemChanged(position);
    }
}
