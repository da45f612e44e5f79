/*
 * Lists discount entries in a popup, each row showing one inner discount's title and description
 * in the discount item layout.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class DiscountPopupAdapter extends BaseQuickAdapter {
    public DiscountPopupAdapter(List list) {
        super(LayoutIds.item_goods_detail_discount_layout, list);
    }

    public void convertDiscount(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean innerDiscountListBean) {
        baseViewHolder.setText(ViewIds4.tv_name, innerDiscountListBean.getTitle());
        baseViewHolder.setText(ViewIds4.tv_desc, innerDiscountListBean.getDesc());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items are cast unchecked, so the list must hold only inner discount beans or binding
        // throws ClassCastException.
        convertDiscount(baseViewHolder, (GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean) item);
    }
}
