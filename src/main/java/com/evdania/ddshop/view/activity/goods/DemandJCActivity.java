/*
 * Collects a pre-order demand for one goods item. start() passes goods id, name, unit and shop
 * price as extras, and initIntentData wires the form, prefills the price and calls loadDemand.
 * loadDemand GETs the form settings and fills the title, description, phone, consignee, allowed
 * month range and submit label. Editing quantity or price reruns calcTotalPrice. The delivery row
 * opens a year-month picker bounded by the loaded range, and submit runs checkInput before
 * submitDemand POSTs the trimmed fields.
 */
package com.evdania.ddshop.view.activity.goods;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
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
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import unnamed.AnimRes;
import unnamed.DecimalInputFilter2;
import unnamed.DeliveryFormBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.DateListener;
import unnamed.OnTimeSelectListener;
import unnamed.SpanBuilder;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;

public class DemandJCActivity extends BaseBindingActivity {

    public DeliveryFormBinding binding;
    public TimePickerView timePickerView;
    /**
     * Last month picked. It stays null until the first pick, then seeds the picker's initial
     * selection on later opens.
     */
    public Date deliveryDate;
    /**
     * startTime and endTime hold timestamp strings from loadDemand. While empty, the picker starts
     * its range at the current moment and passes null as the end.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Assigned only when loadDemand succeeds with a non-null body. It stays null if that request
     * fails.
     */
    public DemandCreateBean demandBean;

    @Override
    public void initIntentData() {

        binding = (DeliveryFormBinding) dataBinding;
        binding.llTimeOfDelivery.setOnClickListener(this::onDeliveryClick);
        // Both watchers only recalculate the total after each edit, so the total label follows
        // every keystroke in quantity or price.
        binding.etGoodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calcTotalPrice();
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
            public void afterTextChanged(Editable editable) {
                calcTotalPrice();
            }
        });
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        // The price watcher is already attached, so this prefill runs calcTotalPrice once. With
        // quantity still empty, that counts as 0 and the total shows "0.00元".
        binding.etGoodPrice.setText(getIntent().getStringExtra("shopPrice"));
        binding.etGoodPrice.setInputType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // LengthFilter caps the price field at 10 characters and the quantity field below at 8.
        // Characters beyond the cap are dropped as they are typed.
        InputFilter[] filters =  {new DecimalInputFilter2(2),new InputFilter.LengthFilter(10)};
        binding.etGoodPrice .setFilters(filters);
        binding.etGoodNum.setInputType(InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL );
        // 设置输入过滤器
        InputFilter[] filters1 =  {new DecimalInputFilter2(2),new InputFilter.LengthFilter(8)};
        binding.etGoodNum.setFilters(filters1);
        // Runs asynchronously. The view fields it fills may arrive after the name and unit set
        // below.
        loadDemand();
        binding.tvGoodsName.setText(getIntent().getStringExtra("goodsName"));
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvUnit.setText(getIntent().getStringExtra("unit"));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_demand_jcactivity;
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * The extra keys written here must match the getStringExtra reads in initIntentData,
     * loadDemand and submitDemand, or those reads return null.
     */
    public static void start(Context context, String goodsID, String goodsName, String unit,String shopPrice) {
        Intent starter = new Intent(context, DemandJCActivity.class);
        starter.putExtra("goodsName", goodsName);
        starter.putExtra("shopPrice", shopPrice);
        starter.putExtra("goodsID", goodsID);
        starter.putExtra("unit", unit);
        context.startActivity(starter);
    }
    private void onSubmitClick(View view) {
        if (checkInput()) {
            submitDemand();
        }
    }

    /**
     * expected_time is the displayed picker text in "yyyy-MM" form, not a timestamp. All values
     * are trimmed, so surrounding spaces never reach the server.
     */
    private void submitDemand() {
        HashMap<String, String> map = new HashMap<>();
        map.put("expected_time", binding.tvTimeOfDelivery.getText().toString().trim());
        map.put("goods_id", getIntent().getStringExtra("goodsID"));
        map.put("expected_num", binding.etGoodNum.getText().toString().trim());
        map.put("phone", binding.etContactPhone.getText().toString().trim());
        map.put("consignee", binding.etContact.getText().toString().trim());
        map.put("price", binding.etGoodPrice.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/demand/store", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // setCancelable(false) means only the confirm button closes the dialog, and that
                // button also finishes the activity. The dialog message is the server's reply.
                new MessageDialog(DemandJCActivity.this).build()
                        .setCancelable(false)
                        .setTitle("提交成功！")
                        .setMessage(response.body().getMessage())
                        .setPositiveButton("确定", view ->finish())
                        .show();
            }
        });
    }


    /**
     * Checks month, price, quantity, contact name and phone in that order. It stops at the first
     * empty one, so each tap shows at most one toast. Whitespace-only input counts as empty
     * because of trim.
     */
    public final boolean checkInput() {
        if(TextUtils.isEmpty(binding.tvTimeOfDelivery.getText().toString().trim())){
            ToastUtils.show("请选择预采购日期");
            return false;
        }
        if(TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim())){
            ToastUtils.show("请输入单价");
            return false;
        }
        if(TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim())){
            ToastUtils.show("请输入数量");
            return false;
        }
        if(TextUtils.isEmpty(binding.etContact.getText().toString().trim())){
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if(TextUtils.isEmpty(binding.etContactPhone.getText().toString().trim())){
            ToastUtils.show("请输入联系电话");
            return false;
        }
        return true;
    }

    /**
     * An empty field parses as "0". Text that Double.parseDouble rejects, such as a lone ".", is
     * caught and leaves that operand at 0, so the total never throws.
     */
    public final void calcTotalPrice() {
        double num = 0;
        double price = 0;
        try{
            num = Double.parseDouble( TextUtils.isEmpty(binding.etGoodNum.getText().toString().trim()) ? "0" : binding.etGoodNum.getText().toString().trim());
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        try{
            price = Double.parseDouble( TextUtils.isEmpty(binding.etGoodPrice.getText().toString().trim()) ? "0" : binding.etGoodPrice.getText().toString().trim());
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        // "0.00" always shows two decimals: a product of 7.5 displays as "7.50" and 0 as "0.00".
        // The "元" suffix is appended in a separate colour.
        DecimalFormat df = new DecimalFormat("0.00");
        binding.tvTotalPrice.setText(new SpanBuilder()
                .append(df.format(CommonUtils.doubleMulNumber(num, price)))
                .appendColor( "元", Color.parseColor("#333333"))
                .build());
    }

    public final void loadDemand() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", getIntent().getStringExtra("goodsID"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/demand/create", this, map, new JsonCallback<ResponseBean<DemandCreateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<DemandCreateBean>> response) {

                if (response.body() != null) {
                    demandBean = response.body().getData();
                    // An empty title from the server falls back to the default heading.
                    binding.tvTitle.setText(TextUtils.isEmpty(demandBean.getTitle()) ? "集采预购需求填报" :demandBean.getTitle());
                        // An empty description hides the view entirely. Otherwise the view is
                        // shown with an icon prefixed.
                        if (TextUtils.isEmpty(demandBean.getDesc())) {
                            binding.tvDesc.setVisibility(View.GONE);
                        } else {
                            binding.tvDesc.setVisibility(View.VISIBLE);
                            try {
                                //创建drawable
                                Drawable drawable = getResources().getDrawable(DrawableIds.iv_demand_icon);
                                //2.让drawable 指定大小
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                                //创建imagespan
                                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                                //创建一个字符串
                                String text = String.format("%s%s", "    ", demandBean.getDesc());
                                SpannableString spannableString = new SpannableString(text);
                                //2.请你将图片放在跟字符串关联起来,start：下标  end
                                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.tvDesc.append(spannableString);
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.tvDesc.setText(demandBean.getDesc());
                            }
                        }
                        // The phone is overwritten even when the server sends none. The consignee
                        // below is set only when non-empty, so a name the user already typed
                        // survives.
                        binding.etContactPhone.setText(demandBean.getPhone());
                        if (demandBean.getTime() != null) {
                            startTime = demandBean.getTime().getStart();
                            endTime = demandBean.getTime().getEnd();
                        }
                    if (!TextUtils.isEmpty(demandBean.getConsignee())) {
                        binding.etContact.setText(demandBean.getConsignee());
                    }
                    // An empty submit label from the server falls back to the default button text.
                    if (!TextUtils.isEmpty(demandBean.getSubmit_name())) {
                        binding.tvSubmit.setText(demandBean.getSubmit_name());
                    } else {
                        binding.tvSubmit.setText("提交集采预订单");
                    }
                }
            }
        });
    }


    /**
     * The pattern yields a four-digit year, a dash and a two-digit month. A new formatter is built
     * per call, using the default locale and time zone.
     */
    public final String formatYearMonth(Date date) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM");
        return timeFormat.format(date);
    }

    private void onDeliveryClick(View view) {
        showTimePicker();
    }

    /**
     * A new picker is built on every open. Its range comes from the loaded timestamps, and its
     * initial selection is the last pick or the current moment.
     */
    public final void showTimePicker() {
        Calendar startDate = Calendar.getInstance(), endDate = null;
        if (!TextUtils.isEmpty(startTime)) {
            startDate = CommonUtils.timestamp2Calendar(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            endDate = CommonUtils.timestamp2Calendar(endTime);
        }
        Calendar selectedDate = Calendar.getInstance();
        if (deliveryDate != null) {
            selectedDate.setTime(deliveryDate);
        }
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String content = formatYearMonth(date);
                // If formatting yields empty text, nothing changes, so deliveryDate and the label
                // stay in step.
                if(TextUtils.isEmpty(content)){
                    return;
                }
                deliveryDate = date;
                binding.tvTimeOfDelivery.setText(content);
            }
        })
                .setTimeSelectChangeListener(new DateListener() {
                    @Override
                    public void onDateSelected(Date date) {

                    }
                }).setType(new boolean[]{true, true, false, false, false, false}) //只需要年月份
                .isDialog(true)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
        // Only applies in dialog mode. The container is stretched to full width and pinned to the
        // bottom, then the window gets a slide animation and a light dim.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(AnimRes.picker_view_slide_anim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        timePickerView.show();
    }
}
