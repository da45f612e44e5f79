package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GoodsDetailAdapter;
import unnamed.LayoutIds;
import unnamed.RfqShareDialog;
import unnamed.ShopInfoBinding;
import unnamed.TitleMenuPopup;

/**
 * @explain 求购详情界面
 */
public class BuyDetailActivity extends BaseBindingActivity {

    /**
     * View binding cast from the base class's viewBinding in initIntentData. Every other method
     * reads it, so it must be set before loadDetails runs or any listener fires.
     */
    public ShopInfoBinding binding;
    /**
     * Inquiry id taken from the launching intent's "id" extra. It is sent as the "id" parameter of
     * the detail and share requests and is handed on to the quote screen.
     */
    public String inquiryId;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_buy_detail;
    }

    @Override
    public void initIntentData() {
        binding = (ShopInfoBinding) viewBinding;
        // The content stays hidden until a detail response carrying data arrives, so an empty
        // response leaves a blank page rather than half-filled fields.
        binding.content.setVisibility(View.GONE);
        inquiryId = getIntentParam("id");
        setStatusAndNavBarColor(this, Color.parseColor("#f2f2f2"), true);
        binding.ivBack.setOnClickListener(v->onBackClicked(v));
        binding.titleRight.setOnClickListener(v->onTitleRightClicked(v));
        // The detail request starts here, once each time the screen is created, between attaching
        // the title listeners and the share listener.
        loadDetails();
        binding.ivTitleRight.setOnClickListener(v->onShareClicked(v));
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Each tap builds a new popup anchored to the title's right view.
     */
    private void onTitleRightClicked(View v) {
        TitleMenuPopup menuPopup = new TitleMenuPopup(this);
        menuPopup.show(binding.titleRight);
    }

    /**
     * Share fetches fresh share data for the current inquiry on every tap instead of reusing
     * earlier data.
     */
    private void onShareClicked(View v) {
        loadShareInfo(inquiryId);
    }

    /**
     * Requests the inquiry details with the id as the only parameter and shows a loading dialog
     * that the callback's onFinish cancels. Only a non-null body with non-null data is bound and
     * reveals the content.
     */
    public final void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryId);
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/inquiry/list/detail", this, params, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                // OkGo calls onFinish after both success and error, so the loading dialog closes
                // either way.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {

                if (response.body() != null && response.body().getData() != null) {
                    bindDetails(response.body().getData());
                    binding.content.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Opens the quote form with the inquiry id under "inquiry_price_id" and finishes this screen,
     * so going back from the form does not return here.
     */
    public final void openSubmitQuote(View v) {
        startActivity(new Intent(this, SubmitQuoteActivity.class).putExtra("inquiry_price_id", inquiryId));
        finish();
    }

    /**
     * Loads share data for the given id. The dialog opens only when the data holds at least one
     * goods entry; a null payload or an empty goods list does nothing.
     */
    public final void loadShareInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/inquiry/shareInfo", this, params, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {
            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                // The loading dialog is cancelled before the base callback's own finish handling
                // runs.
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                RFQGoodsShareBean content = response.body().getData();
                if (content == null || content.getGoods() == null || content.getGoods().size() <= 0) {
                    return;
                }
                // The dialog is built from the whole share payload and shown through this
                // activity's fragment manager.
                RfqShareDialog dialog = RfqShareDialog.newInstance(content);
                dialog.show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Fills the header texts and builds a flat list for the goods recycler: a section header row,
     * one grouped row per goods item, then a supplier-requirements header and one grouped row.
     * Header rows use the constructor taking a title and 2. Detail rows take a label, a value and
     * the label and value colors.
     */
    public final void bindDetails(InquiryBuyDetails bean) {
        // Label and value colors shared by every detail row.
        int tColor = Color.parseColor("#333333");
        int contentColor = Color.parseColor("#666666");
        binding.tvTitle.setText(bean.getTitle());
        binding.tvCreateTime.setText(bean.getCreated_at() + "发布");
        // A missing company, contact name or phone falls back to a placeholder saying it becomes
        // visible after winning the quote or after quoting. TextUtils.isEmpty treats null and ""
        // alike as missing.
        binding.etComName.setText(TextUtils.isEmpty(bean.getCom_name()) ? "需报价方中标后可见" : bean.getCom_name());
        binding.etLinkName.setText(TextUtils.isEmpty(bean.getLink_name()) ? "报价后可见" : bean.getLink_name());
        binding.etLinkPhone.setText(!TextUtils.isEmpty(bean.getLink_phone()) ? bean.getLink_phone() : "报价后可见");
        List<InquiryNoticeDialogInfoBean> dataList = new ArrayList<>();
        // The goods header is added only when there is at least one goods item. With none, the
        // list starts directly at the supplier section.
        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
            dataList.add(new InquiryNoticeDialogInfoBean("商品明细", 2));
            for (InquiryGoodsParams goods : bean.getGoods()) {
                List<InquiryNoticeDialogInfoBean> infos1 = new ArrayList<>();
                // Container row whose children are the label/value rows built below. One container
                // is added per goods item.
                InquiryNoticeDialogInfoBean info1 = new InquiryNoticeDialogInfoBean();
                // Category, name, quantity and description rows are always added, even with empty
                // values. Brand, spec model and packaging rows are added only when non-empty.
                infos1.add(new InquiryNoticeDialogInfoBean("商品类别", goods.getCat_name(), tColor, contentColor));
                infos1.add(new InquiryNoticeDialogInfoBean("商品名称", goods.getGoods_name(), tColor, contentColor));
                if (!TextUtils.isEmpty(goods.getBrand_name())) {
                    infos1.add(new InquiryNoticeDialogInfoBean("品&#8195;&#8195;牌", goods.getBrand_name(), tColor, contentColor));
                }
                if (!TextUtils.isEmpty(goods.getGoods_sn())) {
                    infos1.add(new InquiryNoticeDialogInfoBean("规格型号", goods.getGoods_sn(), tColor, contentColor));
                }
                if(!TextUtils.isEmpty(goods.getSku())){
                    infos1.add(new InquiryNoticeDialogInfoBean("包装规格", goods.getSku(), tColor, contentColor));
                }
                // Quantity is the number, a space, then the unit, with no check on the unit. The
                // quotable-quantity row below drops the space and unit when the unit is empty.
                infos1.add(new InquiryNoticeDialogInfoBean("采购数量", goods.getNumber() + " " + goods.getUnit(), tColor, contentColor));
                // Quotable quantity and deposit come from the inquiry, not the item, so every
                // goods group repeats the same values. For example, can_num "50" with unit "kg"
                // shows "50 kg", and with an empty unit just "50".
                if (!TextUtils.isEmpty(bean.getCan_num())) {
                    infos1.add(new InquiryNoticeDialogInfoBean("可报价数量", bean.getCan_num() + (TextUtils.isEmpty(goods.getUnit()) ? "" : " " + goods.getUnit()), tColor, contentColor));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    infos1.add(new InquiryNoticeDialogInfoBean("保&#8194;证&#8194;金", bean.getDeposit(), tColor, contentColor));
                }
                infos1.add(new InquiryNoticeDialogInfoBean("描&#8195;&#8195;述", goods.getDesc(), tColor, contentColor));
                info1.setItemList(infos1);
                dataList.add(info1);
            }
        }
        // The supplier section is always present, even when there are no goods.
        dataList.add(new InquiryNoticeDialogInfoBean("供应商要求", 2));
        List<InquiryNoticeDialogInfoBean> infos2 = new ArrayList<>();
        InquiryNoticeDialogInfoBean info2 = new InquiryNoticeDialogInfoBean();
        infos2.add(new InquiryNoticeDialogInfoBean("供应商资质", bean.getSupplier_desc(), tColor, contentColor));
        if (!TextUtils.isEmpty(bean.getDelivery_time())) {
            infos2.add(new InquiryNoticeDialogInfoBean("交货时间", bean.getDelivery_time(), tColor, contentColor));
        }
        infos2.add(new InquiryNoticeDialogInfoBean("收货地址", bean.getMerge_address(), tColor, contentColor));
        infos2.add(new InquiryNoticeDialogInfoBean("报价截止时间", bean.getQuote_end_time_format(), tColor, contentColor));
        // Pay type "1" maps to the pay-before-goods label and "2" to goods-before-pay. Any other
        // non-empty value adds no row.
        if (!TextUtils.isEmpty(bean.getPay_type())) {
            if ("1".equals(bean.getPay_type())) {
                infos2.add(new InquiryNoticeDialogInfoBean("付款方式", "先款后货", tColor, contentColor));
            } else if ("2".equals(bean.getPay_type())) {
                infos2.add(new InquiryNoticeDialogInfoBean("付款方式", "先货后款", tColor, contentColor));
            }
        }
        if (!TextUtils.isEmpty(bean.getInvoicing())) {
            infos2.add(new InquiryNoticeDialogInfoBean("开票税率", bean.getInvoicing(), tColor, contentColor));
        }
        // Quality monitoring is read from the first goods item only. The size check keeps get(0)
        // from running on an empty list.
        if (bean.getGoods() != null && bean.getGoods().size() > 0 && !TextUtils.isEmpty(bean.getGoods().get(0).getQuality_index())) {
            infos2.add(new InquiryNoticeDialogInfoBean("质量监控", bean.getGoods().get(0).getQuality_index(), tColor, contentColor));
        }
        // Ask type "1" maps to whole-order quoting and "2" to partial quoting. Other values add no
        // row.
        if (!TextUtils.isEmpty(bean.getAsk_type())) {
            if ("1".equals(bean.getAsk_type())) {
                infos2.add(new InquiryNoticeDialogInfoBean("报价要求", "整单报价", tColor, contentColor));
            } else if ("2".equals(bean.getAsk_type())) {
                infos2.add(new InquiryNoticeDialogInfoBean("报价要求", "非整单报价", tColor, contentColor));
            }
        }
        if (!TextUtils.isEmpty(bean.getDesc())) {
            infos2.add(new InquiryNoticeDialogInfoBean("补充说明", bean.getDesc(), tColor, contentColor));
        }
        info2.setItemList(infos2);
        dataList.add(info2);
        // A new layout manager and adapter are set on every bind, replacing any earlier ones.
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        GoodsDetailAdapter adapter = new GoodsDetailAdapter(dataList);
        binding.recyclerviewGoods.setAdapter(adapter);
        //0--待报价 1--交易完成 2-交易关闭 3-交易截止
        if (TextUtils.isEmpty(bean.getStatus())) {
            // With no status, the action button is hidden entirely.
            binding.stvStore.setVisibility(View.GONE);
        } else {
            binding.stvStore.setVisibility(View.VISIBLE);
            // The button starts disabled, and only the pending-quote case re-enables it and
            // attaches the quote listener. Completed, closed or expired inquiries therefore show a
            // non-clickable status label. An unknown status leaves the button visible and disabled
            // with whatever text and colors it already had.
            binding.stvStore.setEnabled(false);
            switch (bean.getStatus()) {
                case "0":
                    binding.stvStore.setText("立即报价");
                    binding.stvStore.setMGradientStartColor(Color.parseColor("#f71111"));
                    binding.stvStore.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    binding.stvStore.setTextColor(Color.WHITE);
                    binding.stvStore.setEnabled(true);
                    binding.stvStore.setOnClickListener(v -> {
                        openSubmitQuote(v);
                    });
                    break;
                case "1":
                    binding.stvStore.setText("此求购已完成");
                    binding.stvStore.setMGradientStartColor(Color.parseColor("#FFF6F6"));
                    binding.stvStore.setMGradientEndColor(Color.parseColor("#FFF6F6"));
                    binding.stvStore.setTextColor(Color.parseColor("#f71111"));
                    break;
                case "2":
                    binding.stvStore.setText("此求购已关闭");
                    binding.stvStore.setMGradientStartColor(Color.parseColor("#C6C6C6"));
                    binding.stvStore.setMGradientEndColor(Color.parseColor("#E0E0E0"));
                    binding.stvStore.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "3":
                    binding.stvStore.setText("此求购已截止");
                    binding.stvStore.setMGradientStartColor(Color.parseColor("#FFFBF1"));
                    binding.stvStore.setMGradientEndColor(Color.parseColor("#FFFBF1"));
                    binding.stvStore.setTextColor(Color.parseColor("#FF9518"));
                    break;
            }

        }
    }
}
