/*
 * Shows each service item of a goods detail as a row of rv_item_goods_service, writing the item's
 * title into its textView.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

public class ServiceItemAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean,BaseViewHolder> {
    public ServiceItemAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(R.layout.rv_item_goods_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        // Delegates, so bindServiceItem can be overridden without touching convert.
        bindServiceItem(helper,item);
    }

    public void bindServiceItem(BaseViewHolder helper, GoodsDetailV4Bean.ServiceBean.ItemsBean item){
        helper.setText(R.id.textView, item.getTitle());
    }
}
