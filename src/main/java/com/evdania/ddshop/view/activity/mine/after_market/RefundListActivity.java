/*
 * Shows the user's refund records as a searchable, paged list with pull-to-refresh and load-more.
 * Every load goes through requestList: a fresh search asks for page 1 with the trimmed search
 * text. A fresh search comes from the keyboard search action, a pull-down, a "refresh_refund_list"
 * bus event or the first setup. Load-more asks for the next page with the keyword of the last
 * successful page-1 reply. The shared requestCount lets only the latest request touch the list,
 * page, loading flag and views, so replies to superseded requests are dropped. The adapter's
 * countdown is started on each successful load and cancelled in onDestroy.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnimRes2;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefundListAdapter;
import unnamed.RefundListBinding;
import unnamed.ViewIds4;

public class RefundListActivity extends BaseBindingActivity implements View.OnClickListener {

    public RefundListBinding binding;

    /**
     * Last page loaded successfully; only onSuccess moves it, so a failed load-more retries the
     * same page next time.
     */
    public int page = 1;
    /**
     * Keyword of the last successful page-1 load; load-more reuses it so later pages match the
     * rows already shown even if the field was edited since.
     */
    public String searchKey = "";
    public List<RefundListBean.DataBean> dataList = new ArrayList<>();
    public RefundListAdapter mAdapter;
    /**
     * Incremented per request; a callback whose captured number differs from it belongs to an
     * older request and is ignored.
     */
    public int requestCount = 0;
    /**
     * True while the latest request is in flight; load-more is skipped meanwhile, and only the
     * latest request's onFinish clears it.
     */
    public boolean loading;

    @Override
    public void initView() {
        super.initView();
        // Bound to this activity's lifecycle; any string posted on this key reruns the page-1
        // search.
        LiveEventBus.get("refresh_refund_list", String.class)
                .observe(this, this::onRefreshEvent);
    }

    @Override
    public void initIntentData() {
        binding = (RefundListBinding) viewBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        // initViews creates mAdapter, so it must run before setListener below, which would
        // otherwise hit a null adapter.
        initViews();
        showKeyboardDelayed();
        mAdapter.setListener(this::openStore);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_refund_list;
    }

    private void initViews() {
        binding.backIv.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener(this::onEditorAction);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        mAdapter = new RefundListAdapter(dataList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(mAdapter);

        search();
    }

    private void onRefreshEvent(String s) {
        search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false leaves other actions to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        search();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for page + 1 but leaves the page field alone; onSuccess advances it. With page 2
        // shown this requests 3, and page stays 2 if that fails.
        if (!loading) requestList(searchKey, page + 1);
    }

    private void showKeyboardDelayed() {
        // The Handler uses the calling thread's looper, so showKeyboard runs on that thread 300 ms
        // later.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    private void search() {
        // Always restarts at page 1 with the trimmed field text, so "  abc " is sent as "abc".
        requestList(binding.searchEt.getText().toString().trim(), 1);
    }

    private void requestList(String name, int page) {
        // Captured per call so the callbacks below can tell whether a newer request has started
        // since.
        final int request = ++requestCount;
        loading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("keywords", name);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/refund/index", this, map, new DialogCallback<ResponseBean<RefundListBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundListBean>> response) {
                // Drops replies to superseded requests and to a closing activity, so a late page-1
                // reply can't wipe a newer result.
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                /*空布局*/
                View inflate = LayoutInflater.from(RefundListActivity.this).inflate(LayoutIds.empty_data_layout, null);
                ((TextView) inflate.findViewById(ViewIds4.tv_desc)).setText("暂无数据！");
                mAdapter.setEmptyView(inflate);
                RefundListBean bean = response.body() == null ? null : response.body().getData();
                List<RefundListBean.DataBean> list = bean == null ? null : bean.getData();
                // Page 1 replaces the list and records the keyword; later pages only append.
                if (page == 1) {
                    dataList.clear();
                    searchKey = name;
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // The parameter shadows the field, hence the qualified name.
                RefundListActivity.this.page = page;
                mAdapter.startCountdown(0, RefundListActivity.this);
                mAdapter.notifyDataSetChanged();
                // Fewer than 9 rows, or none, counts as the last page: 9 rows leave load-more on,
                // 8 turn it off.
                binding.refreshLayout.setNoMoreData(list == null || list.size() < 9);
            }

            @Override
            public void onError(Response<ResponseBean<RefundListBean>> response) {
                // Errors from superseded requests or a closing activity are not shown.
                if (request == requestCount && !isFinishing() && !isDestroyed())
                    super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the latest request ends the refresh and load-more animations and clears
                // loading; a stale one finishing first leaves them to the newer request.
                if (request == requestCount && !isFinishing() && !isDestroyed()) {
                    loading = false;
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // Grey background behind rows, white behind the empty state.
                    if (dataList.size() > 0) {
                        binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    } else {
                        binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    if (mAdapter.getData().size() == 0) {
                        binding.multipleStatusView.showEmpty("暂无数据");
                    } else {
                        binding.multipleStatusView.showContent();
                    }
                    CommonUtils.hideSoftInput(RefundListActivity.this, binding.searchEt);
                }

            }
        });
    }

    /* 软键盘 */
    @Override
    public void hideKeyboard() {
        // Uses the focused view's window; does nothing when no view has focus.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void openStore(String shop_id, String type) {
        Intent intent = new Intent(this, StoreActivity.class);
        // Only the shop id is passed on, under the key "storeId".
        intent.putExtra("storeId", shop_id);
        startActivity(intent);
    }

    public final void showKeyboard() {
        InputMethodManager tmInputMethodManager = (InputMethodManager) binding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        tmInputMethodManager.showSoftInput(binding.searchEt, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back hides the keyboard first, then closes the screen.
        if (id == ViewIds4.back_iv) {
            hideKeyboard();
            finish();
            return;
        }
        // Clicks from any view other than back and the two search ids are ignored.
        if (id != ViewIds4.search_tv_1 && id != ViewIds4.search_tv) {
            return;
        }
        search();
        CommonUtils.hideSoftInput(this, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        // Cancels the countdown started in onSuccess so its timer stops with the activity.
        if (mAdapter != null) mAdapter.cancelTimer();
    }

}
