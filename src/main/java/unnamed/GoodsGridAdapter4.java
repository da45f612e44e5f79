/*
 * Binds search-result goods entries into grid cells and routes clicks to a listener, to the store
 * screen or to a heat-info URL. convert casts each item to SearchResultEntity.ListBean and passes
 * it to bindGoods. bindGoods sets up the cell from that item: the title with an optional shop-sign
 * tag, a subtitle built from attributes with stock and danger tags, the image, price, unit and
 * shop name, a flow layout of activity, group and coupon chips, a heat-rank row and a member price
 * line. Because cells are reused, some views are reset before later branches only switch them on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.view.text.config.Type;

import java.util.ArrayList;
import java.util.List;

public class GoodsGridAdapter4 extends BindingAdapter {

    /**
     * Optional; while it is null, goods clicks are ignored.
     */
    public OnItemClickListener listener;

    /**
     * Static accessor for the context field, used by the heat-row click listener.
     */
    public static Context getContext(GoodsGridAdapter4 adapter) {
        return adapter.context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked item together with the holder's layout position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(SearchResultEntity.ListBean data, int position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type shares one layout.
        return LayoutIds.gridview_goods_grid_item;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, Object o) {
        bindGoods(holder, binding, (SearchResultEntity.ListBean) o);
    }

    /**
     * Reads holder.getLayoutPosition() when the click happens rather than at bind time, so the
     * reported index reflects later list changes. Does nothing when no listener is set.
     */
    public final void notifyGoodsClick(SearchResultEntity.ListBean data, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onItemClick(data, holder.getLayoutPosition());
        }
    }

    public final void openStore(SearchResultEntity.ListBean data, View v) {
        // Starts StoreActivity with the item's seller id under the "storeId" extra.
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", data.getSeller_id());
        context.startActivity(intent);
    }

    public void bindGoods(BaseViewHolder holder, ViewDataBinding binding, SearchResultEntity.ListBean itemData) {

        // Logs the adapter's data counts on every bind.
        TLog.e("条目数量",getDataSize()+"，"+getData2().size());

        ShopGoodsItemBinding b = (ShopGoodsItemBinding) binding;
        // Both views are only ever made visible further down, so they are hidden here first. This
        // keeps a reused cell from showing a previous item's values.
        b.shopLikeTv.setVisibility(View.GONE);
        b.tvTradersPrice.setVisibility(View.GONE);
        b.titleTv.setText(itemData.getGoods_name());
        // The shop-sign tag is attached to the title only when a sign exists. Its colours depend
        // on whether getIs_ziying() equals 1.
        if(!TextUtils.isEmpty(itemData.getShop_sign())){
            TagConfig mTagConfig = new TagConfig(Type.TEXT);
            mTagConfig.setLabel(itemData.getShop_sign());
            mTagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12));
            mTagConfig.setRadius((float) ScreenUtil.dip2px(4));
            mTagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4));
            mTagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4));
            mTagConfig.setIconPadding(ScreenUtil.dip2px(2));
            mTagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1));
            mTagConfig.setTopLeftRadius(ScreenUtil.dip2px(1));

            if (1==itemData.getIs_ziying()) {
                mTagConfig.setTextColor(Color.parseColor("#FFFA5F5F")); // 字体颜色
                mTagConfig.setBorderColor(Color.parseColor("#F71111"));// 边框颜色
            } else {
                mTagConfig.setTextColor(Color.parseColor("#FF5436D5")); // 字体颜色
                mTagConfig.setBorderColor(Color.parseColor("#FF735CFF"));// 边框颜色
            }
            TagSpanHelper.apply(b.titleTv, mTagConfig);
        }

        // Colour and visibility are reset here because the empty-subtitle branch below changes the
        // colour and several branches leave the view hidden.
        b.tvSubtitle.setTextColor(Color.parseColor("#333333"));
        b.tvSubtitle.setVisibility(View.GONE);

        // Joins the attribute values with " | ". For values A, B and C this gives "A | B | C".
        StringBuffer specification = new StringBuffer();
        if (itemData.getAttributes() != null && itemData.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeChildBean datas : itemData.getAttributes()) {
                if (specification.length() > 0) {
                    specification.append(" | ");
                    specification.append(datas.getValue());
                } else {
                    specification.append(datas.getValue());
                }
            }
        }

        String goods_subtitle = itemData.getGoods_subtitle();
        // A non-blank attribute string replaces the item's own subtitle.
        if (!TextUtils.isEmpty(specification.toString().trim())) {
            goods_subtitle = specification.toString().trim();
        }

        // When there is no source and isDanger is exactly "0", the plain subtitle is shown only if
        // it is non-empty. Otherwise the view stays hidden from the reset above.
        if (TextUtils.isEmpty(itemData.getAttribute_source()) && "0".equals(itemData.getIsDanger())) {

            if (!TextUtils.isEmpty(goods_subtitle)) {
                b.tvSubtitle.setText(goods_subtitle);
                b.tvSubtitle.setVisibility(View.VISIBLE);
            }

        } else {
            String attribute_source = "";
            boolean isDanger = false;
            // Source "1" and "2" map to text labels; any other value leaves the label empty.
            // isDanger counts as set for "1" or "true".
            if ("1".equals(itemData.getAttribute_source())) {
                attribute_source = "现货";
            } else if ("2".equals(itemData.getAttribute_source())) {
                attribute_source = "期货";
            }
            if ("1".equals(itemData.getIsDanger()) || "true".equals(itemData.getIsDanger())) {
                isDanger = true;
            }

            // Reached when, for example, isDanger is null or "false" and there is no known source.
            // The subtitle is then shown if non-empty and hidden otherwise.
            if (TextUtils.isEmpty(attribute_source) && !isDanger) {

                if (!TextUtils.isEmpty(goods_subtitle)) {
                    b.tvSubtitle.setVisibility(View.VISIBLE);
                    b.tvSubtitle.setText(goods_subtitle);
                } else {
                    b.tvSubtitle.setVisibility(View.GONE);
                }

            } else {
                // When a tag will be shown, the subtitle is made visible at the end of this
                // branch. An empty subtitle is replaced by the fixed text "占位" with its own
                // colour, so the view has text before the tags are applied.
                if (!TextUtils.isEmpty(goods_subtitle)) {
                    b.tvSubtitle.setText(goods_subtitle);
                } else{
                    b.tvSubtitle.setText("占位");
                    b.tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
                }
                // Stock-label tag. When both tags apply, it is applied to the subtitle before the
                // danger tag.
                if (!TextUtils.isEmpty(attribute_source)) {
                    TagConfig mTagConfig = new TagConfig(Type.TEXT);
                    mTagConfig.setLabel(attribute_source);
                    mTagConfig.setShadowDy(Color.parseColor("#FFFF6B00"));
                    mTagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12));
                    mTagConfig.setRadius((float) ScreenUtil.dip2px(4));
                    mTagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4));
                    mTagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4));
                    mTagConfig.setIconPadding(ScreenUtil.dip2px(2));
                    mTagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1));
                    mTagConfig.setTopLeftRadius(ScreenUtil.dip2px(1));
                    mTagConfig.setTextColor(Color.parseColor("#FFFFF0E6")); // 字体颜色
                    mTagConfig.setBorderColor(Color.parseColor("#FFFFF0E6"));// 边框颜色
                    mTagConfig.setSecondaryColor(Color.parseColor("#20FF6B00")); // 背景颜色
                    mTagConfig.setBackgroundColor(ScreenUtil.dip2px(1)); //   边的大小
                    TagSpanHelper.apply(b.tvSubtitle, mTagConfig);
                }
                // Danger tag with the label "危".
                if (isDanger) {

                    TagConfig mTagConfig = new TagConfig(Type.TEXT);
                    mTagConfig.setLabel("危");
                    mTagConfig.setShadowDy(Color.parseColor("#FFE1251B"));
                    mTagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12));
                    mTagConfig.setRadius((float) ScreenUtil.dip2px(4));
                    mTagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4));
                    mTagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4));
                    mTagConfig.setIconPadding(ScreenUtil.dip2px(2));
                    mTagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1));
                    mTagConfig.setTopLeftRadius(ScreenUtil.dip2px(1));

                    mTagConfig.setTextColor(Color.parseColor("#1AE6212A")); // 字体颜色
                    mTagConfig.setBorderColor(Color.parseColor("#1AE6212A"));// 边框颜色
                    mTagConfig.setSecondaryColor(Color.parseColor("#4DE6212A")); // 背景颜色
                    mTagConfig.setBackgroundColor(ScreenUtil.dip2px(1)); //   边的大小
                    TagSpanHelper.apply(b.tvSubtitle, mTagConfig);
                }

                b.tvSubtitle.setVisibility(View.VISIBLE);
            }
        }

        // A tap on the whole cell goes to notifyGoodsClick, and a tap on the shop row goes to
        // openStore.
        b.goodsParentLl.setOnClickListener(v -> notifyGoodsClick(itemData, holder, v));
        GlideEngine.loadImage(context, itemData.getGoods_thumb(), b.goodsIconIv, 10.0F, DrawableIds.iv_search_placeholder);
        AmountUtils.formatAmount(b.priceTv,itemData.getShop_price(),12,20,20,12);

        // The unit is shown as "/" plus the unit, so "kg" gives "/kg". An empty unit clears the
        // text, so a reused cell drops the old unit.
        if (!TextUtils.isEmpty(itemData.getUnit())) {
            b.unitTv.setText("/"+itemData.getUnit());
        } else {
            b.unitTv.setText("");
        }


        b.shopNameTv.setText(itemData.getShop_name());

        //展示是否常购
        if (itemData.getIs_frequent_shop()!=null&&itemData.getIs_frequent_shop().isIs_show()&&!TextUtils.isEmpty(itemData.getIs_frequent_shop().getLable())){
            // Shown only when frequent-shop info exists, isIs_show() is true and its label is
            // non-empty; otherwise it stays hidden from the reset at the top.
            b.shopLikeTv.setVisibility(View.VISIBLE);
            b.shopLikeTv.setText(itemData.getIs_frequent_shop().getLable());
        }

        b.shopLayout.setOnClickListener(v -> openStore(itemData, v));

        // The tag and coupon rows are hidden on every bind; the chips are placed in the flow
        // layout.
        b.llTags.setVisibility(View.GONE); // 标签
        b.shopCouponLayout.setVisibility(View.GONE); // 优惠券
        View shopHotLayout = b.shopHotLayout;
        // Collects up to three chip views, in this order: activity, group, coupon.
        List<View> childViews = new ArrayList<>();
        childViews.clear();

        // Activity chip: CommonUtils configures it from type, name and description. It is added
        // only if that leaves the tag view visible. A null or empty type is passed as an empty
        // string.
        if (!TextUtils.isEmpty(itemData.getAct_desc()) || !TextUtils.isEmpty(itemData.getAct_type())) {
            View hotTagView = View.inflate(context, LayoutIds.item_tag_layout, null);
            for (int i = 0; i < 1; i++) {
                ShapeTextView tagTv = hotTagView.findViewById(ViewIds4.tv_tag);
                CommonUtils.setActTypeUiWithDesc(true, tagTv, TextUtils.isEmpty(itemData.getAct_type()) ? "" : itemData.getAct_type(), itemData.getAct_name(),itemData.getAct_desc());
                if (tagTv.getVisibility() == View.VISIBLE) {
                    childViews.add(hotTagView);
                }
            }
        }

        // Group chip, for grouped items that carry group info.
        if (itemData.isIs_group() && itemData.getGroup_info()!=null ) {
            View hotTagView = View.inflate(context, LayoutIds.item_tag_layout, null);
            for (int i = 0; i < 1; i++) {
                ShapeTextView tagTv = hotTagView.findViewById(ViewIds4.tv_tag);
                // The label defaults to "拼团". With a description, the text is the label, a space
                // and the description, and only the label part is bold. For example, label "AB"
                // with description "C" gives "AB C" with bold over indexes 0 to 2.
                String temp = TextUtils.isEmpty(itemData.getGroup_info().getLabel())?"拼团":itemData.getGroup_info().getLabel();
                String text = TextUtils.isEmpty(itemData.getGroup_info().getDesc())?temp:temp+" "+itemData.getGroup_info().getDesc() ;
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), // 添加 StyleSpan 设置粗体
                        0, // 开始位置
                        temp.length(), // 结束位置
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tagTv.setText(spannableString);
                tagTv.setTextColor(Color.parseColor("#FFFF7B1A"));
                tagTv.setTextSize(10);
                tagTv.setMSolid(Color.parseColor("#0DFF3037"));
                tagTv.setMStroke(Color.parseColor("#20FF7B1A"));
                childViews.add(hotTagView);
            }
        }

        // Coupon chip, added only when the coupon has a description. An empty type shows "券".
        if (itemData.getCoupon_info() != null && !TextUtils.isEmpty(itemData.getCoupon_info().getDesc())) {
            // 平台优惠券
            View couponTagView = View.inflate(context, LayoutIds.item_tag_layout_coupon, null);
            TextView tagTv = couponTagView.findViewById(ViewIds4.tv_coupon_type);
            TextView couponInfo = couponTagView.findViewById(ViewIds4.stv_coupon_desc);
            tagTv.setText(TextUtils.isEmpty(itemData.getCoupon_info().getType()) ? "券" : itemData.getCoupon_info().getType());
            couponInfo.setText(itemData.getCoupon_info().getDesc());

            childViews.add(couponTagView);
        }

        int size = childViews.size();
        ZFlowLayout mFlowLayoutTag = b.mFlowLayoutTag;
        // The flow layout receives the chips only when there is at least one; otherwise it is
        // hidden.
        if (size > 0) {
            mFlowLayoutTag.setChildren(childViews);
            b.mFlowLayoutTag.setVisibility(View.VISIBLE);
        }else {
            mFlowLayoutTag.setVisibility(View.GONE);
        }


        SearchResultEntity.ListBean.HeatInfoBean heatInfo = itemData.getHeat_info();

        // Heat row: shown with label, name and rank when heat info exists, hidden otherwise.
        if (heatInfo!=null){
            shopHotLayout.setVisibility(View.VISIBLE);

            // Re-reads the heat info at click time and navigates only when its target URL is
            // non-empty.
            shopHotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(itemData.getHeat_info().getTarget_url())) {
                        NavigateUtils.navigate(getContext(GoodsGridAdapter4.this),itemData.getHeat_info().getTarget_url());
                    }
                }
            });



            // tvHotTag shows the label when it is non-empty, otherwise it is cleared.
            if (!TextUtils.isEmpty(heatInfo.getLabel())){
                b.tvHotTag.setText(heatInfo.getLabel());
            } else {
                b.tvHotTag.setText("");
            }

            b.shopHotRankName.setText(itemData.getHeat_info().getHeat_name());
            // The rank is inserted into "第%s名", so rank 3 gives "第3名".
            b.shopHotRank.setText(String.format("第%s名",itemData.getHeat_info().getHot_rank()));

        }else {
            shopHotLayout.setVisibility(View.GONE);
        }


        // The member price line needs act type "11" plus a non-empty label and description, and
        // shows them concatenated. Otherwise it stays hidden from the reset at the top.
        if ("11".equals(itemData.getAct_type())&& itemData.getMember_info()!=null &&!TextUtils.isEmpty(itemData.getMember_info().getLabel()) && !TextUtils.isEmpty(itemData.getMember_info().getDesc()) ){
            b.tvTradersPrice.setText(itemData.getMember_info().getLabel() + itemData.getMember_info().getDesc());
            b.tvTradersPrice.setVisibility(View.VISIBLE);
        }

    }
}
