/*
 * Shows a goods page's store coupons. Each row sets the button text and background from the
 * coupon's max-limit flag. It fills in the type, the formatted money and the description. Button
 * clicks are forwarded to the adapter's child-click listener.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.AmountUtils;

import java.util.List;

public class StoreCouponAdapter3 extends BaseQuickAdapter<GoodsDetailV4Bean.StoreCouponsBean, BaseViewHolder> {

    public StoreCouponAdapter3(List data) {
        super(R.layout.item_goods_detail_store_coupon, data);
    }

    public void bindStoreCoupon(final BaseViewHolder holder, final GoodsDetailV4Bean.StoreCouponsBean data) {
        LinearLayout llParent = holder.getView(R.id.ll_parent);
        final TextView tvBtn = holder.getView(R.id.tv_btn);
        // Both branches set the text and the background, so a recycled row never keeps the
        // previous coupon's state. The newlines stack the characters vertically.
        if (data.isMax_limit()) {
            tvBtn.setText("去\n使\n用");
            llParent.setBackgroundResource(R.drawable.bg_shop_coupon_to_use);
        } else {
            tvBtn.setText("领\n取");
            llParent.setBackgroundResource(R.drawable.bg_shop_coupon_to_apply);
        }
        // The position is looked up at click time, so it follows later list changes. The click is
        // dropped when no child click listener is set.
        tvBtn.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                // Passes the holder's tv_btn view, not the clicked view v.
                getOnItemChildClickListener().onItemChildClick(StoreCouponAdapter3.this, holder.getView(R.id.tv_btn), getItemPosition(data));
            }
        });
        holder.setText(R.id.tv_limit, data.getType());
        AmountUtils.formatAmount((TextView) holder.getView(R.id.tv_money), data.getMoney(), 10, 22, 12, 12);
        // A null or empty desc shows as an empty string.
        holder.setText(R.id.tv_min_amount, TextUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.StoreCouponsBean object) {
        bindStoreCoupon(holder, object);
    }
}
