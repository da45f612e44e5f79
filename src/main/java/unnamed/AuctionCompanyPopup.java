/*
 * Shows a dropdown of companies, marking the picked ones with a check icon and a red title, and
 * turns the choice into search filters. The constructor marks each company whose id is already in
 * the shared search params. After that, taps only toggle flags on the company objects; nothing
 * reaches the params until one of the two buttons calls apply. apply rewrites the id and name
 * lists and posts a search request before closing. Every way of closing goes through dismiss,
 * which posts a second event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.AuctionSearchBeam;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Company filter dropdown of the auction search, the twin of AuctionGoodsPopup: the companies
 * picked are written into the shared search params (ids and names in the same order) and a new
 * search is asked for over LiveEventBus.
 */
public class AuctionCompanyPopup extends PopupWindow {
    /**
     * Holds the same list passed to the constructor, so the selected flags toggled here live on
     * the caller's company objects.
     */
    public BaseQuickAdapter<AuctionSearchBeam.CompanyInfoDTO, BaseViewHolder> adapter;
    public AuctionSearchParams searchParams;

    public AuctionCompanyPopup(Context context, AuctionSearchParams searchParams, List<AuctionSearchBeam.CompanyInfoDTO> list) {
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_auction_com, null);
        this.searchParams = searchParams;
        for (AuctionSearchBeam.CompanyInfoDTO company : list) {
            // Pre-marks each company from the params, so a reopened popup shows the last confirmed
            // choice. getCompany_id() must not be null, and a company whose id is absent there is
            // unmarked.
            company.setSelected(searchParams.getCompany_id().contains(company.getId()));
        }
        adapter = new BaseQuickAdapter<AuctionSearchBeam.CompanyInfoDTO, BaseViewHolder>(LayoutIds1.rv_item_auction_selected, list) {
            @Override
            protected void convert(BaseViewHolder holder, AuctionSearchBeam.CompanyInfoDTO item) {
                holder.setVisible(ViewIds1.iv_selected_icon, item.isSelected());
                // Picked rows get a red title and the rest dark grey, so each toggle must be
                // followed by a redraw to show.
                holder.setTextColor(ViewIds1.tv_title, Color.parseColor(item.isSelected() ? "#f71111" : "#333333"));
                holder.setText(ViewIds1.tv_title, item.getName());
            }
        };
        RecyclerView recyclerView = contentView.findViewById(AppViewIds.recyclerview_status);
        recyclerView.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // Only flips the tapped company's flag and redraws every row; the filter itself stays
        // unchanged until apply runs.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
            adapter.notifyDataSetChanged();
        });
        contentView.findViewById(AppViewIds.rl_m_content_dialog).setOnClickListener(view -> dismiss());
        // An empty listener makes the content area take its own taps, so a tap inside it does not
        // reach the outer layout, whose click closes the popup.
        contentView.findViewById(AppViewIds.ll_content_dialog).setOnClickListener(view -> {
        });
        contentView.findViewById(AppViewIds.stv_first_btn).setOnClickListener(view -> apply(false));
        contentView.findViewById(AppViewIds.stv_second_btn).setOnClickListener(view -> apply(true));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside touch below, lets a tap outside the
        // popup close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        PopupWindowUtils.enableLayoutInScreen(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every close, including an outside tap and both buttons, so listeners hear of
        // it after any search request that apply posted.
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    /**
     * Reset (picked = false) clears the choice; confirm keeps the picked companies. Both search again.
     */
    private void apply(boolean picked) {
        // Both lists are cleared first and then filled in the same loop, so an id and its name
        // keep the same index; on reset nothing is added and both stay empty. Example: confirm
        // with companies of ids 3 (picked), 5 and 7 (picked) gives ids [3, 7], with names in that
        // order.
        searchParams.getCompany_id().clear();
        searchParams.getCompany_name().clear();
        for (AuctionSearchBeam.CompanyInfoDTO company : adapter.getData()) {
            if (picked && company.isSelected()) {
                searchParams.getCompany_id().add(company.getId());
                searchParams.getCompany_name().add(company.getName());
            }
        }
        // Posted before dismiss, so the search request goes out ahead of the close event.
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    public void showBelow(View view, ShowArgs showArgs) {
        showAsDropDown(view);
    }
}
