/*
 * Adapter for gift thumbnails whose item layout is picked once in the constructor from type: 1
 * gets the checkout thumbnail and every other value gets the cart image layout. convert loads the
 * chosen thumbnail URL into iv_gift_thumb through GlideEngine, passing 4f as the last argument.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The gift thumbnails in a goods row. Type 0 (cart and order rows) and type 1 (checkout and
 * group-buy rows) each have their own thumbnail layout.
 */
public class GiftGoodsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GiveGoods, BaseViewHolder> {
    public int type;
    public boolean spellGroup;

    public GiftGoodsAdapter(List<GoodsDetailV4Bean.GiveGoods> data, int type) {
        // The layout is fixed at construction, so setting the public type field later does not
        // change it.
        super(type == 1 ? LayoutIds.item_checkout_gift_thumbnail : LayoutIds.rv_item_car_gift_image_layout, data);
        this.type = type;
    }

    public GiftGoodsAdapter(List<GoodsDetailV4Bean.GiveGoods> data, int type, boolean spellGroup) {
        this(data, type);
        // spellGroup is only stored here; convert does not read it.
        this.spellGroup = spellGroup;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsDetailV4Bean.GiveGoods item) {
        // Prefers thumb and falls back to goods_thumb when thumb is null or empty; goods_thumb
        // itself may also be empty.
        String thumb = TextUtils.isEmpty(item.getThumb()) ? item.getGoods_thumb() : item.getThumb();
        GlideEngine.loadImage(getContext(), thumb, (ImageView) holder.getView(ViewIds.iv_gift_thumb), 4f);
    }
}
