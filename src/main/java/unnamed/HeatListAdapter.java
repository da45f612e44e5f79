/*
 * Fills each row of a goods ranking list with an image, a name, the shop name prefixed with @, a
 * two-colour heat line, and a rank badge chosen by the row's position in the list.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class HeatListAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {


    /**
     * Each row inflates rv_item_heatlist_goods, and the given list becomes the adapter's data.
     */
    public HeatListAdapter(List<HomePageBean.MenuBean> goodsList) {
        super(LayoutIds.rv_item_heatlist_goods, goodsList);
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean item) {
        convertGoods(helper, item);
    }

    /**
     * Row views are reused, which is why the last branch clears image_sort instead of leaving it.
     * Otherwise a badge from an earlier row would stay visible.
     */
    public void convertGoods(BaseViewHolder helper, HomePageBean.MenuBean item) {

        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.findView(ViewIds.goods_icon_iv));

        helper.setText(ViewIds.tv_goods_name, item.getGoods_name());

        helper.setText(ViewIds.tv_shop_name, "@" + item.getShop_name());

        // A grey fixed label is followed by the heat value in red, built as one styled text.
        helper.setText(ViewIds.tv_heat_value, new SpanBuilder().appendColor("热力值 ", 0xFF999999).appendColor(item.getHot_value(), 0xFFF71111).build());

        // Only positions 0 to 2 set a rank icon. Later positions clear image_sort.
        if (getItemPosition(item) == 0) {
            helper.setImageResource(ViewIds.image_sort, DrawableIds.heat_list_icon_first);
        } else if (getItemPosition(item) == 1) {
            helper.setImageResource(ViewIds.image_sort, DrawableIds.heat_list_icon_second);
        } else if (getItemPosition(item) == 2) {
            helper.setImageResource(ViewIds.image_sort, DrawableIds.heat_list_icon_third);
        } else {
            ((ImageView) helper.getView(ViewIds.image_sort)).setImageDrawable(null);
        }
    }
}
