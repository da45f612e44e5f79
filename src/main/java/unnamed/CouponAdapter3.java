/*
 * Binds each coupon bean into one row of a BaseQuickAdapter list. Status 1 picks a single-colour
 * new-user badge, the not-get background and one money colour; any other status picks a two-colour
 * badge, the can-get background and another colour. The row then gets the amount, a threshold
 * line, the validity range and an optional info note.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.util.AmountUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CouponAdapter3 extends BaseQuickAdapter<ArchBean.DataBean, BaseViewHolder> {
    /**
     * The 0.00 pattern always prints two decimals, so 5 gives 5.00.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");


    public CouponAdapter3(  List<ArchBean.DataBean> data) {
        super(LayoutIds.item_arch_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ArchBean.DataBean item) {
        bindCoupon(holder, item);
    }
    public void bindCoupon(BaseViewHolder holder, ArchBean.DataBean bean) {
        // Hidden first so a recycled row never keeps the badge of an earlier coupon; only
        // is_new_guest equal to "1" shows it again.
        holder.setGone(ViewIds4.tv_new_user_yellow,true);

        if (bean.getStatus() == 1) {
            // Putting the constant first makes equals null-safe, so a missing flag leaves the
            // badge hidden.
            if ("1".equals(bean.getIs_new_guest())){
                holder.setVisible(ViewIds4.tv_new_user_yellow, true);
                ((ShapeTextView) holder.getView(ViewIds4.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#cccccc"));
                ((ShapeTextView) holder.getView(ViewIds4.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#cccccc"));
            }
            holder.setBackgroundResource(ViewIds4.ll_status, DrawableIds2.icon_coupon_not_get);
        } else {
            if ("1".equals(bean.getIs_new_guest())){
                holder.setVisible(ViewIds4.tv_new_user_yellow, true);
                ((ShapeTextView) holder.getView(ViewIds4.tv_new_user_yellow)).setMGradientStartColor(Color.parseColor("#FCB011"));
                ((ShapeTextView) holder.getView(ViewIds4.tv_new_user_yellow)).setMGradientEndColor(Color.parseColor("#FDC95E"));
            }
            holder.setBackgroundResource(ViewIds4.ll_status, DrawableIds2.icon_coupon_can_get);
        }

        int textColor = (bean.getStatus() == 1)?0xff333333:0xFFF71111;
        AmountUtils.formatAmount( (TextView)  holder.getView(ViewIds4.tv_money),bean.getMoney(),10,18,12,12,textColor);
        StringBuffer sb = new StringBuffer();
        // For example, min_amount 100 with an empty unit yields 满100元可用.
        sb.append("满").append(bean.getMin_amount()).append((TextUtils.isEmpty(bean.getUnit()) ? "元" : bean.getUnit())).append("可用");
        // A non-empty desc replaces the built threshold text.
        holder.setText(ViewIds4.tv_min_amount, TextUtils.isEmpty(bean.getDesc()) ? sb.toString() : bean.getDesc());
        // Null times print as the word null through string concatenation.
        holder.setText(ViewIds4.tv_time, bean.getStart_time() + " - " + bean.getEnd_time());

        // An info of x shows as (x); an empty info clears the view so a recycled row loses its old
        // text.
        if (!TextUtils.isEmpty(bean.getInfo())) {
            StringBuffer infoSb = new StringBuffer();
            infoSb.append("(").append(bean.getInfo()).append(")");
            holder.setText(ViewIds4.tv_min_amount_limit, infoSb.toString());
        } else {
            holder.setText(ViewIds4.tv_min_amount_limit, "");
        }
    }

}
