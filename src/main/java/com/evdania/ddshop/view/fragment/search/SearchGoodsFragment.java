/*
 * Shows search results either as a two-column staggered grid or as a linear list, and fills both
 * adapters from the same response so the view can be switched without a new request. The host
 * passes a parameter map to requestSearch, which stamps the current page number on it and keeps a
 * copy in requestParams. The first page goes to URL_SEARCH, which clears both lists, posts
 * LiveEventBus events and refreshes the cross-platform panel; later pages go to URL_SEARCH_PAGE
 * and only append. Load-more reuses the stored params, and page advances only while it is below
 * the server's total page count. resetPaging returns page to 1 so the next request starts a fresh
 * result set.
 */
package com.evdania.ddshop.view.fragment.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evdania.ddshop.adapter.search.RecommendOtherPlatformAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.OtherPlatformTargetUrlBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.BindingAdapter;
import unnamed.FragmentSearchGoodsBinding;
import unnamed.GoodsGridAdapter4;
import unnamed.GoodsListAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds4;

/**
 * 搜索结果页
 */
public class SearchGoodsFragment extends BaseFragment {
    public FragmentSearchGoodsBinding contentBinding;

    /**
     * The next page to request, counting from 1; it also decides which endpoint requestSearch
     * uses.
     */
    public int page = 1;
    /**
     * Replaced by the constructor argument in initData, and again by a fixed value in each
     * request's onFinish.
     */
    public String searchSource = "\u5176\u4ed6";

    /**
     * Taken from the last first-page response and sent by resolveOtherPlatformUrl; it is null
     * until that response arrives.
     */
    public String keyword;
    public int defaultType;
    public GoodsListAdapter listAdapter;
    /**
     * Begins as an empty map, so it is never null; requestSearch replaces it with a copy of each
     * non-empty map it is given.
     */
    public Map requestParams;
    /**
     * Stored from the pageType argument and passed back unchanged when load-more calls
     * requestSearch.
     */
    public int currentIndex;
    public boolean showGrid = true;
    public GoodsGridAdapter4 gridAdapter;
    public boolean initialized = true;
    public RecommendOtherPlatformAdapter otherPlatformAdapter;

    /**
     * Builds the fragment with defaultType and the initial search source; initData reads both back
     * from the arguments.
     */
    public static SearchGoodsFragment newInstance(int defaultType, String defaultSearchSource) {
        Bundle bundle = new Bundle();
        SearchGoodsFragment mainPageGoodsRecommendFragment = new SearchGoodsFragment();
        bundle.putInt("defaultType", defaultType);
        bundle.putString("defaultSearchSource", defaultSearchSource);
        mainPageGoodsRecommendFragment.setArguments(bundle);
        return mainPageGoodsRecommendFragment;
    }

    public SearchGoodsFragment() {
        requestParams = new HashMap();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_search_goods;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        contentBinding = (FragmentSearchGoodsBinding) binding;
        // Falls back to -1 when the argument is absent.
        defaultType = getArguments().getInt("defaultType", -1);
        searchSource = getArguments().getString("defaultSearchSource");

        // Stays hidden until a first-page response carries cross-platform recommendations.
        contentBinding.llOtherPlatformGoods.setVisibility(View.GONE);

        listAdapter = new GoodsListAdapter();
        contentBinding.searchResultRl.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentBinding.searchResultRl.setAdapter(listAdapter);
        listAdapter.setListener(new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchResultEntity.ListBean data, int position) {
                Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                // The list adapter's data is indexed by the clicked position to find the goods id
                // for the detail screen.
                intent.putExtra("goods_id", listAdapter.getData2().get(position).getGoods_id());
                startActivity(intent);
            }


        });


        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        gridAdapter = new GoodsGridAdapter4();
        contentBinding.searchResultGv.setLayoutManager(staggeredGridLayoutManager);
        contentBinding.searchResultGv.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new GoodsGridAdapter4.OnItemClickListener() {
            @Override
            public void onItemClick(SearchResultEntity.ListBean data, int index) {
                Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", listAdapter.getData2().get(index).getGoods_id());
                startActivity(intent);
            }
        });

        // Pull-to-refresh is turned off; the layout only triggers load-more, which fetches the
        // next page.
        contentBinding.rlGridviewRefresh.setEnableRefresh(false);
        contentBinding.rlGridviewRefresh.setOnLoadMoreListener(this::onRefresh);
        otherPlatformAdapter = new RecommendOtherPlatformAdapter();
        contentBinding.recyclerOtherPlatform.setAdapter(otherPlatformAdapter);
        contentBinding.recyclerOtherPlatform.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherPlatformAdapter.setItemBindListener(new BindingAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(View view, ViewDataBinding viewDataBinding, int position) {
                // Only the view-more child of a recommendation row starts URL resolution; binds
                // for other views are ignored.
                if (view.getId() == ViewIds4.tv_view_more) {
                    resolveOtherPlatformUrl(otherPlatformAdapter.getData2().get(position).getCross_platform_target());
                }
            }
        });
        // Applies the default grid mode before the first request, so the correct recycler is
        // already visible when results arrive.
        changeShowUi(showGrid);
        // If the host called requestSearch before the binding existed, its params were already
        // stored in requestParams and are sent here.
        requestSearch(requestParams, currentIndex);
    }

    /***
     * 联动请求多一页
     * @param refresh
     */
    private void onRefresh(RefreshLayout refresh) {
        // Reuses the stored params; requestSearch writes the current page into them, so this
        // requests the next page.
        requestSearch(requestParams, currentIndex);
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    public void requestSearch(Map map, int pageType) {

        if (map != null && !map.isEmpty()) {
            // Writes page into the caller's map before copying, so the caller's map is changed
            // too. An empty map is not copied, and the previous requestParams, with its old page
            // value, is sent instead.
            map.put("page", page + "");
            TLog.d("Search====", "initView: new Map");
            this.requestParams = new HashMap(map);
        }

        // Without a binding (before initData) or with a null map nothing is sent, though any
        // params copied above are kept.
        if (contentBinding != null && map != null) {
            // Clears the no-more-data flag from an earlier last page so that load-more can fire
            // again.
            contentBinding.rlGridviewRefresh.setNoMoreData(false);
            currentIndex = pageType;
            TLog.d("TAG", "requestSearch: map" + requestParams.toString());
            // With total_pages 3: page 1 goes here and becomes 2; the next two load-more calls use
            // URL_SEARCH_PAGE with 2 and 3, and page 3 stops paging.
            if (1 == page) {
                OkUtil.postHeaderRequest(Urls.URL_SEARCH, SearchGoodsFragment.this,
                        requestParams, new JsonCallback<ResponseBean<SearchResultEntity>>() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(Response<ResponseBean<SearchResultEntity>> response) {
                                // Listeners on this channel get the raw result before this
                                // fragment updates its own lists.
                                LiveEventBus.get("search_result_success", SearchResultEntity.class).post(response.body().getData());
                                SearchResultEntity entity = response.body().getData();
                                keyword = entity.getKeywords();
                                CommonUtils.cancelLoadingDialog();
                                // Checked again inside the callback because the first-page
                                // endpoint must replace, not append to, whatever both adapters
                                // hold.
                                if (page == 1) {
                                    listAdapter.getData2().clear();
                                    gridAdapter.getData2().clear();
                                }

                                listAdapter.getData2().addAll(response.body().getData().getList());
                                gridAdapter.getData2().addAll(response.body().getData().getList());

                                // The empty view and the search_result_empty event reflect the
                                // merged list after this page, and only the first-page path
                                // updates them.
                                if (listAdapter.getData2().size() == 0) {

                                    /***
                                     * 搜索页没内容
                                     */
                                    contentBinding.emptyView.setVisibility(View.VISIBLE);
                                    LiveEventBus.get("search_result_empty").post(true);
                                } else {
                                    contentBinding.emptyView.setVisibility(View.GONE);
                                    LiveEventBus.get("search_result_empty").post(false);
                                }
                                // Only the visible adapter is notified; changeShowUi notifies the
                                // other one when the view is switched.
                                if (showGrid) {
                                    gridAdapter.notifyDataSetChanged();
                                } else {
                                    listAdapter.notifyDataSetChanged();
                                }
                                // On the last page the footer is closed with no-more-data and page
                                // stays put; otherwise page moves on to the next request.
                                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                                    contentBinding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    page += 1;
                                }

                                // Logs the size of this page alone, not the accumulated list.
                                VolcanoUtils.appLogSearchResultReturnedEvent(response.body().getData().getList().size(),
                                        "\u624b\u52a8\u8f93\u5165", searchSource, response.body().getData().getKeywords());

                                // The panel is replaced only when the response carries
                                // recommendations; otherwise it is hidden, and its grid mode
                                // follows the current showGrid.
                                if (response.body().getData().getCross_platform_recommendations() != null && response.body().getData().getCross_platform_recommendations().size() > 0) {
                                    otherPlatformAdapter.getData2().clear();
                                    otherPlatformAdapter.getData2().addAll(response.body().getData().getCross_platform_recommendations());
                                    otherPlatformAdapter.setGridMode(showGrid);
                                    contentBinding.llOtherPlatformGoods.setVisibility(View.VISIBLE);

                                } else {
                                    contentBinding.llOtherPlatformGoods.setVisibility(View.GONE);

                                }

                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                LiveEventBus.get("search_goods_finish").post("finish");
                                TLog.d("TAG", "initOtherConfig: search_goods_finish 1");
                                // Later first-page logs report this fixed source instead of the
                                // one passed to newInstance.
                                searchSource = "\u5546\u54c1\u5217\u8868\u9875";
                                contentBinding.rlGridviewRefresh.closeHeaderOrFooter();
                                CommonUtils.cancelLoadingDialog();
                            }
                        });

            } else {
                // Later pages only append and advance paging; they leave the empty view, the
                // events and the recommendation panel untouched.
                OkUtil.postHeaderRequest(Urls.URL_SEARCH_PAGE, SearchGoodsFragment.this,
                        requestParams, new JsonCallback<ResponseBean<SearchResultEntity>>() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(Response<ResponseBean<SearchResultEntity>> response) {
                                CommonUtils.cancelLoadingDialog();
                                if (page == 1) {
                                    listAdapter.getData2().clear();
                                    gridAdapter.getData2().clear();
                                }

                                listAdapter.getData2().addAll(response.body().getData().getList());
                                gridAdapter.getData2().addAll(response.body().getData().getList());
                                if (showGrid) {
                                    gridAdapter.notifyDataSetChanged();
                                } else {
                                    listAdapter.notifyDataSetChanged();
                                }
                                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                                    contentBinding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    page += 1;
                                }


                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                searchSource = "\u5546\u54c1\u5217\u8868\u9875";
                                contentBinding.rlGridviewRefresh.closeHeaderOrFooter();
                                CommonUtils.cancelLoadingDialog();
                            }
                        });
            }
        }
    }


    /***
     * 改变列表展示样式
     * @param showGrid
     */
    public void changeShowUi(boolean showGrid) {
        // Logs the previous mode, because the field is assigned only on the next line.
        TLog.d("", "search====changeShowUi: " + this.showGrid);
        this.showGrid = showGrid;
        if (showGrid) {
            contentBinding.searchResultGv.setVisibility(View.VISIBLE);
            contentBinding.searchResultRl.setVisibility(View.GONE);
            gridAdapter.notifyDataSetChanged();
        } else {
            contentBinding.searchResultGv.setVisibility(View.GONE);
            contentBinding.searchResultRl.setVisibility(View.VISIBLE);
            listAdapter.notifyDataSetChanged();
        }
        // Keeps the recommendation rows in the same layout mode as the main results.
        if (otherPlatformAdapter != null) {
            otherPlatformAdapter.setGridMode(this.showGrid);
        }
    }


    /**
     * Resets only the page counter and the no-more-data flag; the stored params and both lists
     * stay as they are until the next first-page response clears the lists.
     */
    public void resetPaging() {
        if (contentBinding == null) return;
        contentBinding.rlGridviewRefresh.setNoMoreData(false);
        page = 1;
    }

    /***
     * 解析三方平台链接 跳转到三方平台
     * @param platform
     */
    public final void resolveOtherPlatformUrl(String platform) {
        Map<String, String> params = new HashMap();
        // Sends the keyword from the last first-page response together with the platform target of
        // the tapped row.
        params.put("keyword", keyword);
        params.put("platform", platform);
        params.put("type", "search");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cross_platform/resolve_url", this, params, new DialogCallback<ResponseBean<OtherPlatformTargetUrlBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                // With data present, both the native and the H5 URL go to NavigateUtils together
                // with the activity; null data does nothing.
                if (response.body().getData() != null) {
                    NavigateUtils.openOtherPlatform(response.body().getData().getNative_url(), response.body().getData().getH5_url(), getActivity());
                }
            }
        });
    }
}
