/*
 * Shows one row per IpLocationAddressBean from the list given at construction. Each row's three
 * texts come straight from the bean.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;

import java.util.List;

/** The places the account was used from: IP address, its location and the time. */
public class IpLocationAdapter extends BaseQuickAdapter<IpLocationAddressBean, BaseViewHolder> {

    public IpLocationAdapter(List<IpLocationAddressBean> data) {
        // The row layout id and the initial data go to the base adapter. Rows are then filled by
        // convert as they are bound.
        super(LayoutIds.rv_item_personal_info_ip_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IpLocationAddressBean item) {
        // The IP goes into the view with id tv_title. A null getter result gives an empty
        // TextView, because TextView.setText accepts null.
        holder.setText(ViewIds.tv_title, item.getIp());
        holder.setText(ViewIds.tv_address, item.getAddress());
        holder.setText(ViewIds.tv_time, item.getTime());
    }
}
