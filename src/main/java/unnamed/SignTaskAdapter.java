/*
 * Fills a sign-in task row with the title and "+points", and shows exactly one of two buttons
 * depending on whether the task's is_to_complate flag is "1".
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;

import java.util.List;

/**
 * The sign-in screen's task list: name, points, and "去完成" (red, clickable) or "已完成" (gray).
 */
public class SignTaskAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {

    public SignTaskAdapter(List<SignStoreBean> data) {
        super(LayoutIds.rv_item_sign_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignStoreBean item) {
        // Only "1" counts as done. null or any other value leaves the red button shown and the
        // gray one gone.
        boolean done = "1".equals(item.getIs_to_complate());
        holder.setText(ViewIds.tv_title, item.getTitle());
        holder.setText(ViewIds.tv_desc, "+" + item.getIntegral());
        holder.setGone(ViewIds.stv_task_btn_red, done);
        holder.setGone(ViewIds.stv_task_btn_gray, !done);
    }
}
