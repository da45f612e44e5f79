/*
 * Fills a list item layout from each coupon bean: convert hands the item to bindCouponView, which
 * sets the amount text and the usage-threshold text.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCouponBean;

import java.util.List;

public class StoreCouponAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {
    public StoreCouponAdapter(List<StoreCouponBean> data) {
        super(LayoutIds.item_store_index_coupon_info, data);
    }

    /**
     * The amount falls back to ¥0. The limit text appears only when getLimit is non-empty, yet it
     * shows min_amount with the unit defaulting to 元; e.g. money 20, min_amount 100 and an empty
     * unit give ¥20 and 满 100 元可用.
     */
    public void bindCouponView(BaseViewHolder holder, StoreCouponBean storeCouponBean) {
        ((TextView) holder.getView(ViewIds4.tv_money)).setText(TextUtils.isEmpty(storeCouponBean.getMoney()) ? "¥0" : "¥" + storeCouponBean.getMoney());
        ((TextView) holder.getView(ViewIds4.tv_limit)).setText(TextUtils.isEmpty(storeCouponBean.getLimit()) ? "" : "满 " + storeCouponBean.getMin_amount() + " " + (TextUtils.isEmpty(storeCouponBean.getUnit()) ? "元" : storeCouponBean.getUnit()) + "可用");
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StoreCouponBean item) {
        bindCouponView(baseViewHolder, item);
    }
}
