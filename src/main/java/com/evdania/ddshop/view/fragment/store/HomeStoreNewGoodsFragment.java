/*
 * Shows a store's new goods as sections in a two-column grid, with pull-to-refresh and an
 * empty-state view. initData reads the store id and name from the arguments, starts the first
 * page, and builds the grouped adapter over the shared dataList; loadNewGoods fills that list and
 * onFinish switches between list and empty layout. Tapping an item opens the goods details for the
 * matching section and child.
 */
package com.evdania.ddshop.view.fragment.store;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.group.GroupedGridLayoutManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.BaseSectionAdapter;
import unnamed.GoodsViewHolder;
import unnamed.LayoutIds;
import unnamed.RefreshListEmptyBinding;
import unnamed.StoreNewGoodsAdapter;

/**
 * 首页店铺下面的新品
 */
public class HomeStoreNewGoodsFragment extends BaseActivityFragment {

    public RefreshListEmptyBinding newGoodsBinding;

    public String storeId;
    public String storeName;

    /**
     * Next page to request; refresh resets it to 1, and a response with 9 or more accumulated
     * groups advances it.
     */
    public int page=  1;

    /**
     * Holds StoreNewDateBean groups; the adapter and onGoodsClick read the same list, so it must
     * only change through loadNewGoods.
     */
    public List dataList = new ArrayList();

    public StoreNewGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_home_store_new_goods;
    }

    public static HomeStoreNewGoodsFragment newInstance(String storeId, String storeName) {

        HomeStoreNewGoodsFragment fragment = new HomeStoreNewGoodsFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("storeName", storeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        newGoodsBinding = (RefreshListEmptyBinding) binding;
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");
        // The callback runs after initData returns, so the adapter created below exists before
        // data arrives.
        loadNewGoods();

        newGoodsBinding.contentView.setOnRefreshListener(this::onRefresh);

        adapter = new StoreNewGoodsAdapter(getActivity(), storeId, storeName, dataList, LayoutIds.rv_item_store_new_goods_header, 0, LayoutIds.item_store_all_goods);

        // Two columns; the manager takes the adapter so it can lay out grouped rows.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(getActivity(), 2, adapter);

        newGoodsBinding.recyclerView.setLayoutManager(layoutManager);
        newGoodsBinding.recyclerView.setAdapter(adapter);

        adapter.setOnChildClickListener((baseSectionQuickAdapter, holder, section, id) -> {
            onGoodsClick(baseSectionQuickAdapter, holder, section, id);
        });

        // Only refresh is enabled, so page beyond 1 is never requested by scrolling.
        newGoodsBinding.contentView.setEnableLoadMore(false);
    }

    public final void loadNewGoods()
    {
        HashMap<String, String> param1 = new HashMap<>();
        param1.put("id", storeId);
        param1.put("page", String.valueOf(page));

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/newGoods", this, param1, new JsonCallback<ResponseListBean<StoreNewDateBean>>(){
            @Override
            public void onSuccess(Response<ResponseListBean<StoreNewDateBean>> response)
            {
                // An empty response skips every step here, so dataList and page stay as they were;
                // onFinish still runs.
                if (!response.body().getData().isEmpty())
                {
                    // The first page replaces the list, and later pages append to it.
                    if (page == 1)
                    {
                        dataList.clear();
                    }
                    dataList.addAll(response.body().getData());
                    // Counts all groups collected so far, not just this page: a first page of 5
                    // groups stops load-more with page staying 1; 10 groups move page to 2.
                    if (dataList.size() < 9)
                    {
                        newGoodsBinding.contentView.finishLoadMoreWithNoMoreData();
                    } else
                    {
                        page++;
                    }
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                newGoodsBinding.contentView.finishRefresh();
                // Runs after success or failure: stops the refresh spinner and shows the empty
                // layout only when no groups are held.
                if (dataList.size() == 0)
                {
                    newGoodsBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    newGoodsBinding.contentView.setVisibility(View.GONE);
                } else
                {
                    newGoodsBinding.layoutEmpty.setVisibility(View.GONE);
                    newGoodsBinding.contentView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 刷新操作
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadNewGoods();
    }

    public final void onGoodsClick(BaseSectionAdapter baseSectionQuickAdapter, GoodsViewHolder holder, int section, int id) {
        // section picks the group in dataList and id picks the item inside that group's list; the
        // goods id goes to the details screen with type "store".
        String goodId = ((StoreNewDateBean) dataList.get(section)).getList().get(id).getGoods_id();
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("type", "store");
        intent.putExtra("goods_id", goodId);
        startActivity(intent);
    }
}
