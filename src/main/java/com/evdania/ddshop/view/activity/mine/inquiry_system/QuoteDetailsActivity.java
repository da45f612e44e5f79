/*
 * Loads and shows one quote and the inquiry it answers. initIntentData takes the "id" intent
 * parameter, wires the click listeners and requests the quote detail while a loading dialog is up.
 * A successful response goes to bindQuoteInfo, which fills the quote section and then calls
 * bindInquiryInfo to build the grouped inquiry rows. The bound response is kept in quoteDetails,
 * and the notify button reads its quote id to fetch a notice and show it in a dialog. binding must
 * be assigned before any other method touches a view.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes3;
import unnamed.ConfirmOrderBinding;
import unnamed.DrawableIds2;
import unnamed.GoodsDetailAdapter;
import unnamed.InquiryNoticeDialog2;
import unnamed.LayoutIds;
import unnamed.QuoteGoodsAdapter2;
import unnamed.TitleMenuPopup;

public class QuoteDetailsActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's dataBinding in initIntentData; every listener and bind method
     * reads it, so none of them can run before that cast.
     */
    public ConfirmOrderBinding binding;
    /**
     * Value of the "id" intent parameter, sent under the key "id" in the detail request.
     */
    public String id;
    /**
     * Replaced with a new adapter on each call to bindQuoteInfo; it stays null if the response has
     * no quote_info.
     */
    public QuoteGoodsAdapter2 goodsAdapter;

    /**
     * Null until a detail response with data has been bound; onShowNotifyClicked checks it so a
     * click before that point does nothing.
     */
    public QuoteDetailsBean quoteDetails;
    @Override
    public void initIntentData() {
        // Must come first because setStatusAndNavBarColor aside, every later step uses binding.
        binding = (ConfirmOrderBinding) dataBinding;
        setStatusAndNavBarColor(
                this,ContextCompat.getColor(this, ColorRes3.backColor),true);
        this.id = getIntentParam("id");
        // Hidden until bindQuoteInfo decides from the quote status whether the button applies.
        binding.stvShowNotify.setVisibility(View.GONE);
        // Listeners are attached before the request so they exist when the response arrives; they
        // only act once quoteDetails is set.
        initListeners();
        getOrderInfo();
    }
    /**
     * Sends the given quote id under the key "id" and, when the response carries data, shows it in
     * a dialog that cannot be dismissed by cancel; a response with null data shows nothing.
     */
    public final void showNotifyInfo(String id){
        HashMap<String,String>header=new HashMap<>();
        header.put("id",id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/show/notify", this, header, new JsonCallback<ResponseBean<QuoteNotifyBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<QuoteNotifyBean>> response) {
                if (response.body().getData()!=null){
                    new InquiryNoticeDialog2.Builder()
                            .setWindowFlag(ScreenUtil.getScreenWidth()-ScreenUtil.dip2px(40.0F))
                            .setCancelable(false)
                            .setBean(response.body().getData())
                            .build().show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<QuoteNotifyBean>> response) {
            }
        });
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_quote_details;
    }
    /**
     * Each listener only forwards to a private handler so the handlers can be changed without
     * touching the wiring.
     */
    public void initListeners() {
        binding.ivBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
        binding.titleRight.setOnClickListener(v -> {
            onMoreClicked(v);
        });
        binding.stvShowNotify.setOnClickListener(v -> {
            onShowNotifyClicked(v);
        });
    }
    /**
     * 获取报价详情
     */
    private void getOrderInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The loading dialog opened here is closed in onFinish, which runs after both success and
        // error, so a failed request does not leave it on screen.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/detail", this,map, new JsonCallback<ResponseBean<QuoteDetailsBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
            @Override
            public void onSuccess(Response<ResponseBean<QuoteDetailsBean>> response) {
                // With no body or no data, nothing is bound: the layout keeps its initial state
                // and quoteDetails stays null.
                if (response.body() == null || response.body().getData() == null) return;
                bindQuoteInfo(response.body().getData());
            }
        });
    }
    private void onBackClicked(View v) {
        finish();
    }

    private void onShowNotifyClicked(View v) {
        // Uses the quote id from the bound response, not the activity's id field, and skips the
        // request when that id is empty.
        if (quoteDetails != null && quoteDetails.getQuote_info() != null
                && !TextUtils.isEmpty(quoteDetails.getQuote_info().getId())) {
            showNotifyInfo(quoteDetails.getQuote_info().getId());
        }
    }

    private void onMoreClicked(View v) {
        // A new popup is created on each click and anchored to the tapped title view.
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(v);
    }
    /**
     * Keeps the response in quoteDetails, then builds the quote section only when quote_info is
     * present; deposit and the inquiry section are bound in either case.
     */
    public final void bindQuoteInfo(QuoteDetailsBean quoteInfo) {
        this.quoteDetails = quoteInfo;
        binding.recyclerviewGoods.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder row flagged as empty; it is inserted at index 0 of the response's own goods
        // list, so the adapter gets one more row than the server sent, and binding the same bean
        // again would insert a second one.
        QuoteDetailsBean.QuoteInfoDTO.GoodsDTO goodsDTO = new QuoteDetailsBean.QuoteInfoDTO.GoodsDTO();
        goodsDTO.setEmptyData(true);
        if (quoteInfo.getQuote_info()!=null){
            // Counted before the placeholder is added; exactly one item picks the bottom-rounded
            // background and the single line, while zero or several items take the other branch.
            int goodsSize = quoteInfo.getQuote_info().getGoods().size();
            if (1 == goodsSize) {
                binding.llConfigContent.setBackgroundResource(DrawableIds2.bg_contact_white_bl_br_10);
                binding.viewConfigLine.setVisibility(View.GONE);
                binding.viewConfigLineHeight1.setVisibility(View.VISIBLE);
            } else {
                binding.llConfigContent.setBackgroundResource(DrawableIds2.radius_white_10dp);
                binding.viewConfigLine.setVisibility(View.VISIBLE);
                binding.viewConfigLineHeight1.setVisibility(View.GONE);
            }
            quoteInfo.getQuote_info().getGoods().add(0,goodsDTO);
            goodsAdapter=new QuoteGoodsAdapter2(quoteInfo.getQuote_info().getGoods(),this);
            // The adapter is given the whole quote_info as well as its goods list.
            goodsAdapter.setQuoteInfo(quoteInfo.getQuote_info());
            binding.recyclerviewGoods.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();
            binding.recyclerviewGoods.setVisibility(View.VISIBLE);
            //自提
            if ("1".equals(quoteInfo.getQuote_info().getShip_type())){
                binding.stvCanShipper.setText("自提");
                binding.tvAddress.setText(quoteInfo.getQuote_info().getAddress());
                binding.llSelectPrice.setVisibility(View.GONE);
                binding.llSelectAddress.setVisibility(View.VISIBLE);
                binding.tvHasYunFee.setVisibility(View.GONE);
                binding.viewDivider.setVisibility(View.VISIBLE);
            }else {
                binding.stvCanShipper.setText("配送");
                binding.tvPrice.setText(quoteInfo.getQuote_info().getAddress());
                binding.llSelectAddress.setVisibility(View.GONE);
                binding.llSelectPrice.setVisibility(View.GONE);
                binding.tvHasYunFee.setVisibility(View.VISIBLE);
                binding.viewDivider.setVisibility(View.GONE);
            }
            binding.tvEnalbeTime.setText(quoteInfo.getQuote_info().getEnd_time());
            binding.tvTotal.setText(quoteInfo.getQuote_info().getTotal());
            // The notify button is shown and enabled only for status "1" or "2", filled with the
            // app's main color; every other status hides and disables it again.
            if ("1".equals(quoteInfo.getQuote_info().getStatus())||"2".equals(quoteInfo.getQuote_info().getStatus())){
                binding.stvShowNotify.setVisibility(View.VISIBLE);
                binding.stvShowNotify.setEnabled(true);
                binding.stvShowNotify.setMSolid(CommonUtils.getMainColor());
            }else {
                binding.stvShowNotify.setEnabled(false);
                binding.stvShowNotify.setVisibility(View.GONE);
            }
            binding.llConfigContent.setVisibility(View.VISIBLE);
        }else {
            binding.recyclerviewGoods.setVisibility(View.GONE);
            binding.llConfigContent.setVisibility(View.GONE);
        }
        binding.tvDeposit.setText(quoteInfo.getInquiry_info().getDeposit());
        bindInquiryInfo(quoteInfo);
    }
    /**
     * Builds a flat list for GoodsDetailAdapter: a heading entry, then groups whose item lists
     * hold label and value pairs, and hands it to a new adapter on each call.
     */
    public final void bindInquiryInfo(QuoteDetailsBean quoteInfo) {
        // Stay 0 and empty for a status outside "0" to "3", so the number row then has no status
        // text.
        int statusColor = 0;
        String statusName = "";
        if (quoteInfo == null) binding.llInquiryInfo.setVisibility(View.GONE);
        else binding.llInquiryInfo.setVisibility(View.VISIBLE);
        List<InquiryNoticeDialogInfoBean> allInfoList = new ArrayList<>();

        switch (quoteInfo.getInquiry_info().getStatus()) {
            case "0":
                statusColor = Color.parseColor("#FF7F18");
                statusName = "报价中";
                break;
            case "1": //已完成
                statusName = "已完成";
                statusColor = Color.parseColor("#079B6C");
                break;
            case "2": //已关闭
                statusName = "已关闭";
                statusColor = Color.parseColor("#666666");
                break;
            case "3":
                statusName = "已截止";
                statusColor = Color.parseColor("#666666");
                break;
            default:
                break;
        }

        // Section heading entry, created with type 2 rather than as a group of items.
        allInfoList.add(new InquiryNoticeDialogInfoBean("询单信息", 2));
        if (quoteInfo.getInquiry_info().getGoods() != null &&quoteInfo.getInquiry_info().getGoods().size()>0) {
            for (int i = 0; i < quoteInfo.getInquiry_info().getGoods().size(); i++) {
                QuoteDetailsBean.InquiryInfoDTO.GoodsDTO info = quoteInfo.getInquiry_info().getGoods().get(i);
                List<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
                InquiryNoticeDialogInfoBean bean = new InquiryNoticeDialogInfoBean();
                // Only the first goods group carries the inquiry number with its colored bold
                // status and the publish time.
                if (i == 0) {
                    InquiryNoticeDialogInfoBean numberInfo = new InquiryNoticeDialogInfoBean("询单号 " + quoteInfo.getInquiry_info().getInquiry_sn(), statusName, 0, statusColor);
                    numberInfo.setRightBold(true);
                    itemList.add(numberInfo);
                    itemList.add(new InquiryNoticeDialogInfoBean("发布时间", quoteInfo.getInquiry_info().getCreated_at()));
                }
                itemList.add(new InquiryNoticeDialogInfoBean("商品名称", info.getGoods_name()));
                itemList.add(new InquiryNoticeDialogInfoBean("品     牌", info.getBrand_name()));
                itemList.add(new InquiryNoticeDialogInfoBean("规格型号", info.getGoods_sn()));
                // Quantity and unit are joined with one space, e.g. 5 and "pcs" give "5 pcs".
                itemList.add(new InquiryNoticeDialogInfoBean("采购数量", info.getNumber() + " " + info.getUnit()));
                bean.setItemList(itemList);
                allInfoList.add(bean);

                // Conditions and contact groups are appended once, after the last goods group;
                // with three goods the list holds the heading, three goods groups, conditions and
                // contact, six entries.
                if (i == quoteInfo.getInquiry_info().getGoods().size() - 1) {
                    List<InquiryNoticeDialogInfoBean> otherItems = new ArrayList<>();
                    InquiryNoticeDialogInfoBean otherItem = new InquiryNoticeDialogInfoBean();
                    otherItems.add(new InquiryNoticeDialogInfoBean("供应商资质",quoteInfo.getInquiry_info().getSupplier()));
                    // Pay type "1" and "2" map to their labels; any other non-empty value adds no
                    // payment row.
                    if (!TextUtils.isEmpty(quoteInfo.getInquiry_info().getPay_type())) {
                        if ("1".equals(quoteInfo.getInquiry_info().getPay_type())) {
                            otherItems.add(new InquiryNoticeDialogInfoBean("付款方式", "先款后货"));
                        } else if ("2".equals(quoteInfo.getInquiry_info().getPay_type())) {
                            otherItems.add(new InquiryNoticeDialogInfoBean("付款方式", "先货后款"));
                        }
                    }
                    // Invoicing and description rows appear only when non-empty, while supplier,
                    // address, end time and requirement rows are always added, even with null
                    // values.
                    if (!TextUtils.isEmpty(quoteInfo.getInquiry_info().getInvoicing())) {
                        otherItems.add(new InquiryNoticeDialogInfoBean("开票税率", quoteInfo.getInquiry_info().getInvoicing()));
                    }
                    otherItems.add(new InquiryNoticeDialogInfoBean("收货地址", quoteInfo.getInquiry_info().getAddress()));
                    otherItems.add(new InquiryNoticeDialogInfoBean("截止时间", quoteInfo.getInquiry_info().getQuote_end_time()));
                    otherItems.add(new InquiryNoticeDialogInfoBean("报价要求", quoteInfo.getInquiry_info().getQuote_require()));
                    if(!TextUtils.isEmpty(quoteInfo.getInquiry_info().getDesc())){
                        otherItems.add(new InquiryNoticeDialogInfoBean("补充说明", quoteInfo.getInquiry_info().getDesc()));
                    }
                    otherItem.setItemList(otherItems);
                    allInfoList.add(otherItem);

                    List<InquiryNoticeDialogInfoBean> contactItems = new ArrayList<>();
                    InquiryNoticeDialogInfoBean contactItem = new InquiryNoticeDialogInfoBean();
                    // Empty contact fields are replaced with placeholder text rather than left
                    // blank, so all three contact rows are always present.
                    contactItems.add(new InquiryNoticeDialogInfoBean("公司名称", TextUtils.isEmpty(quoteInfo.getInquiry_info().getCom_name()) ? "需报价方中标后可见" : quoteInfo.getInquiry_info().getCom_name()));
                    contactItems.add(new InquiryNoticeDialogInfoBean("联 系 人", TextUtils.isEmpty(quoteInfo.getInquiry_info().getLink_name()) ? "报价后可见" : quoteInfo.getInquiry_info().getLink_name()));
                    contactItems.add(new InquiryNoticeDialogInfoBean("联系电话",  TextUtils.isEmpty(quoteInfo.getInquiry_info().getLink_phone()) ? "报价后可见" : quoteInfo.getInquiry_info().getLink_phone()));
                    contactItem.setItemList(contactItems);
                    allInfoList.add(contactItem);
                }
            }
        } else {
            // With no goods list or an empty one, a single group holds the number row, with a
            // different label prefix, and the publish time, followed by the same conditions and
            // contact groups: four entries in all.
            InquiryNoticeDialogInfoBean bean = new InquiryNoticeDialogInfoBean();
            List<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
            InquiryNoticeDialogInfoBean numberInfo = new InquiryNoticeDialogInfoBean("求购单号 " + quoteInfo.getInquiry_info().getInquiry_sn(), statusName, 0, statusColor);
            numberInfo.setRightBold(true);
            itemList.add(numberInfo);
            itemList.add(new InquiryNoticeDialogInfoBean("发布时间", quoteInfo.getInquiry_info().getCreated_at()));
            bean.setItemList(itemList);
            allInfoList.add(bean);

            List<InquiryNoticeDialogInfoBean> otherItems = new ArrayList<>();
            InquiryNoticeDialogInfoBean otherItem = new InquiryNoticeDialogInfoBean();
            otherItems.add(new InquiryNoticeDialogInfoBean("供应商资质",quoteInfo.getInquiry_info().getSupplier()));
            if (!TextUtils.isEmpty(quoteInfo.getInquiry_info().getPay_type())) {
                if ("1".equals(quoteInfo.getInquiry_info().getPay_type())) {
                    otherItems.add(new InquiryNoticeDialogInfoBean("付款方式", "先款后货"));
                } else if ("2".equals(quoteInfo.getInquiry_info().getPay_type())) {
                    otherItems.add(new InquiryNoticeDialogInfoBean("付款方式", "先货后款"));
                }
            }
            if (!TextUtils.isEmpty(quoteInfo.getInquiry_info().getInvoicing())) {
                otherItems.add(new InquiryNoticeDialogInfoBean("开票税率", quoteInfo.getInquiry_info().getInvoicing()));
            }
            otherItems.add(new InquiryNoticeDialogInfoBean("收货地址", quoteInfo.getInquiry_info().getAddress()));
            otherItems.add(new InquiryNoticeDialogInfoBean("截止时间", quoteInfo.getInquiry_info().getQuote_end_time()));
            otherItems.add(new InquiryNoticeDialogInfoBean("报价要求", quoteInfo.getInquiry_info().getQuote_require()));
            if(!TextUtils.isEmpty(quoteInfo.getInquiry_info().getDesc())){
                otherItems.add(new InquiryNoticeDialogInfoBean("补充说明", quoteInfo.getInquiry_info().getDesc()));
            }
            otherItem.setItemList(otherItems);
            allInfoList.add(otherItem);

            List<InquiryNoticeDialogInfoBean> contactItems = new ArrayList<>();
            InquiryNoticeDialogInfoBean contactItem = new InquiryNoticeDialogInfoBean();
            contactItems.add(new InquiryNoticeDialogInfoBean("公司名称", TextUtils.isEmpty(quoteInfo.getInquiry_info().getCom_name()) ? "需报价方中标后可见" : quoteInfo.getInquiry_info().getCom_name()));
            contactItems.add(new InquiryNoticeDialogInfoBean("联 系 人", TextUtils.isEmpty(quoteInfo.getInquiry_info().getLink_name()) ? "报价后可见" : quoteInfo.getInquiry_info().getLink_name()));
            contactItems.add(new InquiryNoticeDialogInfoBean("联系电话",  TextUtils.isEmpty(quoteInfo.getInquiry_info().getLink_phone()) ? "报价后可见" : quoteInfo.getInquiry_info().getLink_phone()));
            contactItem.setItemList(contactItems);
            allInfoList.add(contactItem);
        }


        // A fresh layout manager and adapter are set on each call, so rebinding replaces the
        // earlier list instead of adding to it.
        binding.recyclerviewInquiryInfo.setLayoutManager(new LinearLayoutManager(this));
        GoodsDetailAdapter goodsDetailAdapter = new GoodsDetailAdapter(allInfoList);
        binding.recyclerviewInquiryInfo.setAdapter(goodsDetailAdapter);
    }
}
