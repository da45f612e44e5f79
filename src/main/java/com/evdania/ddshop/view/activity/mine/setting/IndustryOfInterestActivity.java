/*
 * Shows a two-level list of industry chains fetched from the server, lets the user pick some,
 * posts the joined ids and then leaves the page. initIntentData wires the header, reads the
 * "redirect" extra and starts loadIndustryChains. That result goes to buildIndustryChains, which
 * turns it into industryChains for the adapter. Confirm, back and the "跳过" button all end in
 * requestExit, which sends a scan-login request for a login-token redirect, schedules
 * finishRunnable to open any other redirect after a delay, or just finishes. The leaving flag, set
 * once by requestExit, makes late network callbacks and repeated exits do nothing, and onDestroy
 * drops any redirect still pending.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes3;
import unnamed.IndustryChainAdapter;
import unnamed.IndustryOfInterestBinding;
import unnamed.LayoutIds;

public class IndustryOfInterestActivity extends BaseBindingActivity {
    public IndustryOfInterestBinding viewBinding;
    public List<IndustryChainBean> industryChains = new ArrayList<>();
    public IndustryChainAdapter adapter;
    /**
     * Set from the "redirect" extra that start puts in; it becomes null if the extra is absent,
     * and requestExit treats null like empty.
     */
    public String redirectUrl = "";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true the first time requestExit runs and never reset. The network callbacks and
     * submitChains check it, so nothing happens once the page is leaving, including during the 500
     * ms redirect delay.
     */
    public boolean leaving;
    /**
     * Posted on mainHandler by requestExit and removed in onDestroy, so the redirect fires only
     * while the activity is still alive.
     */
    public final Runnable finishRunnable = () -> navigateToRedirect();

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        viewBinding = (IndustryOfInterestBinding) binding;
        setupTitleBar(viewBinding.headerLayout, getHeaderTitle());
        // getStringExtra returns null when the extra was not set; later checks go through
        // TextUtils.isEmpty, which accepts null.
        redirectUrl = getIntent().getStringExtra("redirect");
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        viewBinding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes3.backColor));
        viewBinding.headerLayout.titleRight.setText("跳过");
        viewBinding.headerLayout.titleRight.setTextColor(Color.parseColor("#999999"));

        // Back and skip share requestExit, so leaving by either one still follows the redirect or
        // login-token path.
        viewBinding.headerLayout.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExit();
            }
        });
        viewBinding.headerLayout.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExit();
            }
        });
        viewBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        // The adapter holds the same industryChains list that buildIndustryChains clears and
        // refills, so a reload only needs notifyDataSetChanged.
        adapter = new IndustryChainAdapter(this, industryChains);
        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvData.setAdapter(adapter);
        loadIndustryChains();

        viewBinding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    public final void loadIndustryChains() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/industrialChain/index", this, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                // Drops the result once requestExit has started or the activity is closing, so the
                // list is not rebuilt on a page that is going away.
                if (leaving || isFinishing() || isDestroyed()) {
                    return;
                }
                buildIndustryChains(response.body().getData());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_industry_of_interest;
    }

    public String getHeaderTitle() {
        return "您感兴趣的产业链";
    }

    private void onConfirmClicked(View view) {
        String ids = adapter.joinSelectedIds();
        // An empty joined string means no child chain is selected; the user is prompted and
        // nothing is sent.
        if (ids.length() == 0) {
            ToastUtils.show("请选择感兴趣的产业链");
            return;
        }
        submitChains(ids);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, IndustryOfInterestActivity.class);
        intent.putExtra("redirect", url);
        context.startActivity(intent);
    }

    public final void navigateToRedirect() {
        // Guard for the delayed run: if the activity already closed during the delay, neither the
        // navigation nor a second finish happens.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NavigateUtils.navigate(this, redirectUrl);
        finish();
    }

    /**
     * Converts the server chains into adapter rows, keeping only level-one entries that end up
     * with at least one non-null child, and every child starts unselected. Example: selves [null,
     * A] gives one row with child A, while selves that are null, empty or [null] drop that
     * level-one chain. A null input just leaves the list empty.
     */
    public final void buildIndustryChains(List<IndustrialChainBean> levelOneChains) {
        industryChains.clear();
        if (levelOneChains != null) {
            for (IndustrialChainBean levelOneChain : levelOneChains) {
                if (levelOneChain == null || levelOneChain.getSelves() == null) {
                    continue;
                }

                List<IndustryChainBean.IndustryChainChildBean> children = new ArrayList<>();
                for (IndustrialChainBean.SelvesBean child : levelOneChain.getSelves()) {
                    if (child != null) {
                        children.add(new IndustryChainBean.IndustryChainChildBean(
                                child.getName(),
                                child.getId(),
                                false
                        ));
                    }
                }

                if (children.isEmpty()) {
                    continue;
                }

                IndustryChainBean chain = new IndustryChainBean();
                chain.setName(levelOneChain.getName());
                chain.setId(levelOneChain.getId());
                chain.setChildren(children);
                industryChains.add(chain);
            }
        }
        // Called even when nothing was added, so the list view also clears when the server returns
        // no usable chains.
        adapter.notifyDataSetChanged();
    }

    public final void requestExit() {
        if (leaving || isFinishing() || isDestroyed()) {
            return;
        }
        // Marked before any branch, so a second tap or a late success callback cannot start
        // another exit.
        leaving = true;

        if (!TextUtils.isEmpty(redirectUrl)) {
            // A redirect carrying a login token is not opened; it is answered with a "SCANED"
            // scan-login request. The page closes at once without waiting for the result, and both
            // result callbacks are empty.
            if (redirectUrl.contains("/login?lgToken=")) {
                GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int type, String msg) {
                    }

                    @Override
                    public void onFailed(int type, String msg) {
                    }
                });
                finish();
                return;
            }
            // 延迟 500ms 后再跳转到回跳地址。
            mainHandler.postDelayed(finishRunnable, 500L);
            return;
        }
        // 没有回跳地址时直接退出页面。
        finish();
    }

    public final void submitChains(String ids) {
        if (leaving || isFinishing() || isDestroyed()) {
            return;
        }

        // The selected ids go as one string under industrial_chain_ids, in whatever joined form
        // joinSelectedIds produces.
        HashMap<String, String> params = new HashMap<>();
        params.put("industrial_chain_ids", ids);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/industrialChain/store", this, params, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                if (leaving || isFinishing() || isDestroyed()) {
                    return;
                }
                // Shows the server's message and then exits the same way as skip, so a successful
                // save also triggers the redirect.
                ToastUtils.show(response.body().getMessage());
                requestExit();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels a redirect still waiting out the 500 ms delay, so navigateToRedirect never runs
        // for a destroyed activity.
        mainHandler.removeCallbacks(finishRunnable);
        super.onDestroy();
    }
}
