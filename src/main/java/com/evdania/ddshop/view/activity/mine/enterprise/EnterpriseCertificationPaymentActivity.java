/*
 * Drives a two-step enterprise bank-account check: step one collects the opening bank, branch and
 * account number, and step two shows the payout result and takes back the small amount the company
 * received. initIntentData styles the step indicator and buttons, attaches listeners and starts
 * the status and company-name requests, while onPostInit registers the two bank pickers. Each
 * status response that carries data goes through applyPaymentStatus. It stores paymentStatus,
 * picks the step from the payout status, refills the form and confirmBankParams, and then redraws
 * the visible sections and the payout texts. confirmBankParams is shared state: the picker
 * callbacks, the status replay and submitBankInfo all write it, and submitBankInfo posts from it.
 * A successful bank submission reloads the status, and a successful amount check opens the
 * enterprise ID screen and closes this one.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.PaymentConfirmBankParams;
import com.evdania.ddshop.bean.mine.PaymentStatusBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.BankPaymentBinding;
import unnamed.ColorRes3;
import unnamed.DecimalInputFilter2;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SpanBuilder;
import unnamed.TitleMenuPopup;

public class EnterpriseCertificationPaymentActivity extends BaseBindingActivity {
    /**
     * Cast from the base class binding in initIntentData, so it is null until that method has run.
     */
    public BankPaymentBinding binding;
    /**
     * Last status returned by the server. Only applyPaymentStatus sets it; submitBankInfo, the
     * account focus listener and bindPaymentDetails read it.
     */
    public PaymentStatusBean paymentStatus;

    //是否处于显示打款结果状态（步骤2）
    public boolean showingResult = false;
    //标记银行账号输入框是否显示的是隐藏后的账号
    public boolean hiddenAccountFilled = false;
    //提交确认("/api/app/v4/company/confirm_bank")参数
    public PaymentConfirmBankParams confirmBankParams = new PaymentConfirmBankParams();

    //开户银行选择器启动器
    public ActivityResultLauncher openBankLauncher;
    //开户支行选择器启动器
    public ActivityResultLauncher branchLauncher;

    /**
     * Checks the trimmed text of bank, branch and account in that order and stops at the first
     * empty one with its own toast. Only the visible fields are checked, not confirmBankParams, so
     * an account box still showing the masked number passes.
     */
    private boolean checkInputData() {
        Log.d(instanceTag, "checkInputData:params+params " + confirmBankParams.toString());
        if (TextUtils.isEmpty(binding.etOpenBank.getText().toString().trim())) {
            ToastUtils.show("请选择开户银行");
            return false;
        }
        if (TextUtils.isEmpty(binding.etBankChildAccount.getText().toString().trim())) {
            ToastUtils.show("请选择开户支行");
            return false;
        }
        if (TextUtils.isEmpty(binding.etBankAccount.getText().toString().trim())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }

        return true;

    }
    //开户银行选择回调
    private void onOpenBankPicked(ActivityResult result) {
        // A picker that is cancelled or returns no Intent leaves the fields and params unchanged.
        if (Activity.RESULT_OK == result.getResultCode() && result.getData() != null) {
            BankBean bankBean = (BankBean) result.getData().getSerializableExtra("BankBean");
            if (bankBean != null) {
                // A branch belongs to one bank, so choosing a different bank clears the branch
                // text and both branch values in the params. Example: the current bank is A and
                // the user picks B, so the branch is cleared; picking A again keeps the branch.
                if (!TextUtils.equals(bankBean.getBankName(), binding.etOpenBank.getText().toString().trim())) {
                    binding.etBankChildAccount.setText("");
                    confirmBankParams.setVerify_branch("");
                    confirmBankParams.setPutBankNumber("");
                }
                // The bank name goes both to the visible field, which checkInputData validates,
                // and to the params that submitBankInfo posts.
                binding.etOpenBank.setText(bankBean.getBankName());
                confirmBankParams.setVerify_open_blank(bankBean.getBankName());
            }
        }
    }
    //开户支行选择回调
    public final void onBranchPicked(ActivityResult result) {
        // Takes the branch name for the field and params and the bank number for putBankNumber,
        // which submitBankInfo later sends under two keys.
        if (Activity.RESULT_OK == result.getResultCode() && result.getData() != null) {
            BankBean bankBean = (BankBean) result.getData().getSerializableExtra("BankBean");
            if (bankBean != null) {
                binding.etBankChildAccount.setText(bankBean.getBankName());
                confirmBankParams.setVerify_branch(bankBean.getBankName());
                confirmBankParams.setPutBankNumber(bankBean.getBankNumber());
            }
        }
    }
    //步骤1：提交银行信息
    private void onSubmitBankClick(View v) {
        // The request is sent only after all three fields pass the emptiness check.
        if (checkInputData()) {
            submitBankInfo();
        }
    }
    //步骤2：提交金额校验
    private void onSubmitMoneyClick(View v) {
        // Only emptiness is checked here, on untrimmed text. The decimal filter set in
        // initIntentData already limits input to two decimal places.
        if (TextUtils.isEmpty(binding.etBoss.getText().toString())) {
            ToastUtils.show("请输入数字金额");
            return;
        }
        confirmMoney();
    }
    //步骤2：返回上一步（重置为步骤1）
    private void onPrevStepClick(View v) {
        // Only the flag and the section visibility change. Form text and confirmBankParams are
        // kept, so the user edits the values already filled in. The 1007 dialog in confirmMoney
        // reuses this handler through callOnClick.
        showingResult = false;
        updateStepVisibility();
    }

    //打开开户银行选择器
    private void openBankSearch(View v) {
        // openBankLauncher is assigned in onPostInit, and this launch depends on that having run.
        openBankLauncher.launch(new Intent(this, SearchBankActivity.class));
    }
    //打开支行选择器
    private void openBranchSearch(View v) {
        // Branch search needs a chosen bank. The trimmed bank name is passed as the search term
        // together with type 1 for the branch picker.
        if (TextUtils.isEmpty(binding.etOpenBank.getText().toString())) {
            ToastUtils.show("请选择开户银行");
            return;
        }
        branchLauncher.launch(new Intent(this, SearchBankActivity.class)
                .putExtra("bankName", binding.etOpenBank.getText().toString().trim())
                .putExtra("type", 1)//传递开户银行名称作为搜索条件
        );
    }
    //顶部返回按钮点击
    private void onBackClick(View v) {
        finish();
    }
    //打开更多菜单
    private void onMoreClick(View v) {
        new TitleMenuPopup(this)
                .show(binding.titleBar);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enterprise_certification_payment;
    }
    @Override
    public void initIntentData() {
        // Bar colours are set through ImmersionBar only below Android 15 (API 35).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        binding = (BankPaymentBinding) super.binding;
        // A user who is not logged in gets the fast-login flow and this screen closes at once, so
        // no requests are sent and no listeners are attached.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        //全局状态设置
        binding.llContentLayout.setVisibility(View.GONE);

        //步骤状态初始化
        binding.llPaymentInfo.setVisibility(View.GONE);
        // Every step section starts hidden. updateStepVisibility shows the correct ones once a
        // status arrives, and llContentLayout is shown only when that status carries data.
        binding.llStepContentOne.setVisibility(View.GONE);
        binding.llPaymentStepTwoResult.setVisibility(View.GONE);
        binding.llStepOneBtn.setVisibility(View.GONE);
        binding.llStepTwoBtn.setVisibility(View.GONE);

        //金额确认区域初始化
        binding.tvStep3.setText("3");
        binding.llCenterLine.setVisibility(View.GONE);
        // The amount-confirmation area is visible from the start, while its step sections stay
        // hidden until a status arrives.
        binding.llPayMoneyConfirm.setVisibility(View.VISIBLE);

        //设置步骤2样式
        binding.tvStep2.setMSolid(CommonUtils.getMainColor());
        // Steps one and two are drawn filled in the main colour with a half-alpha stroke, marking
        // them as reached.
        binding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        //设置步骤1为完成样式
        binding.tvStep1.setTextColor(Color.WHITE);
        binding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.tvStep1.setMSolid(CommonUtils.getMainColor());
        binding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        //设置步骤3样式
        binding.tvStep3.setTextColor(CommonUtils.getMainColor());
        // Step three has only a faint stroke at 0.1 alpha and no solid fill, so it reads as not
        // yet reached.
        binding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());
        // Both requests are started here. The status response later decides which step is shown,
        // and the company response fills tvCompanyName.
        loadPaymentStatus();
        loadCompanyName();

        //确认按钮样式
        binding.tvSubmitOne.setText("确定");
        binding.tvSubmitOne.setTextColor(Color.WHITE);
        binding.tvSubmitOne.setMSolid(CommonUtils.getMainColor());
        binding.tvSubmitOne.setOnClickListener(this::onSubmitBankClick);

        //第二步提交样式
        binding.tvStepTwoTwo.setText("提交");
        binding.tvStepTwoTwo.setTextColor(Color.WHITE);
        binding.tvStepTwoTwo.setMSolid(CommonUtils.getMainColor());
        binding.tvStepTwoTwo.setOnClickListener(this::onSubmitMoneyClick);
        //第二步返回上一步样式
        binding.tvStepTwoOne.setText("上一步");
        binding.tvStepTwoOne.setTextColor(CommonUtils.getMainColor());
        binding.tvStepTwoOne.setMStroke(CommonUtils.getMainColor());
        binding.tvStepTwoOne.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvStepTwoOne.setOnClickListener(this::onPrevStepClick);
        //银行选择
        binding.etOpenBank.setOnClickListener(this::openBankSearch);
        binding.etBankChildAccount.setOnClickListener(this::openBranchSearch);
        //输入法
        binding.etBoss.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);  // 数字及小数输入
        // setFilters replaces any filters set on the field before, so the two-decimal filter is
        // the only one. For example, 0.123 cannot be typed.
        InputFilter[] inputFilters = new InputFilter[1];
        //设置输入框最多小数位位数
        inputFilters[0] = new DecimalInputFilter2(2);
        binding.etBoss.setFilters(inputFilters);
        // 后退按钮点击事件
        binding.ivBack.setOnClickListener(this::onBackClick);
        // 更多按钮点击事件
        binding.ivMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * Registers both pickers for a result. Their callbacks fill the bank or branch fields and
     * confirmBankParams.
     */
    @Override
    public void onPostInit() {
        // 注册开户银行选择器
        openBankLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onOpenBankPicked
        );
        // 注册支行选择器
        branchLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBranchPicked
        );
    }
    //提交金额校验
    public final void confirmMoney(){
        // The amount is sent trimmed under the single key "money".
        Map<String ,String> params =new HashMap<>();
        params.put("money",binding.etBoss.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_money",this,params,new DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The body is read as raw JSON. fastjson's getIntValue gives 0 for a missing code,
                // which falls through to the plain toast branch.
                JSONObject json =response.body();
                try{
                    int code =json.getIntValue("code");
                    String msg =json.getString("message");
                    // Code 200 replaces this screen with the enterprise ID screen.
                    if (200==code){
                        //金额校验正确，进入企业ID展示页
                        startActivity(new Intent(EnterpriseCertificationPaymentActivity.this,EnterpriseIdShowActivity.class));
                        //finish整个页面
                        finish();
                    }else if (403==code){
                        // Code 403 only posts an empty payload on the "outLogin" event channel and
                        // shows no dialog here.
                        LiveEventBus.get("outLogin").post("");
                    } else if (1007 ==code){
                        //金额错误，提示重新认证
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("金额校验失败")
                                .setMessage(msg)
                                .setPositiveButton("重新认证",v->binding.tvStepTwoOne.callOnClick()).show();
                    }else if (1009==code){
                        // Code 1009 shows the nested data.msg as the small line under the
                        // top-level message. If data is missing, the exception goes to the catch
                        // below and no dialog is shown.
                        JSONObject jObject=json.getJSONObject("data");
                        String error=jObject.getString("msg");
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("金额校验失败")
                                .setLittleMessage(error)
                                .setMessage(msg)
                                .setPositiveButton("知道了",v->{

                                }).show();
                    }else {
                        // Any other code only shows the server message as a toast.
                        ToastUtils.show(msg);
                    }
                }catch (Exception e){
                    // Parsing errors are only printed, so the user sees no feedback in that case.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    //获取企业的名字
    public final void loadCompanyName(){
        // Sets the company name only when the response carries data; otherwise the label keeps its
        // layout text.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show",this,new JsonCallback<ResponseBean<EnterpriseCertificationBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response) {
                if (response.body().getData()!=null){
                    binding.tvCompanyName.setText(response.body().getData().getCom_name());
                }

            }
        });
    }
    // 加载打款状态
    public final void loadPaymentStatus() {
        // Posts with no parameters. A response without data leaves llContentLayout hidden and the
        // step sections as they were.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/get_payouts_status", this, new DialogCallback<ResponseBean<PaymentStatusBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<PaymentStatusBean>> response) {
                if (response.body().getData() != null) {
                    applyPaymentStatus(response.body().getData());
                    // The content is revealed only after applyPaymentStatus has set up the
                    // sections, so a half-filled layout never shows.
                    binding.llContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    //绑定并展示打款到账的银行信息
    public final void bindPaymentDetails() {
        // Builds three explanation texts from paymentStatus. When no status is held, the payout
        // info block is hidden.
        if (paymentStatus != null) {
            // Payee and payer names are quoted only when they are not empty. For example, an empty
            // payee and the payer X give roughly 贵司将收到“X”的随机打款, with the payee part left out.
            binding.tvBottomDesc1.setText(new SpanBuilder()
                .appendColor("1、", Color.parseColor("#ff333333"))
                    .append("贵司")
                    .append(TextUtils.isEmpty(paymentStatus.getPayee_msg())
                            ? ""
                            : "“" + paymentStatus.getPayee_msg() + "”"
                    )
                    .append("将收到")
                    .append(TextUtils.isEmpty(paymentStatus.getPayout_company())
                            ? ""
                            : "“" + paymentStatus.getPayout_company() + "”的"
                    )
                    .append("随机打款（0.01-0.99元）")
                    .append("\n")
                    .appendColor("2、", Color.parseColor("#ff333333"))
                    .append("打款成功后请尽快查收款项并完成回填，确保认证流程顺利完成。如有疑问，请联系平台客服咨询。")
                    .build()
            );
            // The payer block is hidden only when company, bank and account are all empty.
            // Otherwise each numbered line drops its number and label for an empty value but keeps
            // its newline, so an empty bank leaves a blank middle line.
            if (TextUtils.isEmpty(paymentStatus.getPayout_bank())
                    && TextUtils.isEmpty(paymentStatus.getPayout_bank_number())
                    && TextUtils.isEmpty(paymentStatus.getPayout_company())) {
                binding.tvBankInfo.setVisibility(View.GONE);
            } else {
                binding.tvBankInfo.setVisibility(View.VISIBLE);
                binding.tvBottomDesc2.setText(new SpanBuilder()
                    .appendColor(TextUtils.isEmpty(paymentStatus.getPayout_company())
                                    ? ""
                                    : "1、", Color.parseColor("#ff333333")
                    )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_company())
                                ? ""
                                : "名称公司："
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_company())
                                ? ""
                                : paymentStatus.getPayout_company()
                        )
                        .append("\n")
                        .appendColor(TextUtils.isEmpty(paymentStatus.getPayout_bank())
                                ? ""
                                : "2、", Color.parseColor("#ff333333")
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_bank())
                                ? ""
                                : "开户银行："
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_bank())
                                ? ""
                                : paymentStatus.getPayout_bank()
                        )
                        .append("\n")
                        .appendColor(TextUtils.isEmpty(paymentStatus.getPayout_bank_number())
                                ? ""
                                : "3、", Color.parseColor("#ff333333")
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_bank_number())
                                ? ""
                                : "银行账号："
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_bank_number())
                                ? ""
                                : paymentStatus.getPayout_bank_number()
                        )
                        .build());
            }
            // Fixed text listing the two ways to handle the received money; it does not depend on
            // the status.
            binding.tvBottomDesc3.setText(new SpanBuilder()
                .appendColor("1、", Color.parseColor("#ff333333"))
                    .append("原路退回：按打款方账户信息退回款项。\n")
                    .appendColor("2、", Color.parseColor("#ff333333"))
                    .append("不做处理：无需操作，款项可留存账户。")
                    .build()
            );
        } else {
            // Hidden here even if updateStepVisibility showed the block earlier.
            binding.llPaymentInfo.setVisibility(View.GONE);
        }
    }
    //刷新打款状态
    public final void onRefreshClick(View v) {
        // Repeats the status request. The new response runs applyPaymentStatus again and rebuilds
        // all fields.
        loadPaymentStatus();
    }

    // 校验打款状态，切换状态UI，展示打款信息
    public final void applyPaymentStatus(PaymentStatusBean data) {
        // Stores the status, chooses the step and texts from payouts_status, fills the deadline
        // line, the form and confirmBankParams, and then redraws the sections and payout texts in
        // that order.
        paymentStatus = data;
        binding.tvPaymentRefresh.setVisibility(View.GONE);
        showingResult = true;
        // Case "1" means the payout is in progress, with a clickable refresh span. Case "2" means
        // success and asks for the amount. Case "3" means failure and points back to step one. Any
        // other value clears showingResult, so the bank form is shown.
        switch (paymentStatus.getPayouts_status()) {
            case "1":
                binding.tvPaymentResultMsg.setText("打款中~");
                binding.tvPaymentResultDesc.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                binding.tvPaymentRefresh.setVisibility(View.GONE);
                binding.tvPaymentRefresh.setTextColor(CommonUtils.getMainColor());
                binding.tvPaymentRefresh.setOnClickListener(this::onRefreshClick);
                binding.tvPaymentResultDesc.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                // The final text is a span-bearing copy of the sentence set in the lines above, so
                // those earlier setText calls are replaced here.
                String text = "受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>";
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(text);
                // The range runs from the start of the refresh phrase to the end of ">>", where +2
                // covers both characters. The whole tail 点击刷新>> is therefore clickable and reloads
                // the status.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        loadPaymentStatus();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The tail is drawn in the main colour without an underline.
                        ds.setColor(CommonUtils.getMainColor());
                        ds.setUnderlineText(false);
                    }
                }, text.indexOf("点击刷新"), text.indexOf(">>") + 2, 0);
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                binding.tvPaymentResultDesc.setMovementMethod(LinkMovementMethod.getInstance());
                // BufferType.SPANNABLE keeps the span in the displayed text.
                binding.tvPaymentResultDesc.setText(spannableString, TextView.BufferType.SPANNABLE);
                binding.ivPaymentResultIcon.setImageResource(DrawableIds.common_payment_result_one);
                break;
            case "2":
                binding.tvPaymentResultMsg.setText("打款成功");
                binding.tvPaymentResultDesc.setText("请查询1元内的随机到账金额，并将金额回填到该页面，金额核实无误后方可认证成功");
                binding.ivPaymentResultIcon.setImageResource(DrawableIds.common_payment_result_three);
                break;
            case "3":
                binding.tvPaymentResultMsg.setText("打款失败");
                binding.tvPaymentResultDesc.setText("打款失败，请返回上一步核对企业对公账户是否正确");
                binding.ivPaymentResultIcon.setImageResource(DrawableIds.common_payment_result_two);
                break;
            default:
                showingResult = false;
                break;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // valid_payment is put into the sentence exactly as received, with no date formatting.
        builder.append("最晚于有效期（").append(data.getValid_payment()).append(")前回填金额");
        binding.tvPaymentDateLine.setText(builder.toString());
        binding.tvPaymentDateLineDialog.setTextColor(CommonUtils.getMainColor());
        // Tapping the deadline label opens the payment tips dialog.
        binding.tvPaymentDateLineDialog.setOnClickListener(this::showPaymentTips);

        // 回显银行账户信息
        binding.etOpenBank.setText(TextUtils.isEmpty(paymentStatus.getVerify_open_blank()) ? "" : paymentStatus.getVerify_open_blank());
        // Null or empty server values are shown as empty fields.
        binding.etBankChildAccount.setText(TextUtils.isEmpty(paymentStatus.getVerify_branch()) ? "" : paymentStatus.getVerify_branch());

        // The account box first shows the masked account from the server. hiddenAccountFilled is
        // only set to true here, never cleared, and the focus listener and submitBankInfo use it
        // to tell the mask apart from user input.
        binding.etBankAccount.setText(!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())
                ? paymentStatus.getHidden_verify_blank_account()
                : "");
        if (!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())) {
            hiddenAccountFilled = true;
        }

        //获得焦点时将隐藏的银行账号替换为完整账号
        binding.etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On the first focus after a masked fill, the mask is replaced with the full
                // account and the cursor moves to the end. Clearing the flag makes later focus
                // changes leave the user's edits alone.
                if (hasFocus && hiddenAccountFilled) {
                    hiddenAccountFilled = false;
                    binding.etBankAccount.setText(paymentStatus.getVerify_blank_account());
                    binding.etBankAccount.setSelection(paymentStatus.getVerify_blank_account().length());
                }
            }
        });


        // The params are overwritten with the server's saved values on every status load, which
        // replaces any picker choices made before this reload.
        confirmBankParams.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        confirmBankParams.setVerify_open_blank(paymentStatus.getVerify_open_blank());
        confirmBankParams.setPutBankNumber(paymentStatus.getVerify_branch_number());
        confirmBankParams.setVerify_branch(paymentStatus.getVerify_branch());

        // Visibility follows the showingResult value just chosen by the switch.
        updateStepVisibility();

        // Payout texts are rebuilt last, from the paymentStatus stored above.
        bindPaymentDetails();
    }
    //根据当前步骤切换界面显示
    public final void updateStepVisibility() {
        // Step one and step two are exclusive: each branch shows one content block and one button
        // row and hides the other pair.
        if (showingResult) {
            // 步骤2：打款结果
            binding.llStepContentOne.setVisibility(View.GONE);
            binding.llPaymentStepTwoResult.setVisibility(View.VISIBLE);
            binding.llStepOneBtn.setVisibility(View.GONE);
            binding.llStepTwoBtn.setVisibility(View.VISIBLE);
            binding.llPaymentInfo.setVisibility(View.VISIBLE);
        } else {
            // 步骤1:填写银行信息
            binding.llStepContentOne.setVisibility(View.VISIBLE);
            binding.llPaymentStepTwoResult.setVisibility(View.GONE);
            binding.llStepOneBtn.setVisibility(View.VISIBLE);
            binding.llStepTwoBtn.setVisibility(View.GONE);
            binding.llPaymentInfo.setVisibility(View.GONE);
        }
    }
    //提交银行信息至服务器
    public final void submitBankInfo() {
        Map<String, String> params = new HashMap<>();
        // While the mask is still shown, the account stays as the full value copied from the last
        // status. Otherwise the typed text is taken.
        if (!hiddenAccountFilled) {
        // 如果不是隐藏账号填入状态，就是用户新输入的账号
            confirmBankParams.setVerify_blank_account(binding.etBankAccount.getText().toString().trim());
        }
        //账号仍为隐藏后的账号时，提交完整账号
        if (!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())
                && paymentStatus.getHidden_verify_blank_account().equals(confirmBankParams.getVerify_blank_account())) {
            // Text typed back that equals the mask exactly is swapped for the full account. For
            // example, re-entering 6222****1234 sends the full number, so an unchanged masked
            // account never goes to the server.
            confirmBankParams.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        }
        // Bank and branch names come from confirmBankParams, which the picker callbacks or the
        // last status filled, not from the visible fields.
        params.put("verify_open_blank", confirmBankParams.getVerify_open_blank());
        params.put("verify_blank_account", confirmBankParams.getVerify_blank_account());
        params.put("verify_branch", confirmBankParams.getVerify_branch());
        params.put("putBankNumber", confirmBankParams.getPutBankNumber());
        // The same branch number is sent under both putBankNumber and verify_branch_number.
        params.put("verify_branch_number", confirmBankParams.getPutBankNumber());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_bank", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the status is reloaded, and applyPaymentStatus then moves the screen
                // to step two according to the new payout status.
                loadPaymentStatus();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The code comes from the MyException error bean. 1007 and 1008 show a
                    // blocking dialog with the server message, while any other code, or an
                    // exception of another type caught below, goes to the default DialogCallback
                    // error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1008 == code || 1007 == code) {
                        new MessageDialog(EnterpriseCertificationPaymentActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("金额校验失败")
                                .setMessage(((MyException) response
                                        .getException()).getErrorBean().getMessage()
                                )
                                .setPositiveButton("知道了", v -> {
                                })
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                    return;
                }
            }
        });
    }
    // 弹出说明弹窗
    public final void showPaymentTips(View v) {
        // The tips dialog is left-aligned and cannot be dismissed outside its button, which only
        // closes it.
        new MessageDialog(this)
            .build()
            .setCancelable(false)
            .setTitle("提示")
            .setGravity(Gravity.LEFT)
            .setMessage("1、认证操作：请联系贵司财务处查询获取打款金额，准确回填金额后即可完成认证。\n" + "2、到账时间：受银行结算影响，打款到账需 5 分钟 - 72 小时，请耐心等待。\n" + "3、异常处理\n" + "如遇超 72 小时未到账，可能受银行结算时间影响，可能退票（如信息错误），请联系平台客服处理；\n" + "到账却无法输入金额，因银行信息延迟，建议 1 天后重试。")
            .setPositiveButton("知道了", v1 -> {
            })
            .show();
    }
}
