/*
 * Full-width popup showing a two-column grid of goods the user taps to toggle, with items
 * preselected from the goods ids in the search params. Confirm rewrites those params' id and name
 * lists from the selected items, Reset empties both lists, and both then post
 * "search_new_auction_list" on LiveEventBus and dismiss. Every dismiss, from any path, posts
 * "new_auction_selected_dialog_dismiss". The goods list and params object come from the caller and
 * are changed in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsPopup extends PopupWindow {
    public AuctionGoodsAdapter adapter;
    public List<AuctionProduceGoods> goodsList;
    public AuctionSearchParams searchParams;

    /**
     * The boolean parameter is not read anywhere in this class.
     */
    public AuctionGoodsPopup(Context context, boolean z, AuctionSearchParams auctionSearchParams, List<AuctionProduceGoods> list) {
        this.goodsList = new ArrayList();
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_auction_procude, null);
        this.goodsList = list;
        this.searchParams = auctionSearchParams;
        // Clears every item's flag first so selections from an earlier showing of the same list
        // don't carry over; because the list is the caller's, their objects change too. A null
        // list throws here.
        for (int i = 0; i < this.goodsList.size(); i++) {
            this.goodsList.get(i).setSelected(false);
        }
        // Marks each item whose id is in the params; every goods id must be non-null because
        // equals is called on it. Ids [7, 9] over goods 5, 7, 9 select the second and third items,
        // and a repeated id just sets the same flag again.
        if (this.searchParams != null && this.searchParams.getGoods_id() != null && this.searchParams.getGoods_id().size() > 0) {
            for (String next : this.searchParams.getGoods_id()) {
                for (int i = 0; i < this.goodsList.size(); i++) {
                    if (this.goodsList.get(i).getGoods_id().equals(next)) {
                        this.goodsList.get(i).setSelected(true);
                    }
                }
            }
        }
        // Taps on the surrounding mask close the popup.
        contentView.findViewById(AppViewIds.rl_m_content_dialog).setOnClickListener(view -> onMaskClick(view));
        // Consumes clicks on the content so they don't reach the mask
        contentView.findViewById(AppViewIds.ll_content_dialog).setOnClickListener(view -> {
        });
        this.adapter = new AuctionGoodsAdapter(this.goodsList);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(AppViewIds.recyclerview_status);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        recyclerView.setLayoutManager(new GridLayoutManager(context.getApplicationContext(), 2));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        contentView.findViewById(AppViewIds.stv_first_btn).setOnClickListener(view -> onResetClick(view));
        contentView.findViewById(AppViewIds.stv_second_btn).setOnClickListener(view -> onConfirmClick(view));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the popup close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        PopupWindowUtils.enableLayoutInScreen(this);
    }

    @Override // android.widget.PopupWindow
    public void dismiss() {
        super.dismiss();
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    /**
     * Both lists are cleared and refilled in adapter order from the same items, so ids and names
     * stay index-aligned. searchParams must be non-null here even though the constructor tolerates
     * null.
     */
    public final void onConfirmClick(View view) {
        this.searchParams.getGoods_name().clear();
        this.searchParams.getGoods_id().clear();
        for (AuctionProduceGoods auctionProduceGoods : this.adapter.getData()) {
            if (auctionProduceGoods.isSelected()) {
                this.searchParams.getGoods_id().add(auctionProduceGoods.getGoods_id());
                this.searchParams.getGoods_name().add(auctionProduceGoods.getGoods_name());
            }
        }
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Flips the tapped item's flag and redraws the whole grid; nothing is written to the
        // params until Confirm.
        this.adapter.getData().get(position).setSelected(!this.adapter.getData().get(position).isSelected());
        this.adapter.notifyDataSetChanged();
    }

    public final void onMaskClick(View view) {
        dismiss();
    }

    /**
     * Empties the filter without touching the item flags; the next popup recomputes flags from the
     * now empty params, so nothing shows as selected.
     */
    public final void onResetClick(View view) {
        this.searchParams.getGoods_name().clear();
        this.searchParams.getGoods_id().clear();
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    public void showDropDown(View view, ShowArgs showArgs) {
        showAsDropDown(view);
    }

    /**
     * Delegates with false for the flag the main constructor does not read.
     */
    public AuctionGoodsPopup(Context context, AuctionSearchParams auctionSearchParams, List<AuctionProduceGoods> list) {
        this(context, false, auctionSearchParams, list);
    }
}
