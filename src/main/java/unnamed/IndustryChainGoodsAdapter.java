/*
 * Recycler adapter that fills the industry-chain recommendation item from a
 * PublicHomeRecommendGoodsBean: thumbnail, title with an optional tag, price, unit and a source
 * badge. convert casts each raw item and hands it to convertGoods. convertGoods reads
 * CommonUtils.isBigSizeMode on every bind to pick the larger text and tag sizes, so a mode change
 * shows up on the next rebind. The colours of the tag and the badge depend on the string flags
 * is_ziying and attribute_source.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.view.text.config.Type;

import java.util.List;
import java.util.Objects;

public class IndustryChainGoodsAdapter extends BaseQuickAdapter {
    public void convertGoods(BaseViewHolder holder, PublicHomeRecommendGoodsBean item) {
        Context context = getContext();
        String goods_thumb = item.getGoods_thumb();
        View iconView = holder.findView(ViewIds4.goods_icon_iv);
        // Fails fast with NullPointerException if the item layout lacks goods_icon_iv, rather than
        // passing a null view to the image loader.
        Objects.requireNonNull(iconView);
        GlideEngine.loadGoodsImage(context, goods_thumb, (ImageView) iconView);
        // The title is size 15 in big-size mode and 12 otherwise; the tag step below then works on
        // the same title_tv.
        holder.setText(ViewIds4.title_tv, new SpanBuilder().appendSize(item.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12).build());
        // The tag is added only when ziying_sign is non-empty; a null or empty sign leaves the
        // plain title.
        if (!TextUtils.isEmpty(item.getZiying_sign())) {
            TagConfig tagConfig = new TagConfig(Type.TEXT);
            tagConfig.setLabel(item.getZiying_sign());
            tagConfig.setStrokeWidth((float) ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12.0F : 10.0F));
            tagConfig.setRadius((float)ScreenUtil.dip2px(3.0F));
            tagConfig.setInnerPaddingRight(ScreenUtil.dip2px(5.0F));
            tagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(5.0F));
            tagConfig.setIconPadding(ScreenUtil.dip2px(2.0F));
            tagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1.0F));
            tagConfig.setTopLeftRadius(ScreenUtil.dip2px(1.0F));
            // Only the exact string "1" selects the first colour pair. Any other value, including
            // null, takes the second pair.
            if ("1".equals(item.getIs_ziying())) {
                tagConfig.setTextColor(Color.parseColor("#FFFA5F5F"));
                tagConfig.setBorderColor(Color.parseColor("#F71111"));
            } else {
                tagConfig.setTextColor(Color.parseColor("#FF5436D5"));
                tagConfig.setBorderColor(Color.parseColor("#FF735CFF"));
            }

            TagSpanHelper.apply((TextView)holder.findView(ViewIds4.title_tv), tagConfig);
        }

        // formatAmount gets four sizes per mode, 13/20/20/13 in big-size mode and 11/17/17/11
        // otherwise; AmountUtils decides what each position sizes.
        if (CommonUtils.isBigSizeMode()) {
            AmountUtils.formatAmount((TextView)holder.findView(ViewIds4.tv_goods_price), item.getShop_price(), 13, 20, 20, 13);
        } else {
            AmountUtils.formatAmount((TextView)holder.findView(ViewIds4.tv_goods_price), item.getShop_price(), 11, 17, 17, 11);
        }

        // A non-empty unit gets a leading " / " separator, so a unit "kg" shows " / kg"; a null or
        // empty unit shows nothing.
        holder.setText(ViewIds4.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : " / " + item.getUnit());
        ShapeTextView typeView = (ShapeTextView)holder.findView(ViewIds4.is_dd_xh_tv);
        // The badge is made visible first, so a recycled view that was hidden for an earlier item
        // shows again; only the final else hides it.
        holder.setGone(ViewIds4.is_dd_xh_tv, false);
        // attribute_source "1" and "2" each pick their own text, fill and stroke colours; any
        // other value, including null, hides the badge.
        if ("1".equals(item.getAttribute_source())) {
            typeView.setTextColor(Color.parseColor("#f71111"));
            typeView.setMSolid(Color.parseColor("#0AF71111"));
            typeView.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(item.getAttribute_source())) {
            typeView.setTextColor(Color.parseColor("#FFFF8F1F"));
            typeView.setMSolid(Color.parseColor("#1FFFC300"));
            typeView.setMStroke(Color.parseColor("#1FFFC300"));
        } else {
            holder.setGone(ViewIds4.is_dd_xh_tv, true);
        }

        // The text is set even when the badge is hidden, so a recycled view always carries the
        // current item's goods_type.
        holder.setText(ViewIds4.is_dd_xh_tv, item.getGoods_type());
    }

    public IndustryChainGoodsAdapter(@Nullable List data) {
        super(LayoutIds.rv_industry_chain_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper, (PublicHomeRecommendGoodsBean) item);
    }
}
