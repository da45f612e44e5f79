/*
 * Lists the user's own supply entries from a paged endpoint in a pull-to-refresh RecyclerView. The
 * page field tracks the last requested page. Pull-to-refresh, two event-bus messages and a
 * successful status change reset it to 1, load-more increments it, and loadPage's callbacks step
 * it back when a later page fails or comes back empty. dataList is the adapter's own list, changed
 * in place and then notified. Row buttons toggle the entry's status, open the editor, or fetch a
 * share poster.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.EditSupplyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding26;
import unnamed.ShareImageDialog;
import unnamed.SupplyInquiryChildAdapter;
import unnamed.ViewIds4;

public class MySupplyActivity extends BaseBindingActivity {

    private RefreshListBinding26 binding;
    /**
     * The same list instance is handed to the adapter, so each change here must be followed by a
     * notify call to reach the screen.
     */
    private List<SupplyInquiryBean.SupplyInquiryData> dataList = new ArrayList<>();
    private SupplyInquiryChildAdapter adapter;
    /**
     * One-based page number of the most recent request, shared by every reload path.
     */
    private int page =1;
    /**
     * Starts at 10 and is replaced by per_page from each non-empty response; it is the threshold
     * for detecting the last page.
     */
    private int pageSize = 10;

    @Override
    public void initView() {
        // Both event keys reset to page 1 and reload; observing with this activity ties each
        // subscription to its lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::reloadOnEvent);
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this, this::reloadOnSupplyRefresh);
        // These listeners use binding, which initIntentData assigns, so this method has to run
        // after it.
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        page =1;
        loadPage(page);
    }

    @Override
    public void initIntentData() {
        binding = (RefreshListBinding26) viewBinding;
        setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        setupTitleMenu(binding.headerLayout, this, binding.rlRootview);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplyInquiryChildAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // Turning off change animations stops rows flashing on notifyDataSetChanged;
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(animator).setSupportsChangeAnimations(false);
        binding.refreshLayout.setEnableRefresh(true);
        // Only views registered here fire the child-click listener, so a new row button needs its
        // id added.
        adapter.addChildClickViewIds(ViewIds4.stv_submit_call, ViewIds4.stv_submit, ViewIds4.stv_share_qrcode);
        adapter.setEditMode(true);
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_supply;
    }

    private void reloadOnEvent(String event) {
        page = 1;
        loadPage(page);
    }

    private void reloadOnSupplyRefresh(String event) {
        page = 1;
        loadPage(page);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }


    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
    }

    private void onChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Reads the row from the adapter's data, which is dataList, by the clicked position.
        SupplyInquiryBean.SupplyInquiryData data = (SupplyInquiryBean.SupplyInquiryData) adapter.getData().get(position);
        if (ViewIds4.stv_submit_call == view.getId()) {
            // A status change is sent only when is_show is exactly "1"; null or any other value
            // does nothing.
            if("1".equals(data.getIs_show())) {
                changeStatus(data.getId());
            }
        } else if (ViewIds4.stv_submit == view.getId()) {
            // 修改供应
            EditSupplyActivity.start(this, data.getId(), "发布供应", false);
        } else if (ViewIds4.stv_share_qrcode == view.getId()) {
            requestSharePoster(data.getId());
        }
    }

    /**
     * Asks for a poster for the given supply id and opens the share dialog only when the response
     * has data with a non-empty image; failures are ignored.
     */
    private void requestSharePoster(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_poster", this, params, new DialogCallback<ResponseBean<ShareImgBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                if(response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getImg())) {
                    ShareImageDialog
                        .newInstance(response.body().getData().getImg())
                        .show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }
        });
    }

    /**
     * Sends the id for a status change; only a body code of 200 shows the server message and
     * triggers autoRefresh, which runs the refresh listener and so reloads from page 1.
     */
    public final void changeStatus(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/change", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if(200 == response.body().getCode()) {
                    ToastUtils.show(response.body().getMessage());
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
    }

    public String getTitleText() {
        return "我的供应";
    }


    /**
     * The parameter page shadows the field: the callbacks compare the page that was requested, and
     * rollbacks write to the field through MySupplyActivity.this.page.
     */
    public void loadPage(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        //页面加载时显示加载对话框
        CommonUtils.showLoadingDialog(this);
        //请求我的供应数据，需要传入当前page信息
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/my", this, map, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                CommonUtils.cancelLoadingDialog();
                if (adapter.getData().size() == 0) {
                    View inflate = LayoutInflater.from(MySupplyActivity.this).inflate(LayoutIds.custom_empty_view, null);
                    TextView textView = inflate.findViewById(ViewIds4.status_hint_content);
                    textView.setText("暂无供应数据");
                    adapter.setEmptyView(inflate);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                SupplyInquiryBean supplyInquiryBean = response.body().getData();
                List<SupplyInquiryBean.SupplyInquiryData> newData = supplyInquiryBean.getData();
                // An empty or missing page 1 clears dataList. An empty later page ends loading
                // more and steps the page counter back.
                if (newData != null && newData.size() > 0) {
                    // On page 1 old rows are dropped before appending, so a refresh replaces the
                    // list rather than extending it.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(supplyInquiryBean.getData());
                    pageSize = supplyInquiryBean.getPer_page();
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // Resets any earlier no-more-data state before the last-page check below can
                    // set it again.
                    binding.refreshLayout.setNoMoreData(false);
                    // With per_page 10, a page of fewer than 10 rows counts as the last page.
                    if ((newData.size()) < pageSize) {
                        // 不能再加载数据
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (page == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Rolls back so the next load-more asks for the same page again: an empty page
                    // 3 sets the field to 2, and the next increment requests 3.
                    MySupplyActivity.this.page = page - 1;
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                super.onError(response);
                // Only pages after the first roll back; a failed page 1 keeps page at 1.
                if (page > 1) {
                    MySupplyActivity.this.page = page - 1;
                }
                binding.refreshLayout.finishLoadMore();
            }

        });
    }

}
