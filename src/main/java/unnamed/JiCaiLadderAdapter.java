/*
 * Adapter for a list of discount sections, one row per JiCaiDisCountAdapterBean. Each row shows a
 * title and a bought count. isShowList then chooses between two modes: a single rule text, or a
 * nested list of quantity and price steps. The nested list gets a new layout manager and a new
 * inline adapter on every bind of a list-mode row. In rule-text mode the nested list is hidden and
 * left as it was.
 */
package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiDisCountAdapterBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;

/**
 * Discount sections of the bulk goods detail: a ladder of quantity and price steps (showList), or
 * the quantity the activity must reach, each with the quantity bought so far.
 */
public class JiCaiLadderAdapter extends BaseQuickAdapter<JiCaiDisCountAdapterBean, BaseViewHolder> {
    public JiCaiLadderAdapter() {
        // Only the row layout is set. Data arrives later through the base adapter's list methods.
        super(LayoutIds.item_jicai_discount_ladder_parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiCaiDisCountAdapterBean item) {
        // The count text falls back to "0" when the total is null or empty. For example, "12"
        // gives "已集采12" and null gives "已集采0". setGone(id, true) hides a view. So in list mode the
        // rule text is hidden, and in rule mode the nested list is hidden.
        holder.setText(ViewIds.tv_title, item.getTitle())
                .setText(ViewIds.tv_jicai_number, "已集采" + (TextUtils.isEmpty(item.getTotal_jicai_number()) ? "0" : item.getTotal_jicai_number()))
                .setGone(ViewIds.tv_jicai_rule_msg, item.isShowList())
                .setGone(ViewIds.recyclerView, !item.isShowList());
        if (!item.isShowList()) {
            // A null unit becomes an empty string. For example, a total of 100 with unit "件" shows
            // "满100件". The early return skips the nested-list setup, which is hidden in this mode
            // anyway.
            holder.setText(ViewIds.tv_jicai_rule_msg, "满" + item.getTotal_number() + (item.getUnit() == null ? "" : item.getUnit()));
            return;
        }
        RecyclerView steps = holder.getView(ViewIds.recyclerView);
        // A new manager and adapter are created on each bind. This resets the nested list to the
        // current item's steps, even on a recycled row.
        steps.setLayoutManager(new LinearLayoutManager(getContext()));
        steps.setAdapter(new BaseQuickAdapter<JiCaiGoodsDetailsBean.DiscountLadder, BaseViewHolder>(LayoutIds.item_jicai_details_discount_ladder_item, item.getList()) {
            @Override
            protected void convert(BaseViewHolder row, JiCaiGoodsDetailsBean.DiscountLadder step) {
                // One step per row. For example, number 10 and price 5.5 show "≥10 ¥5.5".
                row.setText(ViewIds.tv_jicai_rule_msg, "≥" + step.getNumber() + " ¥" + step.getPrice());
            }
        });
    }
}
