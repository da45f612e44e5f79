/*
 * Fills the recommendation item layout from a list of OrderDetailRecommendBean. BaseQuickAdapter
 * calls the Object overload of convert for each item, which casts the item and delegates to the
 * typed overload. That overload loads the image, then sets the name, the unit suffix and the
 * formatted price. When the adapter is attached to a RecyclerView, it passes the view to
 * GridSpacingItemDecoration2.addIfAbsent. A click listener can be stored through setListener.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class OrderRecommendAdapter  extends BaseQuickAdapter {
    public OrderRecommendAdapter.OnRecommendClickListener listener;

    public OrderRecommendAdapter(List<OrderDetailRecommendBean> mList) {
        super(LayoutIds.item_order_success_recommend, mList);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, Object recommendBean) {
        // The cast relies on the constructor's list type; an item of another class added later
        // would throw ClassCastException here.
        convert(baseViewHolder, (OrderDetailRecommendBean) recommendBean);
    }

    public void convert(BaseViewHolder helper, OrderDetailRecommendBean bean) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), bean.getImage() , (ImageView)helper.getView(ViewIds4.goods_icon_iv));
        helper.setText(ViewIds4.title_tv, bean.getGoods_name());
        // A unit of "kg" shows as "/kg"; a null or empty unit shows nothing, rather than a bare
        // "/".
        helper.setText(ViewIds4.unit_tv, TextUtils.isEmpty(bean.getUnit()) ? "" : ("/" + bean.getUnit() ));
        TextView goodsPriceTv = (TextView)helper.findView(ViewIds4.price_tv);
        // The price view comes from findView, and the four numbers are passed to
        // AmountUtils.formatAmount as they stand.
        AmountUtils.formatAmount(goodsPriceTv, bean.getShop_price(),11,18,18,11);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs on every attach, so adding the decoration again is left to addIfAbsent.
        GridSpacingItemDecoration2.addIfAbsent(recyclerView);
    }

    public void setListener(OrderRecommendAdapter.OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener {

    }
}
