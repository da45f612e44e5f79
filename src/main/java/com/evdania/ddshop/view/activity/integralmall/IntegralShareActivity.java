/*
 * Shows a two-column, paged grid of points goods and opens a detail screen when an item is tapped.
 * The intent's "from" extra chooses which of two endpoints loadData calls, and both send the
 * "class_id" extra and the current page. The page field is shared state: onLoadMore increments it
 * before loading, and a failed request steps it back so the same page is requested again. Each
 * successful response also replaces the share title, description, address and mini-program data
 * that the title-bar share button sends. Pull-to-refresh is disabled, so page 1 is loaded once at
 * start and later pages only through load-more.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.IntegralMallAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds4;
import unnamed.IntegralShareBinding;
import unnamed.ColorRes3;

public class IntegralShareActivity extends BaseBindingActivity {

    public IntegralShareBinding binding;
    /**
     * The adapter is built on this same list, so the callbacks change the grid by mutating the
     * list and then calling notifyDataSetChanged.
     */
    public List<IntegralMallListBean.ListBean.DataBean> dataList = new ArrayList<>();
    /**
     * This is the 1-based page number the next loadData call requests.
     */
    public int page = 1;
    public IntegralMallAdapter adapter;
    /**
     * These share fields, and shareMini, stay null until a successful response carries share data.
     * onShareClick passes whatever values they hold at the time of the click.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareUrl;
    public ShareWechatMiniBean shareMini;

    @Override
    public void initView() {

        // initView uses the binding field that initIntentData assigns, so it has to run after that
        // assignment.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> IntegralShareActivity.this.onLoadMore(refreshLayout));
    }

    @Override
    public void initIntentData() {

        binding = (IntegralShareBinding) super.binding;
        setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.backColor));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        binding.headerLayout.ivTitleRight.setOnClickListener(v -> onShareClick(v));
        setupTitleMenu(binding.headerLayout, IntegralShareActivity.this, binding.rlRootview);
        initRecyclerView();
        initRefreshLayout();
        // The empty view is hidden while the first request is pending, and each request's onFinish
        // decides later whether it shows.
        loadData();
        binding.empty.setVisibility(View.GONE);
        ((TextView) binding.empty.findViewById(ViewIds4.tv_desc)).setText("暂无数据");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integralmall_share;
    }

    public String getTitleText() {
        // The title comes from the "title" intent extra and is null when that extra is absent.
        return getIntent().getStringExtra("title");
    }

    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntegralMallAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, which leaves scrolling and load-more detection to the
        // enclosing refresh layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((adapter, view, position) -> {
                    onItemClick(adapter, view, position);
                }
        );
    }


    private void initRefreshLayout() {

        binding.refreshLayout.setEnableRefresh(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(this, IntegralShopDetailActivity.class);
        // The goods id is read through the field adapter, not the lambda's parameter, by position
        // in the current data list.
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        this.startActivity(intent);
    }

    private void onLoadMore(RefreshLayout refreshController) {

        // The page is incremented before the request is made. If the request fails, the error
        // callback restores the previous value.
        page++;
        loadData();
    }

    private void onShareClick(View view) {

        shareLinkWithMiniProgram(shareTitle, shareDesc, shareUrl, shareMini);
    }

    private void loadGoodsList(int page) {

        HashMap<String, String> map = new HashMap<>();
        // The goods endpoint receives the category under the key "class_id", and its items are
        // nested one level deeper, inside getList().
        map.put("class_id", getIntent().getStringExtra("class_id"));
        map.put("page", String.valueOf(page));
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integration/load", this, map,
                new DialogCallback<ResponseBean<IntegralMallListBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // onFinish runs after both success and error. When the adapter holds no
                        // items, for example because the first page failed or returned nothing,
                        // the empty view replaces the whole refresh layout.
                        if (adapter.getData().size() <= 0) {
                            binding.empty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.empty.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<IntegralMallListBean>> response) {
                        super.onError(response);
                        // Here page is the value captured when the request was made. For example,
                        // if page 3 fails, the field goes back to 2, so the next load-more asks
                        // for 3 again. Page 1 is never stepped below 1.
                        if (page > 1) {
                            IntegralShareActivity.this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralMallListBean>> response) {

                        // Page 1 replaces the list contents, and every later page appends to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(response.body().getData().getList().getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        // The no-more-data flag is cleared first and then set again only for a
                        // short page. For example, 9 items leave load-more enabled, while 7 items
                        // end it.
                        binding.refreshLayout.setNoMoreData(false);
                        if (response.body().getData().getList().getData().size() < 9) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The share values are overwritten on every successful page. shareMini is
                        // rebuilt only when the response has a mini-program block; otherwise it
                        // keeps the object from an earlier response.
                        if (response.body().getData() != null && response.body().getData().getShare_data() != null) {
                            if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                                shareMini = new ShareWechatMiniBean();
                                shareMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                                shareMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                                shareMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                                shareMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                                shareMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                                shareMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                            }
                            shareDesc = response.body().getData().getShare_data().getShare_desc();
                            shareTitle = response.body().getData().getShare_data().getShare_title();
                            shareUrl = response.body().getData().getShare_data().getShare_url();
                        }
                    }
                });
    }

    /**
     * This is the same flow as loadGoodsList, with two differences. The same extra is sent under
     * the key "id", and the response data is the list bean itself, so its items are read with
     * getData().getData().
     */
    public final void loadAreaList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("class_id"));
        map.put("page", String.valueOf(page));
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integral/area", this, map,
                new DialogCallback<ResponseBean<IntegralMallListBean.ListBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        if (adapter.getData().size() <= 0) {
                            binding.empty.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.empty.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                        super.onError(response);
                        if (page > 1) {
                            IntegralShareActivity.this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {

                        // As in the goods path, page 1 replaces the list and later pages append to
                        // it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(response.body().getData().getData());
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setNoMoreData(false);
                        // Fewer than 9 items ends load-more, the same threshold as in the goods
                        // path.
                        if (response.body().getData().getData().size() < 9) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (response.body().getData() != null && response.body().getData().getShare_data() != null) {
                            if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                                shareMini = new ShareWechatMiniBean();
                                shareMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                                shareMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                                shareMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                                shareMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                                shareMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                                shareMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                            }
                            shareDesc = response.body().getData().getShare_data().getShare_desc();
                            shareTitle = response.body().getData().getShare_data().getShare_title();
                            shareUrl = response.body().getData().getShare_data().getShare_url();
                        }
                    }
                });
    }

    public final void loadData() {
        // Calling equals on the literal keeps this working when the "from" extra is missing. In
        // that case isArea is false and the goods endpoint is used.
        boolean isArea = "area".equals(getIntent().getStringExtra("from"));
        if (isArea) {
            loadAreaList(page);
        } else {
            loadGoodsList(page);
        }
    }
}
