/*
 * Shows a list of strings in a RecyclerView, one rv_item_goods_coupon row per string, with each
 * string written into that row's textView.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponAdapter6 extends BaseQuickAdapter<String, BaseViewHolder> {

    public CouponAdapter6(List<String> coupon) {
        super(R.layout.rv_item_goods_coupon, coupon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String itemStr) {
        holder.setText(R.id.textView, itemStr);
    }
}
