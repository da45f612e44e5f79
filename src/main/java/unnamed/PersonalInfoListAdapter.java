package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;

import java.util.List;

/** The kinds of personal information the app collects: icon, title and what it is used for. */
public class PersonalInfoListAdapter extends BaseQuickAdapter<PersonalInfoListBean, BaseViewHolder> {

    public PersonalInfoListAdapter(List<PersonalInfoListBean> data) {
        super(LayoutIds.rv_item_personal_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalInfoListBean item) {
        holder.setImageResource(ViewIds.iv_icon, item.getIcon());
        holder.setText(ViewIds.tv_title, item.getTitle());
        holder.setText(ViewIds.tv_msg, item.getMsg());
    }
}
