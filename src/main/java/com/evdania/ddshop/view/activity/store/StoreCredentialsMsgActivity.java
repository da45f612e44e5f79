/*
 * Shows a store's license images in a list, gated behind an optional captcha. Setup fetches a
 * common config. If its check flag is exactly "0", the licenses load at once. Otherwise a captcha
 * runs, and a successful result saves its validate token and sends message 1 to the handler, which
 * calls loadLicense. loadLicense rebuilds imageList and galleryList in the same order, so a tapped
 * list position is also a valid index into the gallery handed to PhotoViewActivity. Pending
 * handler messages are dropped when the activity is destroyed.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreLicense;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ListRefreshBinding2;
import unnamed.StoreLicenseAdapter;
import unnamed.TitleMenuPopup;

public class StoreCredentialsMsgActivity extends BaseBindingActivity {


    /**
     * Read from the "storeId" intent extra and sent as seller_id in the license request.
     */
    public String sellerId;

    public StoreLicenseAdapter adapter;
    /**
     * Image URL strings: the three_one image first, then every seller image, rebuilt on each
     * successful license load.
     */
    public List imageList = new ArrayList<>();

    /**
     * Stays null until a captcha succeeds; loadLicense sends a fixed placeholder while it is
     * empty.
     */
    public String validateCode;

    public ListRefreshBinding2 credentialsBinding;

    /**
     * Mirrors imageList one-to-one as GoodsGalleryBean items, so index i in both lists is the same
     * image.
     */
    public List galleryList = new ArrayList<>();

    /**
     * Only message 1 is acted on, and only while the activity is neither finishing nor destroyed,
     * so a late captcha result starts no request on a closed screen.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isFinishing() && !isDestroyed()) {
                switch (msg.what) {
                    case 1:
                        loadLicense();
                        break;
                }
            }
        }
    };


    @Override
    public void initView() {

        // credentialsBinding is assigned in initIntentData, so this relies on that method having
        // run first.
        credentialsBinding.titleBack.setOnClickListener(this::onBackClicked);
        credentialsBinding.titleRight.setOnClickListener(this::showShareDialog);
    }

    @Override
    public void initIntentData() {
        credentialsBinding = (ListRefreshBinding2) binding;
        sellerId = getIntent().getStringExtra("storeId");

        //初始化刷新加载动作
        credentialsBinding.refreshLayout.setEnableRefresh(false);
        // Refresh and load-more are both off because the licenses come from a single unpaged
        // request.
        credentialsBinding.refreshLayout.setEnableLoadMore(false);
        credentialsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadLicense fills it once the license response arrives.
        adapter = new StoreLicenseAdapter(new ArrayList());
        credentialsBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onImageClicked(adapter, view, position));
        // Starts the config, then optional captcha, then license chain.
        fetchConfig();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_credentials_msg;
    }

    private void fetchConfig() {

        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (bean == null) {
                    return;
                }

                // Only the exact value "0" skips the captcha; a null, empty or any other value
                // takes the captcha path.
                if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                    loadLicense();
                } else {
                    //进入验证环节
                    if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                        // Without a captcha id nothing is loaded, and the list stays empty.
                        return;
                    }
                    showCaptchaDialog(bean.getCaptcha_id());
                }
            }


        });
    }

    private void showCaptchaDialog(String id) {
        //验证配置
        CaptchaConfiguration config1 = new CaptchaConfiguration.Builder()
                .captchaId(id)
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // 验证结果
                        if (!TextUtils.isEmpty(validate)) {
                            // The token is stored before the message is sent so that loadLicense
                            // reads it.
                            validateCode = validate;
                            // Goes through the handler so the load runs only while the activity is
                            // alive.
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // 出错
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType type) {
                        // 关闭验证码窗口
                    }

                    @Override
                    public void onReady() {
                        // 验证码加载完成
                    }

                })
                .build(this);
        // 调用初始化
        Captcha.getInstance().init(config1).validate();

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showShareDialog(View view) {
        new TitleMenuPopup(StoreCredentialsMsgActivity.this).show(credentialsBinding.rootView);
    }

    private void onImageClicked(BaseQuickAdapter adapter, View view, int position) {
        // The gallery is stored under the key "data", and the position goes in the "index" extra;
        // both lists share order, so the position picks the tapped image.
        ImageDate.getInstance().save("data", galleryList);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    public final void loadLicense() {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", sellerId);
        // An empty token means no captcha was passed, so the fixed placeholder string is sent
        // instead.
        map.put("validate", TextUtils.isEmpty(validateCode) ? "noyidun" : validateCode);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/license", this, map, new DialogCallback<ResponseBean<StoreLicense>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreLicense>> response) {
                StoreLicense bean = response.body().getData();
                if (bean != null) {
                    // Clearing first keeps repeated loads from duplicating entries. For example,
                    // three_one "a" with seller_images [b, c] gives imageList [a, b, c], and
                    // tapping position 2 opens c.
                    imageList.clear();
                    if (!TextUtils.isEmpty(bean.getThree_one())) {
                        imageList.add(bean.getThree_one());
                    }
                    if (bean.getSeller_images() != null && bean.getSeller_images().size() > 0) {
                        imageList.addAll(bean.getSeller_images());
                    }
                    adapter.setNewInstance(imageList);

                    // Rebuilt from imageList after the adapter update, in the same order.
                    galleryList.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        galleryList.add(new GoodsGalleryBean(false, (String) imageList.get(i)));
                    }
                }
            }
        });
    }

    @Override
    public void onRequestFailed() {
        // Hands request failures to the base class's no-network handling.
        notifyNoNetwork();
    }

    @Override
    public void onDestroy() {
        // Drops a queued message 1 so that loadLicense cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
