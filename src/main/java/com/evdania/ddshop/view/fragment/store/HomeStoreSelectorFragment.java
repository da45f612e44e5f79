/*
 * Shows a store's index as a vertical list. It reads the store id from the arguments set by
 * newInstance, requests the store index once, filters its loop entries into the list shared with
 * the adapter, and shows or hides an empty view when the request ends. It also uses the
 * scroll_to_top event bus both ways: it posts show or hide messages as the list scrolls, and
 * scrolls back to the top when it receives its own tag.
 */
package com.evdania.ddshop.view.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.store.StoreIndexAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.EmptyListBinding;

public class HomeStoreSelectorFragment extends BaseActivityFragment {
    public EmptyListBinding binding;
    public String storeId;
    public StoreIndexBean storeIndex;
    public StoreIndexAdapter adapter;
    /**
     * Same list instance the adapter is built with, so loadStoreIndex fills it in place and then
     * only needs notifyDataSetChanged.
     */
    public List dataList = new ArrayList<>();
    public View headerView;
    public int scrollState = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_home_store_selector;
    }

    /**
     * The arguments set here are required, because initData reads storeId from them with no null
     * check.
     */
    public static HomeStoreSelectorFragment newInstance(String shopId) {
        HomeStoreSelectorFragment fragment = new HomeStoreSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", shopId);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void initData() {
        storeId = getArguments().getString("storeId");
        headerView = LayoutInflater.from(getActivity()).inflate(LayoutIds.layout_store_goods_selector_header, null);
        binding = (EmptyListBinding) super.binding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoreIndexAdapter(dataList, storeId);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Pull-to-refresh is off, so the index loads once per initData call.
        binding.refreshLayout.setEnableRefresh(false);
        loadStoreIndex();
        // Posts the hide message while the scroll offset is at or under 1500 and the show message
        // beyond it. A message goes out on every scroll change, not only when the offset crosses
        // the threshold.
        binding.recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (binding.recyclerView.computeVerticalScrollOffset() <= 1500){
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowGone");
                }else {
                    LiveEventBus.get("scroll_to_top").post("FragmentHomeStoreSelectorShowVisible");
                }
            }
        });
        // The observer is bound to this fragment's lifecycle. It also receives the show and hide
        // strings this fragment posts, and scrollToTopOnEvent ignores them because only the exact
        // tag matches.
        LiveEventBus.get("scroll_to_top").observe(this, o -> {
            scrollToTopOnEvent(o);
        });
    }

    private void scrollToTopOnEvent(Object event){
        if ("FragmentHomeStoreSelector".equals(event)){
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }


    public final void loadStoreIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new JsonCallback<ResponseBean<StoreIndexBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                storeIndex = response.body().getData();
                // The list is cleared before filtering, so a repeat call replaces the entries
                // instead of appending. If the data is null, the list stays empty and onFinish
                // shows the empty view.
                dataList.clear();
                if (storeIndex != null && storeIndex.getLoop_list() != null) {
                    // Keeps server order. Types 1 and 2 need a non-empty values list, type 4 needs
                    // a non-empty nested loop list, and types 3, 5 and 6 are kept as they are.
                    // Null entries and any other type are dropped; for example, types 1 with no
                    // values, 5 and 7 leave only the type 5 entry.
                    for (int i = 0; i < storeIndex.getLoop_list().size(); i++) {
                        StoreIndexLoopBean loopBean = storeIndex.getLoop_list().get(i);
                        if (loopBean != null) {
                            if (loopBean.getItemType() == 1) {
                                if (loopBean.getValues() != null && loopBean.getValues().size() > 0) {
                                    dataList.add(loopBean);
                                }
                            } else if (loopBean.getItemType() == 4) {
                                if (loopBean.getLoop_list() != null && loopBean.getLoop_list().size() > 0) {
                                    dataList.add(loopBean);
                                }
                            } else if (2 == loopBean.getItemType()) {
                                if (loopBean.getValues() != null && loopBean.getValues().size() > 0) {
                                    dataList.add(loopBean);
                                }
                            } else if (loopBean.getItemType() == 5) {
                                dataList.add(loopBean);
                            } else if (loopBean.getItemType() == 6) {
                                dataList.add(loopBean);
                            } else if (loopBean.getItemType() == 3) {
                                dataList.add(loopBean);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                try {
                    // If the exception is not a MyException or has no error bean, the cast or
                    // lookup throws, and the catch falls back to the default error handling.
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    // error code 4001 is not reported
                    if (code != 4001) {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error. The empty layout is visible by default and is
                // hidden only when filtering kept at least one entry; in that case load-more is
                // also closed as having no more data.
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                if (dataList.size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
