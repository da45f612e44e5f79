package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.PaySuccessCouponBean;

import java.util.List;

/**
 * The coupons of a paid order's welfare (item_pay_success_coupon_layout): face value, name, use
 * condition and time, and "领取" until the coupon is received, then "去使用".
 */
public class PaySuccessCouponAdapter extends BaseQuickAdapter<PaySuccessCouponBean, BaseViewHolder> {

    public PaySuccessCouponAdapter(List<PaySuccessCouponBean> data) {
        super(LayoutIds.item_pay_success_coupon_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaySuccessCouponBean item) {
        holder.setText(R.id.tv_coupon_price, item.getMoney())
                .setText(R.id.tv_coupon_name, item.getName())
                .setText(R.id.tv_coupon_use_condition, item.getDesc())
                .setText(R.id.tv_coupon_use_time, item.getUse_time())
                .setText(R.id.tv_coupon_status, item.isStatus() ? "去使用" : "领取");
    }
}
