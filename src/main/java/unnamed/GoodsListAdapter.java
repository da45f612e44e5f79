/*
 * Binds one search-result product into a grid item through data binding. convert calls
 * bindGoodsItem, which resets views that recycled holders may have changed, then fills the title
 * and shop tag, builds the subtitle from attributes or the goods subtitle with spot, futures and
 * hazard tags, and sets image, price, unit, shop, promotion tags, heat rank and member line.
 * Clicks on the item go to the single OnItemClickListener with the holder's layout position.
 * Clicks on the shop area open StoreActivity with the seller id.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */

public class GoodsListAdapter extends BindingAdapter<SearchResultEntity.ListBean, ViewDataBinding> {

    @Override
    public int getLayoutId(int position) {
        // Every position uses the same layout, so the adapter has a single view type.
        return R.layout.gridview_goods_list_item;
    }

    /**
     * 绑定商品
     * @param helper
     * @param binding
     * @param item
     */
    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, SearchResultEntity.ListBean item) {
        bindGoodsItem(helper, binding, item);
    }

    public void bindGoodsItem(BaseViewHolder helper, ViewDataBinding binding, SearchResultEntity.ListBean item) {
        // Logs both data-size views on every bind, so this fires once per item shown.
        TLog.e("条目数量", getDataSize() + "，" + getData2().size());
        // The layout's binding is expected to be GoodsItemBinding7; any other binding type throws
        // ClassCastException here.
        GoodsItemBinding7 mBinding = (GoodsItemBinding7) binding;

        // Both views start hidden on every bind because holders are reused; later branches show
        // them only when this item has a frequent-shop label or a member line.
        mBinding.shopLikeTv.setVisibility(View.GONE);
        mBinding.tvTradersPrice.setVisibility(View.GONE);
        mBinding.titleTv.setText(item.getGoods_name());
        // The shop-sign tag is added only for a non-empty sign, and its colours depend on whether
        // is_ziying equals 1.
        if (!TextUtils.isEmpty(item.getShop_sign())) {
            TagConfig tagConfig = new TagConfig(com.view.text.config.Type.TEXT);
            tagConfig.setLabel(item.getShop_sign());
            tagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12f));
            tagConfig.setRadius((float) ScreenUtil.dip2px(4f));

            tagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4f));
            tagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4f));
            tagConfig.setIconPadding(ScreenUtil.dip2px(2f));
            tagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1f));
            tagConfig.setTopLeftRadius(ScreenUtil.dip2px(1f));
            if (1 == item.getIs_ziying()) {
                tagConfig.setTextColor(Color.parseColor("#FFFA5F5F"));
                tagConfig.setBorderColor(Color.parseColor("#F71111"));
            } else {
                tagConfig.setTextColor(Color.parseColor("#FF5436D5"));
                tagConfig.setBorderColor(Color.parseColor("#FF735CFF"));
            }
            TagSpanHelper.apply(mBinding.titleTv, tagConfig);
        }
        // Colour and visibility are reset first because the placeholder branch below changes the
        // text colour, and a reused holder would otherwise keep it.
        mBinding.tvSubtitle.setTextColor(Color.parseColor("#333333"));
        mBinding.tvSubtitle.setVisibility(View.GONE);
        // 规格小标题：1、规格小标题为空，则不显示；2、规格小标题不为空，但如果属于危险品、期货现货，则显示期货、现货、危险品标签
        // +画面显示：当期货标签、现货标签、危险品标签时，1）若无副标题，则显示三个标签+“占位”两个字；2）有副标题，以原有样式显示
        // +属性名称不为空，则属性名称取代规格小标题

        StringBuffer stringBuffer = new StringBuffer();
        // Attribute values are joined with " | ", e.g. values "A", "B", "C" give "A | B | C"; an
        // empty or null list leaves the buffer empty.
        if (item.getAttributes() != null && item.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeChildBean attribute : item.getAttributes()) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(" | ");
                    stringBuffer.append(attribute.getValue());
                } else {
                    stringBuffer.append(attribute.getValue());
                }
            }
        }
        String smallTitle = item.getGoods_subtitle();
        // A non-blank attribute string replaces the goods subtitle, so attributes win over the
        // subtitle.
        if (!TextUtils.isEmpty(stringBuffer.toString().trim())) {
            smallTitle = stringBuffer.toString().trim();
        }
        // The plain path needs no attribute source and an isDanger of exactly "0". A null or other
        // isDanger goes to the tag path, which falls back to plain text when neither tag applies.
        if (TextUtils.isEmpty(item.getAttribute_source()) && "0".equals(item.getIsDanger())) {
            if (!TextUtils.isEmpty(smallTitle)) {
                mBinding.tvSubtitle.setText(smallTitle);
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        } else {
            String thing = "";
            boolean isDanger = false;
            // Only "1" (spot) and "2" (futures) give a tag label; any other source leaves thing
            // empty.
            if ("1".equals(item.getAttribute_source())) {
                thing = "现货";
            } else if ("2".equals(item.getAttribute_source())) {
                thing = "期货";
            }
            // Both "1" and "true" count as hazardous, so the flag accepts either encoding.
            if ("1".equals(item.getIsDanger()) || "true".equals(item.getIsDanger())) {
                isDanger = true;
            }

            // With no tag to show, this behaves like the plain path: subtitle text if present,
            // otherwise hidden.
            if (TextUtils.isEmpty(thing) && !isDanger) {
                if (!TextUtils.isEmpty(smallTitle)) {
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    mBinding.tvSubtitle.setText(smallTitle);
                } else {
                    mBinding.tvSubtitle.setVisibility(View.GONE);
                }
            } else {
                //画面显示：当期货标签、现货标签、危险品标签时，1）若无副标题，则显示三个标签+“占位”两个字；2）有副标题，以原有样式显示
                if (!TextUtils.isEmpty(smallTitle)) {
                    mBinding.tvSubtitle.setText(smallTitle);
                } else {
                    // With tags but no subtitle, placeholder text keeps the line present so the
                    // tags still have a row to sit on, as the comment above describes.
                    mBinding.tvSubtitle.setText("占位");
                    mBinding.tvSubtitle.setTextColor(Color.parseColor("#ffffff"));
                }
                // The spot or futures tag is applied before the hazard tag, so an item with both
                // shows them in that order.
                if (!TextUtils.isEmpty(thing)) {
                    TagConfig tagConfig = new TagConfig(com.view.text.config.Type.TEXT);
                    tagConfig.setLabel(thing);
                    tagConfig.setShadowDy(Color.parseColor("#FFFF6B00"));
                    tagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12f));
                    tagConfig.setRadius((float) ScreenUtil.dip2px(4f));

                    tagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4f));
                    tagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4f));
                    tagConfig.setIconPadding(ScreenUtil.dip2px(2f));
                    tagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1f));
                    tagConfig.setTopLeftRadius(ScreenUtil.dip2px(1f));

                    tagConfig.setTextColor(Color.parseColor("#FFFFF0E6"));
                    tagConfig.setBorderColor(Color.parseColor("#FFFFF0E6"));
                    tagConfig.setSecondaryColor(Color.parseColor("#20FF6B00"));
                    tagConfig.setBackgroundColor(ScreenUtil.dip2px(1f));
                    TagSpanHelper.apply(mBinding.tvSubtitle, tagConfig);
                }
                if (isDanger) {
                    TagConfig tagConfig = new TagConfig(com.view.text.config.Type.TEXT);
                    tagConfig.setLabel("危");
                    tagConfig.setShadowDy(Color.parseColor("#FFE1251B"));
                    tagConfig.setStrokeWidth((float) ScreenUtil.dip2px(12f));
                    tagConfig.setRadius((float) ScreenUtil.dip2px(4f));

                    tagConfig.setInnerPaddingRight(ScreenUtil.dip2px(4f));
                    tagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(4f));
                    tagConfig.setIconPadding(ScreenUtil.dip2px(2f));
                    tagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1f));
                    tagConfig.setTopLeftRadius(ScreenUtil.dip2px(1f));

                    tagConfig.setTextColor(Color.parseColor("#1AE6212A"));
                    tagConfig.setBorderColor(Color.parseColor("#1AE6212A"));
                    tagConfig.setSecondaryColor(Color.parseColor("#4DE6212A"));
                    tagConfig.setBackgroundColor(ScreenUtil.dip2px(1f));
                    TagSpanHelper.apply(mBinding.tvSubtitle, tagConfig);
                }
                // On the tag path the subtitle line is always shown, even when it holds only
                // placeholder text.
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
            }
        }
        // The item and holder are captured per bind, so each click reports the item currently
        // bound to this view.
        mBinding.goodsParentLl.setOnClickListener(view -> {
            notifyItemClick(item, helper, view);
        });

        GlideEngine.loadImage(context, item.getGoods_thumb(), mBinding.goodsIconIv, 10f, R.mipmap.iv_search_placeholder);
        AmountUtils.formatAmount(mBinding.priceTv, item.getShop_price(), 12, 20, 20, 12);
        // A unit becomes "/unit", e.g. "kg" gives "/kg"; otherwise the text is cleared so a reused
        // holder does not show the old unit.
        if (!TextUtils.isEmpty(item.getUnit())) {
            mBinding.unitTv.setText("/" + item.getUnit());
        } else {
            mBinding.unitTv.setText("");
        }
        mBinding.shopNameTv.setText(item.getShop_name());
        // The label appears only when the flag object exists, is_show is true and the label is
        // non-empty; otherwise the view stays hidden from the reset at the top.
        if (item.getIs_frequent_shop() != null && item.getIs_frequent_shop().isIs_show()) {
            if (!TextUtils.isEmpty(item.getIs_frequent_shop().getLable())) {
                mBinding.shopLikeTv.setVisibility(View.VISIBLE);
                mBinding.shopLikeTv.setText(item.getIs_frequent_shop().getLable());
            }
        }
        mBinding.shopLayout.setOnClickListener(view -> {
            openStore(item, view);
        });

        // 动态添加标签
        mBinding.llTags.setVisibility(View.GONE);
        mBinding.shopCouponLayout.setVisibility(View.GONE);
        List<View> viewList = new ArrayList<>();
        viewList.clear();

        // An activity tag is inflated when either the description or the type is present, but it
        // is kept only if CommonUtils leaves the tag view visible.
        if (!TextUtils.isEmpty(item.getAct_desc()) || !TextUtils.isEmpty(item.getAct_type())) {
            View inflate = View.inflate(context, R.layout.item_tag_layout, null);
            ShapeTextView  tv_tag = inflate.findViewById(R.id.tv_tag);
            String actType = "";
            if (!TextUtils.isEmpty(item.getAct_type())) {
                actType = item.getAct_type();
            }
            String desc = item.getAct_desc();
            if (!TextUtils.isEmpty(desc)) {
                CommonUtils.setActTypeUiWithDesc(true, tv_tag, actType, item.getAct_name(), desc);
            } else {
                CommonUtils.setActTypeUiWithDesc(true, tv_tag, actType, item.getAct_name(), desc);
            }
            if (tv_tag.getVisibility() == View.VISIBLE){
                viewList.add(inflate);
            }
        }
        // The group tag label defaults to "拼团" and is followed by the description when one exists,
        // e.g. label "拼团" and desc "3人团" give "拼团 3人团". Only the label characters are bolded.
        if (item.isIs_group() && item.getGroup_info() != null) {
            View inflate = View.inflate(context, R.layout.item_tag_layout, null);
            ShapeTextView tv_tag = inflate.findViewById(R.id.tv_tag);
            String label = "拼团";
            if (!TextUtils.isEmpty(item.getGroup_info().getLabel())) {
                label = item.getGroup_info().getLabel();
            }
            String desc = label;
            if (!TextUtils.isEmpty(item.getGroup_info().getDesc())) {
                desc = label + " " + item.getGroup_info().getDesc();
            }
            SpannableString spannableString = new SpannableString(desc);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tag.setText(spannableString);
            tv_tag.setTextColor(Color.parseColor("#FFFF7B1A"));
            tv_tag.setTextSize(10);
            tv_tag.setMSolid(Color.parseColor("#0DFF3037"));
            tv_tag.setMStroke(Color.parseColor("#20FF7B1A"));
            viewList.add(inflate);
        }
        // A coupon tag needs a non-empty description; an empty type falls back to "券".
        if (item.getCoupon_info() != null) {
            if (!TextUtils.isEmpty(item.getCoupon_info().getDesc())) {
                View inflate = View.inflate(context, R.layout.item_tag_layout_coupon, null);
                TextView tv_coupon_type = inflate.findViewById(R.id.tv_coupon_type);
                TextView stv_coupon_desc = inflate.findViewById(R.id.stv_coupon_desc);

                tv_coupon_type.setText(TextUtils.isEmpty(item.getCoupon_info().getType()) ? "券" : item.getCoupon_info().getType());
                stv_coupon_desc.setText(item.getCoupon_info().getDesc());
                viewList.add(inflate);
            }
        }

        // Tags are laid out in the order activity, group, coupon, and the flow layout is hidden
        // when none was added.
        int[] ints = new int[viewList.size()];
        if (ints.length > 0) {
            mBinding.mFlowLayoutTag.setChildren(viewList);
            mBinding.mFlowLayoutTag.setVisibility(View.VISIBLE);
        } else {
            mBinding.mFlowLayoutTag.setVisibility(View.GONE);
        }

        SearchResultEntity.ListBean.HeatInfoBean heat_info = item.getHeat_info();
        if (heat_info != null) {
            // The listener reads heat_info again at click time and navigates only when the target
            // url is non-empty.
            mBinding.shopHotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(item.getHeat_info().getTarget_url())) {
                        NavigateUtils.navigate(context, item.getHeat_info().getTarget_url());
                    }
                }
            });
            mBinding.shopHotLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getHeat_info().getLabel())) {
                mBinding.tvHotTag.setText(item.getHeat_info().getLabel());
            } else {
                mBinding.tvHotTag.setText("");
            }
            mBinding.shopHotRankName.setText(item.getHeat_info().getHeat_name());
            // The rank fills the format, e.g. hot_rank 3 gives "第3名".
            mBinding.shopHotRank.setText(String.format("第%s名", item.getHeat_info().getHot_rank()));
        } else {
            mBinding.shopHotLayout.setVisibility(View.GONE);
        }

        // 活动类型为11且会员信息完整时，显示会员标签和说明
        if ("11".equals(item.getAct_type()) && item.getMember_info() != null && !TextUtils.isEmpty(item.getMember_info().getLabel()) && !TextUtils.isEmpty(item.getMember_info().getDesc())) {
            // Label and description are joined with no separator. When the condition fails, the
            // view stays hidden from the reset at the top.
            mBinding.tvTradersPrice.setText(item.getMember_info().getLabel() + item.getMember_info().getDesc());
            mBinding.tvTradersPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no listener is set, and reports the holder's layout position at the time
     * of the click.
     */
    private void notifyItemClick(SearchResultEntity.ListBean item, BaseViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    /**
     * 打开店铺
     * @param item
     * @param view
     */
    private void openStore(SearchResultEntity.ListBean item, View view){
        // The seller id is passed under the "storeId" extra and the activity is started from the
        // adapter's context.
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        context.startActivity(intent);
    }

    public interface OnItemClickListener {
        void onItemClick(SearchResultEntity.ListBean item, int position);

    }

    public GoodsListAdapter.OnItemClickListener listener;

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    public void setListener(GoodsListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
