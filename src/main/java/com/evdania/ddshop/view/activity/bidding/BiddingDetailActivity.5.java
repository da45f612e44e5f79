package com.evdania.ddshop.view.activity.bidding;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import androidx.core.view.WindowInsetsCompat;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import unnamed.AuctionDetailBinding;
import unnamed.Dimens;
import unnamed.MessageDialog;

public class BiddingDetailActivity extends BaseBindingActivity {
    public AuctionDetailBinding binding24;
    public Timer timer;
    public int lookSeconds = 0;
    public BiddingDetailBean detail;

    /**
     * 为 true 时滚动页面不切换底部栏
     */
    public boolean hasBid = false;

    public boolean hasLoaded = false;

    public boolean isKefuExpanded = false;

    /**
     * 商品详情和保证金细则中的图片集合
     */
    public List bidRecordList, depositImages;

    /**
     * 标题栏渐变的滚动距离
     */
    public int titleFadeDistance = 200;

    public String auctionId = "";

    public String auctionType = "1";

    public boolean bottomBarShown = true;

    /**
     * 为 true 时下一次 onResume 不刷新详情
     */
    public boolean mustAuth = false;

    /**
     * 为 true 时不再根据窗口 insets 调整底部按钮边距
     */
    public boolean ignoreInsets;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getIntent() == null) return;
        if (getIntent().hasExtra("id")) {
            auctionId = getIntent().getStringExtra("id");
        } else if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            auctionId = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
        }
    }

    @Override
    public void onSessionExpired() {
        loadDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mustAuth) {
            mustAuth = false;
            return;
        }

        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            timer = null;
        }
    }

    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/show", this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean bean = response.body().getData();
                BiddingDetailActivity.setDetail(BiddingDetailActivity.this, bean);
                if (detail == null) return;

                BiddingDetailActivity.setRaisePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detail.getMode()) || "1".equals(detail.getMode()));
                BiddingDetailActivity.setHasBid(BiddingDetailActivity.this,
                        "2".equals(bean.getInvite_type() + "") && "2".equals(bean.getMode() + "") && "1".equals(bean.getPer_person_number()));

                try {
                    BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getActivity_price()) ? 0 : Double.parseDouble(bean.getActivity_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setLastPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getAuction_start_price()) ? 0 : Double.parseDouble(detail.getAuction_start_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setUpperLimit(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getStart_price()) ? 0 : Double.parseDouble(detail.getStart_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BiddingDetailActivity.setRemainingSeconds(BiddingDetailActivity.this, !TextUtils.isEmpty(bean.getTimer()) ? Integer.parseInt(bean.getTimer()) : 0);
                    BiddingDetailActivity.setBidPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getDeposit()) ? 0 : Double.parseDouble(bean.getDeposit()));
                    BiddingDetailActivity.setLowestPrice(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getIncrease()) ? 0 : Double.parseDouble(bean.getIncrease()));
                    BiddingDetailActivity.setHighestBid(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getLimit_number()) ? 0 : Double.parseDouble(detail.getLimit_number()));
                    BiddingDetailActivity.setPriceStep(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getAuction_multiple()) ? 0 : Double.parseDouble(detail.getAuction_multiple()));
                    BiddingDetailActivity.setMinAllowed(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getStart_number()) ? 0 : Double.parseDouble(detail.getStart_number()));
                    BiddingDetailActivity.setMaxAllowed(BiddingDetailActivity.this, TextUtils.isEmpty(bean.getSurplus_number()) ? 0 : Double.parseDouble(detail.getSurplus_number()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                BiddingDetailActivity.setBidType(BiddingDetailActivity.this, bean.getType());

                BiddingDetailActivity.invokeBindBidInfo(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.invokeSetupBanner(BiddingDetailActivity.this, bean.getGoods_banner());
                BiddingDetailActivity.invokeBindPriceInfo(BiddingDetailActivity.this, bean, true);
                BiddingDetailActivity.invokeBindAuctionStatus(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.invokeBindDetail(BiddingDetailActivity.this, bean);

                BiddingDetailActivity.getStepAdapter(BiddingDetailActivity.this).hide();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BiddingDetailActivity.getBinding(BiddingDetailActivity.this).refreshLayout.o();
                BiddingDetailActivity.invokeRefreshBidList(BiddingDetailActivity.this);

                if (BiddingDetailActivity.isVisible(BiddingDetailActivity.this)
                        && BiddingDetailActivity.getDetailBean(BiddingDetailActivity.this) != null
                        && BiddingDetailActivity.getDetailBean(BiddingDetailActivity.this).getBuried_data() != null) {
                    BiddingDetailActivity.setVisible(BiddingDetailActivity.this, false);
                    BiddingDetailActivity.this.reportBuried(10023);
                }
            }

            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
                try {
                    if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                        super.onError(response);
                        return;
                    }
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) return;
                    new MessageDialog(BiddingDetailActivity.this).build().setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BiddingDetailActivity.this.finish();
                        }
                    }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public final void injectImageClickJs(WebView webView, int from) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("javascript:(function(){")
                .append("var objs = document.getElementsByTagName(\"img\"); ")
                .append("for(var i=0;i<objs.length;i++){")
                .append("objs[i].onclick=function(){")
                .append("window.imagelistner.");
        switch (from) {
            case 1:
                stringBuffer.append("openDetailsImage");
                break;
            case 2:
                stringBuffer.append("openDepositImage");
                break;
            case 3:
                stringBuffer.append("openSellerPromiseImage");
                break;
            case 4:
                stringBuffer.append("openOtherHelpsImage");
                break;
        }

        stringBuffer.append("(this.src);")
                .append("}}})()");
        webView.loadUrl(stringBuffer.toString());
    }

    public final void toggleKefuName() {
        if (!isKefuExpanded) {
            isKefuExpanded = true;
            animateViewOffset(binding24.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
            return;
        }
        isKefuExpanded = false;
        animateViewOffset(binding24.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }

    public final void initScrollListener() {
        binding24.scrollView.setScrollViewListener((view, x, y, oldX, oldY) -> handleScroll(view, x, y, oldX, oldY));
    }

    public final void updateBottomBtnMargin(int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding24.clBottomBtn.getLayoutParams();
        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            binding24.clBottomBtn.setLayoutParams(layoutParams);
        }
    }

    public final void restartLookCountdown(int seconds) {
        lookSeconds = seconds + 2;
        startLookTimer();
    }

    public final void onDetailActionClick(View view) {
        handleDetailClick(detail);
    }

    public final void onBidLogsClick(BiddingDetailBean bean, View view) {
        Intent intent = new Intent(this, BiddingLogsActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("type", auctionType);
        intent.putExtra("is_award", bean.getIs_award());
        intent.putExtra("auction_status", bean.getAuction_status());
        startActivity(intent);
    }

    public final void onBidPanelClick(View view) {
        toggleBidPanel(true);
    }

    public final void onStoreClick(BiddingDetailBean bean, View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        startActivity(intent);
    }

    public final void onStoreNameClick(BiddingDetailBean bean, View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        startActivity(intent);
    }

    public final void onRemindClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", auctionId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/remind/store", this, params,
                new DialogCallback<ResponseBean>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                    }
                });
    }

    public final boolean onGoodsNameLongClick(View view) {
        showCopyPopup(view);
        return false;
    }

    /**
     * 根据滚动距离切换标题栏透明度，并按滚动方向切换底部栏和客服名称
     */
    public final void handleScroll(ObservableScrollView view, int x, int y, int oldX, int oldY) {
        int fadeDistance = titleFadeDistance;
        if (y <= fadeDistance) {
            float alpha = (float) y / fadeDistance;
            binding24.viewTitle.setAlpha(alpha);
            if (alpha < 0.5F) {
                float whiteAlpha = 1.0F - alpha * 2.0F;
                binding24.ivWhiteBack.setAlpha(whiteAlpha);
                binding24.ivBlackBack.setAlpha(0.0F);
                binding24.ivWhiteShare.setAlpha(whiteAlpha);
                binding24.ivBlackShare.setAlpha(0.0F);
                binding24.ivWhiteNavigation.setAlpha(whiteAlpha);
                binding24.ivBlackNavigation.setAlpha(0.0F);
            } else {
                binding24.ivWhiteBack.setAlpha(0.0F);
                binding24.ivBlackBack.setAlpha(alpha);
                binding24.ivWhiteShare.setAlpha(0.0F);
                binding24.ivBlackShare.setAlpha(alpha);
                binding24.ivWhiteNavigation.setAlpha(0.0F);
                binding24.ivBlackNavigation.setAlpha(alpha);
            }
        } else {
            binding24.viewTitle.setAlpha(1.0F);
            binding24.ivBlackBack.setAlpha(1.0F);
            binding24.ivWhiteBack.setAlpha(0.0F);
            binding24.ivBlackShare.setAlpha(1.0F);
            binding24.ivWhiteShare.setAlpha(0.0F);
            binding24.ivBlackNavigation.setAlpha(1.0F);
            binding24.ivWhiteNavigation.setAlpha(0.0F);
        }
        if ("1".equals(detail.getAuction_status()) && ("1".equals(auctionType) || "4".equals(auctionType)) && !hasBid) {
            boolean shown = bottomBarShown;
            if (y - oldY < 0) {
                if (shown) {
                    hideBottomBar();
                }
            } else if (!shown) {
                showBottomBar();
            }
        }
        boolean expanded = isKefuExpanded;
        if (y - oldY < 0) {
            if (expanded) {
                expandKefuName();
                return;
            }
        } else if (!expanded) {
            collapseKefuName();
        }
    }

    public final void onAuctionPriceMinusClick(View view) {
        adjustAuctionPrice(1);
    }

    public final void onAuctionPricePlusClick(View view) {
        adjustAuctionPrice(2);
    }

    public final void onAuctionSubmitClick(View view) {
        submitPrice(binding24.etNumPrice.getText().toString().trim());
    }

    public final void onAuctionNumberMinusClick(View view) {
        adjustAuctionNumber(1);
    }

    public final void onAuctionNumberPlusClick(View view) {
        adjustAuctionNumber(2);
    }

    public final void onFreePriceMinusClick(View view) {
        adjustFreePrice(1);
    }

    public final void onFreePricePlusClick(View view) {
        adjustFreePrice(2);
    }

    public final void onFreePriceSubmitClick(View view) {
        submitPrice(binding24.etNumPrice.getText().toString().trim());
    }

    public final void onFreeNumberMinusClick(View view) {
        adjustFreeNumber(1);
    }

    public final void onFreeNumberPlusClick(View view) {
        adjustFreeNumber(2);
    }

    public final void onFreeNumberSubmitClick(View view) {
        submitPrice(binding24.etNumPrice.getText().toString().trim());
    }

    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        if (!ignoreInsets) {
            updateBottomBtnMargin(getBottomInset(insets));
        }
        return insets;
    }

    public final void onCopyTitleClick(PopupWindow window, View view) {
        if (TextUtils.isEmpty(binding24.tvGoodsName.getText().toString())) {
            window.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, binding24.tvGoodsName.getText().toString(), "复制标题成功");
        window.dismiss();
    }

    public final void onCopyLinkClick(PopupWindow window, View view) {
        BiddingDetailBean bean = detail;
        if (bean == null) {
            window.dismiss();
            return;
        }
        if (bean.getShare_data() != null && !TextUtils.isEmpty(detail.getShare_data().getShare_url())) {
            CommonUtils.copyClipboard(this, detail.getShare_data().getShare_url(), "复制链接成功");
            window.dismiss();
        }
    }

    public final void loadDepositNotice() {
        if (TextUtils.isEmpty(detail.getDeposit_instructions())) {
            binding24.llDepositNotice.setVisibility(View.GONE);
            return;
        }
        binding24.llDepositNotice.setVisibility(View.VISIBLE);

        final String style = "<style type=\"text/css\"> " + "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} " +
                "</style> ";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(style);
        stringBuffer.append(detail.getDeposit_instructions());
        binding24.wvDepositNotice.getSettings().setCacheMode(-1);
        WebSettings setting = binding24.wvDepositNotice.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding24.wvDepositNotice.setLayerType(View.LAYER_TYPE_NONE, null);
        binding24.wvDepositNotice.getSettings().setDomStorageEnabled(true);
        binding24.wvDepositNotice.getSettings().setJavaScriptEnabled(true);
        binding24.wvDepositNotice.getSettings().setBlockNetworkImage(false);
        binding24.wvDepositNotice.setVerticalScrollBarEnabled(false);
        binding24.wvDepositNotice.setHorizontalScrollBarEnabled(false);
        binding24.wvDepositNotice.getSettings().setLoadWithOverviewMode(true);
        binding24.wvDepositNotice.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(stringBuffer.toString()), "text/html", "UTF-8", null);
        List<String> imgList = CommonUtils.getImgStr(detail.getDeposit_instructions());
        if (depositImages == null) depositImages = new ArrayList<>();
        depositImages.clear();
        for (String s : imgList) {
            GoodsGalleryBean goodsGalleryBean = new GoodsGalleryBean(false, s);
            depositImages.add(goodsGalleryBean);
        }

        binding24.wvDepositNotice.setWebViewClient(new DetailWebViewClient(2));
        binding24.wvDepositNotice.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
        binding24.wvDepositNotice.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) BiddingDetailActivity.invokeWebProgress(BiddingDetailActivity.this, view, 2);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public final void loadDetailContent() {
        if (TextUtils.isEmpty(detail.getContent())) {
            binding24.llDetails.setVisibility(View.GONE);
            return;
        }
        binding24.llDetails.setVisibility(View.VISIBLE);

        final String style = "<style type=\"text/css\"> " + "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} " +
                "</style> ";
        StringBuffer stringBuffer = new StringBuffer();
        if (detail.getAttr_array() != null && detail.getAttr_array().size() > 0) {
            binding24.llSpecification.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            for (BiddingDetailBean.AttrArrayBean attrArrayBean : detail.getAttr_array()) {
                if (TextUtils.isEmpty(attrArrayBean.getAttr_name())) continue;
                sb.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"" + "style=\"border-bottom: 1px solid #e5e5e5;\n" +
                        "    border-right: 1px solid #e5e5e5\">");
                sb.append(TextUtils.htmlEncode(String.valueOf(attrArrayBean.getAttr_name())));
                sb.append("</td>" +
                        "<td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                        "    border-right: 1px solid #e5e5e5\">");
                sb.append(TextUtils.htmlEncode(String.valueOf(attrArrayBean.getAttr_value())));
                sb.append("</td></tr>");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                stringBuffer.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\"" + " " +
                        "style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" +
                        ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;;color:#333333\">\n");
                stringBuffer.append(sb);
                stringBuffer.append("</table>");
            }

        } else {
            binding24.llSpecification.setVisibility(View.GONE);
        }
        stringBuffer.append(style);
        stringBuffer.append(detail.getContent());
        binding24.wvDetails.getSettings().setCacheMode(-1);
        WebSettings setting = binding24.wvDetails.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding24.wvDetails.setLayerType(View.LAYER_TYPE_NONE, null);
        binding24.wvDetails.getSettings().setDomStorageEnabled(true);
        binding24.wvDetails.getSettings().setJavaScriptEnabled(true);
        binding24.wvDetails.getSettings().setBlockNetworkImage(false);
        binding24.wvDetails.setVerticalScrollBarEnabled(false);
        binding24.wvDetails.setHorizontalScrollBarEnabled(false);
        binding24.wvDetails.getSettings().setLoadWithOverviewMode(true);
        binding24.wvDetails.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(stringBuffer.toString()), "text/html", "UTF-8", null);
        List<String> imgList = CommonUtils.getImgStr(detail.getContent());
        if (bidRecordList == null) bidRecordList = new ArrayList<>();
        bidRecordList.clear();
        for (String s : imgList) {
            GoodsGalleryBean goodsGalleryBean = new GoodsGalleryBean(false, s);
            bidRecordList.add(goodsGalleryBean);
        }

        binding24.wvDetails.setWebViewClient(new DetailWebViewClient(1));
        binding24.wvDetails.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
        binding24.wvDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) BiddingDetailActivity.invokeWebProgress(BiddingDetailActivity.this, view, 1);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 动画效果 ：View改变大小
     *
     * @param view      view
     * @param newHeight 变化大小的新高度
     * @param duration  动画时长
     */
    public final void animateHeight(View view, int newHeight, long duration) {
        final ViewChangeHeightAnimation animation = new ViewChangeHeightAnimation(view, newHeight);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * 动画效果 ：View改变大小
     *
     * @param view        view
     * @param newMarginLR 变化的目标尺寸，单位px
     * @param duration    动画时长
     */
    public final void animateViewOffset(View view, int newMarginLR, long duration) {
        final ViewChangeWidthAnimation animation = new ViewChangeWidthAnimation(view, newMarginLR);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public class DetailWebViewClient extends WebViewClient {
        public int index;

        public DetailWebViewClient(int index) {
            this.index = index;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
    }
}
