/*
 * Renders each product spec group as a row. The first row shows its values as a three-column image
 * grid through SpecsImageAdapter, and every other row shows them as tags in a TagFlowLayout.
 * Tapping a value in either form calls onSpecSelected, which makes that value the only selected
 * one in its group, or clears the group if it was already selected. It then reports the joined
 * selected ids to the OnSpecsChangeListener. setParams must run before rows past the first are
 * bound, because tag inflation uses the stored Activity, and its key becomes the grid's default
 * picture URL.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class IntegralSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {
    public String specsSource;
    public OnSpecsChangeListener listener;

    /**
     * Passed to SpecsImageAdapter.setDefaultPicUrl when the first row's grid is built.
     */
    public String specsKey;
    /**
     * Supplies the LayoutInflater for flow tags and stays null until setParams is called.
     */
    public Activity activity;

    public IntegralSpecsAdapter(List<IntegralGoodsSpecsBean> data) {
        super(LayoutIds.rv_new_good_specs, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralGoodsSpecsBean item) {
        convertSpecs(helper, item);
    }

    public void convertSpecs(BaseViewHolder helper, final IntegralGoodsSpecsBean item) {
        // The header shows the group name with its value count, e.g. a group named Color with 3
        // values reads "Color (3)".
        helper.setText(ViewIds4.tv_specs_name, item.getName() + " (" + item.getValues().size() + ")");
        // The row's adapter position picks the display form: only position 0 gets the image grid,
        // and all later rows get flow tags.
        int position = getItemPosition(item);
        if (position == 0) {
            helper.setVisible(ViewIds4.recyclerview_child_data, true);
            helper.setGone(ViewIds4.flow_specs, true);
            RecyclerView rvChildData = helper.getView(ViewIds4.recyclerview_child_data);
            // A new adapter is built on every bind, so the grid always reflects the current
            // selection flags of the item's values.
            SpecsImageAdapter specsImageAdapter = new SpecsImageAdapter(item.getValues());
            specsImageAdapter.setDefaultPicUrl(specsKey);
            rvChildData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvChildData.setAdapter(specsImageAdapter);
            // 10 dp in pixels is the gap between grid columns, and it is split as half on each
            // side of an inner edge.
            int space = ScreenUtil.dip2px(10f);
            // Attached to the list once, on the first bind of this grid
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view); // item position
                    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    final int spanIndex = lp.getSpanIndex();
                    outRect.bottom = 0;
                    outRect.top = 0;
                    // Worked example with a space of 20 px: column 0 gets left 0 and right 10,
                    // column 1 gets 10 and 10, and column 2 gets 10 and 0, so each inner gap
                    // totals 20 px and the outer edges stay flush.
                    switch (spanIndex % 3) {
                        case 0:
                            outRect.left = 0;
                            outRect.right = space / 2;
                            break;
                        case 1:
                            outRect.left = space / 2;
                            outRect.right = space / 2;
                            break;
                        default:
                            outRect.left = space / 2;
                            outRect.right = 0;
                            break;
                    }
                }
            };
            // Holders are recycled, so without this check every rebind would add another
            // decoration and the offsets would add up.
            if (rvChildData.getItemDecorationCount() == 0) {
                rvChildData.addItemDecoration(itemDecoration);
            }
            specsImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    onSpecSelected(item, position);
                    // The whole grid is redrawn because selecting one value can deselect every
                    // other value in the group.
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            helper.setGone(ViewIds4.recyclerview_child_data, true);
            helper.setVisible(ViewIds4.flow_specs, true);
            TagFlowLayout flowLayout = helper.getView(ViewIds4.flow_specs);
            // The tag adapter is recreated on each bind and reads the hidden, selected and
            // click-position state straight from the item's values.
            com.evdania.ddshop.widget.flowlayout.TagAdapter tagAdapter = new com.evdania.ddshop.widget.flowlayout.TagAdapter<IntegralGoodsSpecsBean>(item.getValues()) {
                @Override
                public View getView(FlowLayout parent, int position, IntegralGoodsSpecsBean bean) {
                    return createTagView(parent, position, bean);
                }

                public View createTagView(FlowLayout parent, int position, IntegralGoodsSpecsBean valuesBean) {
                    // Inflated with flowLayout as the parent but not attached, so the tag gets
                    // that parent's layout params while attaching is left to the flow layout.
                    View tagView = activity.getLayoutInflater().inflate(LayoutIds.item_new_normal_tag_view_layout, flowLayout, false);
                    ShapeTextView textView = tagView.findViewById(ViewIds4.stv_content);
                    View tvSellOut = tagView.findViewById(ViewIds4.tv_sell_out);
                    textView.setText(valuesBean.getName());
                    CommonUtils.setTagViewBgSelected(false, textView);
                    // Hidden values are shown as sold out, greyed and recorded in
                    // disabledPositions; a value that is visible again is taken back out through
                    // enablePosition.
                    if (valuesBean.isHidden()) {
                        flowLayout.disabledPositions.add(position);
                        tvSellOut.setVisibility(View.VISIBLE);
                        textView.setTextColor(Color.parseColor("#999999"));
                    } else {
                        if (flowLayout.disabledPositions.contains(position)) {
                            flowLayout.enablePosition(position);
                        }
                        tvSellOut.setVisibility(View.GONE);
                        if (valuesBean.isSelected()) {
                            CommonUtils.setTagViewBgSelected(true, textView);
                            Log.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + valuesBean.getThumb());
                            // The selected value's thumb URL is posted every time its tag is
                            // drawn, so listeners hear it on each redraw, not only on a click.
                            LiveEventBus.get("integral_selected_pic_url").post(valuesBean.getThumb());
                        } else {
                            CommonUtils.setTagViewBgSelected(false, textView);
                            // An unselected value posts to the un-selected channel only when its
                            // stored click position equals its own index. For example, tapping
                            // index 2 twice stores 2 through onSpecSelected, and the redraw after
                            // the second tap posts its thumb.
                            int clickPosition = valuesBean.getClickPosition();
                            if (position == clickPosition) {
                                Log.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + valuesBean.getThumb());
                                LiveEventBus.get("integral_un_selected_pic_url").post(valuesBean.getThumb());
                            }
                        }
                    }
                    return tagView;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    onSpecSelected(item, position);
                    // Rebuilds every tag from the updated beans, since one tap can change the
                    // selection of several values.
                    tagAdapter.notifyDataChanged();
                    return false;
                }
            });
        }
    }

    /**
     * Walks every group in order and joins the ids of selected values with underscores, e.g. ids
     * 12 and 34 selected in two groups give "12_34"; with nothing selected it returns an empty
     * string.
     */
    public String getSelectedSpecsIds() {
        StringBuffer specIds = new StringBuffer();
        StringBuffer specIdPath = new StringBuffer();
        List<IntegralGoodsSpecsBean> data = getData();
        for (IntegralGoodsSpecsBean specsBeans : data) {
            List<IntegralGoodsSpecsBean> valuesBeans = specsBeans.getValues();
            for (IntegralGoodsSpecsBean bean : valuesBeans) {
                if (bean.isSelected()) {
                    specIds.append(bean.getId()).append("_");
                    specIdPath.append(bean.getName());
                }
            }
        }
        // Drops the trailing underscore left by the last append.
        if (specIds.length() > 0) {
            specIds = new StringBuffer(specIds.substring(0, specIds.length() - 1));
        }
        return specIds.toString();
    }

    public void setParams(Activity activity, String specsSource, String specsKey) {
        this.activity = activity;
        this.specsSource = specsSource;
        this.specsKey = specsKey;
    }

    public final void onSpecSelected(IntegralGoodsSpecsBean specsBean, int valuesPosition) {
        // Recording the tapped index here is what the tag view later compares against before
        // posting the un-selected thumb.
        specsBean.getValues().get(valuesPosition).setClickPosition(valuesPosition);
        boolean currentPositionSelected = specsBean.getValues().get(valuesPosition).isSelected();
        // Tapping an unselected value selects it and clears its siblings, so a group keeps at most
        // one selection. Tapping a selected value clears the whole group. For example, values [A*,
        // B, C] with a tap on B become [A, B*, C], and a second tap on B gives [A, B, C].
        if (!currentPositionSelected) {
            for (int k = 0; k < specsBean.getValues().size(); k++) {
                if (k != valuesPosition) {
                    specsBean.getValues().get(k).setSelected(false);
                } else {
                    specsBean.getValues().get(k).setSelected(true);
                }
            }
        } else {
            for (int k = 0; k < specsBean.getValues().size(); k++) {
                specsBean.getValues().get(k).setSelected(false);
            }
        }
        // The listener is optional; when set, it receives the ids string after every tap,
        // including an empty string when no group has a selection.
        if (listener != null) {
            listener.onSpecsChanged(getSelectedSpecsIds());
        }
    }

    public void setOnSpecsChangeListener(OnSpecsChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSpecsChangeListener {
        void onSpecsChanged(String realSpecIds);
    }

}
