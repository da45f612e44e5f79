/*
 * Store detail page. It sets up system bar insets, reads storeId, and embeds an AgentWeb view in
 * layoutDesc. It then starts two independent requests: loadIndex fetches the signboard image, and
 * loadStoreInfo fills the logo, name, follower count, follow state, service contacts, address and
 * HTML profile. Toggling follow changes no view directly. On success it posts storeId on the
 * "attention_store" event bus, and this activity observes that event and reloads store info, which
 * redraws the follow state. Pause, resume and destroy are forwarded to the AgentWeb instance.
 */
package com.evdania.ddshop.view.activity.store;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.StoreInfoBinding2;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

/**
 * 店铺详情
 */
public class StoreDetailsActivity extends BaseBindingActivity {

    public String storeId;
    public AgentWeb agentWeb;

    public StoreIndexBean storeIndex;
    public StoreInfoBinding2 detailsBinding;

    public StoreInfoBean storeInfo;

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void initView() {
        // detailsBinding is assigned in initIntentData, so this relies on that method having run
        // first.
        detailsBinding.ivBack.setOnClickListener(this::onBackClicked);
        detailsBinding.layoutImg.setOnClickListener(this::openStoreCredentials);
        detailsBinding.layoutAttention.setOnClickListener(this::onAttentionClicked);
    }

    @Override
    public void initIntentData() {
        detailsBinding = (StoreInfoBinding2) binding;
        // On API 35 and later the top layout gets insets applied; older versions use ImmersionBar
        // for the navigation bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsIfEdgeToEdge(detailsBinding.layoutTop, true, false);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Pads the top layout by the status bar height so that the header starts below it on
            // versions before API 35.
            detailsBinding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(StoreDetailsActivity.this), 0, 0);
        }
        storeId = getIntent().getStringExtra("storeId");
        // The web view is hosted in layoutDesc with match-parent params and starts with an empty
        // URL; its HTML arrives later from loadStoreInfo.
        agentWeb = AgentWeb.w(StoreDetailsActivity.this).Q(detailsBinding.layoutDesc, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).a().a().b().a("");
        // The two requests are independent, so their responses may arrive in either order.
        loadIndex();
        loadStoreInfo();
        // The observer is bound to this activity's lifecycle and ignores the payload: any post on
        // this key, including one from toggleAttention, reloads store info.
        LiveEventBus.get("attention_store", String.class).observe(this, s -> onAttentionEvent(s));
        detailsBinding.titleRight.setOnClickListener(this::onShareClicked);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_details;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openStoreCredentials(View view) {
        // StoreCredentialsMsgActivity reads the id from the same "storeId" extra.
        ActivityUtil.create(StoreDetailsActivity.this).go(StoreCredentialsMsgActivity.class).put("storeId", storeId).start();
    }

    private void onAttentionClicked(View view) {
        toggleAttention();
    }

    private void onAttentionEvent(String event) {
        loadStoreInfo();
    }

    private void onShareClicked(View view) {
        new TitleMenuPopup(StoreDetailsActivity.this).show(detailsBinding.flLayoutContent);
    }

    /**
     * The endpoint is sent only seller_id, and the local follow display changes only through the
     * event-driven reload.
     */
    public final void toggleAttention() {
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("attention_store").post(storeId);
            }


        });
    }

    public final void loadIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new DialogCallback<ResponseBean<StoreIndexBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // Error code 4001 skips the default error handling. Any other code falls back to
                // super.onError, and so does any exception thrown while reading the code, such as
                // a non-MyException cause.
                try{
                    //错误码4001不走统一错误处理
                    MyException e = (MyException)response.getException();
                    if(e.getErrorBean().getCode()!=4001){
                        super.onError(response);
                    }
                }catch (Exception e){
                    super.onError(response);
                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // If the data or its shop_info is null, ivBg is left unchanged.
                storeIndex = response.body().getData();
                if (storeIndex != null && storeIndex.getShop_info() != null) {
                    //店招
                    GlideEngine.loadImageWithPlaceHolder(StoreDetailsActivity.this, storeIndex.getShop_info().getWap_signboard(), detailsBinding.ivBg, DrawableIds.iv_store_bg);
                }
            }


        });
    }

    public final void loadStoreInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        // The mobile number defaults to an empty string when none is stored.
        map.put("mobile", PreferencesManger.getValue("mobile", ""));
        map.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, map, new JsonCallback<ResponseBean<StoreInfoBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                storeInfo = response.body().getData();
                if (storeInfo != null) {
                    GlideEngine.loadUrlImage(StoreDetailsActivity.this, storeInfo.getShop_logo(), detailsBinding.ivStoreIcon);
                    detailsBinding.tvStoreName.setText(TextUtils.isEmpty(storeInfo.getShop_name()) ? "" : storeInfo.getShop_name());
                    // A count of "12" shows as "12人关注"; an empty count shows only the suffix.
                    detailsBinding.tvAttentionCount.setText(!TextUtils.isEmpty(storeInfo.getFocus_counts()) ? storeInfo.getFocus_counts() + "人关注" : "人关注");

                    //是否已关注
                    String follow = TextUtils.isEmpty(storeInfo.getFollow()) ? "0" : storeInfo.getFollow();
                    if (follow.equals("1")) {
                        ((TextView) findViewById(ViewIds4.tv_attention)).setText("已关注");
                        findViewById(ViewIds4.iv_attention_icon).setVisibility(View.GONE);
                    } else {
                        ((TextView) findViewById(ViewIds4.tv_attention)).setText("关注");
                        findViewById(ViewIds4.iv_attention_icon).setVisibility(View.VISIBLE);
                    }

                    //客服
                    detailsBinding.tvService.setText(TextUtils.isEmpty(storeInfo.getKf_qq()) ? "" : storeInfo.getKf_qq());
                    detailsBinding.tvServicePhone.setText(TextUtils.isEmpty(storeInfo.getKf_tel()) ? "" : storeInfo.getKf_tel());
                    //地址
                    detailsBinding.tvCity.setText((TextUtils.isEmpty(storeInfo.getCountry()) ? "" : storeInfo.getCountry()) + (TextUtils.isEmpty(storeInfo.getProvince()) ? "" : storeInfo.getProvince()) + (TextUtils.isEmpty(storeInfo.getCity()) ? "" : storeInfo.getCity()));
                    detailsBinding.tvAddress.setText(TextUtils.isEmpty(storeInfo.getShop_address()) ? "" : storeInfo.getShop_address());
                    // Loads com_profile as UTF-8 HTML with an empty base URL and no history URL.
                    agentWeb.q().c().loadDataWithBaseURL("", storeInfo.getCom_profile(), "text/html", "UTF-8", (String) null);
                }
            }

        });

    }


    @Override
    public void onPause() {
        // The web view is paused before super.onPause and resumed before super.onResume.
        agentWeb.r().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.r().onResume();
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // The AgentWeb instance is destroyed before the activity's own teardown.
        agentWeb.r().onDestroy();
        super.onDestroy();
    }
}
