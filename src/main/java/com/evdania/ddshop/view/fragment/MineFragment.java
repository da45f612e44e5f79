/*
 * Drives the account tab. It shows either a logged-out prompt or the user's profile, certification
 * badge, order shortcuts, asset counters and a server-defined list of component cards with paged
 * recommendations. initData builds the binding, adapters and skeleton, and initView then
 * subscribes to LiveEventBus events and wires the clicks, so both depend on that order.
 * refreshUserView, pull-to-refresh and several events call getUserInfo, whose onFinish callback
 * calls fetchMyUserData, so a profile load is followed by a component load. fetchMyUserData fills
 * myUserData, orderData and assetData, which click handlers read later, while load-more pages
 * recommendations through currentPage.
 */
package com.evdania.ddshop.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.mine.ShareBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import unnamed.BaseActivityFragment;
import unnamed.PublicPageAdapter;
import unnamed.LayoutIds;
import unnamed.MineComponentAdapter;
import unnamed.MineFragmentBinding2;
import unnamed.ComponentOrderAdapter;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.StyleIds;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * Keeps the view binding and the last server responses in fields, so event observers, click
 * handlers and network callbacks all read and write the same state.
 */
public class MineFragment extends BaseActivityFragment {

    /**
     * Typed view of the inherited binding, assigned in initData and used by every other method.
     */
    private MineFragmentBinding2 mineBinding;
    /**
     * Profile from the last successful getUserInfo. updateUsername, updateNickname and updateHead
     * write into it, so they rely on a profile having been loaded first.
     */
    private UserDataBean userData;
    /**
     * Last component payload from fetchMyUserData. refreshUserView checks it for null to decide
     * what to show while offline, and onSellerClick reads its seller URL.
     */
    private NewMyUserData myUserData;
    /**
     * Asset block from the my_asset component. fetchMyUserData only overwrites it when that
     * component is present, so a later payload without it leaves the old value in place;
     * onAssetsClick navigates to its URL.
     */
    private NewMyUserData.ComponentAssetData assetData;
    /**
     * Order block from the order_center component; onAllOrdersClick navigates to its URL and does
     * nothing while it is null.
     */
    private NewMyUserData.ComponentDataBean orderData;
    /**
     * Scroll offset over which the action bar fades in, e.g. at y = 150 the alpha is 150 / 300 =
     * 0.5.
     */
    private int scrollThreshold = 300;


    /**
     * Holds the component cards: fetchMyUserData replaces its list, loadRecommend appends goods to
     * one card and resetUserView empties it.
     */
    private MineComponentAdapter contentAdapter;
    /**
     * Share title, description and URL from loadShareInfo; shareApp returns without sharing until
     * this is set.
     */
    private ShareBean shareInfo;
    /**
     * Placeholder over the content area, hidden in fetchMyUserData's onFinish.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Recommendation page counter. onLoadMore increments it before requesting, so from the reset
     * value 2 the first load-more asks for page 3.
     */
    private int currentPage = 2;
    /**
     * Five-column grid of order shortcuts, filled from the order block's order items.
     */
    private ComponentOrderAdapter orderAdapter;
    /**
     * Unread-message badge on the message icon, created lazily in initBadge, so it stays null
     * until a profile load has rendered.
     */
    private Badge settingMsgBadge;


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_mine;
    }

    /**
     * Dereferences mineBinding and contentAdapter, which only initData assigns, so initData must
     * run before this.
     */
    @Override
    public void initView() {
        //消息列表已读
        LiveEventBus
                .get("refresh_msg_list", String.class)
                .observe(this, msg -> {
                    // Re-queries the unread count when the message list reports a change; the
                    // result goes to settingMsgBadge.
                    updateUnreadMsgCount();
                });


        LiveEventBus
                .get("refresh_tab_content", String.class)
                .observe(this, msg -> {
                    // Blank payloads are dropped before the comparison, and only the payload
                    // "mine" triggers a reload.
                    if (CommonUtils.isBlank(msg)) {
                        return;
                    }
                    if (msg.equals("mine")) {
                        refreshUserView();
                    }
                });

        LiveEventBus
                .get("outLogin", String.class)
                .observe(this, msg -> {
                    // On logout the view falls back to the logged-out look and reloads the
                    // component list.
                    resetUserView();
                });

        LiveEventBus
                .get("clear_mine_fragment_data", String.class)
                .observe(this, msg -> {
                    // Zeroes the unread and cart counters for their other observers, then resets
                    // this view the same way as on logout.
                    LiveEventBus.get("refresh_unread_msg_num").post(0);
                    LiveEventBus.get("refreshCarNum").post(0);
                    resetUserView();
                });
        mineBinding.tvToLogin.setOnClickListener(this::onLoginClick);
        mineBinding.tvToRegisger.setOnClickListener(this::onRegisterClick);


        LiveEventBus
                .get("705", String.class)
                .observe(this, msg -> {
                    // Reloads with refresh re-enabled; the payload is not used by refreshData.
                    refreshData(msg);
                });
        LiveEventBus
                .get("edit_username", String.class)
                .observe(this, msg -> {
                    updateUsername(msg);
                });
        LiveEventBus
                .get("edit_nickname", String.class)
                .observe(this, msg -> {
                    updateNickname(msg);
                });
        LiveEventBus
                .get("edit_head", String.class)
                .observe(this, msg -> {
                    updateHead(msg);
                });
        LiveEventBus
                .get("edit_qi", String.class)
                .observe(this, msg -> {
                    // Refetches only the profile, which then also reloads the component list
                    // through getUserInfo's onFinish.
                    refreshUserInfo(msg);
                });
        LiveEventBus
                .get("ADD_COUPON_SUCCESS", String.class)
                .observe(this, msg -> {
                    increaseCouponCount(msg);
                });

        // Pull-to-refresh reloads profile and share info; the component list follows from
        // getUserInfo's onFinish.
        mineBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });


        // VIP and certification clicks both open the same verification flow; most handlers below
        // first pass checkLoggedIn.
        mineBinding.tvVip.setOnClickListener(this::onVipClick);
        mineBinding.certificationCertified.setOnClickListener(this::onCertificationClick);
        mineBinding.llAttentionGoods.setOnClickListener(this::onAttentionGoodsClick);
        mineBinding.llAttentionShops.setOnClickListener(this::onAttentionShopsClick);
        mineBinding.ivSetting.setOnClickListener(this::onSettingClick);
        mineBinding.layoutHead.setOnClickListener(this::onHeadClick);
        mineBinding.tvNickname.setOnClickListener(this::onNicknameClick);
        mineBinding.tvUsername.setOnClickListener(this::onUsernameClick);
        mineBinding.llUserName.setOnClickListener(this::onUserNameLayoutClick);
        mineBinding.layoutCoupon.setOnClickListener(this::onCouponClick);
        mineBinding.layoutScore.setOnClickListener(this::onScoreClick);
        mineBinding.layoutRedEnvelopes.setOnClickListener(this::onRedPackClick);
        mineBinding.layoutDoodooCoin.setOnClickListener(this::onMoreMoneyClick);
        mineBinding.llAssets.setOnClickListener(this::onAssetsClick);
        mineBinding.llMyOrderAll.setOnClickListener(this::onAllOrdersClick);

        // Load-more is only reachable once fetchMyUserData has enabled it for a paged response.
        mineBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });

        // Menu clicks from the component cards. The first extra argument is expected to be a
        // MenuBean; any exception, such as a failed cast or an empty argument array, is caught and
        // printed.
        contentAdapter.setClickListener(new PublicPageAdapter.ItemActionListener() {
            @Override
            public void dispatch(int position, Object... objects) {
                try {
                    HomePageBean.MenuBean menuBean = (HomePageBean.MenuBean) objects[0];
                    if (menuBean == null) {
                        return;
                    }

                    // Throttles repeated taps before any network check or navigation.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }

                    if (!CommonUtils.isNetWorkConnected()) {
                        CommonUtils.showNoNetWorkToast();
                        return;
                    }
                    // Customer service needs no login: a stored server flag of "1" opens in-app
                    // chat, otherwise the stored service phone is contacted.
                    if (!CommonUtils.isBlank(menuBean.getAlias()))
                        if ("customer_service".equals(menuBean.getAlias())) {

                            // String.valueOf turns a missing value into the text "null", so in
                            // effect only the exact value "1" selects chat.
                            if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
                                GlobalRequest.startChat("个人中心", getContext(), new CallbackUtils.NormalCallback() {
                                    @Override
                                    public void onSuccess(int code, String message) {

                                    }

                                    @Override
                                    public void onFailed(int code, String message) {

                                    }
                                });
                            } else {
                                CommonUtils.contactTheServices(getContext(), "1", PreferencesManger.getValue("service_phone", String.class).toString());
                            }
                            return;
                        }
                    // Only the apply_enter and help_certer items go on without login; every other
                    // alias, blank or null included, must pass checkLoggedIn.
                    if (!"apply_enter".equals(menuBean.getAlias())) {
                        if (!"help_certer".equals(menuBean.getAlias())) {
                            if (!MineFragment.this.checkLoggedIn()) {
                                return;
                            }
                        }
                    }
                    if (!CommonUtils.isBlank(menuBean.getAlias())) {
                        if ("live_manage".equals(menuBean.getAlias())) {
                            // live_manage opens a fixed deep link instead of the item's URL.
                            NavigateUtils.navigate(MineFragment.this.getContext(), "mallapp://mallapp.example/mylive");
                            return;
                        }
                    }

                    if (!CommonUtils.isBlank(menuBean.getAlias())) {
                        if ("share_app".equals(menuBean.getAlias())) {
                            // The share dialog is attached to MyApplication's top activity. Each
                            // channel button calls shareApp with a WeChat scene and then dismisses
                            // the dialog.
                            Dialog dialog = new Dialog(MyApplication.getTopActivity(), StyleIds.update_dialog);
                            View mView = LayoutInflater.from(MineFragment.this.getContext()).inflate(LayoutIds.dialog_share_app, null);
                            mView.findViewById(ViewIds4.close).setOnClickListener(v -> {
                                dialog.dismiss();
                            });

                            mView.findViewById(ViewIds4.text_wx).setOnClickListener(v -> {
                                shareApp(SendMessageToWX.Req.WXSceneSession);
                                dialog.dismiss();
                            });
                            mView.findViewById(ViewIds4.text_pyq).setOnClickListener(v -> {
                                shareApp(SendMessageToWX.Req.WXSceneTimeline);
                                dialog.dismiss();
                            });
                            dialog.setContentView(mView);
                            dialog.show();

                            return;
                        }
                    }

                    // A blank alias and any alias not handled above both navigate to the item's
                    // URL.
                    if (CommonUtils.isBlank(menuBean.getAlias())) {
                        NavigateUtils.navigate(MineFragment.this.getContext(), menuBean.getUrl());
                        return;
                    }


                    NavigateUtils.navigate(MineFragment.this.getContext(), menuBean.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Creates mineBinding and both adapters that initView wires listeners to, so it has to run
     * first.
     */
    @Override
    public void initData() {
        // binding comes from the base class and must be this layout's binding for the cast to
        // succeed.
        mineBinding = (MineFragmentBinding2) binding;
        contentAdapter = new MineComponentAdapter(new ArrayList<>());
        mineBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The skeleton covers rlContentLayout with a static, non-shimmering placeholder until
        // fetchMyUserData finishes.
        skeletonScreen = ViewHelperFactory.forView(mineBinding.rlContentLayout)
                .setLayoutId(LayoutIds.skeleton_fragment_mine)
                .setShimmerEnabled(false)
                .build();

        mineBinding.rvData.setAdapter(contentAdapter);
        // Load-more stays off until a component response says recommendations are paged.
        mineBinding.refreshLayout.setEnableLoadMore(false);


        orderAdapter = new ComponentOrderAdapter(new ArrayList<>());
        mineBinding.rvOrderMineItem.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mineBinding.rvOrderMineItem.setAdapter(orderAdapter);
        // Item clicks go through onOrderItemClick, which looks up the item by position in
        // orderAdapter's data.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOrderItemClick(adapter, view, position);
        });

        // Without a token, refresh is disabled and the component list is fetched right away; with
        // one, nothing is requested here and loading is left to refreshUserView.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            mineBinding.refreshLayout.setEnableRefresh(false);
            mineBinding.llUnLogin.setVisibility(View.VISIBLE);
            mineBinding.llUserName.setVisibility(View.GONE);
            fetchMyUserData();
        } else {
            mineBinding.llUnLogin.setVisibility(View.GONE);
            mineBinding.llUserName.setVisibility(View.VISIBLE);
            mineBinding.refreshLayout.setEnableRefresh(true);
        }
        mineBinding.ivSettingMsg.setOnClickListener(this::onMsgClick);
        mineBinding.ivService.setOnClickListener(this::onServiceClick);
        // Fades the action bar in as the content scrolls down.
        mineBinding.scrollview.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (y <= scrollThreshold) {
                // scrollY / scrollThreshold 得到一个百分比, 表示滚动的比例.
                // alpha 是以 0 - 1 之间的数字作为一个参数的, 注意 0 是透明, 1 是完全不透明
                float alpha = (float) y / scrollThreshold;
                // 把透明度的改变绑定到滚动的Y 轴改变上
                mineBinding.actionBar.setAlpha(alpha);
            } else {
                // Past the threshold the ratio would exceed 1, so the alpha is pinned at fully
                // opaque.
                mineBinding.actionBar.setAlpha(1f);
            }
        });
        // Starts transparent to match the top scroll position.
        mineBinding.actionBar.setAlpha(0);
        // The label joins the configured points name with a fixed suffix; it is set again on every
        // resume and refresh.
        mineBinding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");
        mineBinding.actionBar.setAlpha(0);

        mineBinding.sllSeller.setOnClickListener(this::onSellerClick);//卖家页

    }

    /**
     * Logs a page view, then reloads only when MainActivity reports this tab as current, so
     * resuming on another tab sends no requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "个人中心");

        if (MainActivity.getInstance().getCurrentAlias().equals("mine")){
            refreshUserView();
        }
        // Wrapped so that a failure while setting the label does not stop the resume.
        try {
            mineBinding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets paging, then chooses between the logged-out look with a component fetch and the
     * logged-in path that loads profile and share info.
     */
    private void refreshUserView() {

        currentPage = 2;
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            mineBinding.refreshLayout.setEnableRefresh(false);
            mineBinding.llUnLogin.setVisibility(View.VISIBLE);
            mineBinding.llUserName.setVisibility(View.GONE);
            mineBinding.actionBar.setText("我的");
            fetchMyUserData();
        } else {
            // Offline with no component data cached, the logged-out prompt is shown even though a
            // token exists; refresh still stays enabled so the user can retry.
            if (!CommonUtils.isNetWorkConnected() && myUserData == null) {
                mineBinding.llUnLogin.setVisibility(View.VISIBLE);
                mineBinding.llUserName.setVisibility(View.GONE);
            } else {
                mineBinding.llUnLogin.setVisibility(View.GONE);
                mineBinding.llUserName.setVisibility(View.VISIBLE);
            }
            mineBinding.refreshLayout.setEnableRefresh(true);

            // getUserInfo leads to fetchMyUserData in its onFinish, so the component list is
            // refreshed as well.
            getUserInfo();
            loadShareInfo();
        }
        try {
            mineBinding.tvIntegralName.setText(CommonUtils.getIntegralName() + "可抵");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gate for actions that need an account. Connectivity is checked first, so an offline user
     * gets a toast and never reaches the fast-login flow; a user who is not logged in starts that
     * flow and gets false.
     */
    private boolean checkLoggedIn() {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        }
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            return false;
        }
        return true;
    }

    /**
     * Requests the profile through UserOperationUtils and renders it; its onFinish callback chains
     * to fetchMyUserData and closes the refresh header.
     */
    private void getUserInfo() {
        UserOperationUtils.getUserInfo(getActivity(), new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onSuccessData(UserDataBean userDataBean) {
                //用户信息存储
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    // The token can be cleared while the request runs, so the logged-out layout is
                    // restored here; the rendering below the branch still uses the previously
                    // stored userData.
                    mineBinding.refreshLayout.setEnableRefresh(false);
                    mineBinding.llUnLogin.setVisibility(View.VISIBLE);
                    mineBinding.llUserName.setVisibility(View.GONE);
                    mineBinding.actionBar.setText("我的");
                } else {

                    // With a token, a null payload skips all rendering and the badge, while
                    // onFinish still reloads the components.
                    if (userDataBean == null) {
                        return;
                    }
                    userData = userDataBean;
                    // kept for switching accounts (ChangeAccountActivity reloads its list on the event)
                    if (CommonUtils.saveAccountToDB(userDataBean)) {
                        LiveEventBus.get("save_account_to_db_successful").post("");
                    }

                    mineBinding.refreshLayout.setEnableRefresh(true);
                    mineBinding.llUnLogin.setVisibility(View.GONE);
                    mineBinding.llUserName.setVisibility(View.VISIBLE);
                    // The title shows the nickname, or placeholder text when none is set.
                    mineBinding.actionBar.setText(TextUtils.isEmpty(userData.getNickname()) ? "未设置昵称" : "" + userData.getNickname());
                }


                GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), mineBinding.ivUserHead, DrawableIds.icon_head_default);
                mineBinding.tvNickname.setText(!TextUtils.isEmpty(userData.getNickname()) ? "" + userData.getNickname() : "未设置昵称");
                mineBinding.tvUsername.setText(!TextUtils.isEmpty(userData.getUser_name()) ? "用户名：" + userData.getUser_name() : "用户名：");

                // The mobile number is cached in preferences, as an empty string when missing.
                PreferencesManger.saveValue("mobile", !TextUtils.isEmpty(userData.getMobile_phone()) ? userData.getMobile_phone() : "");
                // Attestation "2" and "1" both show the certified badge with the company name and
                // differ only in the badge image; any other value, null included, shows the
                // not-certified view.
                if ("2".equals(userData.getIs_attestation())) {
                    mineBinding.certificationNotCertify.setVisibility(View.GONE);
                    mineBinding.certificationCertified.setVisibility(View.VISIBLE);
                    mineBinding.tvCompanyName.setText(userData.getCompany());
                    mineBinding.certificationCertified.setBackgroundResource(DrawableIds.common_icon_mine_certificated);
                } else if ("1".equals(userData.getIs_attestation())) {
                    mineBinding.certificationNotCertify.setVisibility(View.GONE);
                    mineBinding.certificationCertified.setVisibility(View.VISIBLE);
                    mineBinding.certificationCertified.setBackgroundResource(DrawableIds.common_icon_mine_certificated_personal);
                    mineBinding.tvCompanyName.setText(userData.getCompany());
                } else {
                    mineBinding.certificationNotCertify.setVisibility(View.VISIBLE);
                    mineBinding.certificationCertified.setVisibility(View.GONE);
                }


                // Creates the badge on the first render and refreshes the unread count each time.
                initBadge(userData);
            }

            @Override
            public void onErrorData(Object o) {

            }

            @Override
            public void onFinish() {
                // Runs after the profile request ends, chaining the component reload.
                fetchMyUserData();
                mineBinding.refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Loads the server-defined component list; the logged-out paths call it too. onSuccess updates
     * collect counts, the order grid, the asset block and the card list, and onFinish closes the
     * refresh header and hides the skeleton.
     */
    private void fetchMyUserData() {


        // The fragment is passed with the request along with the JSON callback.
        OkUtil.getHeaderRequest("https://api.mallapp.example/api/app/v4/user/my", MineFragment.this, new JsonCallback<ResponseBean<NewMyUserData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                mineBinding.refreshLayout.closeHeaderOrFooter();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData>> response) {
                // Replaces the cached payload; getOrderComponent and getAssetComponent search this
                // new value.
                myUserData = response.body().getData();
                Log.d("TAG", "onSuccess:seller_center_url " + response.body().getData().getSeller_center_url());


                // When there is no order_center component, all order, collect and asset rendering
                // below is skipped and those views keep their previous content.
                NewMyUserData.ComponentListBean componentListBean = getOrderComponent();

                if (componentListBean != null) {

                    // Collect counts are shown only with a token, with a leading space; a missing
                    // count blanks the text.
                    if (!TextUtils.isEmpty(PreferencesManger.getToken())) {
                        //收藏
                        if (componentListBean.getOrder_data() != null && componentListBean.getOrder_data().getCollect() != null && !TextUtils.isEmpty(componentListBean.getOrder_data().getCollect().getGoods_num())) {
                            mineBinding.tvAttentionGoods.setText(" " + componentListBean.getOrder_data().getCollect().getGoods_num());
                        } else {
                            mineBinding.tvAttentionGoods.setText("");
                        }

                        if (componentListBean.getOrder_data() != null && componentListBean.getOrder_data().getCollect() != null && !TextUtils.isEmpty(componentListBean.getOrder_data().getCollect().getShop_num())) {
                            mineBinding.tvAttentionShops.setText(" " + componentListBean.getOrder_data().getCollect().getShop_num());
                        } else {
                            mineBinding.tvAttentionShops.setText("");
                        }
                    }

                    // The grid layout manager is recreated on every response.
                    mineBinding.rvOrderMineItem.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                    if (componentListBean.getOrder_data() != null) {
                        // Stored for onAllOrdersClick before the grid is filled with the order
                        // items.
                        orderData = componentListBean.getOrder_data();
                        orderAdapter.setList(componentListBean.getOrder_data().getOrder_items());
                        orderAdapter.notifyDataSetChanged();

                        if (!TextUtils.isEmpty(componentListBean.getOrder_data().getName())) {
                            mineBinding.tvOrderTitleName.setText(componentListBean.getOrder_data().getName());
                            mineBinding.tvOrderTitleName.setVisibility(View.VISIBLE);
                        } else {
                            mineBinding.tvOrderTitleName.setVisibility(View.GONE);
                        }

                        // The all-orders link is shown only when the order block has the URL that
                        // onAllOrdersClick opens.
                        if (!TextUtils.isEmpty(componentListBean.getOrder_data().getUrl())) {
                            mineBinding.llMyOrderAll.setVisibility(View.VISIBLE);
                        } else {
                            mineBinding.llMyOrderAll.setVisibility(View.GONE);
                        }
                    }

                    // The asset section is hidden when there is no my_asset component or it has no
                    // asset data.
                    NewMyUserData.ComponentListBean assetComponent = getAssetComponent();
                    if (assetComponent != null && assetComponent.getAsset_data() != null) {
                        assetData = assetComponent.getAsset_data();
                        if (!TextUtils.isEmpty(assetComponent.getName())) {
                            mineBinding.tvAssetsTitleName.setText(assetComponent.getName());
                            mineBinding.tvAssetsTitleName.setVisibility(View.VISIBLE);
                        } else {
                            mineBinding.tvAssetsTitleName.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(assetComponent.getAsset_data().getUrl())) {
                            mineBinding.llAssets.setVisibility(View.VISIBLE);
                        } else {
                            mineBinding.llAssets.setVisibility(View.GONE);
                        }
                        mineBinding.llMyAssetData.setVisibility(View.VISIBLE);
                    } else {
                        mineBinding.llMyAssetData.setVisibility(View.GONE);
                    }


                    // Counters are filled only with a token. SpanBuilder draws the coupon and
                    // red-envelope numbers at size 20 in bold and the unit at 13, and the pay
                    // points go through AmountUtils.
                    if (assetData != null && !TextUtils.isEmpty(PreferencesManger.getToken())) {
                        mineBinding.tvCoupon.setText(new SpanBuilder().appendStyled(TextUtils.isEmpty(assetData.getCoupon()) ? "0：" : assetData.getCoupon(), Color.parseColor("#3d3d3d"), 20, true).appendStyled("张", Color.parseColor("#3d3d3d"), 13, false).build());
                        mineBinding.tvRedEnvelopes.setText(new SpanBuilder().appendStyled(TextUtils.isEmpty(assetData.getBonus()) ? "0：" : assetData.getBonus(), Color.parseColor("#3d3d3d"), 20, true).appendStyled("张", Color.parseColor("#3d3d3d"), 13, false).build());
                        AmountUtils.formatAmount(mineBinding.tvDoodooCoin, TextUtils.isEmpty(assetData.getPay_points()) ? "0" : assetData.getPay_points(), 14, 20, 20, 20);

                        mineBinding.tvScore.setText(!TextUtils.isEmpty(assetData.getIntegral()) ? "" + assetData.getIntegral() : "0：");
                    }
                    // Each counter tile follows its show flag from the server, with or without a
                    // token.
                    if (assetData != null) {
                        mineBinding.layoutCoupon.setVisibility(assetData.isCoupon_show() ? View.VISIBLE : View.GONE);
                        mineBinding.layoutRedEnvelopes.setVisibility(assetData.isBonus_show() ? View.VISIBLE : View.GONE);
                        mineBinding.layoutDoodooCoin.setVisibility(assetData.isDuo_coin_show() ? View.VISIBLE : View.GONE);
                        mineBinding.layoutScore.setVisibility(assetData.isIntegral_show() ? View.VISIBLE : View.GONE);
                    }


                }

                // A marker card named bottom_empty_view is appended to the list held by myUserData
                // before that list becomes the adapter's data.
                NewMyUserData.ComponentListBean bottomView = new NewMyUserData.ComponentListBean();
                bottomView.setComponent_name("bottom_empty_view");

                myUserData.getComponent_data().add(bottomView);
                contentAdapter.setList(myUserData.getComponent_data());


                contentAdapter.notifyDataSetChanged();


                // A fresh list restarts paging at 2.
                currentPage = 2;

                // Clearing the no-more-data state matters only when paging is on; load-more is
                // then switched on or off to match.
                if (myUserData.isRecommend_need_page()) {
                    mineBinding.refreshLayout.setNoMoreData(false);
                }
                mineBinding.refreshLayout.setEnableLoadMore(myUserData.isRecommend_need_page());

            }
        });
    }

    /**
     * Same chat-or-phone choice as the customer_service menu item and, like it, needs no login.
     */
    private void onServiceClick(View view) {
        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
            GlobalRequest.startChat("个人中心", getContext(), new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String message) {

                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        } else {
            CommonUtils.contactTheServices(getContext(), "1", PreferencesManger.getValue("service_phone", String.class).toString());
        }

    }

    private void onMsgClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the message list only after checkLoggedIn passes.
        startActivity(new Intent(getActivity(), MsgActivity.class));
    }

    private void onHeadClick(View view) {
        goUserInfo();
    }

    private void onSettingClick(View view) {
        goSetting();
    }

    /**
     * Same reload as refreshData except refresh is not re-enabled; the layout argument is not
     * read.
     */
    private void onRefresh(RefreshLayout refreshLayout) {

        getUserInfo();
        loadShareInfo();
    }

    private void refreshData(String msg) {

        // Re-enables pull-to-refresh before reloading profile and share info.
        mineBinding.refreshLayout.setEnableRefresh(true);
        getUserInfo();
        loadShareInfo();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {


        // currentPage is raised before the request and goes back to 2 only on a full reload in
        // fetchMyUserData or refreshUserView.
        currentPage++;
        loadRecommend();

    }

    private void refreshUserInfo(String msg) {
        // Reloads only the profile; the component list follows through getUserInfo's onFinish.
        getUserInfo();
    }

    /**
     * Offline shows a toast; not logged in starts fast login with the extra true flag; already
     * logged in starts a refresh animation, which runs onRefresh.
     */
    private void onLoginClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity(), true);
            return;
        }
        mineBinding.refreshLayout.autoRefresh();
    }

    private void onRegisterClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        // Taps are throttled only after the network check.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.startRegisterAct(getActivity(), false, null, "");
    }

    /**
     * Returns the header and counters to the logged-out look, with "--" in the asset counters,
     * zeroes the badge if it exists, empties the card list and fetches the component list again.
     */
    private void resetUserView() {

        mineBinding.refreshLayout.setEnableRefresh(false);
        mineBinding.llUnLogin.setVisibility(View.VISIBLE);
        mineBinding.llUserName.setVisibility(View.GONE);

        // An empty image path makes the default head drawable show as the placeholder.
        GlideEngine.loadImageWithPlaceHolder(getActivity(), "", mineBinding.ivUserHead, DrawableIds.icon_head_default);
        mineBinding.tvNickname.setText("");
        mineBinding.tvUsername.setText("");
        mineBinding.tvAttentionGoods.setText("");
        mineBinding.tvAttentionShops.setText("");

        mineBinding.tvCoupon.setText("--");
        mineBinding.tvRedEnvelopes.setText("--");

        mineBinding.tvDoodooCoin.setText("--");

        mineBinding.tvScore.setText("--");
        mineBinding.actionBar.setText("我的");

        mineBinding.certificationNotCertify.setVisibility(View.VISIBLE);
        mineBinding.certificationCertified.setVisibility(View.GONE);
        if (settingMsgBadge != null)
            settingMsgBadge.setBadgeNumber(0);

        contentAdapter.getData().clear();
        contentAdapter.notifyDataSetChanged();

        fetchMyUserData();
    }

    /**
     * Opens the attention screen on tab index 0; onAttentionShopsClick uses index 1.
     */
    private void onAttentionGoodsClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }

        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    private void onAttentionShopsClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Same screen as the goods handler but opened on tab index 1.
        Intent intent = new Intent(getContext(), MyAttentionActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    private void onVipClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the same verification flow as onCertificationClick, after the same login check.
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    private void onCertificationClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        UserOperationUtils.verifyToPersonalOrCompanyAct(getActivity());
    }

    /**
     * The nickname, username and name-row clicks all lead to goUserInfo, which applies the login
     * check.
     */
    private void onNicknameClick(View view) {
        goUserInfo();
    }

    private void onUsernameClick(View view) {
        goUserInfo();
    }

    private void onUserNameLayoutClick(View view) {
        goUserInfo();
    }

    /**
     * Reads the digits shown in tvCoupon; when none are shown, as with "--", the count is left
     * alone.
     */
    private void increaseCouponCount(String msg) {
        String digits = mineBinding.tvCoupon.getText().toString().replaceAll("[^0-9]", "");
        if (TextUtils.isEmpty(digits)) {
            return;
        }
        // E.g. a label of "3张" yields the digits "3" and is redrawn as "4张", with the same styling
        // fetchMyUserData uses.
        int count = Integer.parseInt(digits);
        mineBinding.tvCoupon.setText(new SpanBuilder().appendStyled(String.valueOf(count + 1), Color.parseColor("#3d3d3d"), 20, true).appendStyled("张", Color.parseColor("#3d3d3d"), 13, false).build());
    }

    /**
     * Updates the cached profile and the label; the label shows the bare name without the prefix
     * that getUserInfo adds.
     */
    private void updateUsername(String msg) {
        userData.setUser_name(msg);
        mineBinding.tvUsername.setText(msg);
    }

    /**
     * Counts above 99 show three dots instead of a number, a count of zero or below clears the
     * badge, and a failure leaves it unchanged; e.g. 120 shows the dots and 42 shows 42.
     */
    private void updateUnreadMsgCount() {

        GlobalRequest.getUnReadMsgCount(getActivity(), new MessageUnReadListener() {
            @Override
            public void onSuccess(int code, int count) {
                if (count > 0) {
                    if (count > 99) {
                        settingMsgBadge.setBadgeText("···");
                    } else {
                        settingMsgBadge.setBadgeNumber(count);
                    }
                } else {
                    settingMsgBadge.setBadgeNumber(0);
                }
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }

    private void updateNickname(String msg) {
        // Updates the cached profile and the label with the edited nickname.
        userData.setNickname(msg);
        mineBinding.tvNickname.setText(msg);
    }

    private void updateHead(String msg) {
        // The stored portrait is changed first, so the image loads from the new path with the
        // default head as placeholder.
        userData.setPortrait(msg);
        GlideEngine.loadImageWithPlaceHolder(getActivity(), userData.getPortrait(), mineBinding.ivUserHead, DrawableIds.icon_head_default);
    }

    /**
     * Settings opens without the login check that goUserInfo applies.
     */
    private void goSetting() {
        ActivityUtil.create(getActivity()).go(SettingActivity.class).start();
    }

    private void goUserInfo() {
        if (!checkLoggedIn()) {
            return;
        }
        ActivityUtil.create(getActivity()).go(SetUserInfoActivity.class).start();
    }

    /**
     * Requests page currentPage and appends its goods to the last card that already holds a goods
     * list; a response without goods marks no more data. onFinish ends whichever refresh or load
     * animation is running.
     */
    private void loadRecommend() {
        HashMap<String, String> p = new HashMap<>();
        p.put("page", currentPage + "");
        OkUtil.getHeaderRequest("https://api.mallapp.example/api/app/v4/user/recommend", this, p, new JsonCallback<ResponseBean<NewMyUserData.RecommendData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (mineBinding.refreshLayout.isRefreshing()) {
                    mineBinding.refreshLayout.finishRefresh();

                }
                if (mineBinding.refreshLayout.isLoading()) {
                    mineBinding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<NewMyUserData.RecommendData>> response) {


                if (response.body().getData() != null && response.body().getData() != null && response.body().getData().getGoods() != null) {
                    // Scans from the end, so with cards like banner, goods feed and bottom marker,
                    // the scan stops at the goods feed unless the marker itself holds a goods
                    // list, and only one card receives the new goods.
                    for (int i = contentAdapter.getData().size() - 1; i >= 0; i--) {
                        NewMyUserData.ComponentListBean item = contentAdapter.getData().get(i);
                        if (item.getData() != null && item.getData().getGoods() != null) {
                            item.getData().getGoods().addAll(response.body().getData().getGoods());
                            break;
                        }
                    }
                    contentAdapter.notifyDataSetChanged();
                } else {
                    mineBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

    /**
     * Only onSuccess is handled, so shareInfo keeps its previous value when the request does not
     * succeed.
     */
    private void loadShareInfo() {

        OkUtil.getHeaderRequest("https://api.mallapp.example/api/app/v3/user/downloadInfo", this, new JsonCallback<ResponseBean<ShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ShareBean>> response) {
                shareInfo = response.body().getData();
            }
        });
    }

    /**
     * channel is a WeChat scene constant from the share dialog. A blank title falls back to the
     * stored shop name plus a fixed suffix, and a blank description falls back to a fixed slogan.
     */
    private void shareApp(int channel) {
        if (shareInfo == null) {
            return;
        }
        CommonUtils.shareWeiUrl(getActivity(),
                TextUtils.isEmpty(shareInfo.getTitle()) ? PreferencesManger.getValue("shop_name", String.class) + "客户端" : shareInfo.getTitle(),
                TextUtils.isEmpty(shareInfo.getDescription()) ? "好货汇聚，一站式采购" : shareInfo.getDescription(),
                shareInfo.getUrl(),
                "",
                channel);

    }

    /**
     * Navigates to the asset block's URL; nothing happens while assetData is null.
     */
    private void onAssetsClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        if (assetData != null) {
            NavigateUtils.navigate(getContext(), assetData.getUrl());
        }
    }


    private void onScoreClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the points detail screen after the login check.
        startActivity(new Intent(getContext(), IntegralDetailActivity.class));
    }

    private void onCouponClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the coupon list through ActivityUtil after the login check.
        ActivityUtil.create(getActivity()).go(CouponActivity.class).start();
    }

    private void onRedPackClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the red-envelope list after the login check.
        ActivityUtil.create(getActivity()).go(RedPackActivity.class).start();
    }

    private void onMoreMoneyClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        // Opens the pay-points screen after the login check.
        startActivity(new Intent(getContext(), MoreMoneyActivity.class));
    }

    /**
     * Opens the order block's URL; nothing happens while orderData is null.
     */
    private void onAllOrdersClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        if (orderData != null) {
            NavigateUtils.navigate(getActivity(), orderData.getUrl());
        }
    }

    /**
     * position indexes orderAdapter's current data, which fetchMyUserData set from the order
     * items.
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!checkLoggedIn()) {
            return;
        }

        NavigateUtils.navigate(getContext(), orderAdapter.getData().get(position).getUrl());
    }

    /**
     * Saves a seller-mode flag before leaving for the seller center URL; nothing happens without
     * component data or with an empty URL.
     */
    private void onSellerClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }
        if (myUserData != null && !TextUtils.isEmpty(myUserData.getSeller_center_url())) {
            // 标记当前为商家模式
            PreferencesManger.saveValue("app_mode_seller", true);
            NavigateUtils.navigate(getContext(), myUserData.getSeller_center_url());
        }
    }

    /**
     * Builds the badge once, bound to the message icon, with white size-10 text on a rounded
     * background at the top end; it returns early while the fragment has no activity. The unread
     * count is refreshed on every call.
     */
    private void initBadge(UserDataBean userData) {
        if (settingMsgBadge == null) {
            if (getActivity() == null) {
                return;
            }
            settingMsgBadge = new QBadgeView(getActivity()).bindTarget(mineBinding.ivSettingMsg);
            settingMsgBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
            settingMsgBadge.setGravityOffset(1, 5, true);
            settingMsgBadge.setBadgePadding(3, true);
            settingMsgBadge.setBadgeBackground(getResources().getDrawable(DrawableIds2.shape_corner_ea2b00_6));
            settingMsgBadge.setBadgeTextColor(Color.parseColor("#ffffff"));
            settingMsgBadge.setBadgeTextSize(10, true);
        }
        updateUnreadMsgCount();
    }

    /**
     * Returns the first component named my_asset, or null when there is no payload, no list, an
     * empty list or no such component.
     */
    public NewMyUserData.ComponentListBean getAssetComponent() {
        if (myUserData != null && myUserData.getComponent_data() != null && myUserData.getComponent_data().size() > 0) {
            for (NewMyUserData.ComponentListBean c : myUserData.getComponent_data()) {
                if ("my_asset".equals(c.getComponent_name())) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first component named order_center, with the same null cases as
     * getAssetComponent.
     */
    public NewMyUserData.ComponentListBean getOrderComponent() {
        if (myUserData != null && myUserData.getComponent_data() != null && myUserData.getComponent_data().size() > 0) {
            for (NewMyUserData.ComponentListBean c : myUserData.getComponent_data()) {
                if ("order_center".equals(c.getComponent_name())) {
                    return c;
                }
            }

        }
        return null;
    }

}
