/*
 * Lists the bid history of one auction, whose id comes from the intent, in a paged list with
 * pull-to-refresh and load-more. Both gestures and the "refresh_biddinglogs" bus event end in
 * requestLogs. It fetches one page and either replaces or extends the shared logs list before
 * notifying the adapter. The "type" extra picks one of two header layouts, and the column captions
 * are filled in from the unit in the response.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.bidding.BiddingLogsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBiddingLogsLayoutBinding;
import unnamed.BiddingLogsAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BiddingLogsActivity extends BaseBindingActivity {

    public ActivityBiddingLogsLayoutBinding binding;

    public BiddingLogsAdapter adapter;

    /**
     * Page most recently requested; refresh resets it to 1 and load-more increments it before the
     * request.
     */
    public int page = 1;

    /**
     * Handed to the adapter in initRecyclerView and afterwards changed only in place, with clear
     * and addAll.
     */
    public List logs = new ArrayList<>();

    public String type = "1";

    public String auctionStatus;
    public String isAward;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bidding_logs_layout;
    }

    @Override
    public void initView() {
        LiveEventBus.get("refresh_biddinglogs", String.class)
                .observe(this, this::onRefreshEvent);

        // A missing extra yields null, which, like any value other than "1", selects the part
        // header.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            binding.llLogsTitleAll.setVisibility(View.VISIBLE);
            binding.llLogsTitlePart.setVisibility(View.GONE);
        } else {
            binding.llLogsTitleAll.setVisibility(View.GONE);
            binding.llLogsTitlePart.setVisibility(View.VISIBLE);
        }

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Runs after both listeners are set, so the first load goes through onRefresh with page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void onRefreshEvent(String s) {
        page = 1;
        requestLogs(page);
    }

    @Override
    public void initIntentData() {
        binding = (ActivityBiddingLogsLayoutBinding) super.binding;
        setupTitleBar(binding.headerLayout, getPageTitle());
        // Read before initRecyclerView because the adapter is constructed with both values.
        auctionStatus = getIntent().getStringExtra("auction_status");
        isAward = getIntent().getStringExtra("is_award");

        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BiddingLogsAdapter(logs, auctionStatus, isAward);
        binding.recyclerView.setAdapter(adapter);
        setupTitleMenu(binding.headerLayout, this, binding.llRootView);
    }

    public String getPageTitle() {
        return "出价记录";
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestLogs(page);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestLogs(page);
    }

    private void requestLogs(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/log", this, params, new JsonCallback<ResponseBean<BiddingLogsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingLogsBean>> response) {
                BiddingLogsBean body = response.body().getData();

                if ("1".equals(type)) {
                    // A non-blank unit is written into the caption, so unit "kg" gives "价格(元/kg)";
                    // a blank unit keeps the bare caption.
                    binding.tvUnit.setText(!CommonUtils.isBlank(body.getUnit()) ? String.format(
                            "价格(元/%s)", body.getUnit()) : "价格");
                } else {
                    binding.tvPricePart.setText(!CommonUtils.isBlank(body.getUnit()) ? String.format(
                            "价格(元/%s)", body.getUnit()) : "价格");
                    binding.tvTotalPart.setText(CommonUtils.isBlank(body.getUnit()) ? "数量" : String.format("数量(%s)", body.getUnit()));
                }
                // page here is the request's parameter, not the field, so a page-1 response
                // replaces the list and later pages append to it.
                if (page == 1) {
                    logs.clear();
                }


                logs.addAll(body.getData());
                adapter.setRoleType(type);
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Re-enables load-more after an earlier end of list. For example, a page of 15
                // rows keeps load-more open, and a later page of 4 rows closes it again.
                binding.refreshLayout.setNoMoreData(false);
                // fewer than a full page means there is nothing more to load
                if (body.getData().size() < 15) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

}
