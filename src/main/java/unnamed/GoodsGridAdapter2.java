/*
 * Grid adapter that shows search-result goods: each position is cast to
 * SearchResultCouponGoodsEntity.ListBean and drawn into a recycled cell through a view holder kept
 * in the cell's tag. Binding sets the image, name, formatted price, unit, shop tag, group,
 * activity and VIP labels, shop name and source text. Tapping a cell's shop row calls openStore,
 * which starts StoreActivity with the item's seller id. updateItems swaps the backing list and
 * asks the grid to redraw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.List;

/**
 * 商品列表的gridview适配器
 *
 */
public class GoodsGridAdapter2 extends BaseAdapter {

    public Context context;
    /**
     * Raw list read by position; every element must be a ListBean, or getItem and getView throw
     * ClassCastException, and the list must be non-null for getCount.
     */
    public List items;

    public GoodsGridAdapter2(Context context, List items) {
        this.items = items;
        this.context = context;

    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SearchResultCouponGoodsEntity.ListBean getItem(int position) {
        return (SearchResultCouponGoodsEntity.ListBean) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        // A new cell is inflated and its views looked up once; reused cells get the same holder
        // back from the tag.
        if (null == convertView) {
            holder = new GoodsViewHolder();
            // Inflated with a null parent, so the cell's layout params come from the grid rather
            // than the root's own layout attributes.
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.gridview_goods_item, null);
            holder.goodsIcon = (ImageView) convertView.findViewById(ViewIds4.goods_icon_iv);
            holder.titleText = (TextView) convertView.findViewById(ViewIds4.title_tv);
            holder.priceText = (TextView) convertView.findViewById(ViewIds4.price_tv);
            holder.unitText = (TextView) convertView.findViewById(ViewIds4.unit_tv);
            holder.shopSignText = (TextView) convertView.findViewById(ViewIds4.is_dd_ziying_tv);
            holder.groupText = (TextView) convertView.findViewById(ViewIds4.tv_is_group);
            holder.actTypeText = (TextView) convertView.findViewById(ViewIds4.act_type_tv);
            holder.shopNameText = (TextView) convertView.findViewById(ViewIds4.shop_name_tv);
            holder.shopLayout = (LinearLayout) convertView.findViewById(ViewIds4.shop_layout);
            holder.vipText = (TextView) convertView.findViewById(ViewIds4.act_type_vip);
            holder.sourceText = (TextView) convertView.findViewById(ViewIds4.is_dd_xh_tv);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        SearchResultCouponGoodsEntity.ListBean GoodsEntity = (SearchResultCouponGoodsEntity.ListBean) items.get(position);
        GlideEngine.loadGoodsImage(context, GoodsEntity.getGoodsThumb(), holder.goodsIcon);

        holder.titleText.setText(GoodsEntity.getGoodsName());
        // Every property is set on both branches below because a recycled cell still shows the
        // previous item's values.
        AmountUtils.formatAmount(holder.priceText, GoodsEntity.getShopPrice(), 11, 15, 15, 11);
        boolean isUnitEmpty = TextUtils.isEmpty(GoodsEntity.getUnit());
        if (!isUnitEmpty) {
            // A non-empty unit is shown after a slash, so "kg" becomes "/kg"; an empty or null
            // unit clears the text.
            holder.unitText.setText("/" + GoodsEntity.getUnit());
        } else {
            holder.unitText.setText("");
        }
        holder.shopSignText.setText(GoodsEntity.getShop_sign());
        // The self-run flag is matched as either "1" or "1.0", so a value parsed from a number
        // string such as "1.0" picks the first background like "1" does.
        if ("1".equals(GoodsEntity.getIsZiying()) || "1.0".equals(GoodsEntity.getIsZiying())) {
            holder.shopSignText.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_2);
        } else {
            holder.shopSignText.setBackgroundResource(DrawableIds2.shape_corner_5436d5_735cff_2);
        }
        boolean isUnitEmptys = TextUtils.isEmpty(GoodsEntity.getShop_sign());
        // The tag's background is set above, but the tag is hidden whenever its text is empty.
        if (!isUnitEmptys) {
            holder.shopSignText.setVisibility(View.VISIBLE);
        } else {
            holder.shopSignText.setVisibility(View.GONE);
        }
        if (GoodsEntity.getIsGroup()) {//是否支持团购
            holder.groupText.setVisibility(View.VISIBLE);
        } else {
            holder.groupText.setVisibility(View.GONE);
        }
        String act_type = GoodsEntity.getActType();
        // A null activity type becomes "", so setActTypeUi and the VIP check below never see null.
        act_type = TextUtils.isEmpty(act_type) ? "" : act_type;
        CommonUtils.setActTypeUi(holder.actTypeText, act_type);
        // Activity type "11" shows the VIP label; any other value, including "", hides it.
        boolean isVip = "11".equals(act_type);

        if(isVip){
            holder.vipText.setVisibility(View.VISIBLE);
        }else{
            holder.vipText.setVisibility(View.GONE);
        }
        boolean isShopEmpty = TextUtils.isEmpty(GoodsEntity.getShopName());
        if (isShopEmpty) {
            // INVISIBLE rather than GONE keeps the shop row's space, so cells with and without a
            // shop name keep the same height.
            holder.shopLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.shopLayout.setVisibility(View.VISIBLE);
            holder.shopNameText.setText(GoodsEntity.getShopName());
        }
        // The listener is replaced on every bind so a recycled cell opens the store of the item it
        // now shows.
        holder.shopLayout.setOnClickListener(view -> openStore(GoodsEntity, view));
        CommonUtils.setTextSource(holder.sourceText, GoodsEntity.getAttribute_source());
        return convertView;
    }

    /**
     * 跳转到店铺首页
     *
     * @param goodsEntity
     * @param v
     */
    public final void openStore(SearchResultCouponGoodsEntity.ListBean goodsEntity, View v) {
        // Uses the context passed to the constructor, not the view's, to build and start the
        // intent.
        Intent intentStore = new Intent(context, StoreActivity.class);
        // The seller id is sent as a string extra, so a seller id of 123 arrives as "123".
        intentStore.putExtra("storeId", goodsEntity.getSeller_id() + "");
        context.startActivity(intentStore);

    }

    /**
     * Holds the views looked up once per inflated cell; instances live in the cell's tag.
     */
    public class GoodsViewHolder {
        public ImageView goodsIcon;//商品图片
        public TextView titleText;//商品名称
        public TextView priceText;//商品价格
        public TextView unitText;//单位
        public TextView shopSignText;//商品标签
        public TextView groupText; // 是否支持拼团
        public TextView vipText; // vip标签
        public TextView sourceText; // 商品来源
        public TextView actTypeText; // 活动标签
        public TextView shopNameText;// 店铺名
        public LinearLayout shopLayout;
    }

    public void updateItems(List items) {
        // The new list replaces the old one; notifyDataSetChanged makes the grid call getCount and
        // getView again.
        this.items = items;
        notifyDataSetChanged();
    }
}
