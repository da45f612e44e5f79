/*
 * Shows a paged, pull-to-refresh list of equipment for one type, loaded from a remote list
 * endpoint. newInstance stores the type in the arguments, and initData reads it, builds the
 * RecyclerView and adapter, and sends the first request. initView then wires refresh, load-more,
 * retry and the "701" bus event. It uses equipmentBinding, which only initData assigns, so
 * initData must run first. Every load goes through requestData, which sends the shared type and
 * page fields. Its callback replaces or appends items, moves the page on only when more remain,
 * and picks the empty or content state.
 */
package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import common.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.EquipmentListAdapter2;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding20;
import unnamed.ViewIds4;

public class MEquipmentFragment extends BaseActivityFragment {

    public RefreshListBinding20 equipmentBinding;

    public EquipmentListAdapter2 adapter;

    /**
     * Equipment list type sent as the "type" request parameter; read from the fragment arguments
     * in initData.
     */
    public int type = 0;

    /**
     * Next page to request: reset to 1 by refresh, retry and reload, and raised only by a
     * successful response that leaves more items to fetch.
     */
    public int page = 1;

    // 记录列表滚动的y
    public int scrollY = 0;

    /**
     * 回到顶部
     */
    private void scrollToTop(View view) {
        equipmentBinding.recyclerView.smoothScrollToPosition(0);
    }




    /**
     * The type goes into the arguments, which the framework restores if the fragment is recreated.
     */
    public static MEquipmentFragment newInstance(int type) {
        Bundle args = new Bundle();
        MEquipmentFragment fragment = new MEquipmentFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_m_equipment;
    }

    @Override
    public void initView() {

        /*
        刷新上拉监听
         */
        equipmentBinding.contentView.setOnRefreshListener(this::onRefresh);
        equipmentBinding.contentView.setOnLoadMoreListener(this::onLoadMore);


        /*
        收到事件后刷新列表
         */
        LiveEventBus.get("701", String.class)
                .observe(this, this::onTitleEvent);


        equipmentBinding.statusView.setOnRetryClickListener(this::onRetryClick);


    }

    private void onRetryClick(View view) {
        /*
        页面重试
         */
        int id = view.getId();
        if (id == ViewIds4.no_network_retry_view) {
            // Going back to page 1 makes onSuccess clear the adapter, so the list is rebuilt
            // rather than appended to.
            page = 1;
            requestData();
        }
    }

    /**
     * The event text is ignored; autoRefresh runs the refresh listener, which reloads from page 1.
     */
    private void onTitleEvent(String text) {
        // 刷新列表
        equipmentBinding.contentView.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
        equipmentBinding.contentView.setNoMoreData(false);
        page = 1;
        requestData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is not changed here, because the last successful response already advanced it.
        requestData();
    }

    @Override
    public void initData() {

        equipmentBinding = (RefreshListBinding20) binding;

        type = getArguments().getInt("type");


        equipmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        equipmentBinding.recyclerView.setAdapter(adapter = new EquipmentListAdapter2(new ArrayList<>()));

        requestData();

        // 去顶部
        equipmentBinding.imageBackTop.setOnClickListener(this::scrollToTop);

        // 监听滚动
        equipmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Summed dy values give the list's offset: scrolling down 1600 and back up 200
                // gives 1400, which hides the button.
                scrollY += dy;

                if (scrollY > 1500) {
                    equipmentBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    equipmentBinding.imageBackTop.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void onRequestError() {
        equipmentBinding.statusView.showNoNetwork();
        equipmentBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }


    /*
    请求机械的列表
     */
    private void requestData() {
        Map<String, String> params = new HashMap<>(2);
        params.put("type", type + "");
        params.put("page", page + "");

        OkUtil.getRequest("https://api.equipment.example/api/app/v3/mechanical/list", this, params, new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {

                // On the first page, old items are dropped so a refresh replaces the list.
                if (page == 1) {
                    adapter.getData().clear();
                }

                // 页面获取的标题
                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());

                // With 20 items shown, 10 received and a total of 30, the sum 30 reaches the
                // total, so load-more ends and page stays as it is; with a total of 50, page
                // advances.
                if (adapter.getData().size()+ response.body().getData().getData().size() >= response.body().getData().getTotal()) {
                    equipmentBinding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    equipmentBinding.contentView.finishLoadMore();
                }
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                equipmentBinding.contentView.finishRefresh();//完成刷新
                // When the list is empty, an existing no-network state is kept instead of being
                // replaced by the empty message.
                if (adapter.getData().size() == 0) {
                    if (equipmentBinding.statusView.getViewStatus() != MultipleStatusView.STATUS_NO_NETWORK) {
                        equipmentBinding.statusView.showEmpty("暂无发布的设备数据！");
                    }
                } else {
                    equipmentBinding.statusView.showContent();
                }
            }
        });

    }

    /**
     * 重新加载
     */
    public void reload() {
        // Restarts from the first page, so the next response replaces the current items.
        page = 1;
        requestData();
    }


}
