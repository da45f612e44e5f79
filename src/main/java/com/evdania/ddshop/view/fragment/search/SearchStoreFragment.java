/*
 * Shows paged shop search results. requestSearch posts the keywords and the current page to the
 * shop-search endpoint, and load-more repeats the last keywords at the page already advanced. On
 * success, page 1 replaces the list and later pages append, with page advancing only while more
 * pages remain. When any request finishes, the view switches between content and empty, and the
 * empty flag is posted on the "search_result_empty" bus channel.
 */
package com.evdania.ddshop.view.fragment.search;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.SearchStoreAdapter;
import unnamed.ShopListBinding;

/**
 * @Description 搜索页：店铺
 */
public class SearchStoreFragment extends BaseFragment {
    private ShopListBinding binding;
    private SearchStoreAdapter adapter;
    /**
     * Next page to request; starts at 1 and only grows after a successful response that reports
     * more pages.
     */
    private int page = 1;
    /**
     * Keywords of the latest search, kept so load-more can repeat it; null until requestSearch
     * first runs.
     */
    private String keywords;

    /**
     * Source label sent with the search-result event; set from the arguments in initData and reset
     * after every finished request, so only the first finished request reports the passed source.
     */
    private String type = "其他";


    public static SearchStoreFragment newInstance(String defaultSearchSource) {
        Bundle bundle = new Bundle();
        SearchStoreFragment fragment = new SearchStoreFragment();
        bundle.putString("defaultSearchSource", defaultSearchSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_search_store;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ShopListBinding) super.binding;
        type = getArguments().getString("defaultSearchSource");
        adapter = new SearchStoreAdapter(new ArrayList<>());
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.shopRecycler.setAdapter(adapter);
        // Only load-more is wired; new searches arrive through requestSearch with refresh set to
        // true.
        binding.rlGridviewRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.rlGridviewRefresh.setEnableRefresh(false);
    }


    /**
     * page already points at the next page because onSuccess advanced it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {

        requestSearch(keywords, false);
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    public void requestSearch(String keywords, boolean refresh) {
        // A new search starts again at page 1 and clears the no-more-data state left by an earlier
        // search.
        if (refresh) {
            page = 1;
            binding.rlGridviewRefresh.setNoMoreData(false);
        }
        this.keywords = keywords;
        HashMap<String, String> map = new HashMap<>(1);
        map.put("page", page + "");
        map.put("keywords", keywords);
        Log.d("TAG", "requestSearch: map store" + map.toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/search/shop", this, map, new DialogCallback<ResponseBean<SearchShopBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SearchShopBean>> response) {
                // page still equals the requested page here because it is advanced only below, so
                // page 1 replaces the rows.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // With total_pages 3, requesting page 2 moves page to 3, while requesting page 3
                // shows no more data and leaves page at 3.
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                adapter.addData(response.body().getData().getList());
                VolcanoUtils.appLogSearchResultReturnedEvent(response.body().getData().getList().size(), "手动输入", type, keywords);


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so later requests report the default label.
                type = "其他";
                binding.rlGridviewRefresh.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                adapter.notifyDataSetChanged();
                // Judged on the whole list, so a failed load-more after earlier results still
                // shows content.
                if (adapter.getData().size() > 0) {
                    binding.multipleStatusView.showContent();
                    LiveEventBus.get("search_result_empty").post(false);
                } else {
                    binding.multipleStatusView.showEmpty();
                    LiveEventBus.get("search_result_empty").post(true);

                }

            }
        });
    }


}
