/*
 * Binds each coupon of a goods detail popup to one row: a new-guest badge, a claim button styled
 * by its max-limit flag, a collapsible list of limit rules, the amount, a minimum-amount note, a
 * validity range and the name. BaseQuickAdapter calls convert for each row it shows, and convert
 * hands the work to bindCoupon. A tap on the claim button goes back to the adapter's item child
 * click listener through onCouponButtonClick.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 领券
 */
public class CouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean, BaseViewHolder> {
    /**
     * Formats a number with two decimals; for example, 3.5 becomes "3.50".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * Each row inflates item_goods_detail_coupon_layout, and datas becomes the adapter's backing
     * list.
     */
    public CouponAdapter(List datas) {
        super(LayoutIds.item_goods_detail_coupon_layout, datas);
    }

    public void bindCoupon(BaseViewHolder holder, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean item) {
        // Only the exact string "1" shows the badge. Null or any other value sets it to GONE, so
        // it takes no space.
        if ("1".equals(item.getIs_new_guest())) {
            holder.setVisible(id.tv_new_user_limit, true);
        } else {
            holder.setGone(id.tv_new_user_limit, true);
        }

        TextView tvBtn = holder.getView(id.tv_btn);
        tvBtn.setText(item.getBtn().getName());
        // Coupons at their max limit get a different text color and background drawable from the
        // coupons that can still be claimed.
        if (item.isMax_limit()) {
            tvBtn.setTextColor(Color.parseColor("#E12A61"));
            tvBtn.setBackgroundResource(DrawableIds2.shape_corner_outline_e12a61_13);
        } else {
            tvBtn.setTextColor(Color.parseColor("#ffffff"));
            tvBtn.setBackgroundResource(DrawableIds2.shape_corner_ff3250_ffa494_13);
        }
        tvBtn.setOnClickListener(v -> onCouponButtonClick(holder, item, v));


        // Both limit views are hidden first because row holders are reused. Without this, a row
        // with no limit_info would keep the previous row's rules.
        holder.getView(id.tv_limit).setVisibility(View.GONE);
        holder.getView(id.ll_limit).setVisibility(View.GONE);
        if (CommonUtils.isNotEmpty(item.getLimit_info())) {
            StringBuffer stringBuffer = new StringBuffer();
            // A newline goes only between entries, so ["A", "B"] gives "A\nB" with no trailing
            // break.
            for (int i = 0; i < item.getLimit_info().size(); i++) {
                stringBuffer.append(item.getLimit_info().get(i));
                if (i != item.getLimit_info().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            holder.setText(id.tv_limit, stringBuffer.toString());
            // The row starts collapsed: the header shows with the down arrow, while tv_limit stays
            // GONE until it is tapped.
            holder.getView(id.ll_limit).setVisibility(View.VISIBLE);
            holder.getView(id.iv_arrows_down).setVisibility(View.VISIBLE);
            holder.getView(id.iv_arrows_up).setVisibility(View.GONE);
        }
        // Each tap flips tv_limit between GONE and VISIBLE and swaps which arrow is shown.
        holder.getView(id.ll_limit).setOnClickListener(v -> {
            if (holder.getView(id.tv_limit).getVisibility() == View.GONE) {
                holder.getView(id.tv_limit).setVisibility(View.VISIBLE);
                holder.getView(id.iv_arrows_down).setVisibility(View.GONE);
                holder.getView(id.iv_arrows_up).setVisibility(View.VISIBLE);
            } else {
                holder.getView(id.tv_limit).setVisibility(View.GONE);
                holder.getView(id.iv_arrows_down).setVisibility(View.VISIBLE);
                holder.getView(id.iv_arrows_up).setVisibility(View.GONE);
            }
        });
        AmountUtils.formatAmount(holder.getView(id.tv_money), item.getMoney(), 10, 25, 12, 12);
        holder.setText(id.tv_min_amount, TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());


        StringBuffer stringBuffer = new StringBuffer();
        // The " - " separator is added only when both times exist. A start S with no end gives
        // "S"; both times give "S - E".
        stringBuffer.append(TextUtils.isEmpty(item.getStart_time()) ? "" : item.getStart_time())
                .append(TextUtils.isEmpty(item.getStart_time()) || TextUtils.isEmpty(item.getEnd_time()) ? "" : " - ")
                .append(TextUtils.isEmpty(item.getEnd_time()) ? "" : item.getEnd_time());
        holder.setText(id.tv_time, stringBuffer.toString());

        // With neither time set, the text would be empty, so the view is removed from the layout.
        if (TextUtils.isEmpty(item.getStart_time()) && TextUtils.isEmpty(item.getEnd_time())) {
            holder.getView(id.tv_time).setVisibility(View.GONE);
        } else {
            holder.getView(id.tv_time).setVisibility(View.VISIBLE);
        }

        holder.setText(id.tv_name, item.getName());

    }

    /**
     * Does nothing when no child click listener is set. It passes the holder's tv_btn view, not the clicked v.
     */
    public final void onCouponButtonClick(BaseViewHolder holder, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean item, View v) {
        // The position comes from looking the item up in the data list, not from the holder's own
        // position.
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(this, holder.getView(id.tv_btn), getItemPosition(item));
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean o) {
        bindCoupon(baseViewHolder, o);
    }
}
