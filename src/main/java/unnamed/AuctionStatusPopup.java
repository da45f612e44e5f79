/*
 * Shows a selectable list of auction statuses in a popup and writes the chosen status into the
 * shared AuctionSearchParams. The constructor marks the entry matching the current status and
 * wires the list and button taps. The confirm and first buttons write the status, then post a
 * search_new_auction_list event on LiveEventBus and dismiss. Every dismissal also posts
 * new_auction_selected_dialog_dismiss, so observers must listen on these exact keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class AuctionStatusPopup extends PopupWindow {
    public AuctionSearchAdapter adapter;
    public AuctionSearchParams searchParams;
    /**
     * The constructor replaces this with the caller's list, so selection flags are set on the
     * caller's own bean objects.
     */
    public List<AuctionSearchStatusBean> statusList = new ArrayList<>();

    public AuctionStatusPopup(Context context, AuctionSearchParams searchParams, List<AuctionSearchStatusBean> list) {
        this(context, false, searchParams, list);
    }

    public AuctionStatusPopup(Context context, boolean showAtTop, AuctionSearchParams searchParams, List<AuctionSearchStatusBean> list) {
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_auction_status, null);
        this.statusList = list;
        this.searchParams = searchParams;
        // With search params present, only the item whose status id equals the current status is
        // marked selected; with null params the incoming flags stay as they are.
        if (searchParams != null) {
            for (int i = 0; i < this.statusList.size(); i++) {
                if (this.statusList.get(i).getStatusId().equals(this.searchParams.getStatus())) {
                    this.statusList.get(i).setSelected(true);
                } else {
                    this.statusList.get(i).setSelected(false);
                }
            }
        }
        this.adapter = new AuctionSearchAdapter(this.statusList);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ViewIds4.recyclerview_status);
        recyclerView.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onStatusItemClick(baseQuickAdapter, view, position));
        // Tapping the outer root dismisses the popup.
        contentView.findViewById(ViewIds4.rl_m_content_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onOutsideClick(view);
            }
        });
        contentView.findViewById(ViewIds4.ll_content_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // consumes clicks on the content area
            }
        });
        contentView.findViewById(ViewIds4.stv_first_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onFirstButtonClick(view);
            }
        });
        contentView.findViewById(ViewIds4.stv_second_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSecondButtonClick(view);
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable works together with setOutsideTouchable to let touches
        // outside the content dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        PopupWindowUtils.enableLayoutInScreen(this);
    }

    /**
     * Every dismissal posts this event, whether it comes from an outside touch, the root view or
     * either button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    public void showBelow(View offsetView, ShowArgs showArgs) {
        showAsDropDown(offsetView);
    }

    /**
     * Resets the search status to the first item's id whatever is selected, then searches and
     * closes; with an empty list get(0) throws.
     */
    public final void onFirstButtonClick(View v) {
        if (this.searchParams != null) {
            this.searchParams.setStatus(this.adapter.getData().get(0).getStatusId());
        }
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    public final void onOutsideClick(View v) {
        dismiss();
    }

    /**
     * Applies the selected item's status id, requests a new search and dismisses; if no item is
     * selected nothing happens and the popup stays open.
     */
    public final void onSecondButtonClick(View v) {
        for (AuctionSearchStatusBean auctionSearchStatusBean : this.adapter.getData()) {
            if (auctionSearchStatusBean.isSelected()) {
                if (this.searchParams != null) {
                    this.searchParams.setStatus(auctionSearchStatusBean.getStatusId());
                }
                LiveEventBus.get("search_new_auction_list").post("");
                dismiss();
            }
        }
    }

    /**
     * Clears every flag except the tapped one, so at most one item is selected for the second
     * button to apply; e.g. tapping position 2 of 4 leaves false, false, true, false.
     */
    public final void onStatusItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == position) {
                this.adapter.getData().get(i).setSelected(true);
            } else {
                this.adapter.getData().get(i).setSelected(false);
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
