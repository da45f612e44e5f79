/*
 * Shows the user's available points balance and a paged list of points records fetched by GET; a
 * question icon in the title bar opens the points usage explanation. initIntentData styles the red
 * header, builds the list, then requests page 1 and the user info. currentPage is shared by the
 * load-more listener, which increments it before loadPage, and by loadPage's callback, which rolls
 * it back when the request fails.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityMoreMoneyBinding;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MoneyRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MoreMoneyActivity extends BaseBindingActivity {
    public ActivityMoreMoneyBinding binding;
    public MoneyRecordAdapter adapter;
    //当前页码
    public int currentPage = 0;

    @Override
    public void initView() {
        // Uses binding, which initIntentData assigns, so this must run after it.
        binding.headerLayout.titleRight.setOnClickListener(v -> onRightClick(v));
    }

    @Override
    public void initIntentData() {
        binding = (ActivityMoreMoneyBinding) super.binding;
        setupDefaultTitleBar(binding.headerLayout);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F52A33"));
        setStatusAndNavBarColor(this, Color.parseColor("#F52A33"), false);
        binding.headerLayout.titleBack.setImageResource(DrawableIds.icon_white_back);
        binding.headerLayout.titleTitle.setTextColor(ContextCompat.getColor(this, ColorIds.white));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        Drawable drawable = ContextCompat.getDrawable(this, DrawableIds.icon_wenhao);
        // The fourth slot is the bottom one, so the question icon sits below the right title text.
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoneyRecordAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Keeps the list out of nested scrolling with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Only load-more is offered; pull-to-refresh stays off.
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));
        // Starting at 1 makes the first response clear the list and lets the load-more listener
        // ask for page 2 next.
        currentPage = 1;
        loadPage();
        loadUserInfo();
        binding.tvIntegralNameDesc.setText(CommonUtils.getIntegralName()+"可当现金使用哦~");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_more_money;
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Advances before loading: after page 1, load-more requests page 2, and if that fails onFinish
     * moves back to 1 so the next attempt retries it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        currentPage++;
        loadPage();
    }

    private void loadUserInfo() {
        UserOperationUtils.getUserInfo(this, new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onSuccessData(UserDataBean user) {
                if (user==null)return;
                // A null or empty pay_points value shows as 0.
                binding.tvDoodoo.setText(TextUtils.isEmpty(user.getPay_points())?"0":user.getPay_points());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onErrorData(Object o) {

            }
        });
    }
    public final void loadPage() {
        HashMap<String, String> body = new HashMap<>();
        body.put("page", "" + currentPage);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integral", this, body, new JsonCallback<ResponseBean<PageBean<DooDooBean>>>() {
            // One flag per request, since each call builds a new callback; onSuccess sets it and
            // onFinish reads it to decide the rollback.
            private boolean succeeded;
            @Override
            public void onFinish() {
                super.onFinish();
                if (!succeeded) {
                    // This also applies to the first load: a failed page 1 drops currentPage to 0,
                    // and the next load-more raises it back to 1.
                    currentPage--;
                }
                //结束刷新
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // When a request finishes with the list still empty, both gestures are turned off,
                // so no further pages can be loaded from this screen.
                if (adapter != null && adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<DooDooBean>>> response) {
                succeeded = true;
                // The empty view is set only on a successful response, so it does not appear while
                // the first page is loading or after a failure.
                adapter.setEmptyView(LayoutIds.custom_empty_view);
                if (response.body().getData() != null) {
                    PageBean<DooDooBean> resultBean = response.body().getData();
                    if (currentPage == 1) {
                        adapter.getData().clear();
                    }
                    if (resultBean.getData() != null) {
                        adapter.getData().addAll(resultBean.getData());
                    }

                    // E.g. with last_page 4, reaching page 4 sets no-more-data; nothing here
                    // clears it again.
                    if (currentPage >= resultBean.getLast_page()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                    // Rows were added straight to the data list, so this call is what makes them
                    // appear.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public String getTitleText() {
        return "可用"+ CommonUtils.getIntegralName();
    }

    private void onRightClick(View view) {
        ActivityUtil.create(this).go(DooDooUseDescActivity.class).start();
    }
}
