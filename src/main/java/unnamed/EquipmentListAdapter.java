/*
 * Fills each equipment row of a BaseQuickAdapter list with the item's description, type, phone and
 * contact, and hides the tip view.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;

import java.util.List;

public class EquipmentListAdapter extends BaseQuickAdapter<MEquipmentListBean.DataBean, BaseViewHolder> {

    /**
     * Stored from the constructor; convert2 does not read it.
     */
    public int viewType;
    public EquipmentListAdapter(List<MEquipmentListBean.DataBean> data,int viewType) {
        super( LayoutIds.rv_item_my_equipment, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder holder, MEquipmentListBean.DataBean item) {
        convert2(holder, item);
    }

  public void  convert2(BaseViewHolder holder, MEquipmentListBean.DataBean item) {
        holder.setText(ViewIds4.text_title, item.getDesc());
        holder.setText(ViewIds4.text_type, item.getMechanical_type());
        holder.setText(ViewIds4.tv_oem_phone, item.getTelephone());
        holder.setText(ViewIds4.tv_owm_contact, item.getContact_person());
        // Hidden on every row whatever the item holds, so no row shows the tip view.
        holder.setGone(ViewIds4.rl_tip_view, true);
    }


}
