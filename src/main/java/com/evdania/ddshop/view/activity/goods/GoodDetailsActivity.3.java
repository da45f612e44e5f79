package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.CarbonFootprintUiHelper;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.CarbonFootprintBinding;
import unnamed.CarbonFootprintDialogFragment;
import unnamed.Dimens;
import unnamed.DialogFragmentHelper;
import unnamed.ExtraBinding;
import unnamed.GoodsCommentAdapter;
import unnamed.GoodsCommentBindingBase;
import unnamed.GoodsDetailParamsAdapter;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GoodsGridAdapter3;
import unnamed.IntegralSpecAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SemanticsTagAdapter;

public class  GoodDetailsActivity extends BaseBindingActivity{

    public ActivityGoodDetailsBinding binding37;
    public String addressCode;
    public String skuId;
    public AddressLimitDialog addressDialog;
    public boolean addCartShown = false;
    public GoodsDetailV4Bean goodsDetail;
    public IntegralSpecAdapter dialog;
    public GoodsCommentBindingBase commentBinding;
    public boolean commentsVisible = false;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ExtraBinding hotListBinding;
    public GoodsGridAdapter3 dataSourceHelper =  new GoodsGridAdapter3(hotSaleList);
    public List<GoodsGalleryBean> galleryImages;
    public GoodsDetailsBasicInfoBinding addressBinding;
    public int animDuration = 600;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_good_detais_third;
    }


    public final void bindCarbonFootprint(CarbonFootprintBinding carbonBinding, GoodsDetailV4Bean.FloorsBean.DataBean dataBean) {
        carbonBinding.tvCarbonTitle.setText(CarbonFootprintUiHelper.displayTitle(dataBean));
        carbonBinding.tvCarbonValue.setText(CarbonFootprintUiHelper.displayValue(dataBean.getValue()));
        carbonBinding.tvCarbonUnit.setText(dataBean.getUnit());
        carbonBinding.tvCarbonUnit.setVisibility(TextUtils.isEmpty(dataBean.getUnit()) ? View.GONE : View.VISIBLE);
        carbonBinding.tvFactoryName.setText(CarbonFootprintUiHelper.displayFactoryName(dataBean));
        CarbonFootprintUiHelper.bindTags(carbonBinding.flowCarbonTags, dataBean.getTags(), true);
        carbonBinding.tvTraceability.setOnClickListener(view -> showCarbonFootprintDialog(dataBean, view));
    }

    public final void showCarbonFootprintDialog(GoodsDetailV4Bean.FloorsBean.DataBean dataBean, View view) {
        DialogFragmentHelper.show(getSupportFragmentManager(), "GoodsCarbonFootprintDialogFragment", () ->
                CarbonFootprintDialogFragment.newInstance(dataBean));
    }

    /**
     * 商品多属性展示
     */
    public final void bindGoodsParameters() {
        if (null != goodsDetail && null != goodsDetail.getGoods_attr()) {
            // 商品属性栏展示
            binding37.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getStandard())) {
                binding37.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.VISIBLE);
                // 获取规格文字的最大长度
                int maxLong = 0;
                for (int i = 0; i < goodsDetail.getGoods_attr().getStandard().size(); i++) {
                    if (goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length() > maxLong) {
                        maxLong = goodsDetail.getGoods_attr().getStandard().get(i).getAttr_name().length();
                    }
                }
                // 展示的规格
                GoodsDetailParamsAdapter paramsAdapter = new GoodsDetailParamsAdapter(goodsDetail.getGoods_attr().getStandard(), maxLong);
                binding37.itemGoodDetailsIndex8GoodsParameters.rvParams.setLayoutManager(new LinearLayoutManager(this));
                binding37.itemGoodDetailsIndex8GoodsParameters.rvParams.setAdapter(paramsAdapter);
            } else {
                binding37.itemGoodDetailsIndex8GoodsParameters.rvParams.setVisibility(View.GONE);
            }

            if (CommonUtils.isNotEmpty(goodsDetail.getGoods_attr().getCustom())) {
                binding37.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.VISIBLE);
                binding37.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setOnClickListener(this::showCustomParamsDialog);
            } else {
                binding37.itemGoodDetailsIndex8GoodsParameters.sllMoreParams.setVisibility(View.GONE);
            }

        } else {
            binding37.itemGoodDetailsIndex8GoodsParameters.llParent.setVisibility(View.GONE);
        }

    }


    /**
     * 绑定商品评价
     */
    public final void bindGoodsComments() {
        if (null == goodsDetail || (null == goodsDetail.getGoods_comment() && null == goodsDetail.getStore_comment())) {
            commentsVisible = false;
            commentBinding.llParent.setVisibility(View.GONE);
            return;
        }
        commentsVisible = true;
        commentBinding.llParent.setVisibility(View.VISIBLE);

        if (null != goodsDetail.getGoods_comment()) {
            commentBinding.llThisGoodsComment.setVisibility(View.VISIBLE);
            commentBinding.tvThisGoodsTitle.setText(goodsDetail.getGoods_comment().getTitle());
            commentBinding.llThisGoodsCommentTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoodsComments(v);
                }
            });
            LinearLayoutManager thisTagManager = new LinearLayoutManager(this);
            thisTagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            commentBinding.rvThisGoodsTag.setLayoutManager(thisTagManager);
            SemanticsTagAdapter thisTagAdapter = new SemanticsTagAdapter(goodsDetail.getGoods_comment().getSemantics_tag_list());
            commentBinding.rvThisGoodsTag.setAdapter(thisTagAdapter);
            commentBinding.rvThisGoodsComments.setLayoutManager(new LinearLayoutManager(this));
            GoodsCommentAdapter commentAdapter = new GoodsCommentAdapter(goodsDetail.getGoods_comment().getComment_list(), this);
            commentBinding.rvThisGoodsComments.setAdapter(commentAdapter);
        } else {
            commentBinding.llThisGoodsComment.setVisibility(View.GONE);
        }
        if (null != goodsDetail.getGoods_comment() && null != goodsDetail.getStore_comment()) {
            commentBinding.divideView.setVisibility(View.VISIBLE);
        } else {
            commentBinding.divideView.setVisibility(View.GONE);
        }

        if (null != goodsDetail.getStore_comment()) {
            commentBinding.llOtherGoodsComment.setVisibility(View.VISIBLE);
            commentBinding.tvOtherGoodsTitle.setText(goodsDetail.getStore_comment().getTitle());
            commentBinding.llOtherGoodsCommentTotal.setOnClickListener(view -> openStoreComments(view));
            LinearLayoutManager otherTagManager = new LinearLayoutManager(this);
            otherTagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            commentBinding.rvOtherGoodsTag.setLayoutManager(otherTagManager);
            SemanticsTagAdapter otherTagAdapter = new SemanticsTagAdapter(goodsDetail.getStore_comment().getSemantics_tag_list());
            commentBinding.rvOtherGoodsTag.setAdapter(otherTagAdapter);
        } else {
            commentBinding.llOtherGoodsComment.setVisibility(View.GONE);
        }

    }
    /**
     * 打开商品评价
     */
    public final void openGoodsComments(View view) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", false);
        startActivity(intent);
    }

    /**
     * 打开商家评价
     */
    public final void openStoreComments(View view) {
        Intent intent = new Intent(this, GoodsCommentsActivity.class);
        intent.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
        intent.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
        intent.putExtra("isStoreComment", true);
        startActivity(intent);
    }

    /**
     * 商品描述模块
     */
    public final void bindGoodsDescription() {
        if (CommonUtils.isNotEmpty(galleryImages)) {
            galleryImages.clear();
        }
        if (null == goodsDetail || null == goodsDetail.getGoods() || TextUtils.isEmpty(goodsDetail.getGoods().getGoods_desc())) {
            binding37.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.GONE);
            return;
        }

        binding37.itemGoodDetailsIndex10GoodsContentPicture.llParent.setVisibility(View.VISIBLE);
        WebView webView = new WebView(this);
        String html = goodsDetail.getGoods().getGoods_desc();
        int fontSize;
        if (CommonUtils.isBigSizeMode()) {
            fontSize = ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_16));
        } else {
            fontSize = ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_14));
        }
        binding37.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.removeAllViews();
        String html_title = "<style type=\"text/css\"> " +
                "*{" +
                "font-size:" + fontSize + "px;" +
                "line-height: 1.5;" +
                "}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                "p{padding:0;margin:0;} " +
                "table{width: 100%} " +
                "</style> ";
        StringBuffer sb = new StringBuffer();
        sb.append(html_title);
        sb.append(html);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(sb.toString()), "text/html", "UTF-8", null);

        List<String> images = CommonUtils.getImgStr(html);
        if (null == galleryImages) {
            galleryImages = new ArrayList<>();
        }
        for (String imgUrl : images) {
            galleryImages.add(new GoodsGalleryBean(false, imgUrl));
        }

        webView.setWebViewClient(new DetailWebViewClient());
        webView.addJavascriptInterface(new AfterSaleImageBridge(this), "imagelistner");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 0, 10, 0);
        webView.setLayoutParams(layoutParams);

        binding37.itemGoodDetailsIndex10GoodsContentPicture.llDetailsContainer.addView(webView);
    }

    /**
     * 购物车选择规格
     */
    public void showAddCartDialog(boolean isShowCart, String ruleId, GoodsDetailV4Bean goodsDetail, String isBuy, String isOneBuy) {
        if (PreferencesManger.isLogin()) {
            addCartShown = true;
            AddCartNormalBottomDialogFragment dialogFragment =
                    AddCartNormalBottomDialogFragment.newInstance(isShowCart, addressCode, ruleId, goodsDetail, isBuy, isOneBuy);
            dialogFragment.show(getSupportFragmentManager(), "dialog");
        } else {
            LiveEventBus.get("outLogin").post("");
        }

    }
    /**
     * 展示购买规格
     */
    public void showSkuDialog(String ruleId, GoodsDetailV4Bean goodsDetail, String isBuy, String isOneBuy) {
        showAddCartDialog(false, ruleId, goodsDetail, isBuy, isOneBuy);
    }
    public boolean ensureLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        } else {
            // 如果未登录，唤起登录页面
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
    }
    /**
     * 提取商品详情中的floor所需数据
     */
    public final void parseFloors() {
        if (null != goodsDetail.getFloors() && goodsDetail.getFloors().size()>0){
            for (int i = 0; i <goodsDetail.getFloors().size() ; i++) {
                switch (goodsDetail.getFloors().get(i).getMId()){
                    case "base":
                        goodsDetail.setActivity(goodsDetail.getFloors().get(i).getData().getActivity());
                        goodsDetail.setInvite_template(goodsDetail.getFloors().get(i).getData().getInvite_template());
                        goodsDetail.setService(goodsDetail.getFloors().get(i).getData().getService());
                        goodsDetail.setGroup_buying(goodsDetail.getFloors().get(i).getData().getGroup_buying());
                        goodsDetail.setGroup_rule(goodsDetail.getFloors().get(i).getData().getGroup_rule());
                        break;
                    case "hot":
                        GoodsDetailV4Bean.HotHeatBean hotheatBean = new GoodsDetailV4Bean.HotHeatBean();
                        hotheatBean.setAct(goodsDetail.getFloors().get(i).getData().getAct());
                        hotheatBean.setId(goodsDetail.getFloors().get(i).getData().getId());
                        hotheatBean.setTop(goodsDetail.getFloors().get(i).getData().getTop());
                        hotheatBean.setIs_show(goodsDetail.getFloors().get(i).getData().isIs_show());
                        hotheatBean.setH5_url(goodsDetail.getFloors().get(i).getData().getH5_url());
                        hotheatBean.setAct_name(goodsDetail.getFloors().get(i).getData().getAct_name());
                        goodsDetail.setHot_heat(hotheatBean);
                         break;
                    case "shop":
                       GoodsDetailV4Bean.StoreBean storeBean = goodsDetail.getStore();
                       storeBean.setConcern(goodsDetail.getFloors().get(i).getData().getConcern());
                       storeBean.setItems(goodsDetail.getFloors().get(i).getData().getItems());
                       storeBean.setIs_self(goodsDetail.getFloors().get(i).getData().getIs_self());
                       storeBean.setOpen_time(goodsDetail.getFloors().get(i).getData().getOpen_time());
                       storeBean.setRank(goodsDetail.getFloors().get(i).getData().getRank());
                       storeBean.setSeller_id(goodsDetail.getFloors().get(i).getData().getSeller_id());
                       storeBean.setShop_logo(goodsDetail.getFloors().get(i).getData().getShop_logo());
                       storeBean.setShop_name(goodsDetail.getFloors().get(i).getData().getShop_name());
                       storeBean.setShop_type(goodsDetail.getFloors().get(i).getData().getShop_type());
                       storeBean.setShow_recommend_list(goodsDetail.getFloors().get(i).getData().getShow_recommend_list());
                       goodsDetail.setStore(storeBean);
                        break;
                    case "inquiry":
                      GoodsDetailV4Bean.InquiryBean inquiryBean = new GoodsDetailV4Bean.InquiryBean();
                      inquiryBean.setAll_count(goodsDetail.getFloors().get(i).getData().getAll_count());
                      inquiryBean.setNo_data_desc(goodsDetail.getFloors().get(i).getData().getNo_data_desc());
                      inquiryBean.setComment_list(goodsDetail.getFloors().get(i).getData().getComment_list());
                      inquiryBean.setTitle(goodsDetail.getFloors().get(i).getData().getTitle());
                      goodsDetail.setInquiry(inquiryBean);
                        break;
                    case "evaluate":
                        goodsDetail.setGoods_comment(goodsDetail.getFloors().get(i).getData().getGoods_comment());
                        goodsDetail.setStore_comment(goodsDetail.getFloors().get(i).getData().getStore_comment());
                        break;
                        default:
                            break;

                }
            }
        }

    }

    public class DetailWebViewClient extends WebViewClient {

        public DetailWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);

            // html加载完成之后，添加监听图片的点击js函数
            addImageClickListener(webView);

        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    /**
     * 更换地址
     */
    public void showAddressLimitDialog(String address) {
        if (ensureLogin()) {
            if (addressDialog != null) {
                addressDialog.updateSelected(addressCode, address);
                if (!addressDialog.getShowsDialog()) {
                    addressDialog.show(getSupportFragmentManager());
                }
            } else
                addressDialog = new AddressLimitDialog.Builder().setCancelable(true).setCurrentText(address)
                        .setSelectedId(addressCode).build();
            addressDialog.show(getSupportFragmentManager());
        }
    }

    public final void onLoginClick(View view) {
        if (ensureLogin()) {
            openDemand();
        }
    }

    /**
     * 打开邀请下单模板
     */
    public final void onInviteClick(View view) {
        if (CommonUtils.isClickEnable() && ensureLogin()) {
            if (null != goodsDetail && null != goodsDetail.getInvite_template()) {
                if (!TextUtils.isEmpty(goodsDetail.getInvite_template().getUrl())) {
                    NavigateUtils.navigate(this, goodsDetail.getInvite_template().getUrl());
                }
            }
        }
    }
    public final void onAddCartClick(View view) {
        showAddCartDialog(true,"", goodsDetail,  "chooseSku", "false");
    }
    /**
     * 点击已选费用时，转交给费用选择栏处理
     */
    public final void onCostSelectedClick(View view) {
        addressBinding.llTotalCost.callOnClick();
    }
    /**
     * 费用选择栏展示及点击事件
     */
    public void bindCostSelection() {
        if (addressBinding == null)
            return;
        if (null != goodsDetail.getGoods_cost()) {
            String costName = CommonUtils.getGoodsCostName(goodsDetail.getGoods_cost());
            if (!TextUtils.isEmpty(costName)) {
                addressBinding.tvSelectedCost.setVisibility(View.VISIBLE);
                addressBinding.llTotalCost.setVisibility(View.GONE);
                addressBinding.tvCostTitle.setText("已选");
                addressBinding.tvSelectedCost.setText(costName);
            } else {
                addressBinding.tvSelectedCost.setVisibility(View.GONE);
                addressBinding.llTotalCost.setVisibility(View.VISIBLE);
                addressBinding.tvCostTitle.setText("选择");
                addressBinding.tvSelectedCost.setText("");
            }

            addressBinding.tvSelectedCost.setOnClickListener(this::onCostSelectedClick);
            addressBinding.llTotalCost.setOnClickListener(this::onAddCartClick);
        } else {
            addressBinding.llTotalCost.setVisibility(View.GONE);
        }
    }

    /**
     * 查询用户认证状态，按结果决定购买流程
     */
    public final void verifyUserCertification() {
        UserOperationUtils.getUserCertificationBean(this, new UserOperationUtils.GetCertificationUserDataListener() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccessData(UserCertificationBean userDataBean) {
                if (null == userDataBean) {
                    return;
                }
                if ("1".equals(userDataBean.getJump_type()) && null != userDataBean.getPersonal_info()) {
                    showSkuDialog("", goodsDetail, "buy", "true");
                    return;
                }
                if ("1".equals(userDataBean.getJump_type()) || "3".equals(userDataBean.getJump_type())) {
                    handleCertification(userDataBean);
                } else {
                    String url = "https://api.shop.example/api/app/v3/zizhi/judge";
                    OkUtil.getHeaderRequest(url, GoodDetailsActivity.this, new JsonCallback<ResponseBean<CerConfigBean>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                            String cert_status = response.body().getData().getCert_status();
                            if ("0".equals(cert_status)) {
                                handleCertification(userDataBean);
                            } else {
                                new MessageDialog(MyApplication.getTopActivity())
                                        .build()
                                        .setPositiveButton("我知道了")
                                        .setMessage("抱歉，仅支持个人实名认证用户购买")
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    });
                }


            }

            @Override
            public void onErrorData(Object errorDataBean) {

            }
        });
    }

}
