/*
 * Binds rows of used or expired coupons. BaseQuickAdapter inflates rv_item_coupon_unusable and
 * calls convert for each row, which passes the holder and its CouponListBean to bindCouponView2.
 * couponStatus is fixed for the whole list and picks the icon and text colors. Rows are reused, so
 * each bind first hides every optional view, and a one-shot pre-draw listener waits for layout
 * before using the goods-limit line count to choose the arrow.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class UnusableCouponAdapter2 extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {


    /**
     * Any value other than 0 takes the expired branch, not just 1.
     */
    public int couponStatus; // 0 已使用 1 : 已过期


    /**
     * US symbols keep the decimal separator a dot under every device locale, and the pattern
     * always yields two fraction digits.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));


    public UnusableCouponAdapter2(List<CouponBean.CouponListBean> data, int couponStatus) {
        // Every item uses this one row layout, and the data list goes straight to
        // BaseQuickAdapter.
        super(R.layout.rv_item_coupon_unusable, data);
        this.couponStatus = couponStatus;

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CouponBean.CouponListBean item) {
        bindCouponView2(baseViewHolder, item);
    }


    public void bindCouponView2(BaseViewHolder holder, CouponBean.CouponListBean coupon) {

        // Hidden at the start of each bind; only the style-3 branch at the end shows it again.
        holder.setGone(R.id.tv_desc, true);

        ImageView iv_flag = (ImageView) holder.getView(R.id.iv_flag);
        ImageView iv_arraws_icon = (ImageView) holder.getView(R.id.iv_arraws_icon);
        ConstraintLayout content_view = (ConstraintLayout) holder.getView(R.id.content_view);
        TextView tv_price_unit = (TextView) holder.getView(R.id.tv_price_unit);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_store = (TextView) holder.getView(R.id.tv_store);
        TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_limit_shop = (TextView) holder.getView(R.id.tv_limit_shop);
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        TextView tv_limit_goods = (TextView) holder.getView(R.id.tv_limit_goods);
        LinearLayout layout_limit = (LinearLayout) holder.itemView.findViewById(R.id.layout_limit);
        LinearLayout ll_limit_goods = (LinearLayout) holder.itemView.findViewById(R.id.ll_limit_goods);
        // Status 0 uses darker grays (#666666, with #333333 for the title). Every other status
        // uses #999999 throughout, matching priceColor below.
        if (0 == couponStatus) {
            iv_flag.setImageResource(R.mipmap.icon_used);
            tv_price_unit.setTextColor(Color.parseColor("#666666"));
            tv_price.setTextColor(Color.parseColor("#666666"));
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_store.setTextColor(Color.parseColor("#666666"));
            tv_remark.setTextColor(Color.parseColor("#666666"));
            tv_time.setTextColor(Color.parseColor("#666666"));
            tv_limit_shop.setTextColor(Color.parseColor("#666666"));
            tv_limit_goods.setTextColor(Color.parseColor("#666666"));
            tv_desc.setTextColor(Color.parseColor("#666666"));
        } else {
            iv_flag.setImageResource(R.mipmap.icon_expire);
            tv_price_unit.setTextColor(Color.parseColor("#999999"));
            tv_price.setTextColor(Color.parseColor("#999999"));
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_store.setTextColor(Color.parseColor("#999999"));
            tv_remark.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            tv_limit_shop.setTextColor(Color.parseColor("#999999"));
            tv_limit_goods.setTextColor(Color.parseColor("#999999"));
            tv_desc.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(coupon.getType())) {
            coupon.getType();
        }
        // Reset to multi-line with no ellipsis, so the pre-draw check measures the full text
        // rather than a collapsed state left by a reused row.
        tv_limit_goods.setSingleLine(false);
        tv_limit_goods.setEllipsize(null);
        // Runs after layout, when getLineCount reflects the real text. Returning false cancels the
        // current draw pass, so any change made here is applied before the next draw.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed first so the listener fires only once for this bind, not on every frame.
                tv_limit_goods.getViewTreeObserver().removeOnPreDrawListener(this);
                // Empty text leaves the arrow as it was.
                if (TextUtils.isEmpty(tv_limit_goods.getText().toString())) {
                    return false;
                }
                // With an end ellipsis set, isNotSingleShow chooses between the expanded text with
                // the up arrow and one line with the down arrow.
                if (TextUtils.TruncateAt.END == tv_limit_goods.getEllipsize()) {
                    if (coupon.isNotSingleShow()) {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(false);
                        iv_arraws_icon.setImageResource(R.mipmap.arrows_up_icon);
                    } else {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        iv_arraws_icon.setImageResource(R.mipmap.arrows_down_icon);
                    }
                } else {
                    // Text that fits on one line needs no arrow. Longer text gets the same choice:
                    // for example, three lines with isNotSingleShow false collapse to one
                    // ellipsized line with a down arrow.
                    if (1 == tv_limit_goods.getLineCount()) {
                        iv_arraws_icon.setVisibility(View.GONE);
                    } else {
                        if (coupon.isNotSingleShow()) {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(false);
                            iv_arraws_icon.setImageResource(R.mipmap.arrows_up_icon);
                        } else {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(true);
                            tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                            iv_arraws_icon.setImageResource(R.mipmap.arrows_down_icon);
                        }
                    }
                }
                return false;

            }
        });

        // All limit views start gone on each bind and are shown again only for non-blank data.
        layout_limit.setVisibility(View.GONE);
        tv_limit_shop.setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);

        if (!CommonUtils.isBlank(coupon.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);

            // Title and info are joined with no separator.
            tv_limit_goods.setText((coupon.getLimit_title() + coupon.getLimit_info()));
        }

        if (!CommonUtils.isBlank(coupon.getLimit_shop_info())) {
            tv_limit_shop.setVisibility(View.VISIBLE);

            tv_limit_shop.setText((coupon.getLimit_shop_title() + coupon.getLimit_shop_info()));
        }
        // The wrapper shows when either limit line does, and the content background drawable
        // switches to match.
        if (tv_limit_shop.getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            layout_limit.setVisibility(View.VISIBLE);
            content_view.setBackgroundResource(R.drawable.radius_white_tl_tr5dp);
        } else {
            layout_limit.setVisibility(View.GONE);
            content_view.setBackgroundResource(R.drawable.lv_radius_white_5dp);
        }

        // A null or empty name or shop name shows as empty text.
        tv_title.setText(TextUtils.isEmpty(coupon.getName()) ? "" : coupon.getName());
        tv_store.setText(TextUtils.isEmpty(coupon.getShop_name()) ? "" : coupon.getShop_name());


        // Builds the remark as 满 + min_amount + unit + 可用. For example, min_amount 100 with no
        // unit gives 满100元可用, and an empty min_amount gives 满元可用.
        String unit = TextUtils.isEmpty(coupon.getUnit()) ? "元" : coupon.getUnit();
        StringBuilder stringBuilder = null;
        if (TextUtils.isEmpty(coupon.getMin_amount())) {
            stringBuilder = new StringBuilder("满");
        } else {
            stringBuilder = new StringBuilder("满" + coupon.getMin_amount());
        }

        stringBuilder.append(unit).append("可用");

        tv_remark.setText(stringBuilder.toString());
        tv_time.setText(coupon.getStart_time_format() + "~" + coupon.getEnd_time_format());


        //限制灰色
        SpanBuilder spanBuilder = new SpanBuilder();
        // Full-alpha ARGB values that match the status text colors set above.
        int priceColor = 0xff666666;
        if (couponStatus != 0) {
            priceColor = 0xff999999;
        }

        // getMoney must parse as a double. The split expects the '.' separator that priceFormat
        // always uses. For example, "12.5" becomes "12.50" and then ["12", "50"].
        String[] moneyPattern = priceFormat.format(Double.parseDouble(coupon.getMoney())).split("\\.");

        // The integer part and the fraction are appended with different numeric arguments (18 and
        // 12). A fraction of 00 appends empty strings for both the dot and the digits, so 12.00
        // shows as 12, while 12.50 shows 12 followed by .50.
        tv_price.setText(
                spanBuilder.appendStyled(moneyPattern[0], priceColor, 18, true)
                        .appendStyled("00".equals(moneyPattern[1]) ? "" : ".", priceColor, 12, true)
                        .appendStyled("00".equals(moneyPattern[1]) ? "" : moneyPattern[1], priceColor, 12, true)
                        .build()
        );

        TextView tv_new_user_gray = (TextView) holder.getView(R.id.tv_new_user_gray);
        // Reset to gone on each bind; "1".equals also treats a null flag as not a new guest.
        tv_new_user_gray.setVisibility(View.GONE);
        if ("1".equals(coupon.getIs_new_guest())) {
            tv_new_user_gray.setVisibility(View.VISIBLE);
        }

        // Style 3 with a non-blank list_desc shows the description, and if desc is also non-blank
        // it replaces the remark set above. This must stay after the remark is built, or the
        // replacement would be overwritten.
        if ("3".equals(coupon.getStyle()) && !CommonUtils.isBlank(coupon.getList_desc())) {

            holder.setText(R.id.tv_desc, coupon.getList_desc());
            holder.setVisible(R.id.tv_desc, true);

            if (!CommonUtils.isBlank(coupon.getDesc())) {
                tv_remark.setText(coupon.getDesc());
            }

        }

    }
}
