/*
 * Paged list of stores. The page counter starts at 1. Pull-to-refresh resets it to 1 and load-more
 * increments it, then each calls loadStores. A first-page response hides the skeleton and replaces
 * the data, while later pages append. No-more-data is set by comparing the counter with
 * total_pages. If a later page fails, the counter is rolled back so that the next load-more asks
 * for it again. A scroll listener sums vertical movement to show or hide a back-to-top button.
 */
package com.evdania.ddshop.view.activity.store;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.SkeletonScreen;
import unnamed.StoreStreetAdapter;
import unnamed.StoreStreetBinding;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * 店铺街
 */
public class StoreStreetActivity extends BaseBindingActivity {

    public StoreStreetBinding streetBinding;
    /**
     * 1-based number of the page being requested; it is changed before each request is sent.
     */
    public int page = 1;
    /**
     * Handed to the adapter constructor; later changes go through adapter.getData().
     */
    public List storeList = new ArrayList<>();

    public StoreStreetAdapter adapter;
    /**
     * Running sum of every dy since creation, so scrolling back up lowers it again.
     */
    public int scrollDistance = 0;

    public SkeletonScreen skeleton;

    @Override
    public int getLayoutId(){
        return LayoutIds.activity_store_street;
    }

    @Override
    public void initView() {
        streetBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        streetBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // adapter is created in initIntentData, so this relies on that method having run first.
        adapter.addChildClickViewIds(ViewIds4.tv_store);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onStoreClick(adapter, view, position));
    }

    @Override
    public void initIntentData() {
        streetBinding = (StoreStreetBinding) binding;
        //初始化标题
        setupTitleBar(streetBinding.headerLayout, getTitleText());
        //隐藏标题栏的 viewGuide
        streetBinding.headerLayout.viewGuide.setVisibility(View.GONE);

        streetBinding.rvStoreStreet.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreStreetAdapter(storeList);
        streetBinding.rvStoreStreet.setAdapter(adapter);
        //请求数据
        loadStores();
        //骨架屏
        skeleton = ViewHelperFactory.forRecyclerView(streetBinding.rvStoreStreet)
                .load(LayoutIds.skeleton_item_store_street)
                .adapter(adapter)
                .shimmer(false)
                .show();


        streetBinding.imageBackTop.setOnClickListener(this::scrollToTop);
        streetBinding.rvStoreStreet.addOnScrollListener((new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //每次滚动都会回调
                scrollDistance += dy;
                Log.d("TAG", "onScrolled: " + scrollDistance);
                //如果滑动的距离大于一定范围，显示回到顶部按钮
                if (scrollDistance <= 1500) {
                    streetBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    streetBinding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        }));

    }

    public String getTitleText() {
        return "店铺街";
    }

    private void loadStores() {
        HashMap map = new HashMap<>();
        map.put("page", page + "");
        // Captured so that onError knows which page failed, even if the counter changes before the
        // response arrives.
        final int requestedPage = page;

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/streetlist", this, map, new DialogCallback<ResponseBean<PageBean<StoreStreetBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                ResponseBean<PageBean<StoreStreetBean>> body = response.body();
                if (body.getData() != null) {
                    // This local page is the PageBean, so the counter is read through
                    // StoreStreetActivity.this.
                    PageBean<StoreStreetBean> page = body.getData();
                    if (page.getData() != null) {
                        if (StoreStreetActivity.this.page == 1) {
                            //关闭骨架屏
                            skeleton.hide();
                            // Page 1 replaces the data, and every later page only appends.
                            adapter.getData().clear();
                        }
                        if (page.getData() != null) {
                            adapter.getData().addAll(page.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // 判断当前页是否是最后一页
                    if (StoreStreetActivity.this.page >= page.getTotal_pages()) {
                        // 已经是最后一页，显示没有更多数据。
                        streetBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        // 不是最后一页，显示加载更多。
                        streetBinding.refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                super.onError(response);
                // A failed later page is requested again on the next load-more.
                if (requestedPage > 1 && StoreStreetActivity.this.page == requestedPage) {
                    StoreStreetActivity.this.page = requestedPage - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh header or load-more footer
                // always closes.
                streetBinding.refreshLayout.closeHeaderOrFooter();
            }
        });

    }

    private void onRefresh(RefreshLayout refreshController) {
        page = 1;
        loadStores();
    }

    private void onLoadMore(RefreshLayout refreshController) {
        // The counter is incremented before the request; onError undoes this if the request fails.
        page++;
        loadStores();
    }

    private void onStoreClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == ViewIds4.tv_store) {
            //点击了店铺
            Intent intent = new Intent(StoreStreetActivity.this, StoreActivity.class);
            // The position indexes the adapter's data, and the seller id is passed in the
            // "storeId" extra.
            intent.putExtra("storeId", this.adapter.getData().get(position).getSeller_id());
            startActivity(intent);
        }
    }

    private void scrollToTop(View view) {
        // Scrolls smoothly back to the first item.
        streetBinding.rvStoreStreet.smoothScrollToPosition(0);
    }
}
