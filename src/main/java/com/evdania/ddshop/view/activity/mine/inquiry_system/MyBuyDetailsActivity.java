/*
 * Shows one purchase inquiry made by the user, with its status, requested goods and supplier
 * terms, plus a paged list of the quotes it has received, and lets the user end quoting or view,
 * accept or reject a quote. initIntentData reads the inquiry id and starts loadDetail and
 * loadQuotes, whose callbacks pass server data to showDetails and showQuotes. Those methods
 * flatten the beans into InquiryNoticeDialogInfoBean rows for two GoodsDetailAdapter lists. The
 * shared page counter drives quote paging: onLoadMore advances it, while an event-bus refresh or
 * an endQuote response resets it to 1 and reloads both detail and quotes.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes;
import unnamed.GoodsDetailAdapter;
import unnamed.InquiryDetailBinding;
import unnamed.InquiryNoticeDialog;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds;

public class MyBuyDetailsActivity extends BaseBindingActivity {

    /**
     * Adapter for the detail list; showDetails replaces it with a new instance on every detail
     * load.
     */
    public GoodsDetailAdapter detailAdapter;
    public InquiryDetailBinding binding;
    /**
     * Id read from the "inquiry_detail_id" intent extra; every request in this screen sends it as
     * the "id" parameter.
     */
    public String inquiryDetailId;
    public GoodsDetailAdapter quoteAdapter;
    /**
     * Raw list backing quoteAdapter; it holds one header row and then one row per quote, across
     * every page loaded so far.
     */
    public List quoteList = new ArrayList();
    /**
     * 1-based quote page number; loadQuotes treats page 1 as a fresh list and clears the old rows
     * first.
     */
    public int page = 1;


    @Override
    public void initIntentData() {
        // binding must be set first, because every later step and every request callback reads
        // views through it.
        binding = (InquiryDetailBinding) dataBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        inquiryDetailId = getIntentParam("inquiry_detail_id");
        // The detail request runs without waiting for the quote setup below; its callback only
        // touches the detail list and header views.
        loadDetail();

        binding.recyclerviewInquiryQuote.setLayoutManager(new LinearLayoutManager(this));
        quoteAdapter = new GoodsDetailAdapter(quoteList);
        binding.recyclerviewInquiryQuote.setAdapter(quoteAdapter);
        // Load-more stays off until showQuotes receives a non-empty page, so the user cannot page
        // before any quotes exist.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        bindClickListeners();
        // This must run after quoteAdapter is created, because showQuotes calls methods on
        // quoteAdapter without a null check.
        loadQuotes();
        // The observer is tied to this activity's lifecycle; the posted id value is ignored, and
        // any event reloads the detail and restarts quotes from page 1.
        LiveEventBus.get("refresh_my_buy_details", String.class).observe(this, (id) -> {
            loadDetail();
            page = 1;
            loadQuotes();
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_buy_details_my;
    }

    private void loadDetail(){
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryDetailId);
        // The loading dialog is closed in onFinish, so it closes on both success and failure.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.example/api/app/v3/inquiry/detail", MyBuyDetailsActivity.this, params, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                // A response with no body or no data leaves the current header and detail list
                // unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    showDetails(response.body().getData());
                }
            }
        });
    }

    /**
     * Fetches one page of quotes for the current page value. Completion is signalled to the
     * refresh layout in onFinish whatever the outcome.
     */
    public final void loadQuotes() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryDetailId);
        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.example/api/app/v3/inquiry/detail/quote", MyBuyDetailsActivity.this, params, new JsonCallback<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>>() {
            @Override
            public void onFinish() {
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>> response) {
                // On page 1 the old rows are cleared and the "报价信息" (quote information) header,
                // item type 2, is re-added before any quote rows are appended.
                if (1 == page){
                    if (quoteAdapter != null) {
                        quoteAdapter.getData().clear();
                        quoteList.clear();
                    }
                    InquiryNoticeDialogInfoBean itemBean1 = new InquiryNoticeDialogInfoBean("报价信息", 2);
                    quoteList.add(itemBean1);
                }

                if (response.body() != null && response.body().getData() != null) {
                    showQuotes(response.body().getData());

                    binding.smartRefreshLayout.setNoMoreData(false);
                    // A page with fewer than 10 entries is treated as the last one. For example, 7
                    // quotes stops further load-more, while exactly 10 keeps it open for page+1.
                    if (response.body().getData().size() < 10){
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });
    }

    /**
     * Styles the status banner and fills the header text views, then builds the detail list as a
     * header row, one row per requested good, and one supplier-terms row. For example, two goods
     * give header, good 1, good 2, supplier: four rows.
     */
    public final void showDetails(InquiryBuyDetails detailsBean) {
        // Status codes map to labels: "0" 报价中 (quoting), "3" 已截止 (quoting ended), "1" 已完成
        // (completed), "2" 已关闭 (closed). Any other value leaves the banner styling as it was.
        if ("0".equals(detailsBean.getStatus())){  //报价中
            binding.sllTitleStatus.setSolid(Color.parseColor("#FFFBF1"));
            // Both status bars get the same ARGB color, with an alpha byte, so they show as a
            // translucent tint of the label color.
            binding.viewStatus1.setBackgroundColor(Color.parseColor("#80FF9518"));
            binding.viewStatus2.setBackgroundColor(Color.parseColor("#80FF9518"));
            binding.tvStatusName.setTextColor(Color.parseColor("#ffff7f18"));
            binding.tvStatusName.setText("报价中");
        }else if ("3".equals(detailsBean.getStatus())){
            binding.sllTitleStatus.setSolid(Color.parseColor("#FFF6F6"));
            binding.viewStatus1.setBackgroundColor(Color.parseColor("#b3f71111"));
            binding.viewStatus2.setBackgroundColor(Color.parseColor("#b3f71111"));
            binding.tvStatusName.setTextColor(Color.parseColor("#F71111"));
            binding.tvStatusName.setText("已截止");
        }else if ("1".equals(detailsBean.getStatus())){
            binding.sllTitleStatus.setSolid(Color.parseColor("#F5FEFB"));
            binding.viewStatus1.setBackgroundColor(Color.parseColor("#99079B6C"));
            binding.viewStatus2.setBackgroundColor(Color.parseColor("#99079B6C"));
            binding.tvStatusName.setTextColor(Color.parseColor("#079B6C"));
            binding.tvStatusName.setText("已完成");
        }else if ("2".equals(detailsBean.getStatus())){
            binding.sllTitleStatus.setSolid(Color.parseColor("#F7F7F7"));
            binding.viewStatus1.setBackgroundColor(Color.parseColor("#b3333333"));
            binding.viewStatus2.setBackgroundColor(Color.parseColor("#b3333333"));
            binding.tvStatusName.setTextColor(Color.parseColor("#666666"));
            binding.tvStatusName.setText("已关闭");
        }

        binding.tvTitle.setText(detailsBean.getTitle());
        binding.tvTime.setText(detailsBean.getCreated_at());
        binding.tvInquirySn.setText("求购编号 " + detailsBean.getInquiry_sn());
        binding.tvComName.setText(detailsBean.getCom_name());
        binding.tvLinekName.setText(detailsBean.getLink_name());
        binding.tvLinekPhone.setText(detailsBean.getLink_phone());

        List list = new ArrayList();
        InquiryNoticeDialogInfoBean itemBean1 = new InquiryNoticeDialogInfoBean("求购明细", 2);
        list.add(itemBean1);

        if (detailsBean.getGoods() != null && detailsBean.getGoods().size() > 0) {
            for (int i = 0; i < detailsBean.getGoods().size(); i++) {
                InquiryGoodsParams goodsBean = detailsBean.getGoods().get(i);
                ArrayList<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
                InquiryNoticeDialogInfoBean itemBean = new InquiryNoticeDialogInfoBean();
                addGoodsItems(itemList, goodsBean);

                itemBean.setItemList(itemList);
                list.add(itemBean);

                // The supplier row is appended only after the last good, so it appears once, at
                // the bottom of the list.
                if (i == detailsBean.getGoods().size() - 1) {
                    itemList = new ArrayList<>();
                    itemBean = new InquiryNoticeDialogInfoBean();
                    addSupplierItems(itemList, detailsBean);
                    itemBean.setItemList(itemList);
                    list.add(itemBean);
                }
            }
        } else {
            ArrayList<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
            InquiryNoticeDialogInfoBean itemBean = new InquiryNoticeDialogInfoBean();
            addSupplierItems(itemList, detailsBean);
            itemBean.setItemList(itemList);
            list.add(itemBean);
        }

        binding.recyclerviewInquiryDetail.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new GoodsDetailAdapter(list);
        binding.recyclerviewInquiryDetail.setAdapter(detailAdapter);

        // The server may send the flag as "1" or "true"; any other value, null included, hides the
        // end-quoting button.
        if ("1".equals(detailsBean.getIs_show_end()) || "true".equals(detailsBean.getIs_show_end())){
            binding.stvBtnStop.setVisibility(View.VISIBLE);
        }else {
            binding.stvBtnStop.setVisibility(View.GONE);
        }
    }

    /**
     * Appends label/value pairs for one requested good. The description row is added only when the
     * description is non-empty.
     */
    public final void addGoodsItems(ArrayList<InquiryNoticeDialogInfoBean> itemList, InquiryGoodsParams goodsBean) {
        itemList.add(new InquiryNoticeDialogInfoBean("商品类别", goodsBean.getCat_name()));
        itemList.add(new InquiryNoticeDialogInfoBean("商品名称", goodsBean.getGoods_name()));
        // The label holds literal HTML numeric character references (em space) between the two
        // characters. Whether they show as spaces depends on how the adapter renders labels.
        itemList.add(new InquiryNoticeDialogInfoBean("品"+"&#8195;&#8195;"+"牌", goodsBean.getBrand_name()));
        itemList.add(new InquiryNoticeDialogInfoBean("规格型号", goodsBean.getGoods_sn()));
        // Quantity and unit are joined with no separator, so 5 and "箱" give "5箱".
        itemList.add(new InquiryNoticeDialogInfoBean("采购数量", goodsBean.getNumber() + goodsBean.getUnit()));
        if (!TextUtils.isEmpty(goodsBean.getDesc())){
            itemList.add(new InquiryNoticeDialogInfoBean("描"+"&#8195;&#8195;"+"述", goodsBean.getDesc()));
        }
    }

    /**
     * Appends the supplier qualification, delivery address, quote deadline and quote requirement
     * rows. The supplementary note row is added only when non-empty.
     */
    public final void addSupplierItems(ArrayList<InquiryNoticeDialogInfoBean> itemList, InquiryBuyDetails detailsBean) {
        itemList.add(new InquiryNoticeDialogInfoBean("供应商资质", detailsBean.getSupplier_desc()));

        itemList.add(new InquiryNoticeDialogInfoBean("收货地址", detailsBean.getMerge_address()));
        itemList.add(new InquiryNoticeDialogInfoBean("报价截止时间", detailsBean.getQuote_end_time_format()));
        itemList.add(new InquiryNoticeDialogInfoBean("报价要求", detailsBean.getQuote_require()));
        if (!TextUtils.isEmpty(detailsBean.getDesc())){
            itemList.add(new InquiryNoticeDialogInfoBean("补充说明", detailsBean.getDesc()));
        }
    }

    /**
     * Appends one item-type-3 row per quote to quoteList, keeps status, ship type and total on the
     * row, and remembers the quote's index within dataList so button clicks can find the source
     * quote.
     */
    public final void showQuotes(List<QuoteDetailsBean.QuoteInfoDTO> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                QuoteDetailsBean.QuoteInfoDTO data = dataList.get(i);
                ArrayList<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
                InquiryNoticeDialogInfoBean itemBean = new InquiryNoticeDialogInfoBean();
                itemBean.setItem_type(3);
                itemBean.setQuoteInfoDTOIndex(i);

                // The quote number row is a gray title with an empty value, followed by the quote
                // time.
                itemList.add(new InquiryNoticeDialogInfoBean("报价单号 " + data.getQuote_sn(), "", Color.parseColor("#999999"), 0));
                itemList.add(new InquiryNoticeDialogInfoBean("报价时间", data.getCreated_at()));
                // Each quoted good adds five rows: name, brand, model, quantity and unit price.
                for (QuoteDetailsBean.QuoteInfoDTO.GoodsDTO goodsDTO : data.getGoods()) {
                    itemList.add(new InquiryNoticeDialogInfoBean("报价商品", goodsDTO.getGoods_name()));
                    itemList.add(new InquiryNoticeDialogInfoBean("品    牌", goodsDTO.getBrand_name()));
                    itemList.add(new InquiryNoticeDialogInfoBean("规格型号", goodsDTO.getGoods_sn()));

                    itemList.add(new InquiryNoticeDialogInfoBean("报价数量", goodsDTO.getNumber() + " " + goodsDTO.getUnit()));
                    String danjiaCar;
                    // The price suffix includes the unit only when one exists. For example, price
                    // 12.5 with unit "kg" gives "12.5元/kg", and with an empty unit gives "12.5元".
                    if (TextUtils.isEmpty(goodsDTO.getUnit())) {
                        danjiaCar = "元";
                    } else {
                        danjiaCar = "元/" + goodsDTO.getUnit();
                    }
                    itemList.add(new InquiryNoticeDialogInfoBean("单　   价", goodsDTO.getPrice() + danjiaCar));
                }

                // Ship type "1" adds a pickup-address row. Any other value, null included, is
                // shown as delivery with no address.
                if ("1".equals(data.getShip_type())) {    //配送方式 1:自提
                    itemList.add(new InquiryNoticeDialogInfoBean("配送方式", "自提"));
                    itemList.add(new InquiryNoticeDialogInfoBean("自提地址", data.getAddress()));
                } else {
                    itemList.add(new InquiryNoticeDialogInfoBean("配送方式", "配送"));
                }

                itemList.add(new InquiryNoticeDialogInfoBean("报价有效期", data.getEnd_time()));
                itemBean.setStatus(data.getStatus());
                itemBean.setInquiry_status(data.getInquiry_status());
                itemBean.setShip_type(data.getShip_type());
                itemBean.setTotal(data.getTotal());
                itemBean.setItemList(itemList);
                this.quoteList.add(itemBean);
            }

            binding.recyclerviewInquiryQuote.setVisibility(View.VISIBLE);
            // Each call re-registers the child-click ids and replaces the listener, so the lookup
            // below uses the dataList of the most recently loaded page.
            quoteAdapter.addChildClickViewIds(ViewIds.stv_btn_1, ViewIds.stv_btn_2);
            quoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The row's stored index picks the quote from dataList. The action is chosen by
                // the button's visible text, so the labels set by the adapter must match these
                // strings exactly.
                QuoteDetailsBean.QuoteInfoDTO data = dataList.get(quoteAdapter.getData().get(position).getQuoteInfoDTOIndex());
                TextView btnText = (TextView) view;
                if (ViewIds.stv_btn_1 == view.getId()) {
                    if ("查看通知".equals(btnText.getText())) {
                        // The notice dialog opens only for a quote with a non-empty id. Dialogs
                        // here are screen width minus 40dp and cannot be dismissed by cancel.
                        if (!TextUtils.isEmpty(data.getId())) {
                            InquiryNoticeDialog noticeDialog = new InquiryNoticeDialog.Builder()
                                    .setStyle(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40))
                                    .setCancelable(false)
                                    .setQuoteInfo(data)
                                    .build();
                            noticeDialog.show(getSupportFragmentManager());
                        }
                    } else if ("拒绝报价".equals(btnText.getText())) {
                        // Rejecting opens the status dialog with status "2". The inquiry id is
                        // passed along so that dialog can act on this inquiry.
                        InquiryCheckStatusDialog inquiryCheckStatusDialog
                                = new InquiryCheckStatusDialog.Builder()
                                .setWindowStyle(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40))
                                .setCancelable(false)
                                .setStatus("2")
                                .setQuoteInfo(data)
                                .setInquiryPriceId(inquiryDetailId)
                                .build();
                        inquiryCheckStatusDialog.show(getSupportFragmentManager());
                    }
                } else if (ViewIds.stv_btn_2 == view.getId()) {
                    // Accepting uses the same dialog with status "1".
                    if ("接受报价".equals(btnText.getText())) {
                        InquiryCheckStatusDialog inquiryCheckStatusDialog
                                = new InquiryCheckStatusDialog.Builder()
                                .setWindowStyle(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40))
                                .setCancelable(false)
                                .setStatus("1")
                                .setQuoteInfo(data)
                                .setInquiryPriceId(inquiryDetailId)
                                .build();
                        inquiryCheckStatusDialog.show(getSupportFragmentManager());
                    }
                }
            });
            quoteAdapter.notifyDataSetChanged();
            // Paging is enabled once a page with data arrives; loadQuotes may close it again right
            // away if the page was short.
            binding.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            // An empty result hides the quote list entirely.
            binding.recyclerviewInquiryQuote.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTitleRightClick(View v) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(MyBuyDetailsActivity.this);
        titleMenuPopup.show(v);
    }

    /**
     * Asks for confirmation ("是否截止报价?", end quoting?) before calling the server. Only the "是"
     * (yes) button triggers endQuote; "否" (no) simply closes the dialog.
     */
    private void onStopClick(View v) {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.build()
                .setPositiveButton("是", (v2) -> {
                    onConfirmEndQuote(v2);
                })
                .setNegativeButton("否")
                .setMessage("是否截止报价?")
                .setCancelable(false)
                .show();
    }

    private void onConfirmEndQuote(View v){
        endQuote();
    }

    /**
     * Posts the request to end quoting for this inquiry. Both a 200 reply and a 404 error reload
     * the detail and restart quotes from page 1.
     */
    public final void endQuote() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryDetailId);
        OkUtil.postHeaderRequest("https://api.example/api/app/v3/inquiry/endQuote", MyBuyDetailsActivity.this, params, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // A 404 error code shows the server's message and refreshes the screen. Any
                    // other code, or an exception that is not a MyException, falls back to the
                    // default error handling.
                    if (404 == ((MyException)response.getException()).getErrorBean().getCode()){
                        ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
                        loadDetail();
                        page = 1;
                        loadQuotes();
                    } else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 triggers the reload; other codes leave the screen as it
                // is.
                if (200 == response.body().getCode()){
                    loadDetail();
                    page = 1;
                    loadQuotes();
                }

            }
        });
    }

    /**
     * Wires the back, title-menu, end-quoting and load-more actions. It runs once, from
     * initIntentData.
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        binding.titleRight.setOnClickListener(v -> {
            onTitleRightClick(v);
        });
        binding.stvBtnStop.setOnClickListener(v -> {
            onStopClick(v);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    /**
     * Advances page before loading, so the next request asks for the following page and the
     * results are appended after the existing rows.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadQuotes();
    }
}
