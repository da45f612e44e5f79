/*
 * Binds a list of custom-activity game items, rendering each row's price line as one styled string
 * built from the item's amount and minimum spend.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActGameBean;

import java.util.List;

/**
 * description:自定义活动游戏
 */
public class CustomActGameAdapter extends BaseQuickAdapter<CustomActGameBean, BaseViewHolder> {
    public CustomActGameAdapter(List<CustomActGameBean> data) {
        super(LayoutIds.item_custom_act_game_rv, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActGameBean item) {
        bindGameItem(helper, item);
    }

    public void bindGameItem(BaseViewHolder helper, CustomActGameBean item) {
        //游戏红包价格
        String redType = TextUtils.isEmpty(item.getType_money()) ? "0" : item.getType_money();
        String manMoney2 = TextUtils.isEmpty(item.getMin_goods_amount()) ? "0" : item.getMin_goods_amount();
        helper.setText(ViewIds4.tv_game_item_price, new SpanBuilder()
                .append("红包")
                .appendColor(redType, 0xFFFA303E)
                .append("元")
                .appendSized("  满" + manMoney2 + "元可用", 0xFF999999, 12)
                .build());
    }
}
