/*
 * Fills a grid item for each recommended goods entry: it loads the image, sets name, unit, sign,
 * price and group-size texts, picks the sign's background from is_ziying, shows or hides badges
 * from sign and is_group, and builds a colored discount line from price and unit. convert casts
 * each raw list item to RecommendBean and hands it to convertRecommend.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class SpellGroupGoodsAdapter extends BaseQuickAdapter {

    /**
     * Takes a raw List, so any element type is accepted here; convert later requires each one to
     * be a RecommendBean.
     */
    public SpellGroupGoodsAdapter(List recommendGoodsBeanList) {
        super(LayoutIds.gridview_goods_item_spell_group_detail, recommendGoodsBeanList);
    }

    public void convertRecommend(BaseViewHolder helper, GoodsSpellGroupDetailBean.RecommendBean item) {
        Context context = helper.itemView.getContext();
        String image = item.getImage();
        ImageView goodsIcon = (ImageView) helper.getView(ViewIds4.goods_icon_iv);
        // Throws NullPointerException if the layout lacks goods_icon_iv, before any text is set.
        Objects.requireNonNull(goodsIcon);
        GlideEngine.loadGoodsImage(context, image, goodsIcon);
        helper.setText(ViewIds4.title_tv, item.getGoods_name());
        // Prefixes a slash only when a unit exists: unit "kg" shows "/kg", while null or empty
        // shows nothing.
        helper.setText(ViewIds4.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
        helper.setText(ViewIds4.is_dd_ziying_tv, item.getSign());
        TextView priceTv = (TextView) helper.findView(ViewIds4.price_tv);
        AmountUtils.formatAmount(priceTv, item.getShop_price(), 11, 15, 15, 11);
        // A null is_ziying gets the same background as "1"; any other value gets the second shape.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                helper.setBackgroundResource(ViewIds4.is_dd_ziying_tv, DrawableIds2.shape_corner_f71111_fa5f5f_2);
            } else {
                helper.setBackgroundResource(ViewIds4.is_dd_ziying_tv, DrawableIds2.shape_corner_5436d5_735cff_2);
            }
        } else {
            helper.setBackgroundResource(ViewIds4.is_dd_ziying_tv, DrawableIds2.shape_corner_f71111_fa5f5f_2);
        }
        if (TextUtils.isEmpty(item.getSign())) {
            helper.setGone(ViewIds4.is_dd_ziying_tv,true);
        } else {
            helper.setVisible(ViewIds4.is_dd_ziying_tv,true);
        }
        // The tv_is_group badge shows only for "true" or "1"; "0", null or anything else hides it.
        helper.setGone(ViewIds4.tv_is_group, !("true".equals(item.getIs_group()) || "1".equals(item.getIs_group())));
        // Defaults to an empty string so setActTypeUi never receives a null act_type.
        String act_type = "";
        if (!TextUtils.isEmpty(item.getAct_type())) {
            act_type = item.getAct_type();
        }
        CommonUtils.setActTypeUi(helper.getView(ViewIds4.act_type_tv), act_type);
        CommonUtils.setTextSource((TextView) helper.getView(ViewIds4.is_dd_xh_tv), item.getAttribute_source());
        // For a people number of 3 the label reads "3人团".
        helper.setText(ViewIds4.tv_people_number, item.getPeople_number() + "人团");
        CharSequence s = new SpanBuilder()
                .appendColor("优惠", Color.parseColor("#333333"))
                .appendColor(item.getPrice(), Color.parseColor("#F71111"))
                .appendColor("/", Color.parseColor("#333333"))
                .appendColor(item.getUnit(), Color.parseColor("#333333"))
                .build();

        helper.setText(ViewIds4.discounts_tv, s);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convertRecommend(helper, (GoodsSpellGroupDetailBean.RecommendBean) item);
    }
}
