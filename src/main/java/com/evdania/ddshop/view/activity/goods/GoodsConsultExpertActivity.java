/*
 * Lets a user pick a question category, type a question about one goods item and submit it.
 * initIntentData resolves goodsId from an extra or from a query parameter on the intent data URI.
 * It then fills five fixed categories, makes the first the default, and loads the goods name and
 * thumbnail. The category text and the icon beside it both open a bottom picker, whose listener
 * writes the chosen name and type back into the activity. Submitting validates the content, posts
 * goods_id, type and the trimmed content, then shows a dialog whose button returns result 200 and
 * closes the screen.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BottomSelectDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnDaySelectedListener;
import unnamed.ViewBindingBase;
import unnamed.ViewIds4;

/**
 * 咨询专家
 */
public class GoodsConsultExpertActivity extends BaseBindingActivity  {

    private ViewBindingBase binding;
    /**
     * type holds the code of the selected category and is sent with the question. It is updated
     * together with the name shown in tvConsultExpertType.
     */
    private String goodsId, type = "1";
    /**
     * Fixed category list in which each entry pairs a display name with the code sent as type. Its
     * selected flags are recomputed before each picker opens.
     */
    private ArrayList<BuyConsultBean> consultTypes = new ArrayList<>();

    @Override
    public void initView() {
        // Relies on binding having been assigned in initIntentData before this runs.
        binding.tvConsultExpertType.setOnClickListener(this::onTypeClick);//选择类型
        binding.ivRightIcon.setOnClickListener(this::showTypePicker);//打开选择类型弹框
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);//提交
        findViewById(ViewIds4.ll_goods_data).setOnClickListener(this::openGoodsDetail);//跳转到商品详情
    }

    @Override
    public void initIntentData() {
        binding = (ViewBindingBase) dataBinding;
        if (getIntent() != null) {
            // An explicit extra takes priority; otherwise the goods id comes from the launch URI.
            // It stays null if neither is present.
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                goodsId = getIntent().getData().getQueryParameter("goods_id");
            }
        }
        initHeader(binding.headerLayout, getTitleText());
        consultTypes.clear();
        consultTypes.add(new BuyConsultBean("商品咨询", "1"));
        consultTypes.add(new BuyConsultBean("库存及运输", "2"));
        consultTypes.add(new BuyConsultBean("支付问题", "3"));
        consultTypes.add(new BuyConsultBean("发票及售后", "4"));
        consultTypes.add(new BuyConsultBean("促销问题", "5"));
        // Shows the first category and sets type to its code, so a question can be submitted
        // without opening the picker.
        binding.tvConsultExpertType.setText(consultTypes.get(0).getName());//默认第一个
        type = consultTypes.get(0).getType();
        loadGoodsInfo();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_consult_expert_layout;
    }

    public String getTitleText() {
        return "发布问题";
    }





    /**
     *  获取商品页信息
     */
    private void loadGoodsInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // The response only drives the goods block. With goods data it shows the name and
        // thumbnail; with null goods it hides the block; with null data it leaves the block as the
        // layout had it.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/consult/create", this, params, new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                if (response.body().getData() != null) {
                    if (response.body().getData().getGoods() != null) {
                        binding.tvGoodsName.setText(response.body().getData().getGoods().getGoods_name());
                        GlideEngine.loadGoodsImage(GoodsConsultExpertActivity.this, response.body().getData().getGoods().getGoods_thumb(), binding.ivGoodsImage);
                        findViewById(ViewIds4.ll_goods_data).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(ViewIds4.ll_goods_data).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 提交咨询
     */
    private void submitConsult() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("type", type);
        params.put("content", binding.etContent.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/storeConsult", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The dialog cannot be dismissed by back or by outside taps. The only way out is
                // the button, which sets result code 200 and finishes.
                new MessageDialog(GoodsConsultExpertActivity.this).build()
                        .setCancelable(false)//去掉返回和点击空白处的事件
                        .setMessage("提交成功！等待商家回复。")//显示的内容
                        .setPositiveButton("确定", v -> {
                            GoodsConsultExpertActivity.this.setResult(200);
                            GoodsConsultExpertActivity.this.finish();
                        }).show();
                // Posts an empty string on the add_cart_event key as soon as the submit succeeds,
                // before the dialog is answered.
                LiveEventBus.get("add_cart_event").post("");
            }
        });
    }




    /**
     * 选择类型
     */
    private void onTypeClick(View v) {
        // Forwards to the icon's listener so that both views open the same picker.
        binding.ivRightIcon.callOnClick();//模拟点击
    }






    /**
     * 显示类型弹框
     */
    private void showTypePicker(View v) {
        // Nothing opens if the list is empty. Otherwise every entry is unselected, then the entry
        // whose name equals the trimmed displayed text is marked, so the picker shows the current
        // choice.
        if (consultTypes == null || consultTypes.size() <= 0) return;
        if (!TextUtils.isEmpty(binding.tvConsultExpertType.getText().toString())) {
            for (int i = 0; i < consultTypes.size(); i++)
                consultTypes.get(i).setSelected(false);
            for (int i = 0; i < consultTypes.size(); i++)
                if (binding.tvConsultExpertType.getText().toString().trim().equals(consultTypes.get(i).getName()))
                    consultTypes.get(i).setSelected(true);
        }
        BottomSelectDialog dialog = new BottomSelectDialog();
        Bundle bundle = new Bundle();
        // The list itself goes into the bundle under "data"; positions reported back index into
        // this same list.
        bundle.putSerializable("data", consultTypes);
        dialog.setArguments(bundle);
        dialog.setListener(new ConsultTypeSelectListener(this));
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Static nested listener holding an explicit activity reference. It updates the shown name and
     * the type together from the picked position.
     */
    private static class ConsultTypeSelectListener implements OnDaySelectedListener {
        private final GoodsConsultExpertActivity activity;

        public ConsultTypeSelectListener(GoodsConsultExpertActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDaySelected(int position) {
            activity.binding.tvConsultExpertType.setText(activity.consultTypes.get(position).getName());
            activity.type = activity.consultTypes.get(position).getType();
        }
    }

    /**
     * 提交按钮点击
     */
    private void onSubmitClick(View v) {
        // Returns without action when isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) return;
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.show("说出您的问题，卖家收到后会为您解答哦~");
            return;
        }
        // The limit is checked on the untrimmed text, so surrounding spaces count. For example,
        // 118 letters plus 3 spaces gives 121 and is rejected, even though only the trimmed text
        // would be sent.
        if (binding.etContent.getText().toString().length() > 120) {
            ToastUtils.show("最多输入120个字符");
            return;
        }
        submitConsult();
    }

    /**
     * 打开商品详情
     */
    private void openGoodsDetail(View v) {
        // Opens the goods detail screen with the same goods id used for the question.
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId));
    }










}
