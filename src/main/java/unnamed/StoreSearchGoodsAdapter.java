/*
 * Binds store search goods entries into list rows. For each row it loads the image with a
 * placeholder, fills in the name, unit and price, turns a comma-separated activity string into
 * tags, and sets a source label. convert casts each item to StoreSearchGoodsBean and hands it to
 * bindGoodsItem. A new TagAdapter is built on every bind, so a recycled row always shows the
 * current item's tags.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSearchGoodsAdapter extends BaseQuickAdapter {

    /**
     * Uses the horizontal goods item layout by default.
     */
    public StoreSearchGoodsAdapter(List data) {
        this(Layouts.item_store_search_h_goods, data);
    }

    public StoreSearchGoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void bindGoodsItem(BaseViewHolder holder, StoreSearchGoodsBean item) {
        Context context = holder.itemView.getContext();
        GlideEngine.loadImageWithPlaceHolder(context, item.getImages(),
                (ImageView) holder.getView(Ids.iv_img), Drawables.app_nopic
                , 20);
        TextView textProductName = holder.getView(Ids.tv_name);
        TextView tvProductUnit = holder.getView(Ids.tv_unit);
        TextView textProductPrice = holder.getView(Ids.tv_price);
        // A null or empty name shows as an empty string instead of the text "null".
        textProductName.setText(TextUtils.isEmpty(item.getGoods_name())?"":""+item.getGoods_name());
        AmountUtils.formatAmount(textProductPrice, item.getShop_price(), 11, 15, 11, 11);
        // A unit such as "kg" is shown as "/kg", and an empty or null unit shows nothing.
        tvProductUnit.setText((!TextUtils.isEmpty(item.getUnit())?("/"+item.getUnit()):""));
        final TagFlowLayout tagFlowLayout=holder.getView(Ids.mFlowLayout);
        List<String> data=new ArrayList<>();
        // activity names arrive as one comma-separated string
        if(!TextUtils.isEmpty(item.getAct_name())){
            // For example "VIP,Sale" gives two tags, "VIP" and "Sale". "A,,B" gives three entries,
            // the middle one empty, because split keeps inner empty pieces and drops only trailing
            // ones.
            data.addAll(Arrays.asList(item.getAct_name().split(",")));
        }
        // Setting a fresh adapter replaces any tags left on a recycled row by an earlier item.
        tagFlowLayout.setAdapter(new TagAdapter(data) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                return createTagView(parent, position, (String) o);
            }

            public View createTagView(FlowLayout parent, int position, String o) {
                // The tag flow layout is passed as the parent for layout parameters but the view
                // is not attached here; the flow layout adds the returned view itself.
                View view = LayoutInflater.from(StoreSearchGoodsAdapter.this.getContext()).inflate(Layouts.flow_store_index_goods_tag, tagFlowLayout, false);
                TextView textView = view.findViewById(Ids.tv_tag);
                RadiusTextView radiusTextView = view.findViewById(Ids.tv_tag_vip);
                // Only the exact, case-sensitive string "VIP" switches to the rounded VIP view;
                // every other tag shows as plain text.
                if ("VIP".equals(o)) {
                    textView.setVisibility(View.GONE);
                    radiusTextView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    radiusTextView.setVisibility(View.GONE);
                }
                textView.setText(o);
                return view;
            }

            @Override
            public int getCount() {
                // The count comes from the list built for this bind, so it matches the item being
                // shown.
                return data.size();
            }
        });
        TextView isDDXHTV = holder.getView(Ids.is_dd_xh_tv);
        CommonUtils.setTextSource(isDDXHTV, item.getAttribute_source());
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // An item that is not a StoreSearchGoodsBean would throw ClassCastException here.
        bindGoodsItem(holder,
                (StoreSearchGoodsBean) item);
    }

}
