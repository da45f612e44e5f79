package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

import java.util.List;

/** The first values of a goods' first spec, shown on the detail's spec row; the chosen one is marked. */
public class SkuSelectableAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {
    public SkuSelectableAdapter(List<IntegralGoodsSpecsBean> data) {
        super(LayoutIds.item_goods_detail_sku_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralGoodsSpecsBean item) {
        holder.setText(ViewIds.tv_selected_specification, item.getName());
        holder.getView(ViewIds.tv_selected_specification).setSelected(item.isSelected());
    }
}
