package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MyRewardBean;

import java.util.List;

public class MyRewardAdapter extends BaseQuickAdapter {

    public MyRewardAdapter(List list) {
        super(LayoutIds.rv_item_my_reward,list);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MyRewardBean.DataBean, or the cast throws.
        bindReward(helper, (MyRewardBean.DataBean) item);
    }

    public void bindReward(BaseViewHolder holder, MyRewardBean.DataBean dataBean) {
        holder.setText(ViewIds4.text_title, dataBean.getInfo());
        holder.setText(ViewIds4.tv_source, dataBean.getSource());
        // String concatenation turns a null add_time into the text "null" after the label.
        holder.setText(ViewIds4.text_time, "奖励时间："+dataBean.getAdd_time());
    }
}
