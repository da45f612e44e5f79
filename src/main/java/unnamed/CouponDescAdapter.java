package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The short coupon and discount texts shown in a strip on the goods detail. */
public class CouponDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CouponDescAdapter(List<String> data) {
        super(R.layout.item_goods_detail_coupon_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(ViewIds.tv_coupon, item);
    }
}
