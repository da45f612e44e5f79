/*
 * Shows product spec groups, one row per group, each with a name and a flow layout of value chips.
 * Each chip is styled from its bean: hidden values are disabled and greyed, a selected value is
 * highlighted and its thumb is posted on an event bus, and the rest get plain styling. A tap
 * leaves at most the tapped value selected in its group, then reports the ids selected across all
 * groups to the listener. init must be called with an activity before rows are bound, because
 * chips are inflated with its layout inflater.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class IntegralSpecsAdapter2 extends BaseQuickAdapter {


    private Activity activity;
    private SpecSelectionListener listener;
    private String tag;
    public IntegralSpecsAdapter2(List data) {
        super(LayoutIds.rv_integral_good_specs,data);
    }

    public void bindSpecs(BaseViewHolder holder,  IntegralGoodsSpecsBean specsBean) {
        holder.setText(ViewIds4.tv_specs_name, specsBean.getName());
        TagFlowLayout specsFlow = holder.getView(ViewIds4.flow_specs);
        specsFlow.setAdapter(new TagAdapter(specsBean.getValues()) {
            @Override
            public View getView(FlowLayout parent, int position, Object item) {
                return createItemView(parent, position, (IntegralGoodsSpecsBean) item);
            }

            private View createItemView(FlowLayout parent, int position, IntegralGoodsSpecsBean bean) {
                // activity comes from init; if it is still null, this call throws.
                View specView = activity.getLayoutInflater().inflate(LayoutIds.rv_specs_item, specsFlow, false);
                ShapeTextView specsName = specView.findViewById(ViewIds4.stv_specs_name);
                View tvEmpty = specView.findViewById(ViewIds4.tv_spec_empty_icon);
                specsName.setText(bean.getName());
                specsName.setMSolid(android.graphics.Color.parseColor("#F6F6F6"));
                specsName.setMStroke(android.graphics.Color.parseColor("#F6F6F6"));
                specsName.setTextColor(android.graphics.Color.parseColor("#333333"));
                // Hidden values join the flow layout's disabled positions and return before
                // selection styling, so they never get the highlight or post an event.
                if(bean.isHidden()) {
                    specsFlow.disabledPositions.add(position);
                    tvEmpty.setVisibility(View.VISIBLE);
                    specsName.setTextColor(android.graphics.Color.parseColor("#999999"));
                    return specView;
                } else {
                    // The same flow layout may keep a position disabled from an earlier pass; it
                    // is enabled again once the value there is no longer hidden.
                    if (specsFlow.disabledPositions.contains(position)){
                        specsFlow.enablePosition(position);
                    }
                    tvEmpty.setVisibility(View.GONE);
                }
                if(bean.isSelected()) {
                    specsName.setMSolid(android.graphics.Color.parseColor("#FFF5F5"));
                    specsName.setMStroke(android.graphics.Color.parseColor("#F71111"));
                    specsName.setTextColor(android.graphics.Color.parseColor("#F71111"));
                    TLog.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + bean.getThumb());
                    // A selected value posts its thumb each time its chip is drawn, so receivers
                    // can get the same URL more than once.
                    LiveEventBus.get("integral_selected_pic_url").post(bean.getThumb());
                }else{
                    specsName.setMSolid(android.graphics.Color.parseColor("#FFFFFF"));
                    specsName.setMStroke(android.graphics.Color.parseColor("#CCCCCC"));
                    specsName.setTextColor(android.graphics.Color.parseColor("#333333"));
                    // Only a value whose stored click position equals its own index posts the
                    // unselected event. For example, tapping the already selected value at index 2
                    // stores 2 on it and clears it, so its next draw posts its thumb as
                    // unselected.
                    if (position == bean.getClickPosition()){
                        TLog.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + bean.getThumb());
                        LiveEventBus.get("integral_un_selected_pic_url").post(bean.getThumb());
                    }
                }

                return specView;
            }
        });

        specsFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped value records its own index, which getView compares in the unselected
                // branch.
                specsBean.getValues().get(position).setClickPosition(position);
                // Tapping an unselected value selects it and deselects the rest of the group;
                // tapping the selected one clears the whole group.
                if (!specsBean.getValues().get(position).isSelected()) {
                    for (int i = 0; i < specsBean.getValues().size(); i++) {
                        if (i != position) {
                            specsBean.getValues().get(i).setSelected(false);
                        } else {
                            specsBean.getValues().get(i).setSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < specsBean.getValues().size(); i++) {
                        specsBean.getValues().get(i).setSelected(false);
                    }
                }
                if (listener != null) {
                    listener.onSelectionChanged(getSelectedIds());
                }
                return false;
            }
        });
    }

    /**
     * Collects the ids of selected values from every group in adapter order, joined by
     * underscores. For example, ids 12 and 34 give "12_34", and no selection gives an empty
     * string.
     */
    public String getSelectedIds() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer spuListId = new StringBuffer();
        for (Object group : getData()) {
            for (IntegralGoodsSpecsBean valuesBean : ((IntegralGoodsSpecsBean) group).getValues()) {
                if (valuesBean.isSelected()) {
                    buffer.append(valuesBean.getId() + "_");
                    spuListId.append(valuesBean.getName());
                }
            }
        }
        if (buffer.length() > 0) {
            // Drops the underscore left after the last id.
            return buffer.substring(0, buffer.length() - 1);
        }
        return "";
    }

    /**
     * Must run before any row is bound, since chip inflation uses this activity.
     */
    public void init(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag ;
    }

    public void setListener(SpecSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindSpecs(helper, (IntegralGoodsSpecsBean) item);
    }

    /**
     * Receives the joined id string from getSelectedIds after each tap, when a listener is set.
     */
    public interface SpecSelectionListener {
        void onSelectionChanged(String selectedIds);
    }


}
