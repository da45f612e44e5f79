package com.evdania.ddshop.view.activity.bidding;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import unnamed.SpanBuilder;
import unnamed.MessageDialog;
import unnamed.DetailHelper;
import unnamed.AuctionDetailBinding;

public class BiddingDetailActivity extends BaseBindingActivity {
    public AuctionDetailBinding binding;
    public DetailHelper detailHelper;
    public BiddingDetailBean detail;
    public IUiListener uiListener;
    public Timer timer;
    public List bannerUrls = new ArrayList<>();
    public boolean isLoading = false;
    public boolean isKefuExpanded = false;
    public List detailImages = new ArrayList<>();
    public List imageList = new ArrayList<>();
    /**
     * Height in px used for the collapsible areas.
     */
    public int defaultHeight = 200;
    public double currentPrice = 0.0d;
    public double currentPrice2 = 0.0d;
    public double priceStep = 0.0d;
    public double lowerPrice = 0.0d;
    public double maxRaise = 0.0d;
    public String auctionId = "";
    /**
     * The type decides which quantity field and which price a bid uses. "4" also turns off the
     * countdown refresh.
     */
    public String auctionType = "1";
    public boolean isBottomBarVisible = true;


    /**
     * Refreshes the cached auction figures once the countdown ends. Type "4" auctions never
     * refresh here.
     */
    public final void onCountdownFinished() {
        if ("4".equals(auctionType)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.auction-shop.example/api/app/v4/auction/cache", BiddingDetailActivity.this, params, new JsonCallback<ResponseBean<BiddingDetailBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                // Only non-null fields overwrite detail, so a partial response keeps the earlier
                // values. If the data is null, nothing changes.
                BiddingDetailBean resBean = response.body().getData();
                if (resBean == null) return;
                if (resBean.getLogs() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setLogs(resBean.getLogs());
                }
                if (resBean.getCount() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setCount(resBean.getCount());
                }
                if (resBean.getActivity_price() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setActivity_price(resBean.getActivity_price());
                }
                if (resBean.getStart_price() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setStart_price(resBean.getStart_price());
                }
                // A start price that fails to parse is logged and skipped. The upper limit then
                // keeps its previous value.
                if (!TextUtils.isEmpty(resBean.getStart_price())) {
                    try {
                        BiddingDetailActivity.setUpperLimit(BiddingDetailActivity.this, TextUtils.isEmpty(resBean.getStart_price()) ? 0d : Double.parseDouble(BiddingDetailActivity.getDetail(BiddingDetailActivity.this).getStart_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(resBean.getActivity_price())) {
                    try {
                        BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(resBean.getActivity_price()) ? 0.0 : Double.parseDouble(resBean.getActivity_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (resBean.getAmount() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setAmount(resBean.getAmount());
                }
                if (resBean.getApply_count() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setApply_count(resBean.getApply_count());
                }
                if (resBean.getViews() != null) {
                    BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setViews(resBean.getViews());
                }
                if (!TextUtils.isEmpty(resBean.getActivity_price())) {
                    try {
                        BiddingDetailActivity.setReservePrice(BiddingDetailActivity.this, TextUtils.isEmpty(resBean.getActivity_price()) ? 0d : Double.parseDouble(resBean.getActivity_price()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // detail has to be fully merged before the price and detail views are rebound.
                // After that, the logs event tells observers to reload the bid records.
                BiddingDetailActivity.invokeBindPriceInfo(BiddingDetailActivity.this, BiddingDetailActivity.getDetail(BiddingDetailActivity.this), false);
                BiddingDetailActivity.invokeBindDetail(BiddingDetailActivity.this, BiddingDetailActivity.getDetail(BiddingDetailActivity.this));
                LiveEventBus.get("refresh_biddinglogs").post("");
            }


            // Failed refreshes are ignored and the screen keeps its current data.
            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * Collapses the count area to 1dp over 500 ms and records that the bottom bar is hidden.
     */
    public final void showCountPart2() {
        isBottomBarVisible = false;
        animateHeight(binding.llBiddingIngCountPart, ScreenUtil.dip2px(1.0F), 500L);
    }

    /**
     * Shifts the customer-service name by 1dp over 500 ms and records it as expanded.
     */
    public final void showKefuName() {
        isKefuExpanded = true;
        animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
    }

    /**
     * @param price 价格
     */
    public final void setPriceText(String price) {
        //设置的幅度
        if (CommonUtils.isGreaterThan(Double.valueOf(maxRaise), Double.valueOf(0))) {
            if (detail.getMode().equals("1")) {
                // Mode "1" counts how many steps the new price is above lowerPrice. For example,
                // currentPrice2 150, lowerPrice 100 and priceStep 10 give 5 steps. With maxRaise 3
                // the bid is blocked, and the message shows the allowed raise of 30.00, which is
                // maxRaise × priceStep.
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(Double.valueOf(currentPrice2), Double.valueOf(lowerPrice)), Double.valueOf(priceStep)), maxRaise)) {
                    new MessageDialog(BiddingDetailActivity.this).build().setPositiveButton("确定").setMessage(String.format("每次最多可加价¥%s，不要出高了呦~", CommonUtils.formatDouble(CommonUtils.doubleMul(maxRaise, priceStep), 2))).setCancelable(false).show();
                    return;
                }
            } else if (detail.getMode().equals("2")) {
                // Mode "2" is the mirror case: it counts steps below lowerPrice and blocks when
                // there are more than maxRaise.
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(Double.valueOf(lowerPrice), Double.valueOf(currentPrice2)), Double.valueOf(priceStep)), maxRaise)) {
                    new MessageDialog(BiddingDetailActivity.this).build().setPositiveButton("确定").setMessage(String.format("每次最多可降价¥%s，不要出低了呦~", CommonUtils.formatDouble(CommonUtils.doubleMul(maxRaise, priceStep), 2))).setCancelable(false).show();
                    return;
                }
            }

        }
        //判断单人出价最几次
        if (!TextUtils.isEmpty(detail.getPer_person_number()) && detail.getPer_person_number().equals("1")) {
            if (!TextUtils.isEmpty(detail.getMy_count())) {
                // When per-person bidding is limited to one bid and my_count parses to 0, the bid
                // is not sent here. A confirmation dialog is shown and the method returns. If
                // my_count is empty or not a number, the dialog is skipped and the bid goes
                // straight through.
                try {
                    if (Integer.parseInt(detail.getMy_count()) == 0) {
                        String priceText = price;
                        if ("4".equals(auctionType)) {
                            priceText = detail.getActivity_price();
                            if ("4".equals(auctionType)) {
                                if (detail.getLadder_price() != null) {
                                    // Walks the ladder from the last tier back to the first and
                                    // takes the first one whose amount is not above currentPrice.
                                    // For example, with tiers {amount 0, price 7.5} and {amount
                                    // 100, price 7.2}, a currentPrice of 150 gives 7.2 and 50
                                    // gives 7.5. If no tier matches, activity_price is kept.
                                    for (int i = detail.getLadder_price().size(); i > 0; i--) {
                                        if (!CommonUtils.isLessThan(Double.valueOf(currentPrice), Double.valueOf(Double.parseDouble(detail.getLadder_price().get(i - 1).getAmount())))) {
                                            priceText = detail.getLadder_price().get(i - 1).getPrice();
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        String capturedPrice = priceText;
                        new MessageDialog(this)
                                .build()
                                .setNegativeButton("取消")
                                .setPositiveButton("确定出价", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // my_count is set to "1" before calling setPriceText
                                        // again. The second pass then skips the confirmation
                                        // branch and reaches the request below. Without this, the
                                        // dialog would reopen every time.
                                        BiddingDetailActivity.getDetail(BiddingDetailActivity.this).setMy_count("1");
                                        BiddingDetailActivity.invokeSetPriceText(BiddingDetailActivity.this, capturedPrice);
                                    }
                                })
                                .setMessageText(new SpanBuilder().appendColor("本次竞拍每人仅可出价1次，一旦提交无法修改！确认",
                                                Color.parseColor("#333333"))
                                        .appendColor("出价¥" + priceText,
                                                Color.parseColor("#f71111"))
                                        .appendColor("吗？", Color.parseColor("#333333")).build())
                                .setCancelable(false).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This guard sits after the limit checks and the one-bid confirmation. Those dialogs still
        // appear even when it returns early.
        if (!CommonUtils.isClickEnable()) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", detail.getId());
        //分批出价
        if ("2".equals(auctionType) || "3".equals(auctionType)) {
            params.put("number", binding.etNumCountPart.getText().toString());
            params.put("price", price);
        } else if ("4".equals(auctionType)) {//柴油
            String priceText = detail.getActivity_price();
            if ("4".equals(auctionType)) {
                if (detail.getLadder_price() != null) {
                    for (int i = detail.getLadder_price().size(); i > 0; i--) {
                        if (!CommonUtils.isLessThan(Double.valueOf(currentPrice), Double.valueOf(Double.parseDouble(detail.getLadder_price().get(i - 1).getAmount())))) {
                            priceText = detail.getLadder_price().get(i - 1).getPrice();
                            break;
                        }
                    }
                }
            }
            params.put("number", binding.etNumCountDiesel.getText().toString());
            params.put("price", priceText);
        } else {
            // All other types bid on the full total quantity at the given price.
            params.put("number", detail.getTotal());
            params.put("price", price);
        }



        OkUtil.postHeaderRequest("https://api.auction-shop.example/api/app/v4/auction/add", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // The event is posted before the success dialog so observers can refresh right
                // away.
                LiveEventBus.get("bid_taken_event").post("");
                // A tracking failure is swallowed so the success dialog and the reset still
                // happen.
                try {
                    trackBuriedPoint(10026,params.get("price"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new MessageDialog(BiddingDetailActivity.this)
                        .build()
                        .setCancelable(false)
                        .setTitle("出价成功！")
                        .setMessage("请到“我的>>我的竞拍”中查看该拍品记录。")
                        .setPositiveButton("前往我的竞拍", v -> {
                            Intent intent = new Intent(BiddingDetailActivity.this, MyBiddingActivity.class);
                            startActivity(intent);
                        })
                        .setNegativeButton("确定", v -> {
                        })
                        .show();
                BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);


            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Any exception that is not a MyException fails this cast and lands in the
                    // catch below. The catch falls back to the default handling and resets the bid
                    // state.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        case 1001:
                        case 1010:
                        case 1012:
                            // Certification errors show the certification dialog. A fixed message
                            // is used when the server sends none.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            UserOperationUtils.showCertificationDialog(code, BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                            BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                            break;
                        // Qualification errors offer a shortcut to the qualifications screen.
                        case 1004:
                        case 1005:
                        case 1007:
                            new MessageDialog(BiddingDetailActivity.this)
                                    .build()
                                    .setNegativeButton("确定")
                                    .setPositiveButton("查看资质", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityUtil.create(BiddingDetailActivity.this).go(MyQualificationsActivity.class).start();

                                        }
                                    })
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false).show();
                            BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                            break;
                        case 403:
                            super.onError(response);
                            BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                            break;
                        // On 404 the bid state is left as it is. The message is shown only when
                        // one is present.
                        case 404:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", v -> {

                            }).show();
                            break;
                        default:
                            // With no message this returns before invokeResetBidState, so nothing
                            // is shown and nothing is reset.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", v -> {

                            }).show();
                            BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });

    }

    public class JsImageBridge {
        public Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openDepositImage(String url) {
            System.out.println(url);
            // If the url is not in the list, the viewer opens at the first image.
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getPriceList(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getPriceList(BiddingDetailActivity.this).get(i)).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            // The whole list is handed over through ImageDate under "data". Only the index travels
            // in the intent, so the list has to be saved before startActivity.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getPriceList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openOtherHelpsImage(String url) {
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getRangeList(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getRangeList(BiddingDetailActivity.this).get(i)).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            // Same hand-over as openDepositImage, using the range list.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getRangeList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String url) {
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getRecordList(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getRecordList(BiddingDetailActivity.this).get(i)).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            // Same hand-over as openDepositImage, using the record list.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getRecordList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);

        }

        @JavascriptInterface
        public void openDetailsImage(String url) {
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this).size(); i++) {
                if (((GoodsGalleryBean) BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this).get(i)).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            // Same hand-over as openDepositImage, using the bid record list.
            ImageDate.getInstance().save("data", BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);


        }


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
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on at both the start and the end of each page load, so pages
            // loaded later in the same WebView can call the bridge.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);// 设置WebView属性,运行执行js脚本
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
