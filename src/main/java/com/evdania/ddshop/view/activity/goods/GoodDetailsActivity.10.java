package com.evdania.ddshop.view.activity.goods;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.AskSellerBinding;
import unnamed.CarbonFootprintBinding;
import unnamed.DrawableIds;
import unnamed.ExtraBinding;
import unnamed.GoodsCommentBindingBase;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GoodsDetailsTopBinding;
import unnamed.GroupBuyingIndexBinding;
import unnamed.IntegralSpecAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SkeletonScreen;
import unnamed.StoreInfoBinding;

// Goods detail screen: sku price updates, the goods detail request and the
// inflation of the detail floors.
public class GoodDetailsActivity extends BaseBindingActivity{

    public GoodsDetailV4Bean goodsDetail;
    public String parentId;
    public String goodsId;
    public String hotCategoryId;
    public String skuId;
    public SkeletonScreen loadingDialog;
    public IntegralSpecAdapter specAdapter;
    public ActivityGoodDetailsBinding mainBinding;
    public GoodsDetailsTopBinding topBinding;
    public ExtraBinding hotListBinding;
    public GoodsCommentBindingBase commentBinding;
    public int scrollPosition;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public List contentViews = new ArrayList<>();
    public String actParam ="";


    /**
     * 更新sku
     */
    public void updateSkuPrice(){
        //更新规格
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0){
            // Only the values of the first spec group are given to the adapter. The adapter is fed
            // only while both the top binding and the adapter exist.
            if (topBinding != null && specAdapter != null){
                specAdapter.V(((IntegralGoodsSpecsBean) goodsDetail.getSku_param_list().getParam().get(0)).getValues());
            }
        }
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getSku() != null ){
            // Prices change only for goods with is_set_sku == 1. Group goods show the group price
            // in the main field and the shop price on the right. Other goods show the shop price
            // in the main field.
            if (goodsDetail.getGoods().getIs_set_sku() == 1){
                if (goodsDetail.getGoods().getIs_group() == 1){
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice,goodsDetail.getSku_param_list().getSku().getGroup_price(),12,25,14,12);
                    topBinding.llGroupPriceRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setVisibility(View.VISIBLE);
                    topBinding.tvGroupPriceTitleRight.setText("价格");
                    topBinding.tvGroupPriceRight.setText(AmountUtils.formatAmount(goodsDetail.getSku_param_list().getSku().getShop_price()));
                }else {
                    topBinding.rlGroupPriceSingle.setVisibility(View.VISIBLE);
                    AmountUtils.formatAmount(topBinding.tvSkuGoodsGroupPrice,goodsDetail.getSku_param_list().getSku().getShop_price(),12,25,14,12);

                }


            }
        }

    }

    public class DetailWebViewClient extends WebViewClient {

        public DetailWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // JavaScript is enabled both when the page starts and when it finishes.
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            // This callback runs only after the page has finished loading.
            GoodDetailsActivity.onWebViewReady(GoodDetailsActivity.this, webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {

            return super.shouldOverrideUrlLoading(webView, s);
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
    }

    @Override
    public void onRequestFailed() {
        mainBinding.statusView.showNoNetwork();
        // On failure the skeleton is hidden after the status view is updated.
        loadingDialog.hide();
    }


    public void requestGoodsDetail(boolean dialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        // parent_id and sku_id are sent only when non-empty. hot_category_id and act are always
        // put, even when null; act defaults to an empty string.
        if (!TextUtils.isEmpty(parentId)){
            map.put("parent_id", parentId);
        }
        map.put("hot_category_id",hotCategoryId);
        map.put("act",actParam);
        if (dialog) {
            CommonUtils.showLoadingDialog(this);
        }
        if (!TextUtils.isEmpty(skuId)){
            map.put("sku_id",skuId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods", this, map, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                try {
                    // The message dialog cannot be cancelled, and its button closes the screen. An
                    // empty message shows nothing and leaves the screen open. An exception that is
                    // not a MyException, or a null error bean, is caught below and only printed.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        new MessageDialog(GoodDetailsActivity.this).build().setPositiveButton("确定", view -> GoodDetailsActivity.this.finish()).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after either onSuccess or onError, so everything below also runs after
                // a failed request.
                onGoodsRequestFinished(GoodDetailsActivity.this);
                forwardSetLoading(GoodDetailsActivity.this, true);

                // The cart refresh and the content refresh run only for requests started with the
                // loading dialog. The cancel call in between always runs, even when no dialog was
                // shown.
                if (dialog) {
                    if (getPresenter(GoodDetailsActivity.this) != null && getGoodsDetail(GoodDetailsActivity.this) != null) {
                        forwardCartRefresh(GoodDetailsActivity.this);
                    }
                }
                CommonUtils.cancelLoadingDialog();
                if (dialog) {
                    forwardRefreshContent(GoodDetailsActivity.this);
                }

                //如果是立即购买 自动触发一次 点击事件
                if (isLimited(GoodDetailsActivity.this) && "立即购买".equals(getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.getText().toString()) && getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.isEnabled() && getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.getVisibility() == View.VISIBLE) {
                    // The flag is cleared before the click so the automatic purchase fires only
                    // once per request. The click happens only while the buy button shows the
                    // buy-now label, is enabled and is visible; otherwise the flag stays set for a
                    // later request.
                    setLimited(GoodDetailsActivity.this, false);
                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.callOnClick();
                }

                // The visible flag is consumed here, so event 10006 is sent at most once until the
                // flag is set again. It is sent only when a detail has been loaded.
                if (isPageVisible(GoodDetailsActivity.this) && getGoodsDetail(GoodDetailsActivity.this) != null) {
                    setPageVisible(GoodDetailsActivity.this, false);
                    GoodDetailsActivity.this.dispatchEvent(10006);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                setGoodsDetail(GoodDetailsActivity.this, response.body().getData());
                if (getGoodsDetail(GoodDetailsActivity.this) != null && getGoodsDetail(GoodDetailsActivity.this).getGoods() != null) {

                    // A store status of "0" shows the shop error view and returns early. The
                    // server time, the off-shelf and deleted flags, and all floors are then left
                    // untouched.
                    if (!TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus()) && getGoodsDetail(GoodDetailsActivity.this).getStore().getStatus().equals("0")) {
                        getMainBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).statusView.setVisibility(View.GONE);
                        return;
                    } else {
                        getMainBinding(GoodDetailsActivity.this).llShopError.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).statusView.setVisibility(View.VISIBLE);
                    }

                    onGoodsDetailLoaded(GoodDetailsActivity.this);

                    setServerTime(getGoodsDetail(GoodDetailsActivity.this).getGoods().getService_time());


                    // Because && binds tighter than ||, this reads: goods is null, or
                    // (is_alone_sale is "0" and is_on_sale is "1"). Otherwise off-shelf is set
                    // true only when is_delete and is_on_sale are both "0".
                    if (getGoodsDetail(GoodDetailsActivity.this).getGoods() == null || ("0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_alone_sale())) && "1".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale())) {
                        //没有下架
                    } else {
                        //下架
                        setOffShelf(GoodDetailsActivity.this, "0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()) && "0".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_on_sale()));

                    }

                    //是否失效
                    setGoodsDeleted(GoodDetailsActivity.this, !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete()) && ("1".equals(getGoodsDetail(GoodDetailsActivity.this).getGoods().getIs_delete())));

                    //先初始化
                    getMainBinding(GoodDetailsActivity.this).llGoodsContainer.removeAllViews();
                    // Both containers are emptied before anything is added. This request runs
                    // again on refresh, and without this every floor would be appended a second
                    // time.
                    getMainBinding(GoodDetailsActivity.this).llCommentsContainer.removeAllViews();
                    //默认添加主要信息

                    if (!isGoodsDeleted(GoodDetailsActivity.this)) {
                        // The top floor is added only for goods that are not deleted.
                        View fullKillView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index1_top, null);
                        GoodsDetailsTopBinding fullKillBinding = GoodsDetailsTopBinding.bind(fullKillView);
                        setFullKillBinding(GoodDetailsActivity.this, fullKillBinding);
                        getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(fullKillView);
                    }

                    //是否下架
                    if (!isOffShelf(GoodDetailsActivity.this) && !isGoodsDeleted(GoodDetailsActivity.this)) {
                        // The comment footer exists only for goods that are neither off the shelf
                        // nor deleted. It starts hidden.
                        View footView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index5_comment, null);
                        GoodsCommentBindingBase commentBinding = GoodsCommentBindingBase.bind(footView);
                        setFooterBinding(GoodDetailsActivity.this, commentBinding);
                        getFooterBinding(GoodDetailsActivity.this).llParent.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(footView);
                    }
                    initDetailSections(GoodDetailsActivity.this);

                    // Deleted goods hide like, share, tabs and the bottom bar, and show the
                    // deleted title and placeholder. The search bar becomes INVISIBLE rather than
                    // GONE, so it keeps its space in the title bar.
                    if (isGoodsDeleted(GoodDetailsActivity.this)) {
                        //失效
                        getMainBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).llTab.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.INVISIBLE);
                        getMainBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.VISIBLE);

                    } else {


                        getMainBinding(GoodDetailsActivity.this).ivBlackLike.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).ivBlackShare.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).llTab.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).clBottomBtn.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).tvTitleGoodsDeleted.setVisibility(View.GONE);
                        getMainBinding(GoodDetailsActivity.this).searchLl.setVisibility(View.VISIBLE);
                        getMainBinding(GoodDetailsActivity.this).itemGoodDetailsIndex14GoodsDeleted.llParent.setVisibility(View.GONE);
                        forwardStartClock(GoodDetailsActivity.this);
                        //购物车数量
                        forwardTabSelect(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getCart_number());
                        // The stock entry is shown only when the stock flag is set and the stock
                        // URL is non-empty.
                        if (getGoodsDetail(GoodDetailsActivity.this).isIs_goods_stock() && !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getGoods_stock_url())) {
                            getMainBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.VISIBLE);
                        } else {
                            getMainBinding(GoodDetailsActivity.this).goToGoodsStock.setVisibility(View.GONE);
                        }


                        //显示推荐人信息
                        if (getGoodsDetail(GoodDetailsActivity.this).getPromote_info().isIs_show() && getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info() != null && getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().isIs_promote() && !TextUtils.isEmpty(getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name())) {
                            getMainBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.VISIBLE);
                            GlideEngine.loadImageWithPlaceHolder(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getPortrait(), getMainBinding(GoodDetailsActivity.this).ivRecommendedPortrait, DrawableIds.icon_head_default);
                            getMainBinding(GoodDetailsActivity.this).tvRecommendedName.setText("推荐人：" + getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getUser_name());
                            getMainBinding(GoodDetailsActivity.this).tvRecommendedId.setText("ID：" + getGoodsDetail(GoodDetailsActivity.this).getSidebar().getParent_promote_info().getId());

                            // Measuring with UNSPECIFIED gives the natural width of the name and
                            // ID row without any parent limit. That width is kept as the collapsed
                            // width.
                            getMainBinding(GoodDetailsActivity.this).llRecommendedNameAndId.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            int width = getMainBinding(GoodDetailsActivity.this).llRecommendedNameAndId.getMeasuredWidth();
                            setCollapsedWidth(GoodDetailsActivity.this, width);
                        } else {
                            getMainBinding(GoodDetailsActivity.this).clRecommended.setVisibility(View.GONE);

                        }

                        updateSkuState(GoodDetailsActivity.this);

                        if (!isOffShelf(GoodDetailsActivity.this)) {
                            // The header flag is reset before the floor loop, so each load starts
                            // by placing floors in the goods container. Any floor processed after
                            // the flag becomes true goes into the comments container instead, so
                            // the server's floor order decides the split.
                            setHeaderShown(GoodDetailsActivity.this, false);

                            //处理每个楼层信息
                            if (getGoodsDetail(GoodDetailsActivity.this).getFloors() != null && getGoodsDetail(GoodDetailsActivity.this).getFloors().size() > 0) {
                                for (int i = 0; i < getGoodsDetail(GoodDetailsActivity.this).getFloors().size(); i++) {
                                    // Floors are handled in the order the server lists them.
                                    // Unknown ids are skipped. A null id throws a
                                    // NullPointerException, because a Java switch on a null String
                                    // does that.
                                    switch (getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getMId()) {
                                        case "hot":  //爆款楼层
                                            // The hot floor is added only when its data is marked
                                            // to show.
                                            if (getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData().isIs_show()) {
                                                View hotListView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index2_hotlist, null);
                                                ExtraBinding hotListBinding = ExtraBinding.bind(hotListView);
                                                setHotListBinding(GoodDetailsActivity.this, hotListBinding);
                                                initHotFloor(GoodDetailsActivity.this);
                                                if (isHeaderShown(GoodDetailsActivity.this)) {
                                                    getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(hotListView);
                                                } else {
                                                    getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(hotListView);
                                                }
                                            }
                                            break;

                                        case "base":  //基本信息楼层

                                            View basicInfoView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index3_basic_info, null);
                                            GoodsDetailsBasicInfoBinding basicInfoBinding = GoodsDetailsBasicInfoBinding.bind(basicInfoView);
                                            setBasicInfoBinding(GoodDetailsActivity.this, basicInfoBinding);
                                            initBasicInfoFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(basicInfoView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(basicInfoView);
                                            }

                                            // The base floor also adds the group-buying view
                                            // directly after the basic info. Both views go into
                                            // the same container.
                                            View groupBuyingIndexView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index4_group_buying, null);
                                            setGroupBuyingBinding(GoodDetailsActivity.this, GroupBuyingIndexBinding.bind(groupBuyingIndexView));
                                            initGroupBuyingFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {

                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(groupBuyingIndexView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(groupBuyingIndexView);
                                            }

                                            break;
                                        // The evaluate floor inflates no view here.
                                        case "evaluate": //评论楼层
                                            initEvaluateFloor(GoodDetailsActivity.this);
                                            break;

                                        case "inquiry": //询问楼层
                                            View askTheSellerView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index6_ask_the_seller, null);
                                            AskSellerBinding askSellerBinding = AskSellerBinding.bind(askTheSellerView);
                                            setHeaderBinding(GoodDetailsActivity.this, askSellerBinding);
                                            initInquiryFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(askTheSellerView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(askTheSellerView);
                                            }
                                            break;

                                        case "shop":  //店铺楼层
                                            View storeInfoView = LayoutInflater.from(GoodDetailsActivity.this).inflate(LayoutIds.item_good_details_index7_store_info, null);
                                            StoreInfoBinding storeInfoBinding = StoreInfoBinding.bind(storeInfoView);
                                            setStoreInfoBinding(GoodDetailsActivity.this, storeInfoBinding);
                                            initStoreFloor(GoodDetailsActivity.this);
                                            if (isHeaderShown(GoodDetailsActivity.this)) {
                                                getMainBinding(GoodDetailsActivity.this).llCommentsContainer.addView(storeInfoView);
                                            } else {
                                                getMainBinding(GoodDetailsActivity.this).llGoodsContainer.addView(storeInfoView);
                                            }

                                            break;

                                        case "carbon_footprint"://碳足迹楼层
                                            GoodsDetailV4Bean.FloorsBean.DataBean carbonFootprintData = getGoodsDetail(GoodDetailsActivity.this).getFloors().get(i).getData();
                                            // A carbon floor with no data is skipped, and no view
                                            // is inflated for it.
                                            if(carbonFootprintData == null){
                                                break;
                                            }
                                            ViewGroup container = isHeaderShown(GoodDetailsActivity.this) ? getMainBinding(GoodDetailsActivity.this).llCommentsContainer
                                                    : getMainBinding(GoodDetailsActivity.this).llGoodsContainer;

                                            // Passing the container with attachToRoot false keeps
                                            // the root layout params from the XML without
                                            // attaching the view twice. The other floors inflate
                                            // with a null parent, so their root layout params are
                                            // dropped.
                                            View carbonView = LayoutInflater.from(GoodDetailsActivity.this)
                                                    .inflate(LayoutIds.item_good_details_carbon_footprint, container, false);
                                            CarbonFootprintBinding carbonBinding = CarbonFootprintBinding.bind(carbonView);
                                            bindCarbonFootprint(GoodDetailsActivity.this, carbonBinding, carbonFootprintData);
                                            container.addView(carbonView);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            // The section refreshes run only for goods that are on sale, and after
                            // all floors are placed.
                            refreshCommentSection(GoodDetailsActivity.this);
                            refreshGoodsSection(GoodDetailsActivity.this);
                            refreshStoreSection(GoodDetailsActivity.this);
                            refreshExtraSection(GoodDetailsActivity.this);
                            refreshFloatingSection(GoodDetailsActivity.this);
                        }
                    }
                }
            }
        });
    }

    public final void onGroupBuyClick(View view) {
        // Repeated taps are dropped while clicks are disabled.
        if(!CommonUtils.isClickEnable()){
            return;
        }

        // The group-buy dialog is opened with the "group" mode and "false". Buy now uses "buy" and
        // "true".
        showSkuDialog("", goodsDetail, "group", "false");
    }

    public final void onBuyNowClick(View view) {
        if(!CommonUtils.isClickEnable()){
            return;
        }

        // Goods with act type 21 go to user certification instead of the sku dialog.
        if (21 == goodsDetail.getAct_type()) {
            verifyUserCertification();
            return;
        }

        showSkuDialog("", goodsDetail, "buy", "true");
    }


}
