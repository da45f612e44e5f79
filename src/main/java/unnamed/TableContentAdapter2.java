/*
 * Each row shows a selection tick and a nested RecyclerView of cells built by TableContentAdapter
 * from the item's right-hand data. The cells copy titleRecycler's layout: a grid with the same
 * span count when the title uses a GridLayoutManager, otherwise a horizontal list. Tapping a row
 * toggles its selection when the row allows it. The history id is then posted on the "selected" or
 * "un_selected" LiveEventBus key.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.view.adapter.order.TableContentBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * One selectable table row per history (TableContentBean); its cells are laid out like the title
 * row the dialog passes in. Toggling a row reports its history id on the two keys the dialog observes.
 */
public class TableContentAdapter2 extends BaseQuickAdapter<TableContentBean, BaseViewHolder> {
    public int transportType;
    public int viewMode;
    /**
     * Read on every bind; when it has no layout manager yet, the instanceof test fails and rows
     * fall back to the horizontal list.
     */
    public RecyclerView titleRecycler;

    public TableContentAdapter2(int transportType, int viewMode, RecyclerView titleRecycler) {
        super(LayoutIds.item_table_transport_into_parent, new ArrayList<>());
        this.transportType = transportType;
        this.viewMode = viewMode;
        this.titleRecycler = titleRecycler;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TableContentBean item) {
        RecyclerView cells = holder.getView(ViewIds4.rv_item_right);
        if (titleRecycler.getLayoutManager() instanceof GridLayoutManager) {
            // A new layout manager is created on each bind, so a recycled row never keeps a
            // previous row's span count.
            cells.setLayoutManager(new GridLayoutManager(getContext(), ((GridLayoutManager) titleRecycler.getLayoutManager()).getSpanCount()));
        } else {
            cells.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        cells.setAdapter(new TableContentAdapter(item.getRightDates(), 1, viewMode));
        holder.getView(ViewIds.iv_selected).setSelected(item.isSelected());
        // A row that cannot change shows as disabled; toggle checks the same flag, so taps on it
        // do nothing.
        holder.getView(ViewIds.iv_selected).setEnabled(item.getCanChangeSelectedStatus());
        // The listener is set again on each bind, so a recycled row toggles the item it now shows.
        holder.getView(ViewIds.ll_selected_item).setOnClickListener(v -> toggle(holder, item, v));
    }

    public final void toggle(BaseViewHolder holder, TableContentBean item, View v) {
        if (!item.getCanChangeSelectedStatus()) {
            return;
        }
        // Flips the model first and then copies the new state into the view, so the two stay
        // equal.
        item.setSelected(!item.isSelected());
        holder.getView(ViewIds.iv_selected).setSelected(item.isSelected());
        // Example: a selected row with history id 7 that is tapped becomes unselected and posts 7
        // on the "un_selected" key.
        LiveEventBus.get(item.isSelected() ? "refresh_transport_into_selected_history_id" : "refresh_transport_into_un_selected_history_id").post(item.getHistoryId());
    }
}
