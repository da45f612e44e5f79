/*
 * Displays one seller's storefront: a bottom bar of four tab views switches the frameLayout
 * between a home fragment and a classification fragment, opens a contact-method dialog, or opens
 * the seller's membership screen. The seller id comes from the "storeId" extra, from a deep-link
 * URI's "seller_id" query, or from a serialized GlanceOverBean when an "id" intent parameter is
 * present. initIntentData must assign storeBinding before loadContent runs, because loadContent
 * rebuilds both fragments and requests the shop index, whose result toggles between the error
 * layout and the content area. A "705" bus event repeats that load, and the contact tab needs
 * storeIndex fetched before the shop card.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.ShopCardBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.store.HomeStoreClassifyFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.ColorRes;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ShopContactDialog;
import unnamed.ShopErrorBinding;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds;

public class StoreActivity extends BaseBindingActivity implements HomeStoreFragment.BackListener, HomeStoreClassifyFragment.BackRequestListener {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public ShopCardBean shopCard;
    public String sellerId;
    public StoreIndexBean storeIndex;
    /**
     * Holds the home fragment at index 0 and the classification fragment at index 1; getFragment
     * and currentTab index into it, and loadContent refills it.
     */
    public List fragments = new ArrayList();
    public BaseActivityFragment currentFragment;
    /**
     * Shared index into fragments and tabViews; the shown code sets it only to 0 or 1, because
     * tabs 3 and 4 open screens or dialogs instead of switching fragments.
     */
    public int currentTab = 0;
    public HomeStoreFragment homeFragment;
    public HomeStoreClassifyFragment classifyFragment;
    public ShopErrorBinding storeBinding;

    public String action = "";
    /**
     * Initial section index handed to HomeStoreFragment.newInstance; it stays 0 when a deep link
     * has no parsable "selectIndex".
     */
    public int selectIndex = 0;

    /**
     * isAdded and integral are filled only from a GlanceOverBean and are otherwise passed to the
     * home fragment as null.
     */
    public String isAdded;
    public String integral;
    public List tabViews = new ArrayList();

    /**
     * The event payload is ignored; with an "id" parameter the seller is re-read from the intent,
     * otherwise the view is reset to tab 0 before reloading.
     */
    private void onStoreEvent(String it) {
        if (!TextUtils.isEmpty(getIntentParam("id"))) {
            loadFromIntent();
        } else {
            currentTab = 0;
            loadContent();
        }
    }

    /**
     * Stops with a "store does not exist" toast, without loading anything, when the bean is
     * missing or carries an empty seller id; otherwise the seller fields are copied first so that
     * loadContent builds the fragments with them.
     */
    private void loadFromIntent() {
        GlanceOverBean bean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        if (bean != null) {
            isAdded = bean.getIs_added();
            integral = bean.getIntegral();
            sellerId = bean.getSeller_id();
            if (TextUtils.isEmpty(sellerId)) {
                ToastUtils.show("店铺不存在");
                return;
            }
            VolcanoUtils.appLogScoreAcquisitionEvent(integral, "查看店铺，关注店铺");
            loadContent();
        } else {
            ToastUtils.show("店铺不存在");
        }
    }

    /**
     * Marks tab 1 as selected (red text, selected icon), greys out tab 2, and shows fragment 0;
     * tab 3 and tab 4 never change these highlights.
     */
    private void onTab1Click(View it) {
        ImageView imageView = findViewById(ViewIds.iv_tab1);
        imageView.setImageResource(DrawableIds.icon_store_tab1_sel);
        ImageView iv_tab2 = findViewById(ViewIds.iv_tab2);
        iv_tab2.setImageResource(DrawableIds.icon_store_tab2);

        TextView tv_tab1 = findViewById(ViewIds.tv_tab1);
        tv_tab1.setTextColor(Color.parseColor("#f71111"));
        TextView tv_tab2 = findViewById(ViewIds.tv_tab2);
        tv_tab2.setTextColor(Color.parseColor("#333333"));
        currentTab = 0;
        switchFragment(currentFragment, getFragment(0));
    }

    private void onTab2Click(View it) {
        ImageView imageView = findViewById(ViewIds.iv_tab1);
        imageView.setImageResource(DrawableIds.icon_store_tab1);
        ImageView iv_tab2 = findViewById(ViewIds.iv_tab2);
        iv_tab2.setImageResource(DrawableIds.icon_store_tab2_sel);

        TextView tv_tab1 = findViewById(ViewIds.tv_tab1);
        tv_tab1.setTextColor(Color.parseColor("#333333"));
        TextView tv_tab2 = findViewById(ViewIds.tv_tab2);
        tv_tab2.setTextColor(Color.parseColor("#f71111"));
        currentTab = 1;
        switchFragment(currentFragment, getFragment(1));
    }

    private void onTab3Click(View it) {
        // The contact dialog built in loadShopCard reads storeIndex directly, so when the index is
        // still missing it is fetched with initTab 2, which chains loadShopCard after the response
        // arrives.
        if (null == storeIndex) {
            loadStoreIndex(2);
        } else {
            loadShopCard();
        }
    }

    private void onTab4Click(View it) {
        loadVipMembership();
    }

    private void onBackClick(View it) {
        finish();
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the back stack so MainActivity becomes the root;
     * "home" is then posted on go_cart_event for its observers.
     */
    private void onBackHomeClick(View it) {
        Intent intent = new Intent(StoreActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
    }

    private void onTitleRightClick(View it) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(findViewById(ViewIds.rl_rootview));
    }

    private void bindListeners() {
        storeBinding.layoutTab1.setOnClickListener(this::onTab1Click);
        // 点击切换第二个标签
        storeBinding.layoutTab2.setOnClickListener(this::onTab2Click);
        storeBinding.layoutTab3.setOnClickListener(this::onTab3Click);
        storeBinding.layoutTab4.setOnClickListener(this::onTab4Click);

        // Fills the back-home button with the app's main color before its click handler is
        // attached.
        storeBinding.tvBackHome.setMSolid(CommonUtils.getMainColor());

        storeBinding.ivBack.setOnClickListener(this::onBackClick);

        storeBinding.tvBackHome.setOnClickListener(this::onBackHomeClick);
        storeBinding.titleRight.setOnClickListener(this::onTitleRightClick);

    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void initView() {
        // The observer is tied to this activity's lifecycle, so "705" events reach onStoreEvent
        // only while the activity is active.
        LiveEventBus.get("705", String.class).observe(this, this::onStoreEvent);
    }

    @Override
    public void initIntentData() {
        // The generic binding is cast once here; bindListeners, loadStoreIndex and the inset code
        // below all depend on storeBinding being set.
        storeBinding = (ShopErrorBinding) binding;
        int clientSideViewHeight;
        // Below Android 15, ImmersionBar styles a white navigation bar with dark icons; from API
        // 35 the insets are applied by hand, with the status-bar height capped at the error
        // layout's own top padding, e.g. a 72px status bar with 48px padding gives 48.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .init();
        } else {
            int topPadding = ScreenUtil.getStatusBarHeight(this);
            clientSideViewHeight = storeBinding.llShopError.getPaddingTop();
            topPadding = Math.min(topPadding, clientSideViewHeight);
            applyInsetsToViews(storeBinding.getRoot(), topPadding, storeBinding.llBottomBtn);
        }

        if (null != getIntent()) {

            if (getIntent().hasExtra("storeId")) {//app内页面跳转
                sellerId = getIntent().getStringExtra("storeId");
                selectIndex = getIntent().getIntExtra("selectIndex", 0);
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                sellerId = uri.getQueryParameter("seller_id");
                try {
                    // A missing or non-numeric "selectIndex" makes parseInt throw; the exception
                    // is caught and selectIndex keeps its previous value, 0 on first launch.
                    selectIndex = Integer.parseInt(uri.getQueryParameter("selectIndex"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // "act" defaults to an empty string so the home fragment never receives null for
                // the action.
                action = uri.getQueryParameter("act") == null ? "" : uri.getQueryParameter("act");
            }
        }
        bindListeners();
        // Cleared and refilled in layout order so that tabViews.get(currentTab) matches the tab
        // whose click handler loadContent triggers.
        tabViews.clear();

        tabViews.add(findViewById(ViewIds.layout_tab1));

        tabViews.add(findViewById(ViewIds.layout_tab2));
        tabViews.add(findViewById(ViewIds.layout_tab3));
        tabViews.add(findViewById(ViewIds.layout_tab4));

        // An "id" parameter sends loading through the GlanceOverBean, whose seller id replaces any
        // id read from extras or the URI above.
        if (!TextUtils.isEmpty(getIntentParam("id"))) {
            loadFromIntent();
        } else {
            loadContent();
        }

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null while fragments is empty, which makes switchFragment do nothing; positions 0
     * and 1 also record a page-browse event, so each tab switch is logged once per call.
     */
    public final BaseActivityFragment getFragment(int position) {
        if (null != fragments && fragments.size() > 0) {
            BaseActivityFragment baseFragment = (BaseActivityFragment) fragments.get(position);
            switch (position) {
                case 0:
                    VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "店铺");
                    break;
                case 1:
                    VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "店铺分类");
                    break;
                case 3:
                    VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "店铺会员");
                    break;
            }
            return baseFragment;
        }
        return null;
    }

    public final void switchFragment(Fragment hideFragment, BaseActivityFragment showFragment) {
        // Calling again with the fragment already shown does nothing, including when both are
        // null; currentFragment is updated before the transaction so later calls hide the right
        // fragment.
        if (currentFragment != showFragment) {
            currentFragment = showFragment;
            if (null != showFragment) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The first display of a fragment adds it to frameLayout and later displays only
                // show it; in both cases the previous fragment, if any, is hidden, not removed.
                if (!showFragment.isAdded()) {
                    if (null != hideFragment)
                        fragmentTransaction.hide(hideFragment);
                    fragmentTransaction.add(ViewIds.frameLayout, showFragment).commit();
                } else {
                    if (null != hideFragment) {
                        fragmentTransaction.hide(hideFragment);
                    }
                    fragmentTransaction.show(showFragment).commit();
                }
            }
        }
    }

    public final void loadContent() {
        // Both fragments are recreated with the current seller id, so on a reload the fragment
        // still held in currentFragment is hidden and the new instance for currentTab is added.
        fragments.clear();
        homeFragment = HomeStoreFragment.newInstance(selectIndex, sellerId, action, isAdded, integral);
        classifyFragment = HomeStoreClassifyFragment.newInstance(sellerId);
        fragments.add(homeFragment);
        fragments.add(classifyFragment);
        switchFragment(currentFragment, getFragment(currentTab));
        postShopSign();
        // initTab 1 fetches the index only to set up the layout and analytics; it does not chain
        // the shop card request.
        loadStoreIndex(1);
        try {
            // Clicking the current tab's view applies its highlight; the fragment is already
            // current, so switchFragment skips the transaction and only the browse event is logged
            // again.
            if (null != tabViews && tabViews.size() > 0) {
                ((View) tabViews.get(currentTab)).callOnClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the click throws, the view falls back to tab 0 so that a fragment is still
            // displayed.
            if (currentTab != 0) {
                currentTab = 0;
                switchFragment(currentFragment, getFragment(currentTab));

            }
        }
    }

    @Override
    public void onBackRequested() {
        finish();
    }

    /**
     * Sends the seller id, the mobile number saved under "account" and the token; a true status
     * opens the member info screen, otherwise the join screen receives the returned StoreVipBean
     * as "vipInfo".
     */
    public final void loadVipMembership() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", sellerId);
        params.put("mobile", PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());

        DialogCallback<ResponseBean<StoreVipBean>> callback = new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                if (response.body().getData().isStatus()) {
                    startActivity(new Intent(StoreActivity.this, StoreVipInfoActivity.class).putExtra("storeId", sellerId));
                } else {
                    startActivity(new Intent(StoreActivity.this, StoreVipActivity.class).putExtra("storeId", sellerId).putExtra("vipInfo", response.body().getData()));
                }
            }
        };
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, callback);
    }

    /**
     * initTab 2 means the contact tab started this request and loadShopCard should run once the
     * index arrives; any other value only loads the index.
     */
    public final void loadStoreIndex(int initTab) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);
        params.put("mobile", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                try {
                    // Error code 4001 replaces the content area with the shop-error layout; any
                    // other code, or an exception that is not a MyException, falls back to the
                    // default error handling.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 4001) {
                        storeBinding.llShopError.setVisibility(View.VISIBLE);
                        storeBinding.llContentArea.setVisibility(View.GONE);
                        ImmersionBar.with(StoreActivity.this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // A successful load always reverses the 4001 state, so a reload can recover from
                // an earlier error screen.
                storeBinding.llShopError.setVisibility(View.GONE);
                storeBinding.llContentArea.setVisibility(View.VISIBLE);
                ImmersionBar.with(StoreActivity.this).navigationBarColor(ColorRes.white).navigationBarDarkIcon(true).statusBarDarkFont(false).init();

                storeIndex = response.body().getData();
                if (initTab == 2) {
                    loadShopCard();
                }

                // Analytics fields default to empty strings when the response has no shop info, so
                // the view-shop event is still sent.
                StoreIndexBean bean = storeIndex;
                String seller_id = "";
                String shop_name = "";
                String shop_type = "";
                String com_name = "";
                String rank = "";
                if (null != bean && null != bean.getShop_info()) {
                    seller_id = bean.getShop_info().getSeller_id();
                    shop_name = bean.getShop_info().getShop_name();
                    shop_type = bean.getShop_info().getShop_type();
                    com_name = bean.getShop_info().getCom_name();
                    rank = bean.getShop_info().getRank() + "";
                }
                VolcanoUtils.appLogViewShopIndexEvent(rank, shop_type, seller_id, shop_name, com_name);
            }
        });
    }

    /**
     * Only the success case is logged; failures go to JsonCallback's default handling and do not
     * affect the page.
     */
    public final void postShopSign() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", sellerId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/toShopSign", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("toShopSign", "onSuccess: success");
            }
        });
    }

    public final void loadShopCard() {
        // Without a seller id no request is made and no contact dialog appears.
        if (TextUtils.isEmpty(sellerId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", sellerId);
        DialogCallback<ResponseBean<ShopCardBean>> dialogCallback = new DialogCallback<ResponseBean<ShopCardBean>>(StoreActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShopCardBean>> response) {
                shopCard = response.body().getData();
            }

            // The empty override keeps the default error handling from running, so a failed card
            // request still ends in onFinish with shopCard unchanged.
            @Override
            public void onError(Response<ResponseBean<ShopCardBean>> response) {
            }

            @Override
            public void onFinish() {
                // onFinish runs after success or failure, so the dialog always opens; with no
                // card, is_card is passed as "false", and choice 0 with a null card falls through
                // to a phone call.
                super.onFinish();
                // 0: mini program card, 2: online customer service, otherwise phone call
                ShopContactDialog.newInstance(new ShopContactDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int i) {
                        if (i == 0 && null != shopCard) {
                            if (!TextUtils.isEmpty(shopCard.getPath())) {
                                openMiniProgram(shopCard);
                            }
                        } else {
                            startContact(2 == i);
                        }
                    }
                }, storeIndex.getServer_is_show(),
                        null == shopCard ? "false" : shopCard.getIs_card(),
                        null == storeIndex.getShop_info() ? "" : storeIndex.getShop_info().getKf_tel()).show(getSupportFragmentManager());
            }
        };
        OkUtil.getRequest("https://api.shop.example/api/app/v3/shop/card", StoreActivity.this, params, dialogCallback);
    }

    /**
     * Choice 2 opens an online chat keyed by shop name and seller id, with no-op callbacks; the
     * phone path shows an "invalid phone number" toast and stops when the service number is
     * missing, otherwise it logs a contact event and dials.
     */
    public final void startContact(boolean onlineCustomer) {
        StoreIndexBean data = storeIndex;
        String id = "";
        String shopName = "";
        if (onlineCustomer) {
            GlobalRequest.startChat(null == data.getShop_info() ? "" : data.getShop_info().getShop_name(), "店铺首页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int i, String s) {
                }

                @Override
                public void onFailed(int i, String s) {
                }
            }, "", null == storeIndex.getShop_info() ? "" : storeIndex.getShop_info().getSeller_id());
        } else {
            // Seller id and shop name stay empty for the contact event when the index has no shop
            // info.
            if (null != data.getShop_info()) {
                id = data.getShop_info().getSeller_id();
                shopName = data.getShop_info().getShop_name();
            }
            if (null == storeIndex.getShop_info() || TextUtils.isEmpty(storeIndex.getShop_info().getKf_tel())) {
                ToastUtils.show("无效电话号码");
                return;
            }

            VolcanoUtils.appLogContactCustomerServiceEvent(id, shopName);
            CommonUtils.callPhone(this, storeIndex.getShop_info().getKf_tel());
        }
    }

    /**
     * Builds a WeChat mini-program launch request from the card: mini_code as the target user
     * name, the path only when non-empty, and always the release build type.
     */
    public final void openMiniProgram(ShopCardBean shopCard) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //2.传递要跳转的小程序原始id
        req.userName = shopCard.getMini_code();
        //3.按需求传递路径(可为空)
        if (!TextUtils.isEmpty(shopCard.getPath())) {
            req.path = shopCard.getPath();
        }
        //4.正式版(0)/测试版(1)/体验版(2)
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }
}
