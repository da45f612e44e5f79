/*
 * Shows a category's filter attributes as a two-column drop-down grid where at most one item can
 * be picked. refreshAttributes reads the list and any preselected attribute from category, marks
 * the match, and fills the adapter. The reset button clears every mark and reports -1 at once. The
 * confirm button reports selectedIndex and closes the popup. A LiveEventBus observer swaps in a
 * new category when an update with the same title and filter type arrives. Every dismiss posts a
 * notice event.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class OtherAttrPopup extends PopupWindow {
    public List<SearchGoodsOtherAttrBean> attributes = new ArrayList<>();
    public SearchOtherAttrItemProvider adapter;
    public RecyclerView recyclerView;
    /**
     * -1 means nothing is selected, which matches the meaning of -1 in OnItemSelectListener.
     */
    public int selectedIndex = -1;
    public CategoryAndBrandBean category;
    public OnItemSelectListener listener;

    public OtherAttrPopup(Context context, LifecycleOwner owner, CategoryAndBrandBean category, OnItemSelectListener listener) {
        super();
        View dropView = LayoutInflater.from(context).inflate(LayoutIds.pop_search_other_attr, null);
        recyclerView = dropView.findViewById(ViewIds.recyclerview_status);
        this.listener = listener;
        this.category = category;
        // Must run after recyclerView is found, because it adds a layout listener to it, and
        // before setAdapter, because the first call creates the adapter.
        refreshAttributes();
        // The observer is bound to owner's lifecycle, so updates stop when that lifecycle ends.
        LiveEventBus.get("update_search_other_attrs_data", CategoryAndBrandBean.class).observe(owner, oneLevelBean -> {
            // Inside the lambda, `category` is the constructor argument, not the field, so titles
            // are always compared with the first category. The type check against attributes.get(0)
            // is skipped when the current list is empty.
            if (oneLevelBean != null && category != null && oneLevelBean.getTitle().equals(category.getTitle())
                    && oneLevelBean.getOtherAttrBeans() != null && oneLevelBean.getOtherAttrBeans().size() > 0
                    && (attributes.isEmpty() || oneLevelBean.getOtherAttrBeans().get(0).getFilters_type().equals(attributes.get(0).getFilters_type()))) {
                attributes.clear();
                // Qualified with OtherAttrPopup.this because the bare name category inside this
                // lambda is the constructor parameter.
                OtherAttrPopup.this.category = oneLevelBean;
                refreshAttributes();
            }
        });
        // Spacing of 10 is applied to a 2-column grid, matching the span count set next.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        recyclerView.setLayoutManager(new GridLayoutManager(context.getApplicationContext(), 2));
        recyclerView.setAdapter(adapter);

        // Reset unmarks every item and reports -1 right away, but leaves the popup open.
        dropView.findViewById(ViewIds.stv_first_btn).setOnClickListener(v -> {
            for (int i = 0; i < adapter.getData2().size(); i++) {
                adapter.getData2().get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
            selectedIndex = -1;
            if (listener != null) {
                listener.onSelected(-1);
            }

        });
        // Tapping this view closes the popup without calling the listener.
        dropView.findViewById(ViewIds.rl_m_content_dialog).setOnClickListener(v -> {
            dismiss();
        });
        ShapeTextView stv_second_btn = dropView.findViewById(ViewIds.stv_second_btn);
        stv_second_btn.setMSolid(CommonUtils.getMainColor());
        // Confirm reports the current index, which is -1 when nothing is marked, and then closes
        // the popup.
        stv_second_btn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selectedIndex);
            }
            dismiss();
        });
        setContentView(dropView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable is set so the popup has a background, which lets touches outside
        // it close the popup together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        PopupWindowUtils.enableLayoutInScreen(this);
    }

    /**
     * Requires category and its attribute list to be non-null and recyclerView to be set. Each
     * call reloads the list and resets the item click handler.
     */
    public final void refreshAttributes() {
        // When no item matches, or no attribute is selected, selectedIndex is -1.
        selectedIndex = -1;
        attributes = category.getOtherAttrBeans();
        SearchGoodsOtherAttrBean selectedAttributeBean = category.getSelectedAttribute();
        // Without a preselected attribute, no selected flags change and selectedIndex stays -1.
        if (null != selectedAttributeBean) {
            for (int i = 0; i < attributes.size(); i++) {
                // How items are matched depends on the preselected filter type. An unknown type
                // changes no flags. If several items match, the last one sets selectedIndex. For
                // example, two items named A under "attributes" give index 1.
                switch (selectedAttributeBean.getFilters_type()) {
                    case "attribute_sources":
                        if (attributes.get(i).getId().equals(selectedAttributeBean.getId()) && attributes.get(i).getName().equals(selectedAttributeBean.getName())) {
                            attributes.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attributes.get(i).setSelected(false);
                        }
                        break;
                    case  "attributes":
                        if (attributes.get(i).getName().equals(selectedAttributeBean.getName())) {
                            attributes.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attributes.get(i).setSelected(false);
                        }
                        break;
                    case  "goods_patterns":
                        if (attributes.get(i).getName().equals(selectedAttributeBean.getName())) {
                            attributes.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attributes.get(i).setSelected(false);
                        }
                        break;
                    // A place matches only when country, province and city ids are all equal.
                    case "places":
                        if (selectedAttributeBean.getPlaceBean().getCountry_id().equals(attributes.get(i).getPlaceBean().getCountry_id())
                                && selectedAttributeBean.getPlaceBean().getProvince_id().equals(attributes.get(i).getPlaceBean().getProvince_id())
                                && selectedAttributeBean.getPlaceBean().getCity_id().equals(attributes.get(i).getPlaceBean().getCity_id())) {
                            attributes.get(i).setSelected(true);
                            selectedIndex = i;
                        } else {
                            attributes.get(i).setSelected(false);
                        }
                        break;
                }

            }
        }
        // Later calls reuse the adapter and empty its data, so the list is replaced rather than
        // appended.
        if (adapter == null) {
            adapter = new SearchOtherAttrItemProvider();
        } else {
            adapter.getData2().clear();
        }
        // Runs once after the next layout, then removes itself, to cap the grid at four rows.
        // Example: rows are 100 px tall and 10 items make 5 rows, so the 500 px range exceeds 400
        // and the height becomes 400 with scrolling. With 6 items, 300 px fits and the height
        // wraps the content.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int childCount = recyclerView.getChildCount();
                if (childCount > 0) {
                    View firstView = recyclerView.getChildAt(0);
                    if (firstView != null) {
                        int recyclerHeight = firstView.getHeight() * 4; //计算4行的高度
                        int itemHeight = recyclerView.computeVerticalScrollRange();//获取所有项目的高度
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        if (itemHeight > recyclerHeight) {
                            params.height = recyclerHeight;
                        } else {
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        recyclerView.setLayoutParams(params);
                    }
                }
            }
        });
        // The data is added before the layout the listener waits for, so the listener measures the
        // new rows.
        adapter.getData2().addAll(attributes);
        adapter.notifyDataSetChanged();
        // Marking stays single-choice: the tapped item toggles and every other item is cleared, so
        // tapping the marked item again gives -1. The listener is not called here; only the
        // buttons report.
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (int i = 0; i < adapter.getData2().size(); i++) {
                    if (i == position) {
                        adapter.getData2().get(i).setSelected(!adapter.getData2().get(i).isSelected());
                    } else {
                        adapter.getData2().get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                if (adapter.getData2().get(position).isSelected()) {
                    selectedIndex = position;
                } else {
                    selectedIndex = -1;
                }
                Log.d("TAG", "onItemClick: .selectedName" + adapter.getData2().get(position));


            }
        });
    }


    public interface OnItemSelectListener {
        /**
         * index 点击状态对应的下标 -1为重置（即全部）
         *
         * @param index
         */
        void onSelected(int index);
    }

    /**
     * Posts on every dismissal, whether from confirm, a tap on the outer view, or an outside
     * touch.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    /**
     * args is ignored; the popup opens below view.
     */
    public void show(View view, Object args) {
        showAsDropDown(view);
    }
}
