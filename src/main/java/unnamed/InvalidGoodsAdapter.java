/*
 * Shows the cart's invalid goods as list rows and opens a goods detail screen when a row is
 * tapped. convert fills each row from its bean with an image, the name, and a notice and optional
 * action label chosen by invalid_type. It also installs a click listener that calls
 * openGoodsDetails, which opens the detail screen only for the out_of_stock and promote_change
 * types.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.List;
import java.util.Objects;

public class InvalidGoodsAdapter extends BaseQuickAdapter<ShoppingCarBean.InvalidGoodsBean, BaseViewHolder> {

    public InvalidGoodsAdapter(List<ShoppingCarBean.InvalidGoodsBean> data) {
        // Every row is inflated from the rv_item_shoppingcar_lose layout.
        super(LayoutIds.rv_item_shoppingcar_lose, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShoppingCarBean.InvalidGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(),
                (ImageView) Objects.requireNonNull(holder.findView(ViewIds4.iv_goods_pic)));
        holder.setText(ViewIds4.tv_goods_info, item.getGoods_name());
        // The constant-first equals means a null or unknown invalid_type matches none of the
        // branches, so none of these views are set and they keep their previous state.
        if ("out_of_stock".equals(item.getInvalid_type())) {
            holder.setVisible(ViewIds4.iv_goods_out_of_stock, true);
            holder.setVisible(ViewIds4.shapeTextView, true);
            holder.setText(ViewIds4.shapeTextView, "找相似");
            holder.setText(ViewIds4.text_sign, "该商品已售罄，请选择其他商品购买吧！");
        } else if ("is_delete".equals(item.getInvalid_type())) {
            // For deleted goods both the badge and the action label are hidden, which leaves only
            // the notice text.
            holder.setGone(ViewIds4.iv_goods_out_of_stock, true);
            holder.setGone(ViewIds4.shapeTextView, true);
            holder.setText(ViewIds4.text_sign, "该商品已不能购买，请联系商家处理哦！");
        } else if ("promote_change".equals(item.getInvalid_type())) {
            holder.setGone(ViewIds4.iv_goods_out_of_stock, true);
            holder.setVisible(ViewIds4.shapeTextView, true);
            holder.setText(ViewIds4.shapeTextView, "重选");
            holder.setText(ViewIds4.text_sign, "该商品的促销模式已改变，请重选选购！");
        }
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows.
        holder.findView(ViewIds4.item_menu_layout).setOnClickListener(view -> openGoodsDetails(item, view));
        ((ItemMenuLayout) holder.getView(ViewIds4.child_layout)).setSwipeEnable(false);
    }

    public final void openGoodsDetails(ShoppingCarBean.InvalidGoodsBean item, View view){
        // Any other type, for example "is_delete" or null, returns here without navigating.
        if (!"out_of_stock".equals(item.getInvalid_type()) && !"promote_change".equals(item.getInvalid_type())) {
            return;
        }
        // The detail screen receives the item's id under the "goods_id" extra.
        getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", item.getGoods_id()));
    }
}
