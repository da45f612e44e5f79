/*
 * Form for submitting a supplier quote against one inquiry. On start the content is hidden while
 * base info for the inquiry_price_id extra is fetched, and bindBaseInfo fills the form and reveals
 * it. Two toggle buttons choose between the first two server ship types, swapping an address row
 * for a shipping-price row and changing how updateTotal sums the amount. The amounts are kept in
 * fields fed by a refresh_total_quote_price bus event, the shipping-price text watcher and the
 * deposit. Submit validates, posts the quote, and then either requests a pay order and hands it to
 * WeChat Pay when the deposit is positive, or toasts success and closes after three seconds.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.bean.inqiruy.QuoteStoreSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityInquiryPublishPriceBinding;
import unnamed.AnimRes;
import unnamed.ColorRes3;
import unnamed.DateListener;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.QuoteGoodsAdapter;
import unnamed.SpanBuilder;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.TitleMenuPopup;

/**
 * 提交报价信息界面
 */
public class SubmitQuoteActivity extends BaseBindingActivity {
    public ActivityInquiryPublishPriceBinding binding;

    /**
     * Read from the inquiry_price_id extra and sent under the same key with both the base-info and
     * the store requests.
     */
    public String inquiryPriceId;

    //是否可以部分报价
    public boolean isPartQuote = true;
    //基础数据
    public QuoteBaseInfo baseInfo;
    public QuoteGoodsAdapter goodsAdapter;
    /**
     * True only when base info has ask_type "2"; it is handed to the goods adapter as its editable
     * flag.
     */
    public boolean isTwoAskType;
    public TimePickerView timePicker;
    /**
     * Sum delivered by refresh_total_quote_price events; it and the three amounts below are
     * combined by updateTotal.
     */
    public double totalQuotePrice = 0;
    /**
     * Parsed from tvPrice on every edit, 0 when the text is empty or not a number, and added to
     * the total only in the non-part mode.
     */
    public double shipPrice = 0;
    public double totalAmount = 0;
    /**
     * First set from base info, then overwritten from the store response; a positive value after
     * submitting starts payment.
     */
    public double deposit = 0;
    /**
     * Id of ship_types entry 0 in part-quote mode and entry 1 otherwise; null until
     * updateShipTypeUi has run.
     */
    public String shipType;
    /**
     * Holds the quote_price_id most recently passed to payOrder.
     */
    public String orderId = "";

    /**
     * Only id 10021 is handled, by recording a score event through VolcanoUtils; every other id
     * does nothing in this override.
     */
    @Override
    public void showToastRes(int resId) {
        switch (resId) {
            case 10021:
                VolcanoUtils.appLogScoreAcquisitionEvent("", "报价");
                break;
            default:
                break;
        }
    }

    /**
     * Both observers use this activity as lifecycle owner; a 705 event re-runs loadBaseInfo.
     */
    @Override
    public void initView() {
        // 计算报价总和
        LiveEventBus.get("refresh_total_quote_price", Double.class).observe(this, this::onTotalQuotePriceChanged);
        //重新加载
        LiveEventBus.get("705", String.class).observe(this, this::onReloadEvent);
    }

    /**
     * Order matters: binding is cast before any view access, the adapter exists before
     * bindBaseInfo can fill it, and the picker is built before its click handler can show it.
     * Hiding slContent keeps the form from showing empty while loading or after a failed load.
     */
    @Override
    public void initIntentData() {
        binding = (ActivityInquiryPublishPriceBinding) this.dataBinding;
        binding.slContent.setVisibility(View.GONE);
        inquiryPriceId = getIntentParam("inquiry_price_id");
        goodsAdapter = new QuoteGoodsAdapter();
        // 设置状态栏底部按钮颜色
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewGoods.setAdapter(goodsAdapter);
        initTimePicker();
        loadBaseInfo();
        bindListeners();
        //提交报价成功
        LiveEventBus.get("710", String.class).observe(this, this::onSubmitEvent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_inquiry_publish_price;
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.titleRight.setOnClickListener(v -> {
            TitleMenuPopup titleMenuPopup = new TitleMenuPopup(SubmitQuoteActivity.this);
            titleMenuPopup.show(v);
        });
        binding.stvDetails.setOnClickListener(v -> {
            //询价详情
            startActivity(new Intent(this, InquiryActivity.class));
            finish();
        });
        // The two ship-type buttons act as a radio pair: tapping the one already selected returns
        // early, tapping the other flips isPartQuote, restyles both buttons and recomputes the
        // total.
        binding.stvCanPartQuote.setOnClickListener(v -> {
            // 是否部分报价
            if (isPartQuote) {
                return;
            }
            isPartQuote = !isPartQuote;
            updateShipTypeUi();
            updateTotal();
        });
        binding.stvCanChangeNum.setOnClickListener(v -> {
            // 是否可以变更配置或数量报价
            if (!isPartQuote) {
                return;
            }
            isPartQuote = !isPartQuote;
            updateShipTypeUi();
            updateTotal();
        });
        // The picker exists only after initTimePicker; its callback writes the chosen time into
        // tvEnalbeTime.
        binding.tvEnalbeTime.setOnClickListener(v -> {
            if (timePicker != null) {
                timePicker.show();
            }
        });
        binding.stvStore.setOnClickListener(v -> {
            boolean isValidate = validateForm();
            if (isValidate) {
                // 提交报价信息
                submitQuote();
            }
        });
        binding.tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reset first so empty or unparsable text counts as 0: "12.5" gives 12.5, while ""
                // or "abc" gives 0 with the parse error only logged, and the total is recomputed
                // either way.
                shipPrice = 0;
                try {
                    shipPrice = Double.parseDouble(editable.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateTotal();
            }
        });
    }

    /**
     * 校验提交数据的合法性
     *
     * @return true 合法 false 非法
     */
    private boolean validateForm() {
        // Quantity checks look only at the first goods row, and the unit-price check runs only
        // when the list holds exactly one row.
        if (goodsAdapter != null && !goodsAdapter.getData2().isEmpty()) {
            if (TextUtils.isEmpty(goodsAdapter.getData2().get(0).getQuote_num())) {
                ToastUtils.show("请填写报价数量");
                return false;
            }
            try {
                // Empty strings count as 0; e.g. quote_num "5" with can_num "3" is rejected. A
                // number-format error, or baseInfo not yet loaded, is caught and skips this
                // comparison so validation goes on.
                if (CommonUtils.isGreaterThan(TextUtils.isEmpty(goodsAdapter.getData2().get(0).getQuote_num()) ? 0 : Double.valueOf(goodsAdapter.getData2().get(0).getQuote_num()), TextUtils.isEmpty(baseInfo.getCan_num()) ? 0 : Double.valueOf(baseInfo.getCan_num()))) {
                    ToastUtils.show("报价数量不能大于可报价数量");
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (goodsAdapter.getData2().size() == 1&&TextUtils.isEmpty(goodsAdapter.getData2().get(0).getPrice())) {
                ToastUtils.show("请填写商品单价");
                return false;
            }
        }
        // The mode decides which shipping field is required: part-quote needs an address, the
        // other mode a shipping price. The field's own hint is used as the error toast.
        if (!isPartQuote) {
            if (TextUtils.isEmpty(binding.tvPrice.getText().toString().trim())) {
                ToastUtils.show(binding.tvPrice.getHint());
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.tvAddress.getText().toString().trim())) {
                ToastUtils.show(binding.tvAddress.getHint());
                return false;
            }
        }
        // The remaining required fields are checked in screen order, stopping at the first empty
        // one and toasting its hint.
        if (TextUtils.isEmpty(binding.tvEnalbeTime.getText().toString().trim())) {
            ToastUtils.show(binding.tvEnalbeTime.getHint());
            return false;
        }
        if (TextUtils.isEmpty(binding.etComName.getText().toString().trim())) {
            ToastUtils.show(binding.etComName.getHint());
            return false;
        }
        if (TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())) {
            ToastUtils.show(binding.etLinkName.getHint());
            return false;
        }
        if (TextUtils.isEmpty(binding.etLinkPhone.getText().toString().trim())) {
            ToastUtils.show(binding.etLinkPhone.getHint());
            return false;
        }
        // The format rule is left to CommonUtils.checkPhoneWhitFixedPhone, reached only once the
        // field is non-empty.
        if (!CommonUtils.checkPhoneWhitFixedPhone(binding.etLinkPhone.getText().toString())) {
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        return true;
    }

    /**
     * 网络请求，获取报价基础信息
     */
    private void loadBaseInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        // The loading dialog is opened before the request and closed in onFinish, which runs after
        // both success and failure.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/basicInfo", this, params, new JsonCallback<ResponseBean<QuoteBaseInfo>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteBaseInfo>> response) {
                // The content is revealed only when both body and data are present; otherwise it
                // stays hidden and no message is shown.
                if (response.body() != null && response.body().getData() != null) {
                    bindBaseInfo(response.body().getData());
                    binding.slContent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 规则点击，打开规则页面
     */
    public final void onRulesClick(QuoteBaseInfo data, View v) {
        // An empty rules_url is ignored; otherwise NavigateUtils decides how the address is
        // opened.
        if (TextUtils.isEmpty(data.getRules_url())) {
            return;
        }
        NavigateUtils.navigate(this, data.getRules_url());
    }

    private String formatValidTime(Date date) {
        long time = System.currentTimeMillis();
        // Any moment before now is refused with a toast and "" is returned, which the picker
        // callback treats as keeping the old value. A valid time becomes the yyyy-MM-dd HH:mm:ss
        // text that submitQuote sends as end_time.
        if (date.getTime() < time) {
            ToastUtils.show("报价有效期需大于当前时间");
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            String endTime = formatValidTime(date);
            if (TextUtils.isEmpty(endTime)) {
                return;
            }
            binding.tvEnalbeTime.setText(endTime);
        })
                .setTimeSelectChangeListener(new DateListener() {
                    @Override
                    public void onDateSelected(Date dateTime) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .setOnClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // In dialog mode the picker container is stretched to full width and pinned to the bottom,
        // and the window slides in from the bottom over a 0.3 dim. All of this is skipped when no
        // dialog was created.
        Dialog dialog = timePicker.getDialog();
        if (dialog != null){
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(AnimRes.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
    }


    /**
     * 重新加载
     */
    private void onReloadEvent(String event) {
        // Refetches and rebinds everything; bindBaseInfo replaces the goods rows instead of
        // appending.
        loadBaseInfo();
    }

    /**
     * 更新底部价格显示
     */
    public final void updateTotal() {
        // Part-quote total is quote sum plus deposit, otherwise shipping is added too. E.g. quotes
        // 100, shipping 15, deposit 20: part-quote shows 120, the other mode 135, with 2 passed as
        // decimals to formatDoubleDecimal. This text is what submitQuote sends as total.
        if (isPartQuote) {
            totalAmount = CommonUtils.doubleAdd(totalQuotePrice, deposit);
            binding.tvTotal.setText(CommonUtils.formatDoubleDecimal(totalAmount, 2));
        } else {
            totalAmount = CommonUtils.doubleAdd(totalQuotePrice, shipPrice);
            totalAmount = CommonUtils.doubleAdd(totalAmount, deposit);
            binding.tvTotal.setText(CommonUtils.formatDoubleDecimal(totalAmount, 2));
        }
        // The bottom price line shows the deposit alone, not the total.
        AmountUtils.formatAmount(binding.tvBottomTotalPrice, "" + deposit, 14, 24, 14, 14);
    }

    /**
     * 更新允许变更或部分报价展示状态
     */
    public final void updateShipTypeUi() {
        // Needs baseInfo with at least two ship_types. Entry 0 is tied to part-quote and shows the
        // address row; entry 1 shows the shipping-price row and the shipping-fee note. The
        // selected button gets red text, pink fill and a red border, the other grey.
        if (isPartQuote) {
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#F71111"));
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#999999"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#CCCCCC"));
            binding.llSelectAddress.setVisibility(View.VISIBLE);
            binding.llSelectPrice.setVisibility(View.GONE);
            binding.tvHasYunFee.setVisibility(View.GONE);
            shipType = baseInfo.getShip_types().get(0).getId();
        } else {
            binding.stvCanPartQuote.setTextColor(Color.parseColor("#999999"));
            binding.stvCanPartQuote.setMSolid(Color.parseColor("#FFFFFF"));
            binding.stvCanPartQuote.setMStroke(Color.parseColor("#CCCCCC"));
            binding.stvCanChangeNum.setTextColor(Color.parseColor("#F71111"));
            binding.stvCanChangeNum.setMSolid(Color.parseColor("#FFF1F1"));
            binding.stvCanChangeNum.setMStroke(Color.parseColor("#F71111"));
            binding.llSelectAddress.setVisibility(View.GONE);
            binding.llSelectPrice.setVisibility(View.VISIBLE);
            binding.tvHasYunFee.setVisibility(View.VISIBLE);
            shipType = baseInfo.getShip_types().get(1).getId();
        }
    }

    /**
     * 将加载回来的基础信息绑定到界面
     */
    public final void bindBaseInfo(QuoteBaseInfo data) {
        // baseInfo is stored first because updateShipTypeUi below reads it. A missing or
        // non-numeric deposit falls back to 0.
        baseInfo = data;
        try {
            deposit = Double.valueOf(data.getDeposit());
        } catch (Exception e) {
            e.printStackTrace();
            deposit = 0;
        }
        isTwoAskType = "2".equals(data.getAsk_type());
        goodsAdapter.setEditable(isTwoAskType);
        binding.tvTitle.setText(data.getTitle());
        binding.tvQuitEndTime.setText(data.getQuote_end_time());
        // The config block stays hidden unless at least one goods row arrives.
        binding.llConfigLayout.setVisibility(View.GONE);
        binding.tvDeliveryTime.setText(data.getDelivery_time());
        binding.tvDeposit.setText(data.getDeposit());
        if (data.getGoods() != null && data.getGoods().size() > 0) {
            binding.recyclerviewGoods.setVisibility(View.VISIBLE);
            binding.llGoodsTitle.setVisibility(View.VISIBLE);
            // With one row the list uses the top-corner background and the config block the
            // bottom-corner one. With more rows both use the all-corner background, and the two
            // gray views swap visibility.
            if (1 == data.getGoods().size()) {
                goodsAdapter.setBackgroundRadius(DrawableIds2.bg_contact_white_tl_tr_10);
                binding.llConfigContent.setBackgroundResource(DrawableIds2.bg_contact_white_bl_br_10);
                binding.viewGrayView.setVisibility(View.GONE);
                binding.viewGrayView1.setVisibility(View.VISIBLE);
            } else {
                goodsAdapter.setBackgroundRadius(DrawableIds2.bg_contact_white_10);
                binding.llConfigContent.setBackgroundResource(DrawableIds2.bg_contact_white_10);
                binding.viewGrayView.setVisibility(View.VISIBLE);
                binding.viewGrayView1.setVisibility(View.GONE);
            }
            // The default quote number is set before the rows are replaced. Clearing first keeps a
            // reload from duplicating rows.
            goodsAdapter.setDefaultQuoteNum(data.getCan_num());
            goodsAdapter.getData2().clear();
            goodsAdapter.getData2().addAll(data.getGoods());
            goodsAdapter.notifyDataSetChanged();
            binding.llConfigLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewGoods.setVisibility(View.GONE);
            binding.llGoodsTitle.setVisibility(View.GONE);
        }
        try {
            // Labels come from entries 0 and 1. With a single entry get(1) throws and the catch
            // only logs it, so updateShipTypeUi is not reached and shipType stays unset.
            if (data.getShip_types() != null && data.getShip_types().size() > 0) {
                binding.stvCanPartQuote.setText(data.getShip_types().get(0).getName());
                binding.stvCanChangeNum.setText(data.getShip_types().get(1).getName());
                updateShipTypeUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //认证配置
        binding.etComName.setText(data.getCom_name());
        // 规则
        String shop_name = PreferencesManger.getValue("shop_name", "");
        // The rule text is a fixed lead, the shop_name preference (empty if unset), a fixed label,
        // then the link text in blue. Tapping anywhere on it calls onRulesClick.
        binding.tvRuleContent.setText(new SpanBuilder().append("采购报价需同意").append(shop_name).append("采购报价规则").appendColor("《采购报价规则》", Color.parseColor("#FF3983D6")).build());
        //规则点击事件
        binding.tvRuleContent.setOnClickListener(v -> onRulesClick(data, v));
    }

    /**
     * 提交报价信息
     */
    private void submitQuote() {
        Map<String, Object> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        // The adapter's list is put into the map as returned. The total comes from the tvTotal
        // text rather than totalAmount, and the mode sends either address or ship_price, never
        // both.
        if (goodsAdapter.getData2() != null) {
            params.put("goods", goodsAdapter.getData2());
        }
        params.put("ship_type", shipType);
        params.put("total", binding.tvTotal.getText().toString().trim());
        if (isPartQuote) {
            params.put("address", binding.tvAddress.getText().toString().trim());
        } else {
            params.put("ship_price", binding.tvPrice.getText().toString().trim());
        }
        params.put("com_name", binding.etComName.getText().toString().trim());
        params.put("link_name", binding.etLinkName.getText().toString().trim());
        params.put("link_phone", binding.etLinkPhone.getText().toString().trim());
        params.put("end_time", binding.tvEnalbeTime.getText().toString().trim());

        // Logs the whole request body, contact name and phone included.
        Log.d(instanceTag,"postStore: " + JSON.toJSONString(params));

        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/quote/store", this, params, new DialogCallback<ResponseBean<QuoteStoreSuccessBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                try {
                    // The cast expects a MyException. Any other exception type or a missing error
                    // bean lands in the catch and falls back to the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        // 账号被禁用、未登录、企业未认证时
                        UserOperationUtils.showCertificationDialog(code, SubmitQuoteActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！供应商报价需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                        return;
                    }
                    super.onError(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<QuoteStoreSuccessBean>> response) {
                // Only code 200 is acted on; any other code in a successful response does nothing.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                if (200 == code) {
                    //成功
                    SubmitQuoteActivity.this.showToastRes(10021);
                    // Observers of refresh_inquiry_buy_order are told to reload; the empty string
                    // is only a payload.
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");
                    try {
                        // Deposit is re-read from the store result; if that fails, the value from
                        // base info is kept.
                        deposit = Double.parseDouble(response.body().getData().getDeposit());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A positive deposit goes to payment with the new quote_price_id. Zero or less
                    // shows success and closes after 3000 ms, with tvPrice used only to schedule
                    // the delayed finish.
                    if (deposit > 0) {
                        payOrder(response.body().getData().getQuote_price_id());
                    } else {
                        binding.tvPrice.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 3000);
                        ToastUtils.show("报价提交成功");
                    }
                }
            }
        });
    }

    /**
     * 通知总价数量变化
     */
    public final void onTotalQuotePriceChanged(Double totalQuotePrice) {
        // Runs for each refresh_total_quote_price event, replacing the stored sum and redrawing
        // both price labels.
        this.totalQuotePrice = totalQuotePrice;
        updateTotal();
    }

    /**
     * 收到报价提交成功事件后关闭当前界面
     */
    private void onSubmitEvent(String event) {
        // A 710 event takes the same success path as a zero-deposit submit.
        showSubmitSuccess();
    }
    /**
     * 告知用户提交成功
     */
    private void showSubmitSuccess() {
        // The finish is scheduled 3000 ms later on the main thread, while the toast appears at
        // once.
        binding.tvPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
        ToastUtils.show("报价提交成功");
    }
    public boolean isRegisterLiveEventBus() {
        return true;
    }

    /**
     * 支付报价订单
     */
    private void payOrder(String quote_price_id) {
        orderId = quote_price_id;
        // platform is always sent as "1". The reply is read as a raw string and parsed here with
        // Gson instead of by a typed callback.
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", quote_price_id);
        params.put("platform", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quote/pay", this, params, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                // Code 200 passes the payment block on; any other code toasts the server message.
                if (wxPayParamsBean.getCode() == 200) {
                    launchWeChatPay(wxPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParamsBean.getMessage());
                }
            }
        });
    }

    /**
     * 拉起微信支付
     *
     * @param payParams 后台提供的支付参数
     */
    private void launchWeChatPay(WxPayParamsBean.DataBean.PaymentBean payParams) {
        // 获取微信appId
        String wxAppId = payParams.getAppid();
        // Payment goes ahead only when the server's appid equals the id registered below; a
        // mismatch returns without any message.
        if (!"YOUR_WECHAT_APP_ID".equals(wxAppId)) {
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // 检测用户是否安装微信
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        // Each server field is copied into the PayReq unchanged. sendReq hands the request to
        // WeChat, and the payment result is not handled in this class.
        PayReq request = new PayReq();
        request.appId = payParams.getAppid();
        request.partnerId = payParams.getPartnerid();
        request.prepayId = payParams.getPrepayid();
        request.nonceStr = payParams.getNoncestr();
        request.timeStamp = payParams.getTimestamp();
        request.packageValue = payParams.getPackageX();
        request.sign = payParams.getSign();
        request.extData = "app data";
        wxapi.sendReq(request);
    }
}
