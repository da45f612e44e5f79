/*
 * Renders recommended goods as list rows of a BaseQuickAdapter built on the hot-sale layout. For
 * each row, convert casts the item to a PublicHomeRecommendGoodsBean, and bindGoodsItem fills the
 * image, name, optional tag, price and unit. bindGoodsItem hands the carbon pair to
 * bindCarbonTags, which reads entries through the null-safe getListItem. Text sizes and tag
 * metrics are chosen by CommonUtils.isBigSizeMode each time a row is bound.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class HotSaleGoodsAdapter extends BaseQuickAdapter {
    public HotSaleGoodsAdapter(List<PublicHomeRecommendGoodsBean> data) {
        super(LayoutIds.rv_hot_sale_goods_recommend_layout, data);
    }

    /**
     * Reads at most the first two entries, whose order is not fixed; later entries are ignored.
     */
    public final void bindCarbonTags(BaseViewHolder helper,  List<String> carbon_label) {
        String carbonLabel = getListItem(carbon_label, 0);
        String carbonFoot = getListItem(carbon_label, 1);

        // the "碳标签" entry is shown as the label, the other one as the footprint
        if (TextUtils.isEmpty(carbonLabel) || !carbonLabel.equals("碳标签")) {
            String tmp = carbonLabel;
            carbonLabel = carbonFoot;
            carbonFoot = tmp;
        }
        boolean hasLabel = !TextUtils.isEmpty(carbonLabel);
        boolean hasFoot = !TextUtils.isEmpty(carbonFoot);
        // The container is hidden only when both values are empty, so a row with neither leaves no
        // gap.
        if (!hasLabel && !hasFoot) {
            helper.getView(R.id.ll_carbon_tags).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_carbon_tags).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.tv_carbon_label).setVisibility(hasLabel ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_carbon_footprint).setVisibility(hasFoot ? View.VISIBLE : View.GONE);
        // Text is set only on views that are shown; a hidden view keeps whatever a recycled row
        // left in it.
        if (hasLabel) {
            helper.setText(R.id.tv_carbon_label,carbonLabel);
        }
        if (hasFoot) {
            // The value follows a fixed prefix, so "2.1kg" is shown as "碳足迹 2.1kg".
            helper.setText(R.id.tv_carbon_footprint,"碳足迹 " + carbonFoot);
        }
    }

    public void bindGoodsItem(BaseViewHolder helper, PublicHomeRecommendGoodsBean data) {

        View iconView = helper.findView(R.id.goods_icon_iv);
        // Fails with a NullPointerException if the layout lacks the icon view, before any image
        // load starts.
        Objects.requireNonNull(iconView);
        GlideEngine.loadGoodsImage(getContext(), data.getGoods_thumb(), (ImageView) iconView);
        // The title text size is 15 in big-size mode and 12 otherwise.
        helper.setText(R.id.title_tv, new SpanBuilder().appendSize(data.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12).build());

        bindCarbonTags(helper, data.getCarbon_label());

        //标签
        if (!TextUtils.isEmpty(data.getZiying_sign())) {
            // The tag is built only when a sign text is present, and it is applied to the title
            // view after the title text is set.
            TagConfig labelConfig = new TagConfig(Type.TEXT);
            labelConfig.setLabel(data.getZiying_sign());
            labelConfig.setStrokeWidth((float) ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12.0F : 10.0F));
            labelConfig.setRadius((float) ScreenUtil.dip2px(3.0F));
            labelConfig.setInnerPaddingRight(ScreenUtil.dip2px(5.0F));
            labelConfig.setInnerPaddingLeft(ScreenUtil.dip2px(5.0F));
            labelConfig.setIconPadding(ScreenUtil.dip2px(2.0F));
            labelConfig.setStrokeDashWidth(ScreenUtil.dip2px(1.0F));
            labelConfig.setTopLeftRadius(ScreenUtil.dip2px(1.0F));
            // Only the exact string "1" selects the first colour pair; null or any other value
            // takes the else branch.
            if ("1".equals(data.getIs_ziying())) {
                labelConfig.setTextColor(Color.parseColor("#FFFA5F5F"));
                labelConfig.setSelectedTextColor(Color.parseColor("#F71111"));
            } else {
                labelConfig.setTextColor(Color.parseColor("#FF5436D5"));
                labelConfig.setSelectedTextColor(Color.parseColor("#FF735CFF"));
            }
            TagSpanHelper.apply((TextView) helper.findView(R.id.title_tv), labelConfig);
        }

        //价格
        if (CommonUtils.isBigSizeMode()) {
            // The four sizes passed to formatAmount are 13, 20, 13, 13 in big-size mode and 11,
            // 17, 12, 12 otherwise.
            AmountUtils.formatAmount((TextView) helper.findView(R.id.tv_goods_price), data.getShop_price(), 13, 20,
                    13, 13);
        } else {
            AmountUtils.formatAmount((TextView) helper.findView(R.id.tv_goods_price), data.getShop_price(), 11, 17,
                    12, 12);
        }

        //单位
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(data.getUnit()) ? "" :
                " / " + data.getUnit());

        ShapeTextView ddXhTv = helper.findView(R.id.is_dd_xh_tv);
        // This badge is hidden on every bound row, including recycled ones.
        ddXhTv.setVisibility(View.GONE);
    }

    /**
     * Returns null for a null list or an index past the end instead of throwing; a stored null
     * entry is returned as is.
     */
    public final String getListItem(List<String> list, int index) {
        if (list != null && list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Each item must be a PublicHomeRecommendGoodsBean; any other type fails with a
        // ClassCastException.
        bindGoodsItem(helper, (PublicHomeRecommendGoodsBean) item);
    }
}
