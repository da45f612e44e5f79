/*
 * Shows a list of gift goods through a quick adapter, one row per GiveGoods item using the gift
 * item layout. convert forwards each row to convertGift, which loads the item's thumbnail with
 * GlideEngine and sets its name.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GiveGoods, BaseViewHolder> {


    /**
     * A null list is passed straight to the base adapter.
     */
    public GiftAdapter(@Nullable List<GoodsDetailV4Bean.GiveGoods> data) {
        super(LayoutRes.rv_item_gift_layout, data);
    }


    public void convertGift(@NotNull BaseViewHolder holder,  GoodsDetailV4Bean.GiveGoods item) {

        ImageView thumbView = holder.getView(ViewIds.iv_goods_thumb);
        // The thumbnail is loaded on every bind, so a recycled row gets this item's image.
        GlideEngine.loadImage(getContext(), item.getThumb(), thumbView, 5f);
        // A null or empty name clears the text view, so a recycled row shows no earlier name.
        if(!TextUtils.isEmpty(item.getName())) {
            holder.setText(ViewIds.tv_goods_name, item.getName());
        } else {
            holder.setText(ViewIds.tv_goods_name, "");
        }
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.GiveGoods item) {
        convertGift(holder, item);
    }

}
