/*
 * Screen for requesting a withdrawal: it fetches the withdrawal setup from the server, fills the
 * form from it, checks the user's input and posts the request. initIntentData hides the form and
 * calls loadApplyInfo, whose success callback stores applyBean, calls showApplyInfo to prefill
 * fields and build the mode tags, and only then makes the form visible. validateInput reads both
 * modeId and applyBean, so they should be set by that path, or by a tag click, before submitting.
 * The submit button runs validateInput and, if every check passes, submitWithdrawal posts the
 * form; on success a dialog leads on to AuctionDepositBillActivity.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.bidding.ShowDepositApplyBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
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

import unnamed.ColorRes3;
import unnamed.DecimalInputFilter2;
import unnamed.DataBindingBase;
import unnamed.StatusBarUtils;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SpanBuilder;

public class DepositAddWithdrawActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned in initIntentData and used by every other
     * method here.
     */
    public DataBindingBase binding;
    /**
     * Selected withdrawal mode id; it stays null until a tag is clicked or the single available
     * mode is auto-selected, and validateInput rejects an empty value.
     */
    public String modeId;
    /**
     * Server setup for the withdrawal; validateInput takes the minimum and available amounts from
     * it, and it is null until loadApplyInfo succeeds.
     */
    public ShowDepositApplyBean applyBean;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (DataBindingBase) super.binding;
        initHeader(binding.headerLayout, getTitleText());
        setTitleBarColor(binding.headerLayout, Color.WHITE);
        StatusBarUtils.setStatusBarColor(DepositAddWithdrawActivity.this, ContextCompat.getColor(this, ColorRes3.white), true);
        setupTitleMenu(binding.headerLayout, this, binding.rlRootview);
        // The form stays hidden until loadApplyInfo receives non-null data, so the user never sees
        // empty fields.
        binding.rlRootview.setVisibility(View.GONE);

        loadApplyInfo();
        binding.tvBack.setOnClickListener(this::onBackClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        binding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces the field's whole filter array, so this DecimalInputFilter2 is the
        // only filter on the amount field.
        InputFilter[] filters = {new DecimalInputFilter2(2)};
        binding.etMoney.setFilters(filters);

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_deposit_add_withdraw;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Nothing is sent unless every check in validateInput passes.
     */
    private void onSubmitClick(View view) {
        if (validateInput()) {
            submitWithdrawal();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own toast, so
     * only one problem is reported at a time.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(modeId)) {
            ToastUtils.show("请选择提现类型");
            return false;
        }

        if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
            ToastUtils.show("请输入提现金额");
            return false;
        }

        // Only the exact text "0" is rejected here; text such as "0.00" goes on to the range
        // checks.
        if ("0".equals(binding.etMoney.getText().toString().toString())) {
            ToastUtils.show("提现金额不能为0");
            return false;
        }

        // The 10-character limit applies only when CommonUtils.isInteger accepts the text, e.g.
        // "12345678901" (11 characters) is rejected.
        if (CommonUtils.isInteger(binding.etMoney.getText().toString())) {
            if (binding.etMoney.getText().toString().length() > 10) {
                ToastUtils.show("提现金额不能超过10个字符，请修改");
                return false;
            }
        }

        // Any exception here, such as unparsable text or a null applyBean, is printed and the
        // amount range checks are skipped; validation then continues with the bank fields.
        try {
            Double minMoney = Double.parseDouble(applyBean.getWithdrawal_min_money());
            Double useMoney = Double.parseDouble(applyBean.getWithdrawal_use_money());
            Double inputMoney = Double.parseDouble(binding.etMoney.getText().toString());
            // Example: with a minimum of "100" and an available amount of "500", an input of "50"
            // fails this check, "600" fails the next one and "200" passes both.
            if (CommonUtils.isLessThan(inputMoney, minMoney)) {
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }
            if (CommonUtils.isGreaterThan(inputMoney, useMoney)) {
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(binding.etBankNumber.getText().toString())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }

        // The trimmed account number must be between 6 and 50 characters inclusive.
        if (binding.etBankNumber.getText().toString().trim().length() < 6 || binding.etBankNumber.getText().toString().trim().length() > 50) {
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }

        if (TextUtils.isEmpty(binding.etDepositaryBank.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行名称");
            return false;
        }

        if (binding.etDepositaryBank.getText().toString().trim().length() > 50) {
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }

        if (TextUtils.isEmpty(binding.etBankChild.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行行号");
            return false;
        }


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

        if(!CommonUtils.checkPhone(binding.etMobile.getText().toString().trim())){
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }

        return true;
    }

    /**
     * The "type" parameter is fixed to "add".
     */
    public final void loadApplyInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "add");

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/apply/initWithdrawal", this, params, new DialogCallback<ResponseBean<ShowDepositApplyBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositApplyBean>> response) {
                // When the body or its data is null, nothing happens, so the form stays hidden.
                if (response.body() != null && response.body().getData() != null) {
                    applyBean = response.body().getData();
                    showApplyInfo(applyBean);
                    binding.rlRootview.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onError(Response<ResponseBean<ShowDepositApplyBean>> response) {
                try {
                    // A non-MyException or a null exception makes this line throw; the catch below
                    // then falls back to the default error handling.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    // Only the three listed codes open the certification dialog, using the
                    // server's message or a built-in text when that message is empty.
                    if (1001 == errorCode || 1012 == errorCode || 1010 == errorCode) {
                        String title = ((MyException) response.getException()).getErrorBean().getMessage();
                        if (TextUtils.isEmpty(title)) {
                            title = "很抱歉！购买的商品需要认证，您暂没有购买资格！";
                        }
                        UserOperationUtils.showCertificationDialog(errorCode, DepositAddWithdrawActivity.this, title, true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

        });
    }

    public String getTitleText() {
        return "保证金提现";
    }

    /**
     * Prefills the company name, amount, bank and account fields, writes the limits text, and
     * builds the selectable mode tags from bean.getWithdrawal_mode().
     */
    public final void showApplyInfo(ShowDepositApplyBean bean) {

        binding.tvCompanyName.setText(bean.getCompany_name());
        // The amount is prefilled only when it parses to a nonzero value, e.g. "0.00" leaves the
        // field empty; text that fails to parse is copied in unchanged.
        if(!TextUtils.isEmpty(bean.getWithdrawal_use_money())){
            try {
                if(0D!=Double.parseDouble(bean.getWithdrawal_use_money())){
                    binding.etMoney.setText(bean.getWithdrawal_use_money());
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.etMoney.setText(bean.getWithdrawal_use_money());
            }
        }

        binding.etDepositaryBank.setText(bean.getDepositary_bank());
        // Shows the minimum amount in default color and the available amount with its label in
        // red.
        binding.tvMoneyDesc.setText(new SpanBuilder()
                .append("最低提现金额为")
                .append(bean.getWithdrawal_min_money())
                .append("元，")
                .appendColor("可用余额为", Color.parseColor("#f71111"))
                .appendColor(bean.getWithdrawal_use_money(), Color.parseColor("#f71111"))
                .appendColor("元", Color.parseColor("#f71111"))
                .build());

        /*提现账号*/
        binding.etBankNumber.setText(bean.getBank_account());
        // Each mode becomes one TextView tag; inflating with attachToRoot false leaves adding the
        // view to the FlowLayout.
        TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> tagAdapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(
                bean.getWithdrawal_mode()) {


            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO s) {
                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_deposit_payment_type_layout,
                        binding.flowPay, false);
                tv.setText(s.getMode_name());
                return tv;
            }
        };

        binding.flowPay.setAdapter(tagAdapter);
        // A click stores the mode id at that position and marks that tag as selected.
        binding.flowPay.setOnTagClickListener((view, position, parent) -> {
            modeId = bean.getWithdrawal_mode().get(position).getMode_id();
            tagAdapter.setSelectedList(position);
            return true;
        });

        // With exactly one mode, it is selected up front so the user need not tap it; with zero or
        // several, modeId stays unset until a click.
        if (null != bean.getWithdrawal_mode() && bean.getWithdrawal_mode().size() == 1) {
            tagAdapter.setSelectedList(0);
            modeId = bean.getWithdrawal_mode().get(0).getMode_id();
        }

    }

    /**
     * Sends the text of the fields as shown, without the trimming used in validateInput, together
     * with the selected modeId.
     */
    public final void submitWithdrawal() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", binding.tvCompanyName.getText().toString());
        params.put("contact", binding.etContact.getText().toString());
        params.put("mobile", binding.etMobile.getText().toString());
        params.put("mode_id", modeId);
        params.put("money", binding.etMoney.getText().toString());
        params.put("bank_account", binding.etBankNumber.getText().toString());
        params.put("branch_number", binding.etBankChild.getText().toString());
        params.put("depositary_bank", binding.etDepositaryBank.getText().toString());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/deposit/apply/initiateWithdrawal", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // Only code 200 counts as success; any other code shows the server message as a
                // toast and the screen stays open.
                if (200 == response.body().getCode()) {
                    // The dialog cannot be dismissed by cancelling, so leaving happens through its
                    // button, which opens AuctionDepositBillActivity with index 2 and closes this
                    // screen.
                    new MessageDialog(DepositAddWithdrawActivity.this).build().setPositiveButton(
                                    "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AuctionDepositBillActivity.
                                                    startAtIndex(DepositAddWithdrawActivity.this,2);
                                            finish();
                                        }
                                    })
                            .setTitle("提示")
                            .setMessage(response.body().getMessage())
                            .setCancelable(false)
                            .show();
                } else {
                    ToastUtils.show(response.body().getMessage());
                }
            }

            // Same error handling as in loadApplyInfo: the three listed codes open the
            // certification dialog, and anything else, or any failure while reading the error,
            // goes to the default handler.
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == errorCode || 1012 == errorCode || 1010 == errorCode) {
                        String title = ((MyException) response.getException()).getErrorBean().getMessage();
                        if (TextUtils.isEmpty(title)) {
                            title = "很抱歉！购买的商品需要认证，您暂没有购买资格！";
                        }
                        UserOperationUtils.showCertificationDialog(errorCode, DepositAddWithdrawActivity.this, title, true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }
}
