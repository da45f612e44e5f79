/*
 * Fills a sectioned list where each entry of sectionList is a StoreNewDateBean. A section's header
 * shows that bean's date, and item (section, position) is entry position of that bean's goods
 * list. Footers are left empty. The shop name given to the constructor is shown on every goods
 * row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * A shop's new arrivals grouped by date: the date as the section header, then that day's goods
 * (picture, name, price, unit and the shop's name).
 */
public class StoreNewGoodsAdapter extends SectionAdapterBase {
    public String storeId;
    /**
     * Shown on every item row; null or empty shows as an empty string.
     */
    public String storeName;

    public StoreNewGoodsAdapter(Context context, String storeId, String storeName, List sectionList,
                                int headerLayoutId, int footerLayoutId, int itemLayoutId) {
        // The base constructor takes the item layout before the footer layout, the reverse of this
        // constructor's parameters.
        super(context, sectionList, headerLayoutId, itemLayoutId, footerLayoutId);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void onBindHeader(GoodsViewHolder holder, int section) {
        // sectionList is a raw List, and this cast requires every element to be a
        // StoreNewDateBean.
        holder.setText(ViewIds4.tv_time, ((StoreNewDateBean) sectionList.get(section)).getDate());
    }

    @Override
    public void onBindFooter(GoodsViewHolder holder, int section) {
    }

    @Override
    public void onBindItem(GoodsViewHolder holder, int section, int position) {
        // position indexes inside this section's own goods list, not across the whole adapter.
        StoreNewGoodsBean bean = ((StoreNewDateBean) sectionList.get(section)).getList().get(position);
        GlideEngine.loadGoodsImage(context, bean.getGoods_thumb(), (ImageView) holder.get(ViewIds4.iv_img));
        holder.setText(ViewIds4.tv_goods_name, TextUtils.isEmpty(bean.getGoods_name()) ? "" : bean.getGoods_name());
        // A unit of "kg" is shown as "/kg"; an empty or null unit shows nothing, so no lone slash
        // appears.
        holder.setText(ViewIds4.tv_unit, TextUtils.isEmpty(bean.getUnit()) ? "" : "/" + bean.getUnit());
        holder.setText(ViewIds4.tv_store_name, TextUtils.isEmpty(storeName) ? "" : storeName);
        TextView price = holder.get(ViewIds4.tv_price);
        // Skipped when the item layout has no tv_price view, so holder.get returning null is
        // tolerated.
        if (price != null) AmountUtils.formatAmount(price, bean.getShop_price(), 11, 15, 11, 11);
    }
}
