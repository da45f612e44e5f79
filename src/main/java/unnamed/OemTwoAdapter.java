/*
 * Fills each row's three text views from an OemInfoBean's demand content, contact person and
 * telephone; the rows get no click handling here.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.OemInfoBean;

import java.util.List;

/**
 * Binds the type-2 OEM entries (demand, contact, phone) of OemTwoFragment.
 */
public class OemTwoAdapter extends BaseQuickAdapter<OemInfoBean, BaseViewHolder> {
    public OemTwoAdapter(List<OemInfoBean> data) {
        super(LayoutIds.rv_item_oem_two, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OemInfoBean item) {
        holder.setText(ViewIds4.tv_oem_des, item.getDemand_content());
        holder.setText(ViewIds4.tv_owm_contact, item.getContact_person());
        holder.setText(ViewIds4.tv_oem_phone, item.getTelephone());
    }
}
