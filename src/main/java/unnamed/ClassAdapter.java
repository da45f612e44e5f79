package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;

import java.util.List;

/**
 * The points mall's row of sub-categories under the selected tab: one label per child class.
 */
public class ClassAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralClass, BaseViewHolder> {

    public ClassAdapter(List<IntegralMallNewIndexBean.IntegralClass> data) {
        super(LayoutIds.layout_integralmall_supply_class, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralMallNewIndexBean.IntegralClass item) {
        holder.setText(ViewIds.tv_title, item.getLabel());
    }
}
