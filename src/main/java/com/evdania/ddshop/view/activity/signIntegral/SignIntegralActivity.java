/*
 * Runs a daily sign-in page for points. At setup it puts a skeleton placeholder over the page,
 * creates a seven-column day grid and a task list, then fetches sign data behind a loading dialog.
 * Each successful fetch stores its payload in signData, and every later step reads from it: theme
 * colors and banners, the points total and streak text, adapter contents, and the state of today's
 * sign button. Tapping that button posts a sign-in, may open a flip-card game dialog, and reloads
 * without a dialog. Task taps that leave the page set needRefresh, so onResume reloads once on
 * return. Event-bus messages also trigger reloads.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SpanBuilder;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.MyStoreSignBinding;
import unnamed.RuleDialog;
import unnamed.SignDayAdapter;
import unnamed.SkeletonScreen;
import unnamed.SignTaskAdapter;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.ColorRes3;

public class SignIntegralActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class binding, assigned in initIntentData. Every view access in this
     * class goes through it.
     */
    public MyStoreSignBinding binding;
    /**
     * Holds the last successful response. It is null until the first fetch succeeds, and a failed
     * or empty response keeps the previous value.
     */
    public SignStoreBean signData;
    public SignDayAdapter signAdapter;
    public SignTaskAdapter taskAdapter;
    /**
     * Covers flRootView until the first successful load calls hide in onSuccess.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Set by task taps that navigate away and cleared by onResume, so each return triggers one
     * reload.
     */
    public boolean needRefresh = false;

    @Override
    public void initView() {
        super.initView();
        // A "705" message forces a full reload with the loading dialog. Passing this as owner ties
        // the subscription to the activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
        // Refreshes after the flip-card game without showing a dialog.
        LiveEventBus.get("refresh_sign_game_score", String.class).observe(this, this::onRefreshGameScore);
    }

    private void onRefreshGameScore(String code) {
        loadSignData(false);
    }


    private void onMyStoreClick(View v) {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }

    private void onMyStoreShopClick(View v) {
        startActivity(new Intent(this, IntegralMallActivity.class));
    }

    @Override
    public void initIntentData() {
        super.initIntentData();

        // Narrows the base binding to this layout. This must happen before any field below touches
        // a view.
        binding = (MyStoreSignBinding) super.binding;
        // Shimmer is off, so the skeleton layout shows as a static placeholder. If the first
        // request fails, it stays visible because only onSuccess hides it.
        skeletonScreen = ViewHelperFactory.forView(binding.flRootView)
                .setLayoutId(LayoutIds.skeleton_activity_sign_integral)
                .setShimmerEnabled(false)
                .setDuration(1000)
                .setColor(ColorIds.shimmer_color)
                .setAngle(20)
                .build();

        // Real content stays hidden until a response arrives.
        binding.llContent.setVisibility(View.GONE);
        binding.titleBack.setOnClickListener(this::onBackClick);

        // Seven columns, so day entries wrap into rows of seven.
        binding.recyclerViewSign.setLayoutManager(new GridLayoutManager(this, 7));
        // Both adapters start empty. populateAdapters replaces their lists once data arrives.
        List<SignStoreBean> signBeanList = new ArrayList<>();
        signAdapter = new SignDayAdapter(signBeanList);
        binding.recyclerViewSign.setAdapter(signAdapter);

        binding.recyclerViewTask.setLayoutManager(new LinearLayoutManager(this));
        List<SignStoreBean> taskBeanList = new ArrayList<>();
        taskAdapter = new SignTaskAdapter(taskBeanList);
        binding.recyclerViewTask.setAdapter(taskAdapter);

        // Runs after both adapters exist, because the success callback fills them.
        loadDataWithDialog();

        binding.llMyStore.setOnClickListener(this::onMyStoreClick);
        binding.llMyStoreShop.setOnClickListener(this::onMyStoreShopClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_sign_integral;
    }

    public final void loadDataWithDialog() {
        loadSignData(true);
    }

    /**
     * The loading flag only controls the dialog. True is used for first load, external refresh
     * events and returns from tasks; false is used after signing or a game score change. The
     * dialog is cancelled in onFinish, so it closes whether the request succeeds or fails.
     */
    public final void loadSignData(boolean loading) {
        if (loading) {
            CommonUtils.showLoadingDialog(this);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral", this, new JsonCallback<ResponseBean<SignStoreBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (loading) {
                    CommonUtils.cancelLoadingDialog();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SignStoreBean>> response) {
                // A null body or data returns early and leaves the screen unchanged.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                signData = response.body().getData();

                // These steps run only after signData is assigned, because each of them reads it.
                applyThemeColors();

                bindTitleRightListener();

                if (signData.getMy_data() != null) {
                    binding.tvMyStore.setText(signData.getMy_data().getMy_integral());
                    // Builds the streak line with the count in red between two fixed text parts.
                    // For example, a row_sign_numb of 5 shows "5" highlighted.
                    binding.tvRowSignNumb.setText(new SpanBuilder().
                            append("已连续签到 ")
                            .appendColor(signData.getMy_data().getRow_sign_numb() + "", Color.parseColor("#f71111"))
                            .append(" 天!").build());
                }

                populateAdapters();
                // Runs after populateAdapters. It only configures the button and does not depend
                // on adapter state.
                updateSignState();

                // On reloads these lines run again. The content is already shown by then.
                binding.llContent.setVisibility(View.VISIBLE);
                skeletonScreen.hide();
            }
        });
    }

    /**
     * Posts today's integral amount. Code 200 may show the game dialog and then always reloads
     * quietly. Code 403 broadcasts a logout. Any other code does nothing, and parsing exceptions
     * are caught and printed.
     */
    public final void signIn(String integral) {
        Map<String, String> params = new HashMap<>(1);
        params.put("integral", integral);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral/userSign", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject obj = response.body();
                try {
                    int code = obj.getIntValue("code");
                    obj.getString("message");
                    if (200 == code) {
                        Log.d(instanceTag, "onSuccess: flip_display" + signData.getFlip_display());
                        // The flip-card game is offered only when the server enables it
                        if (signData != null && "1".equals(signData.getFlip_display())) {
                            SignIntegralGameDialog signIntegralGameDialog = new SignIntegralGameDialog.Builder()
                                    .setIntegral(integral)
                                    .setCancelable(true)
                                    .build();
                            signIntegralGameDialog.show(getSupportFragmentManager());
                        }
                        // The quiet reload updates the streak, the points and the button to its
                        // signed state. A game dialog, if shown, stays on top.
                        loadSignData(false);
                    } else if (403 == code) {
                        // The outLogin event is consumed outside this class.
                        LiveEventBus.get("outLogin").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void onRefreshEvent(String data) {
        loadDataWithDialog();
    }

    /**
     * Shows nothing when the rule text is null or empty.
     */
    public final void showRegularDialog(View v) {
        if (TextUtils.isEmpty(signData.getRegular())) {
            return;
        }
        RuleDialog.Builder builder = new RuleDialog.Builder()
                .setCancelable(true)
                .setContent(signData.getRegular());
        RuleDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Forwards the integral of the day entry bound in updateSignState.
     */
    public final void onSignClick(SignStoreBean signStoreBean, View view) {
        signIn(signStoreBean.getIntegral());
    }

    /**
     * Whole-row taps act only on tasks with an app_url. A logged-out user gets the logout
     * broadcast instead. A task whose is_to_complate is "1" does nothing. Otherwise the reload
     * flag is set before navigating.
     */
    public final void onTaskItemClick(BaseQuickAdapter adapter, View v, int position) {
        SignStoreBean signStoreBean = (SignStoreBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(signStoreBean.getApp_url())) {
            if (!PreferencesManger.isLogin()) {
                LiveEventBus.get("outLogin").post("");
                return;
            }
            if (!"1".equals(signStoreBean.getIs_to_complate())) {
                needRefresh = true;
                NavigateUtils.navigate(this, signStoreBean.getApp_url());
            }
        }
    }

    /**
     * Handles taps on stv_task_btn_red. The login check runs before anything else. A task needs an
     * app_url or h5_url; the two focus aliases go through their own requests, and any other task
     * prefers app_url over h5_url.
     */
    public final void onTaskChildClick(BaseQuickAdapter adapter, View v, int position) {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return;
        }
        SignStoreBean signStoreBean = (SignStoreBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(signStoreBean.getApp_url()) || !TextUtils.isEmpty(signStoreBean.getH5_url())) {
            // The flag is set even for the focus requests, so a reload follows on resume even if
            // that request never opens a page.
            needRefresh = true;
            String config_id = signStoreBean.getId();
            if ("look_focus_goods".equals(signStoreBean.getAlias())) {
                openGoodsFocus(config_id, signStoreBean.getApp_url());
            } else if ("look_focus_shop".equals(signStoreBean.getAlias())) {
                openShopFocus(config_id, signStoreBean.getApp_url());
            } else if (!TextUtils.isEmpty(signStoreBean.getApp_url())) {
                NavigateUtils.navigate(this, signStoreBean.getApp_url());
            } else if (!TextUtils.isEmpty(signStoreBean.getH5_url())) {
                NavigateUtils.navigate(this, signStoreBean.getH5_url());
            }
        }
    }

    public final void applyThemeColors() {
        // Applies the default color first. A server color replaces it only if it parses: "#FF4242"
        // works, but an unparseable string throws, the exception is caught, and the default stays.
        setStatusAndNavBarColor(this,ContextCompat.getColor(this, ColorRes3.FF4242),false);
        if (!TextUtils.isEmpty(signData.getApp_integral_sign_color())) {
            try {
                int statusBarColor = Color.parseColor(signData.getApp_integral_sign_color());
                setStatusAndNavBarColor(this, statusBarColor,false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Banners load only when both lists are non-null. get(0) on an empty list throws into the
        // catch, which skips the rest of the loads.
        if (signData.getApp_integral_sign_nav_banner() != null && signData.getApp_integral_sign_banner() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableIds2.iv_bg0_sign_integral)
                    .skipMemoryCache(false);
            RequestOptions options2 = new RequestOptions()
                    .placeholder(DrawableIds2.iv_bg1_sign_integral)
                    .skipMemoryCache(false);
            try {
                Glide.with(this).load(signData.getApp_integral_sign_nav_banner().get(0).getImage()).apply(options).into(binding.ivBgTop1);
                Glide.with(this).load(signData.getApp_integral_sign_banner().get(0).getImage()).apply(options2).into(binding.ivBgTop2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void bindTitleRightListener() {
        binding.titleRightTv.setOnClickListener(this::showRegularDialog);
    }

    /**
     * Needs sign_data and my_data. Each entry's days value is split on the dot, and the part after
     * it is compared with CommonUtils.getCurrentDay(). For example, "3.14" matches when that
     * returns 14. Entries with no dot are skipped. A non-numeric part throws and is caught. If
     * several entries match, the last one decides the button. If none match, the button keeps its
     * earlier state.
     */
    public final void updateSignState() {
        if (signData.getSign_data() == null || signData.getSign_data().size() <= 0 || signData.getMy_data() == null) {
            return;
        }
        for (SignStoreBean signStoreBean : signData.getSign_data()) {
            try {
                // Only the entry whose day part (after the dot) is today drives the sign button
                String[] days = signStoreBean.getDays().split("\\.");
                if (days.length <= 1) {
                    continue;
                }
                if (Integer.parseInt(days[1]) != CommonUtils.getCurrentDay()) {
                    continue;
                }
                if (!"1".equals(signStoreBean.getIs_sign())) {
                    binding.stvSignBtn.setText("立即签到");
                    binding.stvSignBtn.setMGradientStartColor(Color.parseColor("#FA5F5F"));
                    binding.stvSignBtn.setMGradientEndColor(Color.parseColor("#F71111"));
                    // The lambda captures this entry, so a tap signs with its integral.
                    binding.stvSignBtn.setOnClickListener(v -> onSignClick(signStoreBean, v));
                } else {
                    binding.stvSignBtn.setText("今日已签到");
                    binding.stvSignBtn.setMGradientStartColor(Color.parseColor("#FF8F8F"));
                    binding.stvSignBtn.setMGradientEndColor(Color.parseColor("#FFECEC"));
                    // Clearing the listener makes the button inert once today is signed.
                    binding.stvSignBtn.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty or null list leaves that adapter's previous contents. The streak count is set
     * before setList, so rows bind with the current value. Listeners are set only when task data
     * is present.
     */
    public final void populateAdapters() {
        if (signData.getSign_data() != null && signData.getSign_data().size() > 0) {
            if (signData.getMy_data() != null) {
                signAdapter.setRowSignNumb(signData.getMy_data().getRow_sign_numb());
            }
            signAdapter.setList(signData.getSign_data());
        }
        if (signData.getTask_data() != null && signData.getTask_data().size() > 0) {
            taskAdapter.setList(signData.getTask_data());
            taskAdapter.setOnItemClickListener(this::onTaskItemClick);
            taskAdapter.addChildClickViewIds(ViewIds4.stv_task_btn_red);
            taskAdapter.setOnItemChildClickListener(this::onTaskChildClick);
        }
    }

    /**
     * Posts the task id to the goods focus endpoint. If data comes back, it opens goods details
     * with the id and the returned bean. Without data nothing opens.
     */
    public final void openGoodsFocus(String config_id, String app_url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", config_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/goods", this, params, new JsonCallback<ResponseBean<GlanceOverBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                startActivity(new Intent(SignIntegralActivity.this, GoodDetailsActivity.class)
                        .putExtra("id", config_id)
                        .putExtra("GlanceOverBean", response.body().getData()));
            }
        });
    }

    /**
     * Same flow as openGoodsFocus, but for the shop focus endpoint and the store page.
     */
    public final void openShopFocus(String config_id, String app_url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", config_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/shop", this, params, new JsonCallback<ResponseBean<GlanceOverBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                startActivity(new Intent(SignIntegralActivity.this, StoreActivity.class)
                        .putExtra("id", config_id)
                        .putExtra("GlanceOverBean", response.body().getData()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each return from a task causes one reload.
        if (needRefresh) {
            needRefresh = false;
            loadDataWithDialog();
        }
    }

    /**
     * Closes the page.
     */
    private void onBackClick(View v) {
        finish();
    }
}
