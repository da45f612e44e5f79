/*
 * Binds coupon rows for a custom activity list. setCouponParams stores the style parameters,
 * background image URL, UI type and select style, and convertCoupon reads them on every bind. Rows
 * bound before it is called see a null style and URL and zero ints. Each item is cast to
 * CustomActIdsData in convert, and the countdown tick does nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomCouponAndEnvelopeUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class CustomActCouponAdapter extends AuctionAdapterBase {
    public String bgImageUrl;
    public int selectStyle;
    public int uiType;
    public CustomActStyleParamsBean styleParams;

    public CustomActCouponAdapter(List list, Context context) {
        super(LayoutIds.item_custom_act_coupon_child2, list, context);
    }

    @Override
    public void tickCountDown() {
    }

    public void convertCoupon(BaseViewHolder holder, CustomActIdsData item) {
        // The divider is hidden at positions 0 and 1 and shown from position 2 on.
        if (getItemPosition(item) != 0 && 1 != getItemPosition(item)) {
            holder.setVisible(ViewIds4.view_divider_line, true);
        } else {
            holder.setGone(ViewIds4.view_divider_line, true);
        }
        GlideEngine.loadUrlImage(getContext(), this.bgImageUrl, (ImageView) holder.getView(ViewIds4.iv_coupon_bg));
        // When no style parameters are set, the three text colours are left as the layout defines
        // them. Otherwise each colour comes from its own style field, with the same fallback
        // colour string passed in all three cases.
        if (this.styleParams != null) {
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_left_money), getContext(), this.styleParams.getPrice_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_desc), getContext(), this.styleParams.getName_font_color(), "#ffd10000");
            CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds4.tv_coupon_category_name), getContext(), this.styleParams.getCondition_font_color(), "#ffd10000");
        }
        // The status view is hidden here before setRightBtn at the end receives that same view.
        holder.setGone(ViewIds4.tv_coupon_status, true);
        // With a minimum of 100 and a unit of 元, for example, this reads "满100元可用".
        holder.setText(ViewIds4.tv_coupon_desc, "满" + item.getMin_amount() + item.getUnit() + "可用");
        // Trailing zeros are removed from the amount before it is formatted into the money view.
        AmountUtils.formatAmount((TextView) holder.getView(ViewIds4.tv_coupon_left_money), CommonUtils.decimalsRemoveZero(item.getMoney()), 17, 35, 17, 17);
        // Type "2" gives the category-restricted text and "3" the product-restricted text. Any
        // other value, including null, gives the all-categories text, because equals is called on
        // the literal.
        if ("2".equals(item.getType())) {
            holder.setText(ViewIds4.tv_coupon_category_name, "限指定品类可用");
        } else if ("3".equals(item.getType())) {
            holder.setText(ViewIds4.tv_coupon_category_name, "限指定商品可用");
        } else {
            holder.setText(ViewIds4.tv_coupon_category_name, "全品类可用");
        }
        ShapeTextView shapeTextView = (ShapeTextView) holder.getView(ViewIds4.stv_right_btn);
        // The button state depends on whether the item is selected and received, the item id, and
        // the stored style, UI type and select style.
        CustomCouponAndEnvelopeUtils.setCouponBtnStatusUI(item.isIs_select(), this.styleParams, this.uiType, item.getIs_receive(), shapeTextView, item.getId(), this.selectStyle);
        CustomCouponAndEnvelopeUtils.setRightBtn(1, item, (ImageView) holder.getView(ViewIds4.tv_coupon_status));
    }

    public void setCouponParams(int uiType, int selectStyle, String bgImageUrl, CustomActStyleParamsBean styleParams) {
        this.styleParams = styleParams;
        this.uiType = uiType;
        this.selectStyle = selectStyle;
        this.bgImageUrl = bgImageUrl;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        convertCoupon(holder, (CustomActIdsData) item);
    }
}
