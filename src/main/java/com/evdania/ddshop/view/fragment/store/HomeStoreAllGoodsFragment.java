/*
 * Shows one store's goods in a two-column grid, loaded page by page. initData reads storeId and
 * storeName from the arguments, builds the adapter and requests page 1 at once. Load-more raises
 * page before loadData, and the callback's loaded flag lets onFinish move page back when a request
 * brings no data, so the next load-more asks for the same page again. Page 1 replaces the list,
 * and reaching last_page stops load-more. An empty list hides the grid and shows the empty layout.
 * Tapping an item opens the goods details screen for that goods id with type "store".
 */
package com.evdania.ddshop.view.fragment.store;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActivityFragment;
import unnamed.EmptyListBinding;
import unnamed.LayoutIds;
import unnamed.StoreAllGoodsAdapter;

public class HomeStoreAllGoodsFragment extends BaseActivityFragment {
    private EmptyListBinding binding;
    private StoreAllGoodsAdapter adapter;
    /**
     * Page most recently requested; raised before a load-more request and moved back if that
     * request loads nothing.
     */
    private int page = 1;
    private String storeName;
    private String storeId;

    public static HomeStoreAllGoodsFragment newInstance(String storeId, String storeName) {
        HomeStoreAllGoodsFragment fragment = new HomeStoreAllGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("storeName", storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_home_store_all_goods;
    }

    @Override
    public void initData() {
        binding = (EmptyListBinding) super.binding;
        storeId = getArguments().getString("storeId");
        storeName = getArguments().getString("storeName");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoreAllGoodsAdapter(new ArrayList<>(), storeId, storeName);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so paging comes from the load-more gesture; onRefresh is still
        // registered below.
        binding.refreshLayout.setEnableRefresh(false);
        // Reset before the first load so the first request always asks for page 1.
        page = 1;
        loadData();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The adapter parameter hides the field, so the item is read from this.adapter by position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AllGoodsBean bean = this.adapter.getData().get(position);
        String goodsId = bean.getGoods_id();
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("type", "store");
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * Raised before the request; onFinish undoes it if the request loads nothing.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }


    public final void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/allGoods", this, map, new JsonCallback<ResponseBean<PageBean<AllGoodsBean>>>() {
            // A new callback is made on each loadData call, so this starts false for every
            // request.
            private boolean loaded;

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<AllGoodsBean>>> response) {
                // A null data body leaves loaded false, which makes onFinish roll page back.
                if (response.body().getData() != null) {
                    loaded = true;
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    PageBean<AllGoodsBean> data = response.body().getData();
                    if (data.getData() != null) {
                        adapter.getData().addAll(data.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // With last_page 4, page 4 turns load-more off while page 2 keeps it on; this
                    // class sets the flag only to true and never clears it.
                    if (page >= data.getLast_page()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // If page was 2 and a load-more to 3 fails, page returns to 2 and the next
                // load-more asks for 3 again; page 1 is never lowered.
                if (!loaded && page > 1) {
                    page--;
                }
                binding.refreshLayout.closeHeaderOrFooter();
                // Checked after every request, so a store with no goods shows only the empty
                // layout.
                if (adapter.getData().size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
