/*
 * A dialog fragment for entering a pre-purchase demand: a year-month delivery date chosen from a
 * bottom-anchored time picker, a quantity, a unit price, a contact name and a phone number.
 * initView wires the listeners and also sends a GET to the demand create endpoint. Edits to
 * quantity or price recompute the displayed total. selectedDate carries the last picked date
 * between picker openings, and startTimestamp and endTimestamp, when non-empty, bound the picker
 * range. Submit runs validateInput first, posts to the store endpoint only when every checked
 * field is filled, then shows the server message.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.evdania.ddshop.bean.goods.DemandCreateBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AnimRes;
import unnamed.BaseDialogFragment2;
import unnamed.DateListener;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ViewDataBinding2;

public class CentralizedPurchaseDialog extends BaseDialogFragment2 {

    public ViewDataBinding2 binding;
    /**
     * Null until the user confirms a date in the picker; showTimePicker opens on it so reopening
     * lands on the previous choice.
     */
    public Date selectedDate;
    public TimePickerView pvTime;
    /**
     * Empty means no custom lower bound, so the picker range starts at the current time; an empty
     * end value passes a null end to setRangeDate.
     */
    public String startTimestamp = "";
    public String endTimestamp = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_certralized_purchase_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // viewBinding comes from the base class, and every other method reads views through this
        // field, so initView must run before them.
        binding = (ViewDataBinding2) viewBinding;
        binding.llTimeOfDelivery.setOnClickListener(this::onDeliveryTimeClick);
        // Both watchers recompute in afterTextChanged, so the total follows every edit to either
        // field, including clearing it.
        binding.etGoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalPrice();

            }
        });
        binding.etGoodPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalPrice();
            }
        });
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        // Runs once each time the view is built, before the user has entered anything, so it sends
        // whatever the delivery date text holds at that moment.
        createDemand();
    }
    /**
     * Empty text counts as 0 and unparsable text leaves 0 after logging, so the label is always
     * set. For example, quantity "3" and price "2.5" give "7.5元", while two empty fields give
     * "0.0元" because String.valueOf prints doubles with a decimal.
     */
    private void updateTotalPrice() {
        double goodsNum = 0;
        double goodsPrice = 0;
        try {
            String goodsNumStr = TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim()) ? "0" : binding.etGoodNum.getText().toString().trim();
            goodsNum = Double.parseDouble(goodsNumStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String goodsPriceStr = TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim()) ? "0" : binding.etGoodPrice.getText().toString().trim();
            goodsPrice = Double.parseDouble(goodsPriceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double totalPrice = CommonUtils.doubleMul(Double.valueOf(goodsNum), Double.valueOf(goodsPrice));
        binding.tvTotalPrice.setText(String.valueOf(totalPrice).concat("元"));

    }


    /**
     * Checks run in screen order and stop at the first empty field, so at most one toast appears
     * per tap. The contact name is not among the required fields.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.tvTimeOfDelivery.getText().toString().trim())) {
            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if (TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim())) {
            ToastUtils.show("请填写预采购数量");
            return false;
        }
        if (TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim())) {
            ToastUtils.show("请填写预采购单价");
            return false;
        }
        if (TextUtils.isEmpty(binding.etContactPhone.getText().toString().trim())) {
            ToastUtils.show("请输入联系人手机号电话");
            return false;
        }
        return true;
    }

    private void createDemand(){
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", binding.tvTimeOfDelivery.getText().toString().trim());
        OkUtil.getHeaderRequest("https://api.example/api/app/v3/demand/create", this, params, new JsonCallback<ResponseBean<DemandCreateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {
                response.body();
            }
        });
    }

    private void onDeliveryTimeClick(View v) {
        showTimePicker();
    }

    /**
     * The request is sent only when validation passes, so a failed check leaves the dialog open
     * with the fields untouched.
     */
    private void onSubmitClick(View v) {
        boolean validate = validateInput();
        if (!validate) {
            return;
        }
        submitDemand();
    }

    /**
     * Builds a new picker on every tap and replaces pvTime, so range and start date reflect the
     * current field values each time.
     */
    private void showTimePicker() {
        Calendar startDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(startTimestamp)) {
            startDate = CommonUtils.timestamp2Calendar(startTimestamp);
        }
        // Stays null when no end timestamp is set, and that null is handed to setRangeDate as the
        // upper bound.
        Calendar endDate = null;
        if (!TextUtils.isEmpty(endTimestamp)) {
            endDate = CommonUtils.timestamp2Calendar(endTimestamp);
        }
        // Defaults to now when nothing has been picked yet.
        Calendar selectDate = Calendar.getInstance();
        if (Objects.nonNull(selectedDate)) {
            selectDate.setTime(selectedDate);
        }

        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateStr = formatYearMonth(date);
                // Guard on the formatted text, so selectedDate and the label change only together.
                if (TextUtils.isEmpty(dateStr)) {
                    return;
                }
                // Kept as the full Date, while the label shows only year and month; the next
                // showTimePicker call starts from this value.
                selectedDate = date; // 记住选择的时间
                binding.tvTimeOfDelivery.setText(dateStr);

            }
        });

        pvTime = builder
                .setTimeSelectChangeListener(new DateListener() {
                    @Override
                    public void onDateSelected(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setCancelable(true)// 默认支持触摸外部取消
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setDate(selectDate)// 如果不设置的话，默认是系统时间
                .setRangeDate(startDate, endDate)//起始终止年月日设定
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.f)
                .setCenterLabel(true)//是否只显示中间的label文字，其余的label都隐藏
                .build();
        // The layout and window changes are applied only when the picker has a dialog and window;
        // otherwise it is shown with its defaults.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Makes the picker container full width with no side margins and pins it to the
            // bottom, matching the window gravity set below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(AnimRes.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }


    /**
     * Every value is sent as trimmed raw text, so expected_time is the "yyyy-MM" label string and
     * number fields go unparsed; the contact name may be empty.
     */
    private void submitDemand() {
        HashMap<String, String> params = new HashMap<>();
        params.put("expected_time", binding.tvTimeOfDelivery.getText().toString().trim());
        params.put("expected_num", binding.etGoodNum.getText().toString().trim());
        params.put("phone", binding.etContactPhone.getText().toString().trim());
        params.put("consignee", binding.etContact.getText().toString().trim());
        params.put("price", binding.etGoodPrice.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/demand/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The message dialog is non-cancelable and shows the message text from the
                // response body; its confirm button dismisses this fragment.
                new MessageDialog(CentralizedPurchaseDialog.this.getActivity())
                        .build()
                        .setCancelable(false)
                        .setTitle("提交成功！")
                        .setMessage(response.body().getMessage())
                        .setPositiveButton("确定", v -> {
                            CentralizedPurchaseDialog.this.dismiss();
                        })
                        .show();
                // Dismisses the fragment as soon as the message dialog is shown, not only when its
                // button is tapped.
                CentralizedPurchaseDialog.this.dismiss();
            }
        });
    }

    /**
     * Uses the default locale and yields a four-digit year, a dash and a two-digit month; the day
     * and time in the Date are dropped.
     */
    private String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
