/*
 * Shows a paged list of auction goods in a pull-to-refresh list and opens the detail screen for a
 * tapped entry. The type argument picks the status filter sent to the server, and page tracks the
 * last page asked for. Each response either replaces the shared items list (page 1) or appends to
 * it, then pushes it to the adapter. Event-bus messages, pull-to-refresh and load-more all lead to
 * loadAuctionList, and each request ends in updateEmptyState, which toggles the empty view and the
 * refresh gestures. setData can seed items and the server time that setupAdapter applies when it
 * next runs.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AuctionListAdapter;
import unnamed.BaseActivityFragment;
import unnamed.ItemClickHandler;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding3;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class AuctionListFragment extends BaseActivityFragment {

    RefreshListBinding3 binding;
    private List<AuctionListBean.GoodsDataDTO> items = new ArrayList<>();
    private AuctionListAdapter adapter;
    /**
     * 1-based number of the last page requested; load-more bumps it before asking and onError
     * steps it back, so a failed page is asked for again next time.
     */
    private int page = 1;
    private int type;
    /**
     * Server clock supplied through setData; while empty, setupAdapter does not set a server time
     * on the new adapter.
     */
    private String serviceTime = "";
    /**
     * Chooses the empty-view height in updateEmptyState: 300 dp when true, the real screen height
     * minus 300 dp when false.
     */
    private boolean keepFullHeight = false;

    /**
     * Packs the id and the status type into arguments; initData reads type back, defaulting to 0
     * when it is absent.
     */
    public static AuctionListFragment newInstance(String id,int type) {
        AuctionListFragment fragment = new AuctionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("act_id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取数据列表
     */
    private void loadAuctionList() {
        // Maps type to the server's status code: 0 sends "1", 1 sends "0", 2 sends "2", and any
        // other type sends an empty status.
        String status;
        switch (type){
            case 0:
                status = "1";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "2";
                break;
            default:
                status = "";
                break;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("page", "" + page);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/new/auction/getPageData", this, params,
                new DialogCallback<ResponseBean<AuctionListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {

                        if (response.body() != null && response.body().getData() != null) {
                            // The first page rebuilds the adapter from scratch, so the old adapter
                            // is released before new rows arrive.
                            if (page == 1) {
                                items.clear();
                                setupAdapter();
                            }
                            if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                                items.addAll(response.body().getData().getData());
                            } else {
                                // An empty first page wipes both the fragment's list and the
                                // adapter's own data so no earlier rows linger.
                                if (1 == page && adapter !=null) {
                                    items.clear();
                                    adapter.getData().clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            // A page with fewer than 9 items is taken as the last one; for
                            // example, 6 rows on page 2 turns further load-more off.
                            if (response.body().getData().getData() == null || response.body().getData().getData().size() < 9) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }


                            // The server time arrives as a string and is parsed to int here; the
                            // adapter then receives the whole accumulated list, not just this
                            // page.
                            adapter.setServerTime(Integer.parseInt(response.body().getData().getService_time()));
                            adapter.setList(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<AuctionListBean>> response) {
                        super.onError(response);
                        // Undo the load-more increment so the same page is requested again; page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        updateEmptyState();
                    }
                });
    }

    /**
     * Disposes of any previous adapter through release, builds a new one over the shared items
     * list and reattaches it, then reapplies the stored server time and the click handler.
     */
    private void setupAdapter() {

        if (adapter != null) {
            adapter.release();
            adapter = null;
        }


        adapter =  new AuctionListAdapter(items, getActivity());
        binding.recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(serviceTime)) {
            adapter.setServerTime(Integer.parseInt(serviceTime));
        }

        adapter.setOnItemClickListener(new ItemClickHandler() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows without a seckill id ignore taps; otherwise the id goes to the detail
                // screen under the key "id".
                if(TextUtils.isEmpty(items.get(position).getSeckill_id())){
                    return;
                }

                Intent intent =new Intent(getContext(), BiddingDetailActivity.class);
                intent.putExtra("id",items.get(position).getSeckill_id());
                getContext().startActivity(intent);
            }
        });


    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_auction_list;
    }

    @Override
    public void initData() {
        // Cast the base binding to this layout's type before any view access below.
        binding = (RefreshListBinding3) super.binding;

        type = getArguments().getInt("type",0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupAdapter();
        // Runs before any request, so with no seeded items the list starts on the empty view with
        // refresh and load-more turned off until an event triggers a load.
        updateEmptyState();

        LiveEventBus.get("refresh_auction_list", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // "current" reloads from page 1; "un_empty" reloads only when the adapter holds no
                // rows; any other message schedules an auto-refresh through RefreshRunnable after
                // 3000 ms.
                if("current".equals(s.trim().toString()))
                {
                    page = 1;
                    loadAuctionList();
                }else if("un_empty".equals(s.trim().toString()))
                {
                    if(adapter!=null&&adapter.getData()!=null){
                        if(adapter.getData().size() == 0)
                        {
                            page = 1;
                            loadAuctionList();
                        }
                    }
                }else{
                    binding.refreshLayout.postDelayed(new RefreshRunnable(AuctionListFragment.this), 3000);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshController) {
                page = 1;
                loadAuctionList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                // Advance before requesting; onError rolls this back if the request fails.
                page++;
                loadAuctionList();
            }
        });

        LiveEventBus.get("scroll_to_top").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                // Returns the enclosing scroll view to its top-left origin.
                binding.nestedScrollView.scrollTo(0, 0);
            }
        });

    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }



    /**
     * Stops both refresh indicators. If the adapter is empty, shows the sized empty view and turns
     * refresh and load-more off; otherwise restores the list and turns both back on.
     */
    private void updateEmptyState() {

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (adapter.getData().size() == 0) {
            // 设置statusView高度
            ViewGroup.LayoutParams params = binding.statusView.getLayoutParams();

            // 根据keepFullHeight标志决定statusView高度
            if (keepFullHeight) {
                params.height = ScreenUtil.dip2px(300);
            } else {
                // Example: if dip2px(300) gives 900 and the real height is 2400 px, the empty view
                // is 1500 px tall.
                params.height = ScreenUtil.getRealHeight() - ScreenUtil.dip2px(300);
            }

            binding.statusView.setLayoutParams(params);
            binding.statusView.showEmpty("抱歉，没有发现竞拍数据");

            binding.refreshLayout.setEnableRefresh(false);

            binding.refreshLayout.setEnableLoadMore(false);

        } else {
            // 恢复高度
            ViewGroup.LayoutParams params = binding.statusView.getLayoutParams();
            // MATCH_PARENT undoes the fixed empty-state height so the content fills its container.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.statusView.setLayoutParams(params);
            binding.statusView.showContent();

            binding.refreshLayout.setEnableRefresh(true);

            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Replaces the contents of items in place without notifying the adapter; serviceTime is used
     * when setupAdapter next runs, and keepFullHeight on the next updateEmptyState.
     */
    public void setData(List<AuctionListBean.GoodsDataDTO> list, String serviceTime, boolean keepFullHeight) {
            items.clear();
            items.addAll(list);
            this.keepFullHeight = keepFullHeight;
            this.serviceTime = serviceTime;
    }
}
