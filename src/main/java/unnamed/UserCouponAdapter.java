/*
 * Binds each CouponListBean to a coupon row. Missing fields are replaced by "" or a threshold
 * line, and item flags toggle the limit block and the new-user badge.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;

import java.util.List;

/**
 * My usable coupons: amount, name, threshold, validity, the limits (tap layout_limit to expand) and
 * the use button. Same row layout as the red packets (CouponAdapter2).
 */
public class UserCouponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

    public UserCouponAdapter(List<CouponBean.CouponListBean> list) {
        super(Layouts.rv_coupon, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean.CouponListBean item) {
        holder.setText(Ids.tv_price, item.getMoney());
        holder.setText(Ids.tv_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Without a description the threshold is shown instead, e.g. min_amount 50 gives "满50元可用".
        holder.setText(Ids.tv_remark, TextUtils.isEmpty(item.getDesc()) ? "满" + item.getMin_amount() + "元可用" : item.getDesc());
        // Joins the two formatted times with a tilde, as "start~end".
        holder.setText(Ids.tv_time, String.format("%s~%s", item.getStart_time_format(), item.getEnd_time_format()));
        holder.setText(Ids.tv_store, TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        holder.setGone(Ids.tv_new_user_yellow, !"1".equals(item.getIs_new_guest()));
        boolean limited = !TextUtils.isEmpty(item.getLimit_info());
        // The limit block shows only when limit_info is non-empty. Its text is the title and the
        // info run together.
        holder.setGone(Ids.layout_limit, !limited);
        holder.setText(Ids.tv_limit_goods, limited ? item.getLimit_title() + item.getLimit_info() : "");
        // The goods-limit text's visibility follows isNotSingleShow alone, independent of whether
        // the limit block is shown.
        holder.getView(Ids.tv_limit_goods).setVisibility(item.isNotSingleShow() ? View.VISIBLE : View.GONE);
    }
}
