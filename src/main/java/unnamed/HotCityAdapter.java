package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.HotCityBean;

import java.util.List;

/** The hot cities above the province list: each one's name, the picked one marked. */
public class HotCityAdapter extends BaseQuickAdapter<HotCityBean, BaseViewHolder> {

    public HotCityAdapter(List<HotCityBean> data) {
        super(LayoutIds.item_normal_hot_city_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotCityBean item) {
        holder.setText(R.id.tv_hot_name, item.getName());
        holder.getView(R.id.tv_hot_name).setSelected(item.isSelected());
    }
}
