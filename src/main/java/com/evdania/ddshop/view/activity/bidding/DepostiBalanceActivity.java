/*
 * Shows the deposit balance screen. On start it fetches the deposit summary, fills the balance and
 * locked-balance labels and a list of bill entries, and lets the user mask or unmask the amounts
 * with a preference that persists between visits. The bill text, its icon and the "more" views in
 * each row all open the same bill history screen. The top-up and withdraw buttons first fetch the
 * personal profile and then the certification config. They open their form only when the config's
 * data status is "3" and the profile has no personal info; otherwise a dialog sends the user into
 * the enterprise certification flow.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBalanceBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import unnamed.DepositStreamAdapter;
import unnamed.LayoutIds;
import unnamed.DrawableIds;
import unnamed.MessageDialog;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;
import unnamed.WalletBinding;

public class DepostiBalanceActivity extends BaseBindingActivity {
    /**
     * Read when the activity is constructed and defaults to true, so amounts are visible on first
     * use; the toggle writes it back under the same key.
     */
    public boolean isShow = (boolean) PreferencesManger.getValue("my_deposit_bill_isShow", true);
    public WalletBinding binding;
    public DepositStreamAdapter depositBillAdapter;
    /**
     * Last deposit summary from the server; it stays null until a request succeeds, and while it
     * is null refreshBalanceView shows zero placeholders.
     */
    public DepositBalanceBean depositBalanceBean;

    @Override
    public void initIntentData() {
        // Narrows the base class binding to this layout's binding type; every view access below
        // goes through this field.
        binding = (WalletBinding) super.binding;
        requestData();

        binding.ivSwitch.setOnClickListener(this::onToggleBalanceClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        depositBillAdapter = new DepositStreamAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(depositBillAdapter);

        binding.tvToBill.setOnClickListener(this::onBillClick);
        binding.ivToBill.setOnClickListener(this::onToBillIconClick);
        binding.titleRight.setOnClickListener(this::onTitleRightClick);
        binding.titleBack.setOnClickListener(this::onBackClick);

        binding.stvDepositInvest.setOnClickListener(this::onInvestClick);
        binding.stvDepositWithdraw.setOnClickListener(this::onWithdrawClick);

        // Registers the two "more" views inside each row so that taps on them reach
        // onBillItemChildClick; taps elsewhere in the row are not routed there.
        depositBillAdapter.addChildClickViewIds(ViewIds4.tv_item_bill_more, ViewIds4.iv_item_bill_more);

        depositBillAdapter.setOnItemChildClickListener(this::onBillItemChildClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_deposti_balance;
    }

    /**
     * Masked mode replaces both amounts with asterisks and hides tvMoneyF. Shown mode formats the
     * amounts through CommonUtils.permillageUtils and shows tvMoneyF again.
     */
    public final void refreshBalanceView(boolean isShowBalance) {
        if (isShowBalance) {
            if (depositBalanceBean != null) {
                // An empty or null amount string shows 0.00 without calling the formatter; the
                // frozen amount is handled the same way, with its label prefix.
                binding.tvDepositMoney.setText(TextUtils.isEmpty(depositBalanceBean.getDeposit_money()) ? "0.00" : CommonUtils.permillageUtils(depositBalanceBean.getDeposit_money()));
                binding.tvFrozenMoney.setText(TextUtils.isEmpty(depositBalanceBean.getFrozen_money()) ? "锁定余额：¥0.00" : "锁定余额：¥" + CommonUtils.permillageUtils(depositBalanceBean.getFrozen_money()));
            } else {
                binding.tvDepositMoney.setText("¥0.00");
                binding.tvFrozenMoney.setText("锁定余额：¥0.00");
            }
            // The eye icon follows the current mode, so the user can see which state the next tap
            // will switch to.
            binding.ivSwitch.setImageResource(DrawableIds.deposit_eye_open);
            binding.tvMoneyF.setVisibility(View.VISIBLE);
        } else {
            binding.tvDepositMoney.setText("****");
            binding.tvFrozenMoney.setText("锁定余额：****");
            binding.ivSwitch.setImageResource(DrawableIds.deposit_eye_close);
            binding.tvMoneyF.setVisibility(View.GONE);
        }
    }

    private void requestData() {
        // DialogCallback is built with this activity. On success the summary replaces
        // depositBalanceBean, and the labels are redrawn using the current mask setting.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit", this, new DialogCallback<ResponseBean<DepositBalanceBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBalanceBean>> response) {
                // A missing body or missing data leaves the labels, the list and the status view
                // as they were.
                if (response.body() != null && response.body().getData() != null) {
                    depositBalanceBean = response.body().getData();
                    refreshBalanceView(isShow);
                    // The bill entries come inside the summary. An empty list switches statusView
                    // to its empty state and leaves the adapter's rows unchanged.
                    if (depositBalanceBean.getData() != null && depositBalanceBean.getData().size() > 0) {
                        binding.statusView.showContent();
                        // Removes the previous rows before the new list is set, so a repeated
                        // request shows only the latest entries.
                        depositBillAdapter.getData().clear();
                        depositBillAdapter.setList(depositBalanceBean.getData());
                    } else {
                        binding.statusView.showEmpty("暂无数据！");
                    }
                }
            }
        });
    }

    private void onToggleBalanceClick(View view) {
        // Flips the flag, stores it and then redraws, so the saved preference always matches what
        // is on screen.
        isShow = !isShow;
        PreferencesManger.saveValue("my_deposit_bill_isShow", isShow);
        refreshBalanceView(isShow);
    }


    public final void onBillItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two registered "more" views open the bill screen; a click on any other child id
        // returns early.
        if (ViewIds4.tv_item_bill_more != view.getId() && ViewIds4.iv_item_bill_more != view.getId()) {
            return;
        }
        AuctionDepositBillActivity.start(this);
    }

    private void onBillClick(View view) {
        AuctionDepositBillActivity.start(this);
    }

    private void onToBillIconClick(View view) {
        // Forwards to the text's click handler, so both controls run one action.
        binding.tvToBill.callOnClick();
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(findViewById(ViewIds4.rl_content));
    }

    private void onBackClick(View view) {
        finish();
    }

    //充保证金
    private void onInvestClick(View view) {
        requestPersonalInfo(1);
    }

    //充退还余额
    private void onWithdrawClick(View view) {
        requestPersonalInfo(2);
    }

    /**
     * position picks the form to open: 1 opens the top-up form and 2 opens the withdraw form. Any
     * other value opens nothing, even when the checks pass. Two requests run in a chain: the
     * profile post first, then UserOperationUtils.getCerConfigBean, whose result decides between
     * opening the form and showing the certification dialog.
     */
    public final void requestPersonalInfo(int position) {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", this, new JsonCallback<ResponseBean<UserCertificationBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                // Without a profile body nothing happens, and the certification config is never
                // requested.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                UserOperationUtils.getCerConfigBean(DepostiBalanceActivity.this, new UserOperationUtils.GetCerConfigBeanListener() {
                    @Override
                    public void onSuccessData(CerConfigBean cerConfigBean) {
                        String certStatus = cerConfigBean.getCert_status();
                        // Both conditions must hold. For example, data status "3" with personal
                        // info present still shows the dialog, and so does a profile without
                        // personal info whose status is "2".
                        if ("3".equals(cerConfigBean.getData_status()) && response.body().getData().getPersonal_info() == null) {
                            if (1 == position) {
                                startActivity(new Intent(DepostiBalanceActivity.this, DepositEditInvestActivity.class));
                            } else if (2 == position) startActivity(new Intent(DepostiBalanceActivity.this, DepositAddWithdrawActivity.class));
                        } else {
                            // The negative button only dismisses the dialog. The positive button
                            // chooses the next certification step.
                            new MessageDialog(DepostiBalanceActivity.this)
                                    .build()
                                    .setNegativeButton("确定", v -> {
                                    })
                                    .setPositiveButton("去认证", (view1) -> {
                                        // A profile that already has personal info cannot start
                                        // enterprise certification, so the user sees a toast and
                                        // no screen opens.
                                        if (response.body().getData().getPersonal_info() != null) {
                                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                                            return;
                                        }

                                        // Data status "2" is checked before cert status, so a
                                        // config with status "2" goes to the payment screen
                                        // whatever its cert status is. Cert status "0" opens the
                                        // form, and any other value opens the read-only
                                        // certification view.
                                        if ("2".equals(cerConfigBean.getData_status())) {
                                            startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseCertificationPaymentActivity.class));//去支付
                                        } else if ("0".equals(certStatus)) {
                                            startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseCertificationActivity.class));//填写信息
                                        } else {
                                            startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseIdShowActivity.class));//查看认证信息
                                        }
                                    })
                                    .setTitle("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                                    .setCancelable(true)
                                    .show();
                        }
                    }

                    // A failed config lookup shows no dialog and opens no screen, because both of
                    // these callbacks are empty.
                    @Override
                    public void onErrorData(Object data) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }


        });

    }
}
