/*
 * Shows a promoter centre. loadUcenter posts to the ucenter endpoint, and its success callback
 * stores the payload in promoteData, fills the avatar, name and balance views, and attaches a
 * click handler for each menu link. Most of those handlers must first pass checkPromoteStatus,
 * which reads promoteData and shows a dialog explaining why navigation is refused. A load starts
 * from pull-to-refresh, the no-network retry view, a "category" key on the refresh_tab_content
 * bus, onResume while the main alias is "distribution", or initData when the fragment is launched
 * from the standalone activity. The binding field assigned in initData must exist before initView
 * or any callback uses it.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.BaseFragment;
import unnamed.EarningsBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

/**
 * @Desc  分销中心
 */

public class SalesAndDistributionFragment extends BaseFragment {

    /**
     * Typed view of the base class's binding. It is cast in initData, and every listener and
     * callback below reads it.
     */
    private EarningsBinding binding;
    /**
     * Payload from the last successful load, and null until one completes. checkPromoteStatus and
     * the reauthentication button dereference it directly.
     */
    private PromoteUcenterBean promoteData;
    /**
     * Placeholder layout built over rootview in initData and hidden by the first successful load.
     */
    private SkeletonScreen skeleton;

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // Reloads only when the broadcast key is non-blank and exactly "category"; any other key
        // is ignored.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, (key) -> {
            if (!CommonUtils.isBlank(key)) {
                if (key.equals("category")) {
                    loadUcenter();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadUcenter();
        });

        // Any message on this channel, whatever its content, goes through autoRefresh on the
        // refresh layout rather than calling loadUcenter directly.
        LiveEventBus.get("705", String.class).observe(this, msg -> {
            binding.refreshLayout.autoRefresh();
        });

        binding.textReauthentication.setOnClickListener(this::onReauthenticationClick);

        binding.statusView.setOnRetryClickListener(this::onRetryClick);

    }

    @Override
    public void initData() {
        // This cast must happen before anything touches binding, because nothing else in this
        // class assigns the field and initView dereferences it right away.
        binding = (EarningsBinding) super.binding;
        // Skeleton is built with shimmer turned off. onSuccess hides it once real data has been
        // bound.
        skeleton = ViewHelperFactory.forView(binding.rootview)
                .setLayoutId(LayoutIds.skeleton_fragment_sales_and_distribution)
                .setShimmerEnabled(false)
                .build();


        // Only pull-down refresh is used; the page has no paging.
        binding.refreshLayout.setEnableLoadMore(false);

        // The back arrow is hidden by default and only appears when the standalone activity hosts
        // the fragment.
        binding.ivBack.setVisibility(View.GONE);

        // With from=SalesAndDistributionActivity, the fragment loads at once and the arrow
        // finishes that activity. Otherwise loading waits for onResume or one of the triggers
        // wired in initView.
        if (getArguments() != null) {
            String from = getArguments().getString("from");
            if ("SalesAndDistributionActivity".equals(from)) {
                binding.ivBack.setVisibility(View.VISIBLE);
                loadUcenter();
                binding.ivBack.setOnClickListener(this::onBackClick);
            }
        }
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onRetryClick(View view) {
        // Only a click whose view id is the no-network retry view reloads; other ids do nothing.
        if (view.getId() == ViewIds.no_network_retry_view) {
            loadUcenter();
        }
    }
    @Override
    public void onRequestError() {
        // Switches the status view to its no-network state and paints that view #f2f2f2.
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void onReauthenticationClick(View view) {
        // Returns early when CommonUtils.isClickEnable reports false, so such a tap does nothing.
        if (!CommonUtils.isClickEnable())
            return;
        NavigateUtils.navigate(getContext(), promoteData.getEnter());
    }

    private void loadUcenter() {

        // The dialog opened here is dismissed in onFinish, which also ends the refresh animation.
        // OkGo calls onFinish after both success and error.
        CommonUtils.showLoadingDialog(getContext());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/promote/ucenter", this, new HashMap<>(), new JsonCallback<ResponseBean<PromoteUcenterBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                CommonUtils.cancelLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                if (skeleton != null)
                    skeleton.hide();
                // The status view returns to content before any field is bound, which also clears
                // an earlier no-network state.
                binding.statusView.showContent();
                // Stored before the bind calls, so the handlers they attach and checkPromoteStatus
                // see this response.
                promoteData = response.body().getData();

                bindUserInfo(promoteData.getUserInfo());

                bindMy(promoteData.getMy());

                bindShop(promoteData.getShop());

                bindEquity(promoteData.getEquity());

                // The same withdraw URL is the destination for both the balance row and the
                // withdraw button.
                bindAmountClick(promoteData.getWithdraw());

                bindWithdrawClick(promoteData.getWithdraw());

                // Both labels reuse the server-supplied alias: an alias X gives 我的X and 邀请X.
                binding.tvSellerUrl.setText("我的" + promoteData.getPromote_alias());
                binding.tvEquityUrl.setText("邀请" + promoteData.getPromote_alias());

                PromoteUcenterBean.PromoteInfoBean promoteInfoBean = response.body().getData().getPromoteInfo();
                // A null promote info means the user has no promoter record. The else branch then
                // writes 0.00 into every amount and hides the frozen-funds row.
                if (promoteInfoBean != null) {
                    binding.textTime.setVisibility(View.GONE);
                    // Expiry is tested before due. An account flagged both expired and due
                    // therefore gets the expired banner, and one that is neither hides the banner.
                    if (response.body().getData().getPromoteInfo().isExpired()) {
                        binding.pastDuLayout.setVisibility(View.VISIBLE);
                        binding.tvUserCompany.setText("分销身份资格已到期");
                    } else {
                        if (response.body().getData().getPromoteInfo().isDue()) {
                            binding.pastDuLayout.setVisibility(View.VISIBLE);
                            binding.tvUserCompany.setText("分销身份资格即将到期");
                        }else {
                            binding.pastDuLayout.setVisibility(View.GONE);
                        }
                    }

                    // A blank amount is displayed as 0.00.
                    String amount = response.body().getData().getPromoteInfo().getAmount();
                    if (!CommonUtils.isBlank(amount)) {
                        binding.textAmount.setText(amount);
                    } else {
                        binding.textAmount.setText("0.00");
                    }

                    binding.todayEvalBenefit.setText(response.body().getData().getPromoteInfo().getToday_eval_benefit());


                    // The frozen row is shown only for a value above zero. For example, "12.50" is
                    // shown as 12.50, while "0" or blank makes the row INVISIBLE, so it still
                    // takes its space. A non-numeric string makes parseDouble throw.
                    String frozenMoney = response.body().getData().getPromoteInfo().getFrozen_money();
                    if (!CommonUtils.isBlank(frozenMoney)) {
                        if (CommonUtils.isGreaterThan(Double.parseDouble(frozenMoney), 0.00)) {
                            binding.llWithdraw.setVisibility(View.VISIBLE);
                            binding.textWithdraw.setText(frozenMoney);
                        } else {
                            binding.llWithdraw.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        binding.llWithdraw.setVisibility(View.INVISIBLE);
                    }

                    binding.evalBenefit.setText(response.body().getData().getPromoteInfo().getEval_benefit());
                    binding.benefit.setText(response.body().getData().getPromoteInfo().getBenefit());
                } else {
                    binding.llWithdraw.setVisibility(View.INVISIBLE);
                    binding.textAmount.setText("0.00");
                    binding.todayEvalBenefit.setText("0.00");
                    binding.evalBenefit.setText("0.00");
                    binding.benefit.setText("0.00");
                }
            }

        });
    }

    /**
     * Returns true only when promote info exists, promote_status is not "2", check_status is
     * neither "0" nor "2", and the account is not expired. For example, status "1", check "1" and
     * not expired gives true. Each false path first shows a dialog. promoteData must already be
     * loaded.
     */
    public final boolean checkPromoteStatus () {
        if (promoteData.getPromoteInfo() == null) {
            // No promoter record: the positive button opens the enter URL to apply. This dialog is
            // built on getActivity, while the later ones use the application's top activity.
            new MessageDialog(getActivity())
                    .build()
                    .setNegativeButton("暂不需要")
                    .setPositiveButton("立即申请", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            NavigateUtils.navigate(getContext(), promoteData.getEnter());
                        }
                    })
                    .setTitle("您还未申请成为" + promoteData.getPromote_alias() + "。")
                    .setCancelable(true)
                    .show();
            return false;
        }
        switch (promoteData.getPromoteInfo().getPromote_status()) {
            // Status "2" is decided before review and expiry. Its confirm button reloads the page
            // instead of navigating.
            case "2":  //停用了
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadUcenter();
                            }
                        })
                        .setTitle("您的分销账户状态已停用。")
                        .setCancelable(true)
                        .show();
                return false;
            default:
                // Check status "0" or "2" returns false with a dialog; any other value falls
                // through to the expiry test.
                switch (promoteData.getPromoteInfo().getCheck_status()) {
                    case "0":
                    case "2":
                        new MessageDialog(MyApplication.getTopActivity())
                                .build()
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButton("查看", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!CommonUtils.isClickEnable()) {
                                            return;
                                        }
                                        NavigateUtils.navigate(getContext(), promoteData.getEnter());
                                    }
                                })
                                .setTitle("您的分销申请还未通过审核")
                                .setCancelable(true)
                                .show();
                        return false;
                }

                // Only expiry blocks here. An account that is merely due passes and returns true.
                if (promoteData.getPromoteInfo().isExpired()) {
                    //弹窗 选择 取消或者 查看
                    new MessageDialog(MyApplication.getTopActivity())
                            .build()
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!CommonUtils.isClickEnable()) {
                                        return;
                                    }
                                    NavigateUtils.navigate(getContext(), promoteData.getEnter());
                                }
                            })
                            .setTitle("您的分销账户状态已过期")
                            .setCancelable(true)
                            .show();
                    return false;
                }
                return true;
        }
    }

    private void bindMy(PromoteUcenterBean.MyBean myBean) {
        // Each handler captures the myBean of this response; the next successful load replaces
        // them.
        binding.tvSellerUrl.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), myBean.getSeller_url());
            }
        });

        // After the gate passes, this entry only shows a toast, and unlike its siblings it skips
        // isClickEnable.
        binding.tvFansUrl.setOnClickListener(v -> {
            if (checkPromoteStatus()) {
                ToastUtils.show("没有对应url");
            }
        });

        binding.tvEquityUrl.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), myBean.getEquity_url());
            }
        });
    }

    private void bindShop(PromoteUcenterBean.ShopBean shopBean) {
        binding.tvTreasureUrl.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), shopBean.getTreasure_url());
            }
        });

        // This link is not gated by checkPromoteStatus, so it navigates regardless of promoter
        // state.
        binding.tvPushorderUrl.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            NavigateUtils.navigate(getContext(), shopBean.getPushorder_url());
        });
        binding.tvShopUrl.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), shopBean.getShop_url());
            }
        });
    }

    private void bindEquity(PromoteUcenterBean.EquityBean equityBean) {

        // The share link is visible and clickable only when is_numb is exactly "1". A null bean, a
        // blank value or any other value hides it.
        if (equityBean != null && !CommonUtils.isBlank(equityBean.getIs_numb()) && equityBean.getIs_numb().equals("1")) {
            binding.tvShareUrl.setVisibility(View.VISIBLE);
            binding.tvShareUrl.setOnClickListener(v -> {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                NavigateUtils.navigate(getContext(), equityBean.getShare_url());
            });
        } else {
            binding.tvShareUrl.setVisibility(View.GONE);
        }

        binding.tvOnlineServiceUrl.setOnClickListener(v -> onOnlineServiceClick(v));
    }

    private void onOnlineServiceClick(View view) {
        // Chat starts only when the stored server_is_show value is "1"; otherwise the stored
        // service_phone goes to contactTheServices. String.valueOf turns a null into "null", so
        // the equals check, not isEmpty, decides that case.
        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
            GlobalRequest.startChat("分销页", getContext(), new ChatCallback(this));
        } else {
            // toString is called directly on the stored phone value.
            CommonUtils.contactTheServices(getContext(), "1",
                    PreferencesManger.getValue("service_phone", String.class).toString());
        }
    }

    private void bindAmountClick(String url) {
        binding.llAmount.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), url);
            }

        });
    }

    private void bindWithdrawClick(String url) {
        binding.tvWithDraw.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            if (checkPromoteStatus()) {
                NavigateUtils.navigate(getContext(), url);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_sales_and_distribution;
    }

    private void bindUserInfo(PromoteUcenterBean.UserInfoBean userInfoBean) {
        // Crops the avatar to a circle. Any exception thrown while starting the Glide load is
        // caught and printed, so the user name below is still set.
        RequestOptions options = new RequestOptions().circleCrop();
        try {
            Glide.with(getContext()).load(userInfoBean.getPortrait()).apply(options).into(binding.ivUserHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvUserName.setText(userInfoBean.getUser_name());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only while MainActivity's current alias is "distribution".
        // The page-view event below is recorded on each resume regardless.
        if ("distribution".equals(MainActivity.getCurrentAlias())) {
            loadUcenter();
        }

        VolcanoUtils.browsePageRecordsEvent(this.getClass().toString(), "分销中心");
    }
}
