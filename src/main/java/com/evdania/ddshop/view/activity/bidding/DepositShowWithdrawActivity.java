/*
 * Shows one deposit withdrawal application and lets the user change and resubmit it when the
 * server marks it editable. initView reads the application id from the intent, hides the root
 * layout and calls loadWithdrawInfo. That method's success callback stores the bean in
 * withdrawBean, passes it to bindData, and only then shows the layout. bindData fills the fields,
 * sets the editable flag that both tag rendering and the enabled state of the inputs depend on,
 * and preselects the saved mode into modeId. The submit button runs validateInput, which reads
 * withdrawBean and modeId, and only if it passes does submitWithdraw post the form.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.bidding.ShowDepositWithDrawBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ColorIds;
import unnamed.DataBindingBase;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SpanBuilder;

public class DepositShowWithdrawActivity extends BaseBindingActivity {

    /*================== DataBinding ==================*/
    public DataBindingBase binding; // 对应布局：activity_deposit_show_withdraw

    /*================== 成员变量 ==================*/
    public ShowDepositWithDrawBean withdrawBean;
    /**
     * Set in bindData and read later by the tag adapter's getView, so it must be assigned before
     * the adapter is attached; while false, all inputs are disabled and the submit and back
     * buttons are hidden.
     */
    public boolean editable = false; // 是否允许编辑（status == 2）

    // deposit_apply_id
    public String depositApplyId;
    // 选中提现方式 ID
    public String modeId;

    @Override
    public void initView() {
        // 处理头部、沉浸式处理
        binding = (DataBindingBase) super.binding;
        initHeader(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorIds.white));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.white), true);
        setupTitleMenu(binding.headerLayout, this, binding.rlRootview);

        // 默认隐藏根布局，直到数据加载完成
        binding.rlRootview.setVisibility(View.GONE);

        // Read here because initIntentData is empty, and before loadWithdrawInfo because the
        // request parameters include this id.
        depositApplyId = getIntentParam("deposit_apply_id");

        loadWithdrawInfo();

        // The listeners are attached at once, but bindData later hides both buttons when the
        // record is not editable.
        binding.tvBack.setOnClickListener(this::onBackClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initIntentData() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_deposit_show_withdraw;
    }

    public String getTitleText() {
        return "保证金提现";
    }

    /* ------------------------------------------------------------------ */
    // 加载提现信息接口
    /* ------------------------------------------------------------------ */
    private void loadWithdrawInfo() {
        // Requests the application with type edit. Only a response whose body and data are both
        // non-null stores withdrawBean, renders it and shows the root layout, so on an empty
        // response the screen stays blank.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "edit");
        params.put("deposit_apply_id", depositApplyId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/show", this, params,
                new DialogCallback<ResponseBean<ShowDepositWithDrawBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            DepositShowWithdrawActivity.this.withdrawBean = response.body().getData();
                            bindData(withdrawBean);
                            binding.rlRootview.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                        try {
                            // The cast assumes the failure is wrapped as MyException; any other
                            // exception type, or a missing error bean, lands in the catch block
                            // and falls back to the parent callback's error handling.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            // For these three codes a certification dialog replaces the default
                            // handling, showing the server message or a fixed fallback text when
                            // that message is empty; returning skips super.onError.
                            if (1001 == code || 1012 == code || 1010 == code) {
                                UserOperationUtils.showCertificationDialog(code, DepositShowWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                                return;
                            }
                            super.onError(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
    }

    /* ------------------------------------------------------------------ */
    // 事件处理
    /* ------------------------------------------------------------------ */

    // 返回
    private void onBackClick(View v) {
        finish();
    }

    // 提交提现
    private void onSubmitClick(View v) {
        // Submission goes ahead only when every check in validateInput passes; a failed check has
        // already shown its own toast.
        if (validateInput()) {
            submitWithdraw();
        }
    }

    // 提交接口
    private void submitWithdraw() {
        // Sends the current text of each input rather than the bean's values, plus the selected
        // modeId and the application id; the company name comes from a text view that bindData
        // fills and never enables.
        HashMap<String, String> p = new HashMap<>();
        p.put("company_name", binding.tvCompanyName.getText().toString());
        p.put("contact", binding.etContact.getText().toString());
        p.put("mobile", binding.etMobile.getText().toString());
        p.put("mode_id", modeId);
        p.put("money", binding.etMoney.getText().toString());
        p.put("bank_account", binding.etBankNumber.getText().toString());
        p.put("deposit_apply_id", depositApplyId);
        p.put("branch_number", binding.etBankChild.getText().toString());
        p.put("depositary_bank", binding.etDepositaryBank.getText().toString());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/update", this, p, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 counts as success. The dialog shows the server message
                // and cannot be cancelled, so the user must press its button, which opens the
                // deposit bill screen at index 2 and closes this one.
                if (200 == response.body().getCode()) {
                    new MessageDialog(DepositShowWithdrawActivity.this).build().setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AuctionDepositBillActivity.startAtIndex(DepositShowWithdrawActivity.this, 2);
                            finish();
                        }
                    }).setTitle("提示").setMessage(response.body().getMessage()).setCancelable(false).show();
                } else {
                    // For a non-200 body code the toast shows the response's message() rather than
                    // the body message used in the success dialog.
                    ToastUtils.show(response.message());
                }
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Same error routing as in loadWithdrawInfo: the listed codes open the
                    // certification dialog, and everything else, including cast failures, goes to
                    // the parent handler.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, DepositShowWithdrawActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                        return;
                    }
                    super.onError(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /* ------------------------------------------------------------------ */
    // 渲染
    /* ------------------------------------------------------------------ */
    public final void bindData(ShowDepositWithDrawBean s) {
        // 是否可编辑
        editable = "2".equals(s.getStatus());
        // 基础信息
        binding.tvCompanyName.setText(s.getCompany_name());
        // The amount, account and contact fields are prefilled from the bean, so a resubmission
        // without edits sends the stored values.
        binding.etMoney.setText(s.getMoney());
        // Builds a hint from the minimum and available amounts, with the available part in the
        // highlight color; the view is then set to GONE in both editable and read-only modes.
        binding.tvMoneyDesc.setText(
                new SpanBuilder()
                        .append("最低提现金额为")
                        .append(s.getWithdrawal_min_money())
                        .append("元，")
                        .appendColor("可用余额为", Color.parseColor("#f71111"))
                        .appendColor(s.getWithdrawal_use_money(), Color.parseColor("#f71111"))
                        .appendColor("元", Color.parseColor("#f71111"))
                        .build());
        binding.tvMoneyDesc.setVisibility(View.GONE);

        binding.etBankNumber.setText(s.getBank_account());
        binding.etDepositaryBank.setText(s.getDepositary_bank());
        binding.etBankChild.setText(s.getBranch_number());
        binding.etContact.setText(s.getContact());
        binding.etMobile.setText(s.getMobile());

        // 提现方式列表
        com.evdania.ddshop.widget.flowlayout.TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> tagAdapter = new com.evdania.ddshop.widget.flowlayout.TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(s.getWithdrawal_mode()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO modeOptionsDTO) {
                // Each tag is inflated without being attached, because the adapter returns it for
                // the flow layout to add. Its selector and text color follow editable at the
                // moment the view is built.
                TextView textView = (TextView) getLayoutInflater().inflate(LayoutIds.item_deposit_payment_type_layout, binding.flowPay, false);
                textView.setText(modeOptionsDTO.getMode_name());
                if (editable) {
                    textView.setBackgroundResource(DrawableIds.deposit_payment_selector);
                    textView.setTextColor(Color.parseColor("#f71111"));
                } else {
                    textView.setBackgroundResource(DrawableIds.deposit_payment_selector_unable);
                    textView.setTextColor(Color.parseColor("#999999"));
                }
                return textView;
            }
        };
        binding.flowPay.setAdapter(tagAdapter);

        // 可编辑时绑定点击事件
        if (editable) {
            // Only in editable mode does tapping a tag update modeId. The id is taken from the
            // same list the adapter was built from, so the position maps directly to a mode, and
            // the adapter marks that one position as selected.
            binding.flowPay.setOnTagClickListener((view, posit, parent) -> {
                modeId = s.getWithdrawal_mode().get(posit).getMode_id();
                tagAdapter.setSelectedList(posit);
                return true;
            });
        } else {
            // In read-only mode no click listener is set, and the flow layout is told its tag
            // views are not selectable.
            binding.flowPay.setTabViewSelected(false);
        }

        if (editable) {
            // 允许编辑
            binding.sllMoney.setSolid(Color.WHITE);
            // Each of the six inputs gets a white container, enabled editing and dark text; the
            // else branch mirrors this with a grey container, disabled input and grey text.
            binding.etMoney.setEnabled(true);
            binding.etMoney.setTextColor(Color.parseColor("#333333"));

            binding.sllBankNumber.setSolid(Color.WHITE);
            binding.etBankNumber.setEnabled(true);
            binding.etBankNumber.setTextColor(Color.parseColor("#333333"));

            binding.sllContact.setSolid(Color.WHITE);
            binding.etContact.setEnabled(true);
            binding.etContact.setTextColor(Color.parseColor("#333333"));

            binding.sllMobile.setSolid(Color.WHITE);
            binding.etMobile.setEnabled(true);
            binding.etMobile.setTextColor(Color.parseColor("#333333"));

            binding.sllDepositaryBank.setSolid(Color.WHITE);
            binding.etDepositaryBank.setEnabled(true);
            binding.etDepositaryBank.setTextColor(Color.parseColor("#333333"));

            binding.sllBankAccountChild.setSolid(Color.WHITE);
            binding.etBankChild.setEnabled(true);
            binding.etBankChild.setTextColor(Color.parseColor("#333333"));
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.tvBack.setVisibility(View.VISIBLE);
        } else {
            binding.sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            binding.etMoney.setEnabled(false);
            binding.etMoney.setTextColor(Color.parseColor("#999999"));

            binding.sllBankNumber.setSolid(Color.parseColor("#F8F8F8"));
            binding.etBankNumber.setEnabled(false);
            binding.etBankNumber.setTextColor(Color.parseColor("#999999"));

            binding.sllContact.setSolid(Color.parseColor("#F8F8F8"));
            binding.etContact.setEnabled(false);
            binding.etContact.setTextColor(Color.parseColor("#999999"));

            binding.sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            binding.etMobile.setEnabled(false);
            binding.etMobile.setTextColor(Color.parseColor("#999999"));

            binding.sllDepositaryBank.setSolid(Color.parseColor("#F8F8F8"));
            binding.etDepositaryBank.setEnabled(false);
            binding.etDepositaryBank.setTextColor(Color.parseColor("#999999"));

            binding.sllBankAccountChild.setSolid(Color.parseColor("#F8F8F8"));
            binding.etBankChild.setEnabled(false);
            binding.etBankChild.setTextColor(Color.parseColor("#999999"));

            binding.tvSubmit.setVisibility(View.GONE);
            binding.tvBack.setVisibility(View.GONE);
        }
        // 选中原来的 tag
        for (int i = 0; i < s.getWithdrawal_mode().size(); i++) {
            // Preselects the saved mode by comparing each option's id with the bean's mode_id and
            // stops at the first match. If nothing matches, modeId stays unset until a tag is
            // tapped, and validateInput then asks for a withdrawal type.
            if (s.getWithdrawal_mode().get(i).getMode_id().equals(s.getMode_id())) {
                tagAdapter.setSelectedList(i);
                modeId = s.getWithdrawal_mode().get(i).getMode_id();
                break;
            }
        }
    }

    /** 输入校验 */
    private boolean validateInput() {
        // The checks run in a fixed order and stop at the first failure, each showing its own
        // toast: mode, amount, bank account, branch name, branch number, contact, then phone.
        if (TextUtils.isEmpty(modeId)) {
            ToastUtils.show("请选择提现类型");
            return false;
        }
        if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
            ToastUtils.show("请输入提现金额");
            return false;
        } else if ("0".equals(binding.etMoney.getText().toString().toString())) {
            ToastUtils.show("提现金额不能为0");
            return false;
        } else if (CommonUtils.isInteger(binding.etMoney.getText().toString())) {
            // Only an amount that CommonUtils.isInteger accepts gets the length cap, so an
            // 11-character whole number such as 12345678901 is rejected here. The exact-zero test
            // above matches only the string "0", so "0.0" goes on to the range checks.
            if (binding.etMoney.getText().toString().length() > 10) {
                ToastUtils.show("提现金额不能超过10个字符，请修改");
                return false;
            }
        }
        try {
            // If the minimum, the available amount or the entered text fails to parse, the
            // exception is printed and validation moves on to the bank fields without the two
            // range checks.
            Double min = Double.parseDouble(withdrawBean.getWithdrawal_min_money()); //最小提现金额
            Double order = Double.parseDouble(withdrawBean.getWithdrawal_use_money()); // 可用金额
            Double money = Double.parseDouble(binding.etMoney.getText().toString()); //输入的提现金额
            if (CommonUtils.isLessThan(money, min)) {
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }
            if (CommonUtils.isGreaterThan(money, order)) {
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty test uses the raw text, but the 6 to 50 length range uses the trimmed text. An
        // account made only of spaces passes the first test and fails the second, and 12345 is
        // rejected as too short.
        if (TextUtils.isEmpty(binding.etBankNumber.getText().toString())) {
            ToastUtils.show("请输入银行账号");
            return false;
        } else if (binding.etBankNumber.getText().toString().trim().length() < 6 || binding.etBankNumber.getText().toString().trim().length() > 50) {
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }
        // The branch name and branch number are both checked on trimmed text; only the name has a
        // 50-character limit.
        if (TextUtils.isEmpty(binding.etDepositaryBank.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行名称");
            return false;
        } else if (binding.etDepositaryBank.getText().toString().trim().length() > 50) {
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }

        if (TextUtils.isEmpty(binding.etBankChild.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行行号");
            return false;
        }
        // The contact's emptiness is checked on the raw text and its 50-character limit on the
        // trimmed text. The phone number is trimmed before CommonUtils.checkPhone tests its
        // format.
        if (TextUtils.isEmpty(binding.etContact.getText().toString().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if (binding.etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(binding.etMobile.getText().toString().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        }
        String phone = binding.etMobile.getText().toString().trim();
        if (!CommonUtils.checkPhone(phone)) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }

        return true;
    }

}
