/*
 * Shows coupons that cannot be used at checkout. Each row is first reset, and all three optional
 * sections are hidden. The limit info, limit description and description sections then reappear
 * only when their text is not blank. A tag on the limit-description container records which detail
 * it shows. The shared card-style helper sets the greyed amount and the final styling, and a
 * callback from it may turn the bean's canClick back on.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CheckoutCouponCardStyle;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class UnavailableCouponAdapter extends BaseQuickAdapter {
    public UnavailableCouponAdapter(List list) {
        super(LayoutIds.item_goods_fill_order_not_coupon_layout, list);
    }

    public void convertUnavailableCoupon(BaseViewHolder baseViewHolder, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean cannotUseCouponListBean) {
        // Rows are recycled, so earlier state is cleared before any section is shown.
        CheckoutCouponCardStyle.resetUnavailableDetails(baseViewHolder.itemView);
        // Defaults to not clickable; only the callback passed below can enable it.
        cannotUseCouponListBean.setCanClick(false);
        // All sections start hidden, so a blank field below needs no extra hide step for its
        // container.
        baseViewHolder.setGone(ViewIds4.ll_limitInfo, true);
        baseViewHolder.setGone(ViewIds4.ll_limitDesc, true);
        baseViewHolder.setGone(ViewIds4.ll_desc, true);
        // The amount label joins fixed text with the minimum amount and the unit, falling back to
        // a fixed unit text when the unit is empty. The time shows start and end joined by a dash.
        baseViewHolder.setText(ViewIds4.tv_couponName, cannotUseCouponListBean.getName()).setText(ViewIds4.tv_shopName, cannotUseCouponListBean.getShopName()).setText(ViewIds4.tv_minAmount, "\u6ee1" + cannotUseCouponListBean.getMinAmount() + (TextUtils.isEmpty(cannotUseCouponListBean.getUnit()) ? "\u5143" : cannotUseCouponListBean.getUnit()) + "\u53ef\u7528").setText(ViewIds4.tv_time, cannotUseCouponListBean.getStartTime() + " - " + cannotUseCouponListBean.getEndTime());
        if (CommonUtils.isBlank(cannotUseCouponListBean.getLimitInfo())) {
            // With blank limit info the section stays hidden from above; only the title is hidden
            // explicitly.
            baseViewHolder.setGone(ViewIds4.tv_limitTitle, true);
        } else {
            baseViewHolder.setGone(ViewIds4.ll_limitInfo, false);
            // The title is hidden when blank even though the section shows.
            baseViewHolder.setGone(ViewIds4.tv_limitTitle, CommonUtils.isBlank(cannotUseCouponListBean.getLimitTitle()));
            baseViewHolder.setText(ViewIds4.tv_limitTitle, cannotUseCouponListBean.getLimitTitle());
            baseViewHolder.setText(ViewIds4.tv_limitInfo, cannotUseCouponListBean.getLimitInfo());
            baseViewHolder.getView(ViewIds4.ll_limitDesc).setTag("limitInfo");
            // Whatever value the helper passes to this callback becomes the bean's canClick.
            CheckoutCouponCardStyle.showLimitArrowIfTruncated(baseViewHolder.itemView, canClick -> cannotUseCouponListBean.setCanClick(canClick));
        }
        if (CommonUtils.isBlank(cannotUseCouponListBean.getLimitDesc())) {
            baseViewHolder.setGone(ViewIds4.ll_limitDesc, true);
        } else {
            baseViewHolder.setGone(ViewIds4.ll_limitDesc, false);
            baseViewHolder.setText(ViewIds4.tv_limitDesc, cannotUseCouponListBean.getLimitDesc());
            baseViewHolder.getView(ViewIds4.ll_limitDesc).setTag("limitDesc");
            // With two or more goods the link text appears and the tag changes from limitDesc to
            // goods; with one good or none, the tag stays limitDesc.
            if (cannotUseCouponListBean.getGoods() != null && cannotUseCouponListBean.getGoods().size() > 1) {
                baseViewHolder.setText(ViewIds4.tv_can_use_goods, "本单可用商品>");
                baseViewHolder.setVisible(ViewIds4.tv_can_use_goods, true);
                baseViewHolder.getView(ViewIds4.ll_limitDesc).setTag("goods");
            }
        }
        if (CommonUtils.isBlank(cannotUseCouponListBean.getDesc())) {
            baseViewHolder.setGone(ViewIds4.ll_desc, true);
        } else {
            baseViewHolder.setGone(ViewIds4.ll_desc, false);
            baseViewHolder.setText(ViewIds4.tv_desc, cannotUseCouponListBean.getDesc());
        }
        CheckoutCouponCardStyle.bindUnavailableAmount((TextView) baseViewHolder.getView(ViewIds4.tv_price), cannotUseCouponListBean.getMoney());
        // Hidden first, then shown only when the new-guest value is exactly the string 1.
        baseViewHolder.setGone(ViewIds4.tv_new_user_gray, true);
        if ("1".equals(cannotUseCouponListBean.getIs_new_guest())) {
            baseViewHolder.setVisible(ViewIds4.tv_new_user_gray, true);
        }
        // Final card styling runs after every view's visibility is settled.
        CheckoutCouponCardStyle.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        convertUnavailableCoupon(baseViewHolder, (GoodsOrderCheckoutDirectBean.CannotUseCouponListBean) item);
    }
}
