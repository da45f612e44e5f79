/*
 * Runs the checkout screen for either a shop order or an auction deposit, chosen by whether the
 * launching intent carries a non-empty "deposit_id" extra. loadPaymentMethods fetches the amount
 * and two method lists into cashierDeskBean and the online and balance adapters. Row clicks record
 * the choice in payType and selectedIndex, which most later methods read to find the chosen row.
 * The pay button then either submits directly or opens a verification panel, where sendVerifyCode
 * requests a code and submitPayment posts the payment. A result goes to onPaySuccess or
 * finishWithResult, and both close the screen; initView needs the adapters and binding that
 * initIntentData sets up.
 */
package com.evdania.ddshop.view.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.CashierDeskAdapter;
import unnamed.CashierPayAdapter;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PayMethodBinding;
import unnamed.PinganPayDialogFragment;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * Shop and auction-deposit checkout. The pay_code strings "wechat", "shanghai", "ping_an" and
 * "deposit_balance" pick both the code request and the pay request that are sent.
 */
public class CashierDeskActivity extends BaseBindingActivity {

    /**
     * Read from the "orderId" extra and sent as order_id whenever the screen is not in deposit
     * mode.
     */
    public String orderId;

    /**
     * Read from the "deposit_id" extra; a non-empty value turns on deposit mode and is sent as
     * deposit_id in every deposit request.
     */
    public String depositId;

    /**
     * Holds the server's online_payment rows, and each row keeps its own selected flag for the
     * list to draw.
     */
    public CashierDeskAdapter onlineAdapter;
    /**
     * Holds the server's balance_payment rows; its child view text_dkxx opens the bank transfer
     * details dialog.
     */
    public CashierPayAdapter balanceAdapter;
    /**
     * Stays null until the first load succeeds, and each later load replaces it. Most handlers
     * read it without a check; onPaySuccess checks it because the "710" event can arrive at any
     * time.
     */
    public CashierDeskBean cashierDeskBean;

    /**
     * Placeholder layout drawn over rootview, hidden after the first successful load.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Any result from the launched screen reloads the methods, so a balance topped up elsewhere
     * shows up here.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The same object as viewBinding, cast once in initIntentData so the other methods can reach
     * typed views.
     */
    public PayMethodBinding binding;

    /**
     * True only when depositId is non-empty. It picks the deposit or order version of every
     * request and how the amount is shown.
     */
    public boolean isDeposit = false;

    /**
     * Runs the countdown on phoneGetCode after a code is sent; closePhoneVerify stops it and
     * onDestroy detaches it.
     */
    public final SmsTimeUtils smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.ORDER);
    /**
     * 验证码状态
     */
    public boolean codeSent = false;

    /**
     * Empty when nothing is picked, otherwise "online" or "balance"; it names the adapter that
     * selectedIndex points into.
     */
    public String payType = "";
    /**
     * Index into the adapter named by payType, or -1 when nothing is picked. Code that reads it
     * together with payType "online" assumes it is a valid row.
     */
    public int selectedIndex = -1;

    /**
     * Token returned by the shanghai send-code call for orders. It is sent back with the next
     * send-code call and with the shanghai pay call, and it starts empty.
     */
    public String token = "";

    /**
     * Called when a request fails; shows the no-network state through notifyNoNetwork.
     */
    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Header title for this screen, passed to initHeader.
     */
    public String getTitleText() {
        return "收银台";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_cashier_desk;
    }

    /**
     * AndroidX only allows registerForActivityResult before the activity is started, so the
     * launcher is registered here rather than in a click handler.
     */
    @Override
    public void onPostInit() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> loadPaymentMethods());

    }

    /**
     * Builds the lists, reads the extras and starts the first load; initView attaches listeners to
     * the adapters built here.
     */
    @Override
    public void initIntentData() {
        binding = (PayMethodBinding) viewBinding;
        initHeader(binding.headerLayout, getTitleText());

        // The skeleton stays visible until loadPaymentMethods succeeds and calls hide.
        skeletonScreen = ViewHelperFactory.forView(binding.rootview)
                .setLayoutId(LayoutIds.skeleton_activity_order_details)
                .setShimmerEnabled(false)
                .build();

        orderId = getIntent().getStringExtra("orderId");
        depositId = getIntent().getStringExtra("deposit_id");
        // Deposit mode depends only on this extra; orderId may also be present, but deposit
        // requests ignore it.
        isDeposit = !TextUtils.isEmpty(depositId);

        // The verification panel stays hidden until the pay button or the "cashier_act_to_pay"
        // event opens it.
        binding.rlPhoneVerify.setVisibility(View.GONE);

        // The pay button starts off disabled and grey; refreshPayView enables it once a row is
        // picked.
        binding.btnPay.setClickable(false);
        binding.btnPay.setBackgroundResource(DrawableIds2.btn_unenable_40dp);

        binding.onlineRecycler.setLayoutManager(new LinearLayoutManager(CashierDeskActivity.this));
        onlineAdapter = new CashierDeskAdapter(new ArrayList<>());
        binding.onlineRecycler.setAdapter(onlineAdapter);

        binding.balanceRecycler.setLayoutManager(new LinearLayoutManager(CashierDeskActivity.this));
        balanceAdapter = new CashierPayAdapter(new ArrayList<>());
        binding.balanceRecycler.setAdapter(balanceAdapter);

        // Registers these child views so taps on them reach the child-click listeners set in
        // initView instead of the row click.
        onlineAdapter.addChildClickViewIds(ViewIds4.text_open_account);
        onlineAdapter.addChildClickViewIds(ViewIds4.tv_deposit_charge);
        balanceAdapter.addChildClickViewIds(ViewIds4.text_dkxx);
        // First load. The activity result callback repeats it later.
        loadPaymentMethods();

        // The empty listener makes the panel background consume taps, so they do not reach the
        // list underneath.
        binding.rlPhoneVerify.setOnClickListener(v -> {
        });
        // Closing the panel through its dismiss icon also drops the panel's pay listener and stops
        // the countdown.
        binding.ivVerifyDismiss.setOnClickListener(v -> closePhoneVerify());
        // In Android a null listener still marks the view clickable, so the phone card takes taps
        // without acting on them.
        binding.cardPhone.setOnClickListener(null);
    }

    @Override
    public void initView() {

        // Another part of the app can ask this screen to go ahead with payment. The request is
        // ignored until a method is picked, and otherwise it follows the same path as
        // showPhoneVerifyOrSubmit.
        LiveEventBus
                .get("cashier_act_to_pay", String.class)
                .observe(CashierDeskActivity.this, it -> {
                    if (TextUtils.isEmpty(payType)) {
                        return;
                    }
                    // A visible phone card means the chosen method needs a code, so the panel
                    // opens; otherwise the payment is sent at once.
                    if (binding.cardPhone.getVisibility() == View.VISIBLE) {
                        binding.rlPhoneVerify.setVisibility(View.VISIBLE);
                        refreshPayButton();
                    } else {
                        binding.rlPhoneVerify.setVisibility(View.GONE);
                        submitPayment();
                    }
                });

        // Any post on "710" is treated as a finished payment and opens the success screen without
        // a delay.
        LiveEventBus
                .get("710", String.class)
                .observe(CashierDeskActivity.this, it -> onPaySuccess(false));

        // The header back arrow asks for confirmation the same way the system back key does.
        binding.headerLayout.titleBack.setOnClickListener(it -> showExitDialog());
        // Only tv_deposit_charge is handled; text_open_account is registered for child clicks but
        // does nothing here. The launched screen's result reloads the methods.
        onlineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds4.tv_deposit_charge == view.getId()) {
                activityResultLauncher.launch(new Intent(CashierDeskActivity.this, DepositEditInvestActivity.class));
            }
        });

        // Shows the transfer details of the tapped balance row, built as three labelled lines
        // joined by \r\n, with a button that copies the same text.
        balanceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String array = "户名：" + balanceAdapter.getData().get(position).getSeller_com()
                    + "\r\n" + "银行账号：" + balanceAdapter.getData().get(position).getBank_account() + "\r\n"
                    + "开户银行：" + balanceAdapter.getData().get(position).getOpen_bank();
            new MessageDialog(CashierDeskActivity.this)
                    .build()
                    .setNegativeButton("确认")
                    .setMessage(array)
                    .setPositiveButton("复制", it -> {

                        // The copy button puts the exact dialog text on the system clipboard as
                        // plain text.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", array);
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.show("复制成功");
                    })
                    .setTitle("打款信息")
                    .setCancelable(true)
                    .show();
        });

        // Runs the checks in order (usable, enough deposit balance, non-zero balance), then moves
        // the selection and refreshes the amount and the panel. Any failed check returns before
        // the selection changes.
        onlineAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Rows the server marks unusable only show a dialog and are never selected.
            if (!onlineAdapter.getData().get(position).isCan_use()) {
                new MessageDialog(CashierDeskActivity.this)
                        .build()
                        .setPositiveButton("确定")
                        .setTitle("暂不支持此方式支付，请更换！")
                        .setCancelable(false)
                        .show();
                return;
            }

            // 保证金余额不足以支付时提示充值
            if ("deposit_balance".equals(onlineAdapter.getData().get(position).getPay_code())
                    && CommonUtils.isLessThan(
                    Double.valueOf(Double.parseDouble(onlineAdapter.getData().get(position).getUse_balance())),
                    Double.valueOf(Double.parseDouble(cashierDeskBean.getDeposit())))) {
                showError(CashierDeskActivity.this, "您的账户余额不足，无法支付！请先去充值再进行付款操作。");
                return;
            }

            // 不可用余额
            if ("0".equals(onlineAdapter.getData().get(position).getUse_balance())) {
                return;
            }


            // Three-way move. With nothing picked, this row is selected. With another online row
            // picked, that row is cleared first, and tapping the same row again does nothing. With
            // a balance row picked, that row is cleared and the mode becomes "online".
            if (TextUtils.isEmpty(payType)) {
                payType = "online";
                selectedIndex = position;
                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            } else if ("online".equals(payType)) {
                if (selectedIndex == position) {
                    return;
                }
                onlineAdapter.getData().get(selectedIndex).setSelected(false);
                onlineAdapter.notifyItemChanged(selectedIndex);

                selectedIndex = position;

                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            } else if ("balance".equals(payType)) {
                payType = "online";
                balanceAdapter.getData().get(selectedIndex).setSelected(false);
                balanceAdapter.notifyItemChanged(selectedIndex);

                selectedIndex = position;
                onlineAdapter.getData().get(position).setSelected(true);
                onlineAdapter.notifyItemChanged(position);
            }

            // Fills the amount from this row's balance. If use_balance is not a number or is null,
            // the exception is caught and 0 is passed instead, so the amount still gets filled.
            try {
                fillBalanceAmount(Double.valueOf(onlineAdapter.getData().get(position).getUse_balance()));
            } catch (Exception e) {
                e.printStackTrace();

                fillBalanceAmount(Double.parseDouble("0"));
            }

            // Sets up the phone card for the new choice and enables the main pay button.
            refreshPayView();
        });


        // Rows whose use_balance is not above 0 are ignored without any message. The move logic
        // mirrors the online list with the two modes swapped.
        balanceAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (CommonUtils.isGreaterThan(balanceAdapter.getData().get(position).getUse_balance(),
                    Double.valueOf(0))) {

                if (TextUtils.isEmpty(payType)) {
                    payType = "balance";
                    selectedIndex = position;
                    balanceAdapter.getData().get(position).setSelected(true);
                    balanceAdapter.notifyItemChanged(position);
                } else if ("balance".equals(payType)) {
                    if (selectedIndex == position) {
                        return;
                    }
                    balanceAdapter.getData().get(selectedIndex).setSelected(false);
                    balanceAdapter.notifyItemChanged(selectedIndex);

                    selectedIndex = position;

                    balanceAdapter.getData().get(position).setSelected(true);
                    balanceAdapter.notifyItemChanged(position);
                } else if ("online".equals(payType)) {

                    payType = "balance";

                    onlineAdapter.getData().get(selectedIndex).setSelected(false);
                    onlineAdapter.notifyItemChanged(selectedIndex);

                    selectedIndex = position;

                    balanceAdapter.getData().get(position).setSelected(true);
                    balanceAdapter.notifyItemChanged(position);
                }

                // The balance here is already a Double, so the amount is filled without the parse
                // fallback used for online rows.
                fillBalanceAmount(balanceAdapter.getData().get(position).getUse_balance());
                refreshPayView();
            }
        });

        // For ping_an, the server checks the balance first and the panel opens only if that check
        // returns 200. Other methods open the panel, or pay directly when the phone card is
        // hidden, as it is for wechat.
        binding.btnPay.setOnClickListener(v -> {
            if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                checkPinganBalance();
            } else {
                if (binding.cardPhone.getVisibility() == View.VISIBLE) {
                    binding.rlPhoneVerify.setVisibility(View.VISIBLE);
                    refreshPayButton();
                } else {
                    binding.rlPhoneVerify.setVisibility(View.GONE);
                    submitPayment();
                }
            }
        });
        // setOnClickListener makes a view clickable again, so the disabled state set in
        // initIntentData is put back here.
        binding.btnPay.setClickable(false);
        // Validates the panel fields and sends a code through the request that fits the chosen
        // method.
        binding.phoneGetCode.setOnClickListener(v -> sendVerifyCode());
        // The get-code button looks disabled while the amount is empty, and each edit rechecks
        // whether the panel's pay button can be used.
        binding.phonePayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.phoneGetCode.setBackgroundResource(DrawableIds2.get_code_enablefalse_bg);
                } else {
                    binding.phoneGetCode.setBackgroundResource(DrawableIds2.get_code_bg_selector);
                }
                refreshPayButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each keystroke in the code field rechecks the six-character rule in refreshPayButton.
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                refreshPayButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The first back press only hides an open panel and leaves the countdown running, unlike
     * closePhoneVerify. Otherwise it asks before leaving. It returns true in both branches.
     */
    @Override
    public boolean interceptBackPress() {
        if (binding.rlPhoneVerify.getVisibility() == View.VISIBLE) {
            binding.rlPhoneVerify.setVisibility(View.GONE);
            return true;
        } else {
            showExitDialog();
            return true;
        }
    }

    /**
     * Leaving from an order opens the order list (finishWithResult(true)). Leaving from a deposit
     * does so only when the backActivity extra asks for it.
     */
    public final void showExitDialog() {
        new MessageDialog(CashierDeskActivity.this)
                .build()
                .setNegativeButton("继续支付")
                .setPositiveButton("确认离开", v -> finishWithResult(!isDeposit))
                .setMessage("确认要离开收银台吗？")
                .setCancelable(true)
                .show();
    }

    /**
     * Loads the amount, the order or deposit info and both method lists for the current mode. It
     * clears the current selection, so a method has to be picked again.
     */
    private void loadPaymentMethods() {

        // The map holds either the order id or the deposit id with its show flag, depending on
        // isDeposit.
        Map<String, String> requestBody = new HashMap<>(1);
        String url;
        // Deposit mode sends is_show_deposit "1" with deposit_id to the deposit endpoint; order
        // mode sends only order_id.
        if (isDeposit) {
            requestBody.put("is_show_deposit", "1");
            requestBody.put("deposit_id", depositId);
            url = "https://api.mall.example/api/app/v4/auctionDeposit/payIndex";
        } else {
            requestBody.put("order_id", orderId);
            url = "https://api.mall.example/api/app/v3/order/paymentMethod";
        }

        OkUtil.getHeaderRequest(url,
                CashierDeskActivity.this, requestBody, new DialogCallback<ResponseBean<CashierDeskBean>>(CashierDeskActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CashierDeskBean>> response) {
                        // Hiding the skeleton every time is harmless after the first load, when it
                        // is already hidden.
                        skeletonScreen.hide();

                        // Must run before the lists are replaced. selectedIndex still points at a
                        // row of the old data, and clearSelection uses it to clear that row.
                        clearSelection();
                        cashierDeskBean = response.body().getData();

                        // Deposits are always treated as not ziying, so the amount is shown as a
                        // read-only hint. pay_phone is copied into mobile_phone so the
                        // balance-path code finds the phone where it expects it.
                        if (isDeposit) {
                            cashierDeskBean.setIs_ziying(0);
                            cashierDeskBean.setMobile_phone(cashierDeskBean.getPay_phone());

                            binding.textOrderNo.setText("竞拍编号:" + cashierDeskBean.getSeckill_code());
                            binding.textCreateTime.setText("下单时间：" + cashierDeskBean.getCreated_at());
                            binding.textPayPrice.setText(cashierDeskBean.getDeposit_format());

                        } else {
                            binding.textOrderNo.setText("订单号:" + cashierDeskBean.getOrder_sn());
                            binding.textCreateTime.setText("下单时间:" + cashierDeskBean.getAdd_time());
                            binding.textPayPrice.setText(cashierDeskBean.getOrder_amount_format());
                        }

                        // Puts the amount due into the amount field now that the bean is loaded.
                        fillPayAmount();

                        // A card becomes visible only when its list has rows; an empty or missing
                        // list leaves the card and adapter as they were.
                        if (null != cashierDeskBean.getBalance_payment() && cashierDeskBean.getBalance_payment().size() > 0) {
                            binding.cardBalance.setVisibility(View.VISIBLE);
                            balanceAdapter.setNewInstance(cashierDeskBean.getBalance_payment());
                        }

                        if (null != cashierDeskBean.getOnline_payment() && cashierDeskBean.getOnline_payment().size() > 0) {
                            binding.cardOnline.setVisibility(View.VISIBLE);
                            onlineAdapter.setNewInstance(cashierDeskBean.getOnline_payment());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    // Whatever the error code, the finally block passes the response to the parent
                    // callback, so its default error handling always runs.
                    @Override
                    public void onError(Response<ResponseBean<CashierDeskBean>> response) {
                        try {
                            if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            } else if (4002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * Clears the row in whichever list payType names, using the stored index, then resets the
     * selection to empty and -1 and greys the pay button.
     */
    private void clearSelection() {
        if ("online".equals(payType)) {
            onlineAdapter.getData().get(selectedIndex).setSelected(false);
            onlineAdapter.notifyItemChanged(selectedIndex);
        } else if ("balance".equals(payType)) {
            balanceAdapter.getData().get(selectedIndex).setSelected(false);
            balanceAdapter.notifyItemChanged(selectedIndex);
        }
        payType = "";
        selectedIndex = -1;
        binding.btnPay.setClickable(false);
        binding.btnPay.setBackgroundResource(DrawableIds2.btn_unenable_40dp);
    }

    @SuppressLint("SetTextI18n")
    private void updateVoiceCodeButton() {
        try {
            if (codeSent && "1".equals(PreferencesManger.getValue("voice_notification", "").toString())) {
                binding.tvGetVoiceCode.setVisibility(View.VISIBLE);
                binding.tvGetVoiceCode.setText(new SpanBuilder().append("收不到短信？试试").appendTinted("语音验证码", CommonUtils.getMainColor()).build());
                binding.tvGetVoiceCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks again on the deposit-balance path with the "voice" channel, which
                        // requestSmsCode adds to the request.
                        requestSmsCode(true, "voice");
                    }
                });
            } else {
                binding.tvGetVoiceCode.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.tvGetVoiceCode.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the amount and the phone, then sends the code through the request that fits the pay
     * code: shanghai and deposit_balance use their own endpoints, ping_an first checks the amount,
     * and the rest go straight to smsCode.
     */
    public final void sendVerifyCode() {
        // The amount is missing only when both the text and the hint are empty. For example, text
        // "" with hint "99.00" passes, because the hint is the amount for non-ziying orders.
        if ((null != binding.phonePayMoney.getHint()
                && TextUtils.isEmpty(binding.phonePayMoney.getHint().toString())
                && TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim()))
                || ((null == binding.phonePayMoney.getHint())
                && TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim()))) {
            ToastUtils.show("请输入支付金额");
            return;
        }

        // Entered text "0" or "-1" gives "must be above 0"; text like "abc" makes BigDecimal throw
        // and gives "enter a valid amount". Empty text skips this block.
        try {
            if (!TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())
                    && new BigDecimal(binding.phonePayMoney.getText().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
                ToastUtils.show("支付金额应大于0");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入正确的支付金额");
            return;
        }

        // Applies the same above-zero rule to the hint, so a hint of "0.00" blocks the request.
        if (null != binding.phonePayMoney.getHint()
                && !TextUtils.isEmpty(binding.phonePayMoney.getHint().toString().trim())
                && new BigDecimal(binding.phonePayMoney.getHint().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show("支付金额应大于0");
            return;
        }

        // The phone field is enabled only when no phone is bound, so the typed number is checked
        // only in that case.
        if (binding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        // The shanghai code request differs between deposits (deposit_id and pay_code) and orders
        // (amount, phone, token and type).
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            //发送验证码
            Map<String, String> requestBody = new HashMap<>(3);
            String payPhone = binding.phonePhone.getText().toString().trim();
            if (isDeposit) {
                requestBody.put("deposit_id", depositId);
                requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/auctionDeposit/shanghaiSendCode", CashierDeskActivity.this, requestBody, new DialogCallback<BaseMessageBean>(CashierDeskActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        // Both countdown calls run only after the server accepts, so a failed
                        // request leaves the get-code button as it was.
                        smsTimeUtils.check(1, false);
                        smsTimeUtils.startCountdown(binding.phoneGetCode);
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // 403 goes to the parent handler, 4001 shows its message under a fixed
                            // title, and other codes show the message if there is one. If the
                            // exception cannot be read as MyException, the catch passes the
                            // response to the parent.
                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                super.onError(response);
                            } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    new MessageDialog(CashierDeskActivity.this)
                                            .build()
                                            .setPositiveButton("确定")
                                            .setTitle("影像材料上传超时提醒")
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                            } else {
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    showError(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
            } else {
                // The amount is the typed text for ziying orders and the hint otherwise, which
                // matches where fillPayAmount put it. The phone is the row's bound number, or the
                // typed one when the row has none.
                requestBody.put("order_id", orderId);
                requestBody.put("token", token);
                String payAmount;
                if (1 == cashierDeskBean.getIs_ziying()) {
                    payAmount = binding.phonePayMoney.getText().toString();
                } else {
                    payAmount = binding.phonePayMoney.getHint().toString();
                }
                requestBody.put("pay_amount", payAmount.trim());
                requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                String mobilePhone = TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone())
                        ? payPhone : onlineAdapter.getData().get(selectedIndex).getMobile_phone();
                requestBody.put("mobile_phone", mobilePhone);
                requestBody.put("type", "8");
                OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/paymentMethod/shanghai/sendCode", CashierDeskActivity.this, requestBody, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(CashierDeskActivity.this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                        // Kept for submitPayment's shanghai branch and for any repeat send.
                        token = response.body().getData().getToken();
                        ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                        smsTimeUtils.check(1, false);
                        smsTimeUtils.startCountdown(binding.phoneGetCode);
                    }

                    @Override
                    public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                        try {
                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                super.onError(response);
                            } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    new MessageDialog(CashierDeskActivity.this)
                                            .build()
                                            .setPositiveButton("确定")
                                            .setTitle("影像材料上传超时提醒")
                                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                }
                            } else {
                                if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                    showError(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
            }
        } else if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // ping_an first checks the amount with the server, using the deposit or order
            // endpoint; the code is sent only after it returns code 200.
            Map<String, String> requestBody = new HashMap<>(2);
            String url;
            if (isDeposit) {
                requestBody.put("deposit_id", depositId);
                url = "https://api.mall.example/api/app/v4/auctionDeposit/checkMoney";
            } else {
                requestBody.put("order_id", orderId);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/pingan/checkMoney";
            }

            String payAmount;
            if (1 == cashierDeskBean.getIs_ziying()) {
                payAmount = binding.phonePayMoney.getText().toString();
            } else {
                payAmount = binding.phonePayMoney.getHint().toString();
            }
            requestBody.put("pay_amount", payAmount.trim());

            OkUtil.postHeaderRequest(url,
                    CashierDeskActivity.this, requestBody, new DialogCallback<JSONObject>(CashierDeskActivity.this) {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {

                            // The body is read as raw JSON with its own code. 200 sends the code,
                            // 403 posts "outLogin", and other codes show the message unless it is
                            // empty.
                            JSONObject jsonObject = response.body();
                            try {
                                int code = jsonObject.getIntValue("code");
                                String message = jsonObject.getString("message");
                                if (200 == code) {
                                    smsCode(false);
                                } else if (403 == code) {
                                    LiveEventBus.get("outLogin").post("");
                                } else {
                                    if (TextUtils.isEmpty(message)) {
                                        return;
                                    }
                                    showError(CashierDeskActivity.this, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // deposit_balance is only reached in deposit mode, so only deposit_id is sent. A 200
            // reply sends the code through the deposit endpoint (smsCode(true)).
            Map<String, String> requestBody = new HashMap<>(2);
            requestBody.put("deposit_id", depositId);
            requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/auctionDeposit/depositBalanceCheckMoney",
                    CashierDeskActivity.this, requestBody, new DialogCallback<JSONObject>(CashierDeskActivity.this) {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {

                            JSONObject jsonObject = response.body();
                            try {
                                int code = jsonObject.getIntValue("code");
                                String message = jsonObject.getString("message");
                                if (200 == code) {
                                    smsCode(true);
                                } else if (403 == code) {
                                    LiveEventBus.get("outLogin").post("");
                                } else {
                                    if (TextUtils.isEmpty(message)) {
                                        return;
                                    }
                                    showError(CashierDeskActivity.this, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // Plain methods, including every balance row, skip any pre-check and request the code
            // at once.
            smsCode(false);
        }
    }

    /**
     * Normal SMS request. The empty channel leaves the channel field out of the request.
     */
    public final void smsCode(boolean needDepositeCashier) {
        requestSmsCode(needDepositeCashier, "");
    }

    /**
     * Builds the send-code request from the chosen row. The default endpoint is swapped for the
     * deposit one only when needDepositeCashier is true, and the phone is the row's or bean's
     * bound number, or the typed one if none is bound.
     */
    public final void requestSmsCode(boolean needDepositeCashier, String channel) {
        Map<String, String> requestBody = new HashMap<>(3);
        String payPhone = binding.phonePhone.getText().toString().trim();
        String url = "https://api.mall.example/api/app/v3/phone/send";
        // Online rows supply pay_code and their own mobile_phone. Balance rows take pay_code from
        // the balance list and the phone from the bean.
        if ("online".equals(payType)) {
            if (needDepositeCashier) {
                requestBody.put("deposit_id", depositId);
                url = "https://api.mall.example/api/app/v4/auctionDeposit/depositBalanceSendCode";
            }
            if (!TextUtils.isEmpty(channel)) {
                requestBody.put("channel", channel);
            }

            requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            String mobilePhone = !TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone())
                    ? onlineAdapter.getData().get(selectedIndex).getMobile_phone() : payPhone;
            requestBody.put("mobile_phone", mobilePhone);

        } else {
            requestBody.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
            String mobilePhone = !TextUtils.isEmpty(cashierDeskBean.getMobile_phone())
                    ? cashierDeskBean.getMobile_phone() : payPhone;
            requestBody.put("mobile_phone", mobilePhone);
        }
        // Every code request from this method carries type "8", the same value the shanghai order
        // request sends.
        requestBody.put("type", "8");
        OkUtil.postHeaderRequest(url, CashierDeskActivity.this, requestBody, new DialogCallback<BaseMessageBean>(CashierDeskActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A voice request only shows a toast and leaves the running countdown as it is.
                if (!TextUtils.isEmpty(channel)) {
                    ToastUtils.show("验证码发送成功，请注意接收电话");
                    return;
                }
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                // 平安支付使用单独的倒计时模式
                if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                    smsTimeUtils.check(1, false, 1);
                    smsTimeUtils.startCountdown(binding.phoneGetCode, 1);
                } else {
                    smsTimeUtils.check(1, false);
                    smsTimeUtils.startCountdown(binding.phoneGetCode);
                }
            }

            // codeSent is set in onFinish, not onSuccess. Only the deposit-balance path, where
            // needDepositeCashier is true, then refreshes the voice-code link.
            @Override
            public void onFinish() {
                super.onFinish();
                codeSent = true;
                if (needDepositeCashier) {
                    updateVoiceCodeButton();
                }
            }

            // Except for 403, which goes to the parent, errors with an empty message are dropped,
            // and others show the message as a dialog title.
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }

                        new MessageDialog(CashierDeskActivity.this)
                                .build()
                                .setPositiveButton("确定")
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Sets up the phone card for the current choice. wechat hides the card, so paying needs no
     * code. Other online rows show the row's phone_msg. Balance rows show fixed text depending on
     * whether a phone is bound. In every case the main pay button is enabled at the end.
     */
    public final void refreshPayView() {
        if ("online".equals(payType)) {
            if ("wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                binding.cardPhone.setVisibility(View.GONE);
            } else {
                binding.cardPhone.setVisibility(View.VISIBLE);

                // Only ziying orders get an editable amount on the online path; otherwise the hint
                // from fillPayAmount is used.
                if (1 == cashierDeskBean.getIs_ziying()) {
                    binding.phonePayMoney.setEnabled(true);
                    binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
                }

                binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                binding.tvPhoneVeriftMsg.setText("*" + onlineAdapter.getData().get(selectedIndex).getPhone_msg());

                // With no bound phone the number field is opened for typing; otherwise the bound
                // number is shown as its hint.
                boolean flag = TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                if (flag) {
                    binding.phonePhone.setEnabled(true);
                    binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
                } else {
                    binding.phonePhone.setHint(onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                }
            }
        } else {
            if (1 == cashierDeskBean.getIs_ziying()) {
                binding.phonePayMoney.setEnabled(true);
                binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
            }

            binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);

            boolean flag = TextUtils.isEmpty(cashierDeskBean.getMobile_phone());
            if (flag) {
                binding.phonePhone.setEnabled(true);
                binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
                binding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            } else {
                binding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }

            binding.cardPhone.setVisibility(View.VISIBLE);
            binding.phonePayMoney.setEnabled(true);

            binding.stlPhoneMoney.setSolid(Color.parseColor("#ffffff"));
            // Shows the bound phone as the hint, or no hint when none is bound.
            binding.phonePhone.setHint(TextUtils.isEmpty(cashierDeskBean.getMobile_phone()) ? "" : cashierDeskBean.getMobile_phone());
        }
        binding.btnPay.setClickable(true);
        binding.btnPay.setBackgroundResource(DrawableIds2.btn_normal_40dp);
    }

    /**
     * Same choice as the pay button's non-ping_an path; checkPinganBalance calls it after a 200
     * reply.
     */
    public final void showPhoneVerifyOrSubmit() {
        if (binding.cardPhone.getVisibility() == View.VISIBLE) {
            binding.rlPhoneVerify.setVisibility(View.VISIBLE);
            refreshPayButton();
        } else {
            binding.rlPhoneVerify.setVisibility(View.GONE);
            submitPayment();
        }
    }

    /**
     * Sends the amount due (the deposit in deposit mode, payable for orders) to the balance check
     * before any code is requested.
     */
    public final void checkPinganBalance() {
        Map<String, String> requestBody = new HashMap<>();

        requestBody.put("payable", isDeposit ? cashierDeskBean.getDeposit() : cashierDeskBean.getPayable());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/paymentMethod/pingan/checkBalance", CashierDeskActivity.this,
                requestBody, new DialogCallback<JSONObject>(CashierDeskActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        try {
                            int code = jsonObject.getIntValue("code");
                            String message = jsonObject.getString("message");

                            // 200 goes on as for other methods, 403 posts "outLogin", 4005 opens
                            // the ping_an dialog with the server's title and content, and any
                            // other code with a message shows it.
                            if (200 == code) {
                                showPhoneVerifyOrSubmit();
                            } else if (403 == code) {
                                LiveEventBus.get("outLogin").post("");
                            } else if (4005 == code) {

                                JSONObject dataObj = jsonObject.getJSONObject("data");

                                String title = dataObj.getString("title");
                                String content = dataObj.getString("content");

                                // This local string hides the field of the same name, so the field
                                // is read through CashierDeskActivity.this. The flags go to the
                                // dialog as "1"/"0" and as is_ziying's text.
                                String isDeposit = CashierDeskActivity.this.isDeposit ? "1" : "0";
                                String isZiying = cashierDeskBean.getIs_ziying() + "";
                                String phone = onlineAdapter.getData().get(selectedIndex).getMobile_phone();
                                String payAmount = CashierDeskActivity.this.isDeposit ? cashierDeskBean.getDeposit() : cashierDeskBean.getPayable();

                                PinganPayDialogFragment.newInstance(isDeposit, title, content, isZiying, phone, payAmount).show(getSupportFragmentManager());

                            } else {
                                if (TextUtils.isEmpty(message)) {
                                    return;
                                }
                                new MessageDialog(CashierDeskActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets whether the panel's pay button can be used. wechat is always allowed. Other methods
     * need a non-empty amount (the text when the field is editable, otherwise the hint) and a code
     * of exactly six characters. A blocked button gets the flat #F3C7C7 look; a usable one gets
     * the red gradient.
     */
    public final void refreshPayButton() {

        // Attached again on every change to the amount or code field and whenever the verify
        // panel is shown, because closePhoneVerify removes it.
        binding.btnPayPhone.setOnClickListener(v -> {
            // The listener checks the clickable flag itself, so a tap while the button is greyed
            // does nothing.
            if (binding.btnPayPhone.isClickable()) {
                submitPayment();
            }
        });

        // wechat never uses the code field, so the amount and code rules do not apply.
        if ("online".equals(payType) && "wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            binding.btnPayPhone.setClickable(true);
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        } else {
            if (binding.phonePayMoney.isEnabled()) {
                if (TextUtils.isEmpty(binding.phonePayMoney.getText().toString().trim())) {
                    binding.btnPayPhone.setClickable(false);
                    binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            } else {
                if (null == binding.phonePayMoney.getHint()
                        || (null != binding.phonePayMoney.getHint()
                        && TextUtils.isEmpty(binding.phonePayMoney.getHint().toString()))) {
                    binding.btnPayPhone.setClickable(false);
                    binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            }

            // 验证码长度为6位时，支付按钮才可点击
            int length = binding.phoneCode.getText().toString().length();
            if (length != 6) {
                binding.btnPayPhone.setClickable(false);
                binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                return;
            }

            binding.btnPayPhone.setClickable(true);
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        }
    }

    /**
     * Sends the payment. shanghai and deposit_balance use their own endpoints. Everything else,
     * wechat included, uses the common pay endpoint for the current mode.
     */
    public final void submitPayment() {
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            Map<String, String> requestBody = new HashMap<>(2);
            String url;
            // Deposit shanghai payments send only the deposit id and code. Order payments also
            // send the amount, phone, pay_code, order_sn, platform "1" and the token kept from the
            // code request.
            if (isDeposit) {
                requestBody.put("deposit_id", depositId);
                requestBody.put("code", binding.phoneCode.getText().toString());
                url = "https://api.mall.example/api/app/v4/auctionDeposit/shanghaiPay";
            } else {
                requestBody.put("order_id", orderId);
                requestBody.put("platform", "1");

                String payAmount;
                if (1 == cashierDeskBean.getIs_ziying()) {
                    payAmount = binding.phonePayMoney.getText().toString();
                } else {
                    payAmount = binding.phonePayMoney.getHint().toString();
                }
                requestBody.put("pay_amount", payAmount.trim());

                requestBody.put("mobile_phone", TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ?
                        binding.phonePhone.getText().toString().trim() : onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                requestBody.put("code", binding.phoneCode.getText().toString());
                requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                requestBody.put("order_sn", cashierDeskBean.getOrder_sn());
                requestBody.put("token", token);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/shanghai/pay";
            }

            OkUtil.postHeaderRequest(url, CashierDeskActivity.this,
                    requestBody,
                    new DialogCallback<String>(CashierDeskActivity.this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The body arrives as a String and Gson reads it here. 200 opens the
                            // success screen with needDelay true, which only this branch uses.
                            // 4004 closes the screen, and other codes show the message.
                            BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                            if (200 == baseMessageBean.getCode()) {
                                onPaySuccess(true);
                            } else {
                                if (4004 == baseMessageBean.getCode()) {
                                    closeAndReturn();
                                } else {
                                    showError(CashierDeskActivity.this, baseMessageBean.getMessage());
                                }
                            }
                        }
                    });
        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // The deposit balance is paid with the deposit id and the code the user typed; the
            // same codes as above decide what happens next.
            Map<String, String> requestBody = new HashMap<>(2);
            requestBody.put("deposit_id", depositId);
            requestBody.put("code", binding.phoneCode.getText().toString());

            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/auctionDeposit/depositBalancePay", CashierDeskActivity.this,
                    requestBody,
                    new DialogCallback<String>(CashierDeskActivity.this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                            if (200 == baseMessageBean.getCode()) {
                                onPaySuccess(false);
                            } else {
                                if (4004 == baseMessageBean.getCode()) {
                                    closeAndReturn();
                                } else {
                                    showError(CashierDeskActivity.this, baseMessageBean.getMessage());
                                }
                            }
                        }
                    });
        } else {
            Map<String, String> requestBody = new HashMap<>(2);
            String url;
            // Chooses the deposit or order pay endpoint; both get platform "1".
            if (isDeposit) {
                requestBody.put("deposit_id", depositId);
                url = "https://api.mall.example/api/app/v4/auctionDeposit/commonPay";
            } else {
                requestBody.put("order_id", orderId);
                url = "https://api.mall.example/api/app/v3/order/paymentMethod/pay";
            }
            requestBody.put("platform", "1");
            if ("online".equals(payType)) {
                // wechat sends only the id, platform and pay_code. Every other method also sends
                // the amount, phone and code from the panel.
                if (!"wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                    String payAmount;
                    if (1 == cashierDeskBean.getIs_ziying()) {
                        payAmount = binding.phonePayMoney.getText().toString();
                    } else {
                        payAmount = binding.phonePayMoney.getHint().toString();
                    }
                    requestBody.put("pay_amount", payAmount.trim());
                    requestBody.put("mobile_phone", TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ?
                            binding.phonePhone.getText().toString().trim() : onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                    requestBody.put("code", binding.phoneCode.getText().toString());
                }
                requestBody.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            } else {
                // Balance payments always carry the panel fields; the phone is the bean's bound
                // number, or the typed one if none is bound.
                requestBody.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
                String payAmount;
                if (1 == cashierDeskBean.getIs_ziying()) {
                    payAmount = binding.phonePayMoney.getText().toString();
                } else {
                    payAmount = binding.phonePayMoney.getHint().toString();
                }
                requestBody.put("pay_amount", payAmount.trim());
                requestBody.put("mobile_phone", TextUtils.isEmpty(cashierDeskBean.getMobile_phone()) ?
                        binding.phonePhone.getText().toString().trim() : cashierDeskBean.getMobile_phone());
                requestBody.put("code", binding.phoneCode.getText().toString());
            }

            OkUtil.postHeaderRequest(url, CashierDeskActivity.this,
                    requestBody,
                    new DialogCallback<String>(CashierDeskActivity.this) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The response type depends on the pay_code that was sent, read back
                            // from the same map.
                            if ("wechat".equals(requestBody.get("pay_code"))) {
                                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);


                                // A wechat reply without code 200 shows its message and never
                                // reaches the SDK. On success this branch only hands the
                                // parameters to the SDK and leaves the screen open.
                                if (200 != wxPayParamsBean.getCode()) {
                                    showError(CashierDeskActivity.this, wxPayParamsBean.getMessage());
                                    return;
                                }

                                startWechatPay(wxPayParamsBean.getData().getPayment());
                            } else {
                                BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                                if (200 == baseMessageBean.getCode()) {
                                    onPaySuccess(false);
                                } else {
                                    if (4004 == baseMessageBean.getCode()) {
                                        closeAndReturn();
                                    } else {
                                        showError(CashierDeskActivity.this, baseMessageBean.getMessage());
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Posts "704", opens the success screen with the ids and order_sn, logs one analytics event
     * through VolcanoUtils, then closes. Integral-shop orders use the integral event and others
     * the plain order event. Nothing is logged while cashierDeskBean is null.
     */
    public final void onPaySuccess(boolean needDelay) {
        LiveEventBus.get("704").post("");
        Intent intent = new Intent(CashierDeskActivity.this,
                CashierPaySuccessActivity.class)
                .putExtra("needDelay", needDelay)
                .putExtra("order_id", orderId)
                .putExtra("deposit_id", depositId)
                .putExtra("order_sn", cashierDeskBean == null ? null : cashierDeskBean.getOrder_sn());
        startActivity(intent);
        if (null != cashierDeskBean) {
            if ("integral_shop".equals(cashierDeskBean.getExtension_code())) {
                VolcanoUtils.appLogIntegralOrderPayEvent(
                        orderId,
                        cashierDeskBean.getAdd_time(),
                        cashierDeskBean.getOrder_amount(),
                        cashierDeskBean.getGoods_id_list(),
                        cashierDeskBean.getGoods_name_list(),
                        cashierDeskBean.getGoods_specifications_list(),
                        cashierDeskBean.getExchange_method_list(),
                        cashierDeskBean.getPayable(),
                        cashierDeskBean.getIntegral_exchange(),
                        cashierDeskBean.getGoods_num_list(),
                        cashierDeskBean.getReceive_province(),
                        cashierDeskBean.getReceive_city(),
                        cashierDeskBean.getReceive_county(),
                        "",
                        "",
                        "",
                        cashierDeskBean.getIntegral_exchange()
                );
            } else {
                // Both names stay empty for balance payments or if the row lookup fails.
                String payTypeName = "";
                String payName = "";
                if ("online".equals(payType) && null != onlineAdapter) {
                    try {
                        payName = onlineAdapter.getData().get(selectedIndex).getPay_name();
                        payTypeName = "在线支付";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 普通商品订单
                VolcanoUtils.appLogOrderPayEvent(
                        "",
                        cashierDeskBean.getSeller_id(),
                        "",
                        -1,
                        orderId,
                        1 == cashierDeskBean.getIs_ziying() ? "自营" : "第三方",
                        cashierDeskBean.getAdd_time(),
                        cashierDeskBean.getOrder_amount(),
                        cashierDeskBean.getPayable(),
                        cashierDeskBean.getPay_amount(),
                        payName,
                        payTypeName,
                        cashierDeskBean.getGoods_info()
                );
            }
        }
        finish();
    }

    /**
     * Ends without opening the order list, unless the backActivity extra asks for it.
     */
    public final void closeAndReturn() {
        finishWithResult(false);
    }

    /**
     * Always sets result code 200 before closing. The order list opens when the caller passes true
     * or when the backActivity extra is "MyOrderActivity".
     */
    public final void finishWithResult(boolean openOrderList) {
        setResult(200);
        if (openOrderList || "MyOrderActivity".equals(getIntent().getStringExtra("backActivity"))) {
            Intent intent = new Intent(CashierDeskActivity.this, MyOrderActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        }
        finish();
    }

    /**
     * Starts WeChat payment through its SDK from the server's parameters. Each field is copied one
     * to one into a PayReq.
     */
    private void startWechatPay(WxPayParamsBean.DataBean.PaymentBean payment) {

        // Stops silently unless the appid in the server's parameters equals the id this method
        // registers with the SDK.
        if (!"YOUR_WECHAT_APP_ID".equals(payment.getAppid())) {
            return;
        }

        IWXAPI wxApi = WXAPIFactory.createWXAPI(CashierDeskActivity.this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        boolean installed = wxApi.isWXAppInstalled();

        // If the app is not installed, only a toast is shown and no request is sent.
        if (!installed) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = payment.getAppid();
        req.partnerId = payment.getPartnerid();
        req.prepayId = payment.getPrepayid();
        req.nonceStr = payment.getNoncestr();
        req.timeStamp = payment.getTimestamp();
        req.packageValue = payment.getPackageX();
        req.sign = payment.getSign();
        req.extData = "app data";
        wxApi.sendReq(req);
    }


    /**
     * Caps the amount at the balance. If payable is empty or the balance covers it, the full
     * amount is filled. Example: payable "100" with balance 150.0 fills "100". With balance 30.0
     * on a ziying order the text becomes "30.0". A payable that is not a number also falls back to
     * the full amount.
     */
    public final void fillBalanceAmount(Double availableBalance) {
        try {
            if (TextUtils.isEmpty(cashierDeskBean.getPayable())
                    || !CommonUtils.isLessThan(availableBalance, Double.valueOf(Double.parseDouble(cashierDeskBean.getPayable())))) {
                fillPayAmount();
            } else {
                // Non-ziying orders keep payable as the hint even when the balance is lower, so
                // only ziying orders get a partial amount.
                if (1 == cashierDeskBean.getIs_ziying()) {
                    binding.phonePayMoney.setText(String.valueOf(availableBalance));
                } else {
                    binding.phonePayMoney.setHint(cashierDeskBean.getPayable());
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fillPayAmount();
        }
    }

    /**
     * Deposits always put the deposit in the hint. Orders put payable in the text for ziying
     * orders, which refreshPayView makes editable, and in the hint otherwise.
     */
    public final void fillPayAmount() {
        if (isDeposit) {
            binding.phonePayMoney.setHint(cashierDeskBean.getDeposit());
        } else {
            if (1 == cashierDeskBean.getIs_ziying()) {
                binding.phonePayMoney.setText(cashierDeskBean.getPayable());
            } else {
                binding.phonePayMoney.setHint(cashierDeskBean.getPayable());
            }
        }
    }

    /**
     * Also drops the btnPayPhone listener and stops the countdown. refreshPayButton attaches the
     * listener again on the next field change or when the panel is shown again.
     */
    public final void closePhoneVerify() {
        binding.rlPhoneVerify.setVisibility(View.GONE);
        binding.btnPayPhone.setOnClickListener(null);
        smsTimeUtils.endCountdown();
    }

    @Override
    public void onDestroy() {
        // Detaches the countdown before the activity is torn down, so it stops updating the
        // button.
        smsTimeUtils.detach();
        super.onDestroy();
    }

    /**
     * Shows the message as the title of a dialog that only its OK button closes.
     */
    public final void showError(Activity activity, String message) {
        new MessageDialog(activity)
                .build()
                .setPositiveButton("确定")
                .setTitle(message)
                .setCancelable(false)
                .show();
    }
}
