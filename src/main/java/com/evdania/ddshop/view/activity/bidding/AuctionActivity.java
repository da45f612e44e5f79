/*
 * Shows the auction area's user center: it fetches the user profile and the auction center record
 * from the server and fills in the header, the membership card, the deposit total and the service
 * entry. Two flags, isLoadingUser and isRequestingPersonal, drop a new request of the same kind
 * while an earlier one is still running. Tapping the open/renew button calls loadUserInfo(true).
 * When the profile arrives, that calls requestPersonalInfo, whose PersonalInfoCallback fetches the
 * certification config. CertConfigListener then shows either a purchase sheet or an
 * enterprise-certification prompt. The static getters and setters let those listener classes read
 * and change this activity's fields.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import unnamed.UserCenterBinding;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

/**
 * 内容：竞价专区主页面
 */
public class AuctionActivity extends BaseBindingActivity {
    /**
     * Set in initIntentData by casting viewBinding. The network callbacks write to its views, so
     * they rely on it being set already.
     */
    public UserCenterBinding binding;
    /**
     * Stays null until loadAuctionUCenter gets data back. The service and open handlers return
     * early while it is null, and CertConfigListener reads its bill info, member fee and service
     * phone through getUCenter.
     */
    public AuctionUCenterBean uCenter;
    /**
     * Replaced by each profile response whose data is not null. A null response keeps the previous
     * value.
     */
    public UserDataBean userData;
    /**
     * Set to true by requestPersonalInfo and reset only by CertConfigListener.onFinish, so it
     * spans both the personal-info request and the cert-config request.
     */
    public boolean isRequestingPersonal = false; // 防重复标记
    /**
     * True from the start of getUserInfo until its onFinish, so a second loadUserInfo call in that
     * window is ignored.
     */
    public boolean isLoadingUser = false; // 防重复标记

    /**
     * The static accessors below give the listener classes in this package access to the
     * activity's state.
     */
    public static AuctionUCenterBean getUCenter(AuctionActivity activity) {
        return activity.uCenter;
    }

    public static UserCenterBinding getBinding(AuctionActivity activity) {
        return activity.binding;
    }

    public static UserDataBean getUserData(AuctionActivity activity) {
        return activity.userData;
    }

    public static void setUCenter(AuctionActivity activity, AuctionUCenterBean uCenter) {
        activity.uCenter = uCenter;
    }

    public static void setLoadingUser(AuctionActivity activity, boolean loadingUser) {
        activity.isLoadingUser = loadingUser;
    }

    public static void setRequestingPersonal(AuctionActivity activity, boolean requestingPersonal) {
        activity.isRequestingPersonal = requestingPersonal;
    }

    public static void setUserData(AuctionActivity activity, UserDataBean userData) {
        activity.userData = userData;
    }

    /**
     * Goes through requestPersonalInfo, so the isRequestingPersonal guard still applies.
     */
    public static void callRequestPersonalInfo(AuctionActivity activity) {
        activity.requestPersonalInfo();
    }

    @Override
    public void initView() {
        super.initView();
        // Passes false, so this first profile load only fills the header and does not go on to the
        // personal-info request.
        loadUserInfo(false);
        // Runs at the same time as the profile load; the two callbacks update separate views.
        loadAuctionUCenter();
    }

    @Override
    public void initIntentData() {
        // Every listener set up below, and every network callback, uses this field.
        binding = (UserCenterBinding) viewBinding;
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.llNoticeSettings.setOnClickListener(this::onNoticeSettingsClick);
        // Android 15 以下使用沉浸式状态栏，否则按边到边处理标题栏
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Before Android 15, sets white navigation and status bars with dark icons, then pads
            // the title by the status bar height so it does not sit under the status bar.
            ImmersionBar.with(this)
                    .navigationBarColor(ColorIds.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
            binding.titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        } else {
            applyInsetsIfEdgeToEdge(binding.titleLayout, true, false);
        }
        binding.titleRight.setVisibility(View.VISIBLE);
        binding.titleRight.setOnClickListener(this::onRightClick);

        // Each "my auction" entry opens MyBiddingActivity with its own fragmentIndex extra: the
        // "All" entry passes 0 and entries 1–4 pass their own number.
        binding.tvMyAuctionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyBiddingActivity.class);
                intent.putExtra("fragmentIndex", 0);
                startActivity(intent);
            }
        });

        binding.tvMyAuction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyBiddingActivity.class);
                intent.putExtra("fragmentIndex", 1);
                startActivity(intent);
            }
        });

        binding.tvMyAuction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyBiddingActivity.class);
                intent.putExtra("fragmentIndex", 2);
                startActivity(intent);
            }
        });

        binding.tvMyAuction3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyBiddingActivity.class);
                intent.putExtra("fragmentIndex", 3);
                startActivity(intent);
            }
        });

        binding.tvMyAuction4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyBiddingActivity.class);
                intent.putExtra("fragmentIndex", 4);
                startActivity(intent);
            }
        });

        // The deposit entries work the same way for MyDepositActivity, with indexes 0 for "All"
        // through 6.
        binding.tvMyDepositAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 0);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 1);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 2);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 3);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 4);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 5);
                startActivity(intent);
            }
        });

        binding.tvMyDeposit6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionActivity.this, MyDepositActivity.class);
                intent.putExtra("fragmentIndex", 6);
                startActivity(intent);
            }
        });

        binding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the auction center data has loaded.
                if (uCenter == null) {
                    return;
                }
                if (!TextUtils.isEmpty(uCenter.getChat_url())) {
                    // 有客服链接时打开网页客服
                    PreferencesManger.saveValue("enter_chat_activity", "true");
                    startActivity(new Intent(AuctionActivity.this, WebShopActivity.class)
                            .putExtra("data", CommonUtils.appendHsUuidToChatUrl(uCenter.getChat_url()))
                            .putExtra("type", 2)
                            .putExtra("title", ""));
                } else {
                    // 联系客服
                    CommonUtils.contactTheServices(AuctionActivity.this, "1", PreferencesManger.getValue("service_phone", String.class).toString());
                }
            }
        });

        // The balance row opens the deposit balance page, and the open button goes through
        // onOpenClick and its guards.
        binding.rlActionBalance.setOnClickListener(this::onBalanceClick);
        binding.tvOpenBtn.setOnClickListener(this::onOpenClick);
    }

    /**
     * 右侧标题按钮事件
     */
    private void onRightClick(View view) {
        // The menu popup is anchored to the root layout.
        new TitleMenuPopup(this).show(binding.clRootLayout);
    }

    /**
     * 点击返回键
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击设置
     */
    private void onNoticeSettingsClick(View view) {
        startActivity(new Intent(this, AuctionNoticeSettingsActivity.class));
    }

    /**
     * 竞价保证金余额点击事件
     */
    private void onBalanceClick(View view) {
        startActivity(new Intent(this, DepostiBalanceActivity.class));
    }

    /**
     * 开通/续期事件
     */
    private void onOpenClick(View view) {
        // Ignores the tap whenever CommonUtils.isClickEnable returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The bill info is required because the purchase sheet that may follow is built from it.
        if (uCenter == null || uCenter.getBill_info() == null) {
            return;
        }
        // Reloads the profile with requestPersonal set to true so the certification checks run
        // afterwards. If the first profile load is still running, the guard in loadUserInfo drops
        // this call.
        loadUserInfo(true);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction;
    }

    /**
     * 加载竞价个人中心数据
     */
    public final void loadAuctionUCenter() {
        // Only a successful response with data changes the screen. A failure or an empty body
        // leaves every view as it was.
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v4/auction/ucenter", this, new JsonCallback<ResponseBean<AuctionUCenterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionUCenterBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Clears the old link first so that a reload which finds a long-term
                    // membership does not keep the buy-log link from an earlier term membership.
                    binding.tvVipTypeMsg.setOnClickListener(null);
                    uCenter = response.body().getData();
                    binding.tvDepositMoney.setText(uCenter.getDeposit_money());
                    if (uCenter.isIs_open()) {
                        // Once the membership is open, tapping the card no longer forwards to the
                        // open button.
                        binding.llOpenVip.setOnClickListener(null);
                        binding.llOpenVipMsg.setVisibility(View.VISIBLE);
                        binding.ivOpenVipIcon.setImageResource(DrawableIds.action_open_vip_icon);
                        binding.tvOpenVipMsg1.setText("已开通");

                        // 1为有期限会员，其余为长期会员
                        if ("1".equals(uCenter.getType())) {
                            binding.tvVipTypeMsg.setText(uCenter.getExpire_time() + "到期");
                            binding.ivVipType.setVisibility(View.VISIBLE);
                            // For a term membership, tapping the expiry text opens the purchase
                            // log. For example, an expire_time of X shows "X到期".
                            binding.tvVipTypeMsg.setOnClickListener(v -> startActivity(new Intent(AuctionActivity.this, AuctionBuyLogActivity.class)));
                            binding.tvOpenBtn.setText("立即续费");
                            binding.tvOpenBtn.setVisibility(View.VISIBLE);

                        } else {
                            binding.tvVipTypeMsg.setText("长期会员");
                            binding.ivVipType.setVisibility(View.GONE);
                            binding.tvOpenBtn.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llOpenVipMsg.setVisibility(View.GONE);
                        binding.ivOpenVipIcon.setImageResource(DrawableIds.action_open_vip_gray_icon);
                        binding.tvOpenVipMsg1.setText("未开通");
                        // Tapping the card runs the open button's click, so it passes through the
                        // same onOpenClick checks.
                        binding.llOpenVip.setOnClickListener(view -> {
                            // 直接调用开通事件
                            binding.tvOpenBtn.callOnClick();
                        });
                        // The fee is inserted as received; for example, a member_fee of "199"
                        // gives "购买 199元/年".
                        binding.tvOpenBtn.setText("购买 " + uCenter.getMember_fee() + "元/年");
                        binding.tvOpenBtn.setVisibility(View.VISIBLE);
                    }

                    // 处理客服服务
                    if (TextUtils.isEmpty(uCenter.getService_phone()) && TextUtils.isEmpty(uCenter.getChat_url())) {
                        binding.llService.setVisibility(View.GONE);
                    } else {
                        binding.llService.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo(boolean requestPersonal) {
        // Calls made while a load is running are dropped, including their requestPersonal value.
        if (isLoadingUser) return;
        isLoadingUser = true; // 标记请求中

        UserOperationUtils.getUserInfo(this, new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onSuccessData(UserDataBean data) {
                // Null data leaves userData and the header unchanged.
                if (data != null) {
                    userData = data;
                    // 加载用户头像
                    GlideEngine.loadImageWithPlaceHolder(AuctionActivity.this, userData.getPortrait(),
                            binding.ivPortrait, DrawableIds.icon_head_default);

                    // 昵称
                    binding.tvNickname.setText(TextUtils.isEmpty(userData.getNickname()) ? "未设置昵称" : userData.getNickname() + "");

                    // 用户名
                    binding.tvUsername.setText(!TextUtils.isEmpty(userData.getUser_name()) ? "用户名：" + userData.getUser_name() : "用户名：");

                    // 需要时继续请求个人认证信息
                    if (requestPersonal) {
                        // Only taken on the path that started from the open button.
                        requestPersonalInfo();
                    }
                }
            }

            // Errors are ignored; the loading flag is still cleared in onFinish.
            @Override
            public void onErrorData(Object content) {
            }

            @Override
            public void onFinish() {
                isLoadingUser = false;  // 完成后重置
            }
        });
    }

    /**
     * 个人信息请求
     */
    public final void requestPersonalInfo() {
        // Drops the call while an earlier personal-info or cert-config step is still running.
        if (isRequestingPersonal) return;
        isRequestingPersonal = true;
        // The callback holds this activity so that later steps can open dialogs and reset the
        // flag.
        OkUtil.postHeaderRequest("https://api.market.example/api/app/v4/personal/index", this, new PersonalInfoCallback(this));
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
