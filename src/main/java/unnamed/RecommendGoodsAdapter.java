/*
 * Fills the recommendation item layout from GoodsOrderDoneSuccessBean.RecommendBean items. The
 * Object overload of convert, which the base adapter calls, casts each item and delegates to the
 * typed overload. That overload loads the image and sets the name, unit and price. When the
 * adapter is attached to a RecyclerView, it passes the view to
 * GridSpacingItemDecoration2.addIfAbsent.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter {

    public RecommendGoodsAdapter(List<GoodsOrderDoneSuccessBean.RecommendBean> mList) {
        super(LayoutIds.item_order_success_recommend, mList);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, Object recommendBean) {
        // Items must be RecommendBean, as the constructor's list type requires; any other class
        // throws ClassCastException here.
        convert(baseViewHolder, (GoodsOrderDoneSuccessBean.RecommendBean) recommendBean);
    }

    public void convert(BaseViewHolder helper, GoodsOrderDoneSuccessBean.RecommendBean mRecommendBean) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), mRecommendBean.getImage() , (ImageView)helper.getView(ViewIds4.goods_icon_iv));
        helper.setText(ViewIds4.title_tv, mRecommendBean.getGoods_name());
        // Shows "/" plus the unit, such as "/box"; a null or empty unit leaves the field blank.
        helper.setText(ViewIds4.unit_tv, TextUtils.isEmpty(mRecommendBean.getUnit())?"":("/" + mRecommendBean.getUnit() ));
        // Uses getView, where the order adapter's otherwise identical code uses findView.
        TextView goodsPriceTv = (TextView)helper.getView(ViewIds4.price_tv);
        AmountUtils.formatAmount(goodsPriceTv, mRecommendBean.getShop_price(),11,18,18,11);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        GridSpacingItemDecoration2.addIfAbsent(recyclerView);
    }
}
