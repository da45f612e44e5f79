/*
 * Binds MEquipmentListBean.DataBean items into rv_item_equipment rows, one row per item, with the
 * list handed straight to BaseQuickAdapter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;

import java.util.List;

public class EquipmentListAdapter2 extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {
    public EquipmentListAdapter2(List<MEquipmentListBean.DataBean> data) {
        super(LayoutIds.rv_item_equipment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MEquipmentListBean.DataBean item) {
        // BaseQuickAdapter calls convert for each row it binds. The work sits in bindEquipment,
        // which is public and can also be called directly.
        bindEquipment(helper, item);
    }

    public void bindEquipment(BaseViewHolder helper, MEquipmentListBean.DataBean equipment) {
        // Type 1 shows "供". Every other value, including 0 or unknown codes, shows "求".
        if (equipment.getType() == 1) {
            helper.setText(ViewIds4.tv_item_type, "供");
        } else {
            helper.setText(ViewIds4.tv_item_type, "求");
        }
        helper.setText(ViewIds4.tv_oem_des, equipment.getDesc());
        helper.setText(ViewIds4.text_type, equipment.getMechanical_type());
        helper.setText(ViewIds4.tv_oem_phone, equipment.getTelephone());
        helper.setText(ViewIds4.tv_owm_contact, equipment.getContact_person());
    }
}
