/*
 * Fills each row with eight text fields from its OemOneListBean, such as manufacturer, support
 * content, range, production line, number, brand, contact person and telephone. convert casts
 * every item to that bean type, so a list holding any other type fails with a ClassCastException
 * when that row is bound. The values go to setText unchanged, with no formatting.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemOneListBean;

import java.util.List;

public class OemOneAdapter extends BaseQuickAdapter {
    public OemOneAdapter(List data) {
        super(LayoutIds.rv_item_oem_one, data);
    }

    public void convertItem(BaseViewHolder holder, OemOneListBean item) {
        holder.setText(ViewIds4.tv_oem_des, item.getManufactor());
        holder.setText(ViewIds4.text_area, item.getSupport_content());
        holder.setText(ViewIds4.text_scope, item.getRangese());
        holder.setText(ViewIds4.text_production_line, item.getProduction_line());
        holder.setText(ViewIds4.text_number, item.getNumber());
        holder.setText(ViewIds4.text_brand, item.getBrand());
        holder.setText(ViewIds4.tv_owm_contact, item.getContact_person());
        holder.setText(ViewIds4.tv_oem_phone, item.getTelephone());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        convertItem(baseViewHolder, (OemOneListBean) item);
    }
}
