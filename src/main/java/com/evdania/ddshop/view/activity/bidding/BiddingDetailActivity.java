/*
 * Shows one auction lot and lets the user enroll in it and bid on it. loadDetail fetches the lot,
 * copies its numbers into the price and quantity fields, and then binds the banner, status
 * section, rules grid and four HTML sections. bindDetailViews branches on auction_status: "0"
 * shows the end time and the result, "1" counts down to end_time with bid or enroll controls, and
 * "2" counts down to start_time. A Timer posts one message per second to countdownHandler, which
 * drives the countdown and, while the lot is live, polls cached bid state that is merged into
 * detail and rebound. Stepper buttons, typed values and keyboard-dismissing taps all go through
 * adjustPrice, adjustPrice2, adjustPartCount or adjustDieselCount, which keep currentPrice2 (the
 * bid) and currentPrice (the quantity) valid before setPriceText submits them.
 */
package com.evdania.ddshop.view.activity.bidding;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.AuctionOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import pl.droidsonroids.gif.GifImageView;
import unnamed.TitleMenuPopup;
import unnamed.DecimalInputFilter2;
import unnamed.SkeletonScreen;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.AuctionDetailBinding;
import unnamed.AuctionRulesAdapter;
import unnamed.BiddingLogsAdapter;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.util.glide.RoundedCornersTransform;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.text.DecimalFormat;
import unnamed.ColorIds;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SpanBuilder;
import unnamed.ViewHelperFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.tencent.tauth.UiError;
import unnamed.AuctionRulesAdapter;
import unnamed.ShareDialog;
import unnamed.ViewIds4;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import unnamed.MessageDialog;
import unnamed.ShapeDrawableIds;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.lzy.okgo.model.Response;
import java.util.HashMap;
import unnamed.Dimens;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evdania.ddshop.util.VolcanoUtils;
import android.webkit.JavascriptInterface;
import com.evdania.ddshop.di.JsonCallback;

public class BiddingDetailActivity extends BaseBindingActivity {

    /**
     * Image gallery parsed from the deposit-instructions HTML. JsImageBridge.openDepositImage
     * looks up a tapped image's index here before opening the photo viewer.
     */
    public List<GoodsGalleryBean> depositImages;
    /**
     * Gallery parsed from the seller-promise HTML, searched by openSellerPromiseImage.
     */
    public List<GoodsGalleryBean> promiseImages;
    /**
     * Gallery parsed from the related-help HTML, searched by openOtherHelpsImage.
     */
    public List<GoodsGalleryBean> otherHelpsImages;

    /**
     * Natural height of llBiddingIngCountPart, measured in bindDetailViews when an enrolled user
     * views a live lot. After showCountPart2 shrinks the panel to 1dp, showCountPart animates it
     * back to this height.
     */
    public int countPartHeight;
    /**
     * 底部栏固定间距
     */
    public int bottomMargin;
    /**
     * Set true when a keyboard inset animation is prepared and false when it ends.
     */
    public boolean bottomMarginLocked;
    /**
     * True when the lot's mode is empty or "1". It selects the raise branch or the lower branch in
     * every price method, and chooses between the 加价幅度 and 降价幅度 wording.
     */
    public boolean isIncrease = true;
    /**
     * loadDetail sets this only when invite_type, mode and per_person_number are "2", "2" and "1".
     * When true, the type "1" panel hides the quantity row, ended and live lots label the start
     * price, and the start-price and step rows are left out of the rules grid.
     */
    public boolean hasBid = false;
    /**
     * Rows for the rules grid, cleared and rebuilt by buildAuctionRules on each bind.
     */
    public List<AuctionRulesBean> auctionRules = new ArrayList<>();
    public AuctionRulesAdapter adapter;
    /**
     * Latest lot from loadDetail. onCountdownFinished patches fields of this same object in place,
     * and most binding methods dereference it directly.
     */
    public BiddingDetailBean detail;
    /**
     * Created on the first share and reused for later shares. Its callbacks do nothing.
     */
    public IUiListener shareListener;
    /**
     * Checked by refreshBidList after every load attempt: false collapses the customer-service
     * name tag and true expands it.
     */
    public boolean hasLoaded = false;
    /**
     * Whether the service name tag is drawn expanded (1dp offset) or collapsed (55dp).
     * toggleKefuName, showKefu, showKefuName and handleScroll read it or flip it.
     */
    public boolean isKefuExpanded = false;
    /**
     * Thumbnail URLs handed to the banner. They are refilled only when a non-empty banner list
     * arrives.
     */
    public List<String> bannerUrls = new ArrayList<>();
    /**
     * Images parsed from the lot's content HTML, searched by openDetailsImage.
     */
    public List<GoodsGalleryBean> bidRecordList;
    /**
     * Backing list of the bid-log adapter. bindDetailViews clears it, refills it with at most
     * three logs, and then notifies the adapter.
     */
    public List detailImages = new ArrayList<>();
    public int pageSize = 200;
    /**
     * Decimal places used when formatting the bid and passed to each DecimalInputFilter2.
     */
    public int decimalDigits = 2;//保留小数位数
    //倒计时相关
    public Timer timer;
    /**
     * Ticks left until the next cache poll while the lot is live. It is seeded from the lot's
     * timer field and reset to 11 after each poll.
     */
    public int remainingSeconds = 0;
    /**
     * Starts true and is cleared after the first detail-view analytics event, so event 10023 is
     * sent once per activity instance.
     */
    public boolean isVisible = true;
    /**
     * Seconds shown in the countdown. restartLookCountdown sets it to two more than the server
     * gap, and when it falls to 1 the timer stops and the lot reloads.
     */
    public int lookSeconds = 0;
    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * constructs the activity. Timer ticks arrive from the Timer's own thread and are posted here,
     * so view updates run on the activity's thread.
     */
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The visible countdown moves on every tick, whether or not a poll is due.
            if (lookSeconds > 0) {
                lookSeconds--;
                updateCountdown();
            }
            // 倒计时检查
            if (detail != null && remainingSeconds > 0 &&
                    !TextUtils.isEmpty(detail.getAuction_status()) &&
                    "1".equals(detail.getAuction_status()) && !detail.isGuest_forbid_see()) {
                // Polling happens only when detail is loaded, auction_status is "1" and guests are
                // not barred. Example with timer "3": the first tick gives 3→2, the second 2→1,
                // and the third resets to 11 and polls; after that a poll fires every 11 ticks.
                if (remainingSeconds > 1) {
                    remainingSeconds--;
                } else {
                    // 重置为11秒
                    remainingSeconds = 11;
                    // onCountdownFinished returns at once for type "4" lots. For other types it
                    // fetches cached bid state instead of reloading the whole page.
                    onCountdownFinished();
                }
            }

        }
    };

    //竞拍数据相关
    public BiddingLogsAdapter detailHelper;
    /**
     * Holds a quantity, not a price: the amount in etNumCountPart or etNumCountDiesel for types
     * "2", "3" and "4". It is stepped by currentPrice3 and capped by a positive countStepDiesel.
     */
    public double currentPrice = 0.00;
    /**
     * The bid kept in etNumPrice. Every price method moves it, and formatCurrentBid prints it.
     */
    public double currentPrice2 = 0.00;
    /**
     * Price step from the lot's increase field, written through setLowestPrice. Bids must stay a
     * whole number of steps away from basePrice.
     */
    public double priceStep = 0.00;
    /**
     * Taken from activity_price through setReservePrice. In raise mode the minus button stays grey
     * until currentPrice2 exceeds this value plus one step, and setPriceText measures each jump
     * from it.
     */
    public double lowerPrice = 0.00;
    /**
     * Deposit amount written by setBidPrice.
     */
    public double bidPrice = 0.00;
    /**
     * Taken from auction_start_price through setLastPrice. In lower mode, once hasBid is true, a
     * price below this value is refused.
     */
    public double lastPrice = 0.00;
    /**
     * Taken from start_price through setUpperLimit, and refreshed by polls. It is the default bid
     * and the point from which step multiples are measured.
     */
    public double basePrice = 0.00;
    /**
     * Taken from limit_number through setHighestBid. A value of 0 means there is no ceiling.
     */
    public double highestBid = 0.00;
    /**
     * Taken from auction_multiple through setPriceStep. When it is above 0, setPriceText refuses a
     * bid that moves more than this many steps from lowerPrice.
     */
    public double maxRaise = 0.00;
    /**
     * Taken from start_number through setMinAllowed. It is both the minimum quantity and the
     * quantity step.
     */
    public double currentPrice3 = 0.00;
    /**
     * Taken from surplus_number through setMaxAllowed. It is the quantity ceiling, and 0 means
     * none.
     */
    public double countStepDiesel = 0.00;
    /**
     * True while the layout checks in initIntentData judge the keyboard to be open. A touch on
     * topFrameview then hides the keyboard and consumes the touch.
     */
    public boolean isPaused = false;
    /**
     * Copies isPaused from the price field's layout check. While it is true, setupBidTypeViews
     * leaves the bid field alone, so a rebind triggered by a poll does not overwrite a price being
     * typed.
     */
    public boolean isCustomNum = false;
    /**
     * Last values parsed from the price and quantity fields. An empty field parses as 0, and a
     * parse failure keeps the previous value.
     */
    public double inputPrice = 0.00;
    public double inputCount = 0.00;
    public String emptyText = "";
    /**
     * Lot type taken from the bean's type field: "1" bids a price only, "2" and "3" bid a price
     * plus a quantity, and "4" bids a quantity against ladder prices.
     */
    public String auctionType = "1";
    /**
     * Set true by showCountPart and false by showCountPart2.
     */
    public boolean isBottomBarVisible = true;
    public boolean isLoading = false;

    /**
     * The log list and the rules grid each get their adapter once. Later updates change the
     * adapters' data and call notifyDataSetChanged.
     */
    private void setupRecyclerViews() {
        binding.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(this));
        // bindDetailViews refills detailImages and then notifies this adapter.
        detailHelper = new BiddingLogsAdapter(detailImages, null, null);
        binding.recyclerViewLogs.setAdapter(detailHelper);

        // 初始化适配器
        adapter = new AuctionRulesAdapter(new ArrayList<>());
        // The grid has seven spans with alternating cell widths: even positions take 3 spans and
        // odd positions take 4. Each row therefore holds exactly two rule items, with the left one
        // narrower.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // 偶数位置(0,2,4...)占3列，奇数位置(1,3,5...)占4列
                return position % 2 == 0 ? 3 : 4;
            }
        });
        binding.rvRules.setLayoutManager(layoutManager);
        binding.rvRules.setAdapter(adapter);
    }

    /**
     * Makes the banner square by setting its height to the screen width, loads the thumbnails, and
     * on a tap opens the full gallery at the tapped index.
     */
    private void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenWidth();
        binding.banner.setLayoutParams(layoutParams);
        // An empty list returns right after sizing, leaving whatever the banner showed before.
        if (banners.size() == 0) {
            return;
        } else {
            this.bannerUrls.clear();
            for (int i = 0; i < banners.size(); i++) {
                this.bannerUrls.add(banners.get(i).getThumb_url());
            }
        }
        // Old pages are removed before the banner is rebuilt, because every reload calls this
        // method again.
        binding.banner.removeAllViews();
        // 设置轮播图
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(bannerUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        new RoundedCornersTransform(context, 60);
                        // The placeholder image also serves as the error image, so a failed load
                        // shows the no-picture drawable.
                        RequestOptions options = new RequestOptions();
                        options.placeholder(DrawableIds2.app_nopic);//资源文件图片
                        options.error(DrawableIds2.app_nopic);//加载失败显示的图片

                        // Exceptions thrown while starting the load are printed and swallowed, so
                        // one bad URL does not break the banner.
                        try {
                            //使用Glide加载图片
                            Glide.with(context)
                                    .load(path)
                                    .apply(options)
                                    .into(imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void loadGifs(String path, GifImageView imageView, ImageView.ScaleType mScaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int i) {
                        // The gallery is rebuilt from the captured banners on each click and
                        // stored under "data" in ImageDate. The viewer is started with the tapped
                        // index.
                        List<GoodsGalleryBean> goodsGalleryBeans = new ArrayList<>();
                        for (int y = 0; y < banners.size(); y++) {
                            goodsGalleryBeans.add(new GoodsGalleryBean(false, banners.get(y).getThumb_url()));
                        }
                        ImageDate.getInstance().save("data", goodsGalleryBeans);
                        Intent mIntent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
                        // position:传值图片位置
                        mIntent.putExtra("index", i);
                        startActivity(mIntent);
                    }

                    @Override
                    public void onBannerIdle(int i) {

                    }

                    @Override
                    public void onBannerDragging(int i) {

                    }

                    @Override
                    public void onPageChanged(int i) {

                    }
                })
                .setUpIndicators(DrawableIds2.ic_selected_666666, DrawableIds2.ic_unselected_cbcccc)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();

        // Clips the banner to a rounded rectangle of radius 2 through its outline.
        // setClipToOutline below makes the clip take effect.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 参数：left, top, right, bottom, cornerRadius
                int radiusDp = 2;
                float radiusPx = radiusDp;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        binding.banner.setClipToOutline(true); // 开启圆角裁剪
    }

    /**
     * Starts a Timer only when none exists. The first tick fires at once and later ticks follow
     * every 1000 ms, each posting message 0 to countdownHandler.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Called when the countdown runs out. It cancels the timer and reloads the lot, and the
     * reloaded status decides whether bindDetailViews starts another countdown.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        loadDetail();
    }

    /**
     * Both share icons route here.
     */
    private void onBlackShareClick(View view) {
        share(detail);
    }

    private void onBlackBackClick(View view) {
        finish();
    }

    private void onWhiteBackClick(View view) {
        finish();
    }

    /**
     * The white and black title icons are the same controls in two colours, cross-faded by
     * handleScroll, and both open the same menu.
     */
    private void onWhiteNavigationClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.rlRootView);
    }

    private void onBlackNavigationClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.rlRootView);
    }


    /**
     * Contacts customer service as a non-goods-page contact, then collapses the name tag to its
     * 55dp offset.
     */
    private void onKefuClick(View view) {
        contactSeller(false);
        animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700);
    }

    /**
     * Redraws the countdown from lookSeconds. Above 1, CommonUtils.getLookTime splits the value
     * into day, hour, minute and second strings. At 1 or below, all digits show "00" and stopTimer
     * reloads the lot.
     */
    public final void updateCountdown() {
        if (lookSeconds > 1) {
            // 0为天 1为时 2为分 3为秒
            String[] list = CommonUtils.getLookTime(lookSeconds, false, true);
            // A day count of "00" hides both the day digits and their label.
            if ("00".equals(list[0])) {
                // 天
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(list[0]);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(list[1]);
            binding.tvMinuteDecade.setText(list[2]);
            binding.tvSecondDecade.setText(list[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            stopTimer();
        }
    }

    /**
     * Sets up the bid panel for the current auctionType. bindDetailViews calls it only for a live
     * lot the user has enrolled in, so it runs again on every load and every poll.
     */
    public final void setupBidTypeViews() {
        switch (auctionType) {
            case "1":
                // Type "1" shows the quantity row only while hasBid is false.
                if (!hasBid) {
                    binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                } else {
                    binding.llBiddingIngCountPart.setVisibility(View.GONE);
                }
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.GONE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s", AmountUtils.formatAmount(detail.getIncrease())));
                // Resets the bid to basePrice and reinstalls the decimal filter, unless the
                // keyboard was open at the last layout pass.
                if (!isCustomNum) {
                    adjustPrice(0);
                    binding.etNumPrice.setText(formatCurrentBid());
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new DecimalInputFilter2(decimalDigits);
                    binding.etNumPrice.setFilters(filters);
                }
                // Type "1" routes its stepper buttons to adjustPrice and its submit button to
                // setPriceText.
                binding.ivMinus.setOnClickListener(this::onFreePriceMinusClick);
                binding.ivPlus.setOnClickListener(this::onFreePricePlusClick);
                binding.tvAddAuction.setOnClickListener(this::onFreePriceSubmitClick);
                break;
            case "2":
            case "3":
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding.tvBiddingIngBid.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.GONE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.VISIBLE);
                // For types "2" and "3" the step label is rewritten only while hasBid is false;
                // otherwise it keeps its previous text.
                if (!hasBid) {
                    binding.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s", AmountUtils.formatAmount(detail.getIncrease())));
                }
                // adjustPartCount(0) resets the quantity to currentPrice3 only when the field is
                // empty, so a typed quantity survives a rebind.
                adjustPartCount(0);
                if (!isCustomNum) {
                    adjustPrice2(0);
                    binding.etNumPrice.setText(formatCurrentBid());
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new DecimalInputFilter2(decimalDigits);
                    binding.etNumPrice.setFilters(filters);
                }
                // These types route the price buttons to adjustPrice2 and the quantity buttons to
                // adjustPartCount.
                binding.ivMinus.setOnClickListener(this::onAuctionPriceMinusClick);
                binding.ivPlus.setOnClickListener(this::onAuctionPricePlusClick);
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                binding.etNumCountPart.setEnabled(true);
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new DecimalInputFilter2(decimalDigits);
                binding.etNumCountPart.setFilters(filters);
                binding.ivMinusCountPart.setOnClickListener(this::onAuctionNumberMinusClick);
                binding.ivPlusCountPart.setOnClickListener(this::onAuctionNumberPlusClick);
                binding.tvAddAuction.setOnClickListener(this::onAuctionSubmitClick);
                break;
            case "4":
                binding.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding.llBiddingIngCountDiesel.setVisibility(View.VISIBLE);
                binding.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                // Type "4" bids by quantity. The label shows the start quantity and unit, and
                // refreshCountDisplay picks the price from the ladder.
                binding.tvBiddingIngCountIncrement.setText(String.format("起拍量%s%s", detail.getStart_number(), detail.getUnit()));
                // adjustDieselCount(0) always resets currentPrice to currentPrice3 but writes the
                // field only when it is empty. The field text and currentPrice can therefore
                // differ until the next edit.
                adjustDieselCount(0);
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                binding.etNumCountDiesel.setEnabled(true);
                InputFilter[] filters2 = new InputFilter[1];
                filters2[0] = new DecimalInputFilter2(decimalDigits);
                binding.etNumCountDiesel.setFilters(filters2);
                // Type "4" submits through its own button. setPriceText replaces the price
                // argument with the ladder tier for the current quantity.
                binding.ivMinusCountDiesel.setOnClickListener(this::onFreeNumberMinusClick);
                binding.ivPlusCountDiesel.setOnClickListener(this::onFreeNumberPlusClick);
                binding.tvAddAuctionDiesel.setOnClickListener(this::onFreeNumberSubmitClick);
                break;
        }
    }

    @Override
    public void initView() {
        // Share is wired twice because handleScroll cross-fades a white variant and a black
        // variant.
        binding.ivBlackShare.setOnClickListener(this::onBlackShareClick);
        binding.ivWhiteShare.setOnClickListener(this::onBlackShareClick);
        binding.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        binding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        binding.ivWhiteNavigation.setOnClickListener(this::onWhiteNavigationClick);
        binding.ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);
        binding.clRightKefuLayout.setOnClickListener(this::onKefuClick);
    }


    /**
     * Bottom offset for the button bar: its original margin plus the larger of the keyboard and
     * navigation-bar bottom insets. Example: margin 16, keyboard 820 and bar 48 give 836; with the
     * keyboard closed the result is 64.
     */
    public final int calcBottomInset(WindowInsetsCompat insets) {
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return bottomMargin + Math.max(imeInsets.bottom, sysBarInsets.bottom);
    }

    /**
     * Sets the button state for the quantity field of types "2" and "3". An empty field is
     * refilled from currentPrice, which fires the watcher and comes back here. Minus is black
     * while currentPrice exceeds the start quantity. Plus is black while currentPrice is below a
     * positive ceiling, and always black when countStepDiesel is 0.
     */
    public final void updatePriceButtons() {
        if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
            binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
        } else {
            if (CommonUtils.isGreaterThan(Double.valueOf(currentPrice), Double.valueOf(currentPrice3))) {
                binding.ivMinusCountPart.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinusCountPart.setImageResource(DrawableIds.auction_minus_gray);
            }
            if (CommonUtils.isGreaterThan(Double.valueOf(countStepDiesel), Double.valueOf(0.0))) {
                if (CommonUtils.isGreaterThan(Double.valueOf(countStepDiesel), Double.valueOf(currentPrice))) {
                    binding.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_black);
            }
        }
    }
    /** 拍卖详情 ID */
    public String auctionId = "";

    /** 界面视图绑定对象 */
    public AuctionDetailBinding binding;
    /**
     * Skeleton screen built over rlRootView in initIntentData and hidden after a successful load.
     */
    public SkeletonScreen biddingDetailSkeleton;

    @Override
    public void initIntentData() {
        // The typed binding is needed before setupWindowInsets runs, because that method reads
        // clBottomBtn's margin.
        binding = (AuctionDetailBinding) super.binding;
        // 导航栏/软键盘内边距适配
        setupWindowInsets();

        if (getIntent() != null) {
            // An explicit "id" extra wins. Otherwise a deep-link URI supplies auction_id, or
            // act_id when auction_id is empty. With neither, auctionId stays "".
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                String value;
                if (TextUtils.isEmpty(uri.getQueryParameter("auction_id"))) {
                    value = uri.getQueryParameter("act_id");
                } else {
                    value = uri.getQueryParameter("auction_id");
                }
                auctionId = value;
            }
        }

        // 骨架屏初始化
        biddingDetailSkeleton = ViewHelperFactory.forView(binding.rlRootView)
                .setLayoutId(LayoutIds.skeleton_activity_bidding_details_good)
                .setShimmerEnabled(false)
                .setDuration(1000)
                .setColor(ColorIds.shimmer_color)
                .setAngle(20)
                .build();

        // Both adapters must exist before any bind, because bindDetailViews uses detailHelper and
        // buildAuctionRules uses adapter.
        setupRecyclerViews();
        initScrollListener();

        // Pull-to-refresh reloads the lot through onSessionExpired, and load-more is disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onSessionExpired();
            }
        });

        // 实时监听输入框出价变化，刷新加减按钮状态
        binding.etNumPrice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // An empty price field greys both buttons. Otherwise types "2" and "3" use
            // updateBidButtonsState and the other types use refreshPriceDisplay; both apply the
            // same comparisons.
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinus.setImageResource(DrawableIds.auction_minus_gray);
                    return;
                }
                if ("2".equals(getBidType(BiddingDetailActivity.this)) || "3".equals(getBidType(BiddingDetailActivity.this))) {
                    invokeFormatCurrentBid(BiddingDetailActivity.this);
                } else {
                    invokeGetDefaultCount(BiddingDetailActivity.this);
                }
            }
        });

        // 监听软键盘弹出/收起状态
        binding.etNumPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard detection: usable height (root height minus the navigation bar when it
                // is shown) minus the bottom of the visible frame. Example: root 2400, bar 120 and
                // visible bottom 1500 give 780, so the keyboard counts as open; 0 or less counts
                // as closed.
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 根据可见区域推算软键盘高度
                int top = ScreenUtil.isShowNavBar(BiddingDetailActivity.this) ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this) : getWindow().getDecorView().getRootView().getHeight();
                int softInputWindowHeight = top - rect.bottom;
                // 高度差 <= 0 表示键盘已收起
                if (softInputWindowHeight <= 0) {
                    setPaused(BiddingDetailActivity.this, false);
                } else {
                    setPaused(BiddingDetailActivity.this, true);
                }
                // Only this listener copies the keyboard state into isCustomNum, which stops
                // setupBidTypeViews from resetting a typed bid.
                setCustomNum(BiddingDetailActivity.this, isPaused(BiddingDetailActivity.this));
            }
        });

        // 数量输入框联动
        binding.etNumCountPart.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // An empty quantity field greys its buttons; otherwise updatePriceButtons recomputes
            // them.
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountPart.setImageResource(DrawableIds.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountPart.setImageResource(DrawableIds.auction_minus_gray);
                    return;
                }
                invokeUpdatePriceButtons(BiddingDetailActivity.this);
            }
        });

        binding.etNumCountPart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 底部高度
                int top = ScreenUtil.isShowNavBar(BiddingDetailActivity.this) ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this) : getWindow().getDecorView().getRootView().getHeight();
                int softInputWindowHeight = top - rect.bottom;
                // The same keyboard check for the quantity field, but it updates isPaused only.
                if (softInputWindowHeight <= 0) {
                    setPaused(BiddingDetailActivity.this, false);
                } else {
                    setPaused(BiddingDetailActivity.this, true);
                }
            }
        });

        // 柴油数量输入框联动
        binding.etNumCountDiesel.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // invokeSetupBidTypeViews calls refreshCountDisplay, which recolours the buttons and
            // reprices the ladder tier for the typed quantity.
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinusCountDiesel.setImageResource(DrawableIds.auction_minus_gray);
                    return;
                }
                invokeSetupBidTypeViews(BiddingDetailActivity.this);
            }
        });

        binding.etNumCountDiesel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 底部高度
                int top = ScreenUtil.isShowNavBar(BiddingDetailActivity.this) ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this) : getWindow().getDecorView().getRootView().getHeight();
                int softInputWindowHeight = top - rect.bottom;
                if (softInputWindowHeight <= 0) {
                    setPaused(BiddingDetailActivity.this, false);
                } else {
                    setPaused(BiddingDetailActivity.this, true);
                }
            }
        });

        // 全局点击拦截
        binding.topFrameview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch on the overlay commits what was typed. It parses the fields into
                // inputPrice and inputCount, runs the matching validator with code 3 when a parsed
                // value differs from the stored one, and hides the keyboard if it was open. A
                // parse failure is logged, and the older values are used.
                try {
                    setStartBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                    if ("2".equals(getBidType(BiddingDetailActivity.this)) || "3".equals(getBidType(BiddingDetailActivity.this))) {
                        setStepPrice(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()));
                    } else {
                        setStepPrice(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type "4" validates a changed quantity with adjustDieselCount(3).
                if ("4".equals(getBidType(BiddingDetailActivity.this)) && getStepPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                    invokeSetDieselCountValue(BiddingDetailActivity.this, 3);
                }
                // Types "2" and "3" validate the price with adjustPrice2(3) and the quantity with
                // adjustPartCount(3). Example: basePrice 100, step 10, typed 125 gives (125−100)
                // mod 10 = 5, so a toast asks for a multiple of the step and the field returns to
                // currentPrice2.
                if ("2".equals(getBidType(BiddingDetailActivity.this)) || "3".equals(getBidType(BiddingDetailActivity.this))) {
                    if (getStartBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        invokeSetCountPartValue(BiddingDetailActivity.this, 3);
                    }
                    if (getStepPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        invokeSetCountPartIndex(BiddingDetailActivity.this, 3);
                    }
                } else {
                    // Types other than "2" and "3" validate a changed price with adjustPrice(3).
                    if (getStartBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        invokeSetBidCountValue(BiddingDetailActivity.this, 3);
                    }
                }
                if (isPaused(BiddingDetailActivity.this)) {
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, getBinding(BiddingDetailActivity.this).etNumPrice);
                }
                // Returning true while the keyboard was open keeps the tap from reaching the views
                // beneath.
                return isPaused(BiddingDetailActivity.this);
            }
        });
    }

    /**
     * 获取格式化后的当前出价
     */
    public final String formatCurrentBid() {
        // Falls back to the plain double text if CommonUtils.formatDoubleDecimal throws.
        try {
            return CommonUtils.formatDoubleDecimal(currentPrice2, decimalDigits);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(currentPrice2);
        }
    }

    /**
     * 根据当前出价更新加减按钮状态
     */
    public final void updateBidButtonsState() {
        // Colours the price buttons; an empty field is refilled with the current bid, which
        // re-enters through the watcher. Raise mode: minus is black while currentPrice2 exceeds
        // lowerPrice plus one step (lowerPrice 500, step 10, bid 520 gives 520 > 510, so black),
        // and plus is black below a positive highestBid or always without one. Lower mode: minus
        // is black above one step, and plus is black below basePrice until hasBid, then always.
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentBid());
            return;
        }
        
        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice2, CommonUtils.doubleAdd(lowerPrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_gray);
            }
            // 设置了最高价时与其比较
            if (CommonUtils.isGreaterThan(highestBid, 0.0)) {
                if (CommonUtils.isGreaterThan(highestBid, currentPrice2)) {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
            }
            
        } else {
            if (CommonUtils.isGreaterThan(currentPrice2, priceStep)) {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_gray);
            }
            
            if (!hasBid) {
                if (CommonUtils.isGreaterThan(basePrice, currentPrice2)) {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
            }
        }
    }

    /**
     * 刷新出价输入框及加减按钮状态
     */
    public final void refreshPriceDisplay() {
        // Applies the same colouring rules as updateBidButtonsState. adjustPrice finishes with
        // this method, and the watcher uses it for types other than "2" and "3".
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentBid());
            return;
        }

        if (isIncrease) {
            if (CommonUtils.isGreaterThan(currentPrice2, CommonUtils.doubleAdd(lowerPrice, priceStep))) {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_gray);
            }
            if (CommonUtils.isGreaterThan(highestBid, 0.0)) {
                if (CommonUtils.isGreaterThan(highestBid, currentPrice2)) {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
            }
        } else {
            if (CommonUtils.isGreaterThan(currentPrice2, priceStep)) {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_gray);
            }
            if (!hasBid) {
                if (CommonUtils.isGreaterThan(basePrice, currentPrice2)) {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding.ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding.ivPlus.setImageResource(DrawableIds.auction_plus_black);
            }
        }
    }

    /**
     * 格式化柴油数量
     */
    public final String formatCountDiesel() {
        // Formats the quantity with the pattern "0.##": 5.0 prints "5", 2.5 prints "2.5" and 1.234
        // prints "1.23".
        try {
            DecimalFormat format = new DecimalFormat("0.##");
            return format.format(currentPrice);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(currentPrice);
        }
    }

    /**
     * 刷新柴油数量及对应价格展示
     */
    public final void refreshCountDisplay() {
        // Type "4" counterpart of updatePriceButtons for the diesel quantity field, followed by
        // the price line for that quantity.
        if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
            binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
            return;
        }

        if (CommonUtils.isGreaterThan(currentPrice, currentPrice3)) {
            binding.ivMinusCountDiesel.setImageResource(DrawableIds.auction_minus_black);
        } else {
            binding.ivMinusCountDiesel.setImageResource(DrawableIds.auction_minus_gray);
        }
        if (CommonUtils.isGreaterThan(countStepDiesel, 0.0)) {
            if (CommonUtils.isGreaterThan(countStepDiesel, currentPrice)) {
                binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_black);
            } else {
                binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_gray);
            }
        } else {
            binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_black);
        }

        // Starts from activity_price and replaces it with a ladder tier when one applies.
        String activityPrice = detail.getActivity_price();
        // 阶梯价：从最高档往下找到数量满足的那一档
        if ("4".equals(auctionType) && detail.getLadder_price() != null) {
            // Walks the tiers from last to first and takes the first tier whose amount is not
            // above the quantity. Example: amounts 0/100/500 with prices 8/7.5/7 and quantity 300:
            // 500 is skipped, 100 matches, and the price is 7.5. With no match, activity_price
            // stays.
            for (int i = detail.getLadder_price().size(); i > 0; i--) {
                if (!CommonUtils.isLessThan(currentPrice, Double.parseDouble(detail.getLadder_price().get(i - 1).getAmount()))) {
                    activityPrice = detail.getLadder_price().get(i - 1).getPrice();
                    break;
                }
            }
        }
        // The line reads 价格, then the formatted price, then "/" and the unit.
        binding.tvBiddingIngCountCurrentPrice.setText(new SpanBuilder()
                .appendColor("价格", Color.parseColor("#333333"))
                .appendColor(AmountUtils.formatAmount(activityPrice), Color.parseColor("#f71111"))
                .appendColor("/" + detail.getUnit(), Color.parseColor("#333333"))
                .build());
    }

    /**
     * 绑定报名人数展示
     */
    public final void updateApplyNumber(BiddingDetailBean bean) {
        // Guests barred from seeing the lot get no applicant count.
        if (bean.isGuest_forbid_see()) {
            binding.tvApplyNumber.setVisibility(View.GONE);
            return;
        }
        binding.tvApplyNumber.setVisibility(View.VISIBLE);
        binding.tvApplyNumber.setText(bean.getApply_count() + "人报名");
    }

    /**
     * 绑定详情状态图标
     */
    public final void updateBiddingIcon() {
        // stream_beat "1" shows the abortive icon and takes precedence. Otherwise is_award "1"
        // shows success, "0", "2", "3" or "4" shows failure, and any other value leaves the icon's
        // previous image.
        binding.ivBiddingIcon.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(detail.getStream_beat()) && detail.getStream_beat().equals("1")) {
            binding.ivBiddingIcon.setImageResource(DrawableIds.iv_icon_bidding_abortive);
            return;
        }
        if (!TextUtils.isEmpty(detail.getIs_award())) {
            switch (detail.getIs_award()) {
                case "1": binding.ivBiddingIcon.setImageResource(DrawableIds.iv_icon_bidding_success); break;
                case "0":
                case "2":
                case "3":
                case "4": binding.ivBiddingIcon.setImageResource(DrawableIds.iv_icon_bidding_failure); break;
            }
        }
    }

    /**
     * 导航栏/软键盘内边距适配
     */
    public final void setupWindowInsets() {
        // Runs only on SDK levels at VANILLA_ICE_CREAM or above; lower levels keep the layout
        // margin as it is.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) return;
        
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) binding.clBottomBtn.getLayoutParams();
        // The layout margin becomes the base that calcBottomInset adds insets to, so it is read
        // before any inset is applied.
        bottomMargin = lp.bottomMargin;

        // Settled insets, such as the navigation bar and a fully open keyboard, go through
        // onApplyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), BiddingDetailActivity.this::onApplyInsets);
        
        // During a keyboard animation, onProgress moves the bar on every frame so it tracks the
        // keyboard. DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views keep receiving the
        // animation.
        ViewCompat.setWindowInsetsAnimationCallback(binding.rlRootView, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @Override
            public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                    setPriceLocked(BiddingDetailActivity.this, true);
                }
            }

            @Override
            public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                    // After the animation ends, a fresh inset pass settles the final margin
                    // through onApplyInsets.
                    setPriceLocked(BiddingDetailActivity.this, false);
                    ViewCompat.requestApplyInsets(getWindow().getDecorView());
                }
            }

            @NonNull
            @Override
            public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
                // Sets the margin on each frame without checking ignoreInsets.
                invokeSetBottomMargin(BiddingDetailActivity.this, invokeCalcBottomInset(BiddingDetailActivity.this, insets));
                return insets;
            }
        });

        // Requests an initial inset pass so the margin is correct before any keyboard appears.
        ViewCompat.requestApplyInsets(getWindow().getDecorView());
    }

    /**
     * 绑定竞拍信息相关点击事件
     */
    public final void bindBidInfo(BiddingDetailBean auctionInfoBean) {
        // 查看出价记录
        binding.tvLogsDetail.setOnClickListener(v -> onBidLogsClick(auctionInfoBean, v));
        // 联系客服
        binding.stvShopKefu.setOnClickListener(this::onKefuClick);
        // 进入店铺
        binding.stvShopGo.setOnClickListener(v -> onStoreClick(auctionInfoBean, v));
        // Like the other listeners in this method, this one captures the current load's bean, and
        // the next load replaces it with a listener bound to the new bean.
        binding.ivGoToShop.setOnClickListener(v -> onStoreNameClick(auctionInfoBean, v));
        // 出价提醒
        binding.tvSetNotice.setOnClickListener(this::onRemindClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bidding_detail_layout;
    }



    /**
     * Shows a copy menu above the long-pressed title at x = half the screen width − half the popup
     * width − 30 and y = anchor top − popup height − 10. Example: screen 1080, popup 300×100 and
     * anchor at 600 give (360, 490). The content is measured with unspecified specs first so its
     * size is known before it is shown.
     */
    public final void showCopyPopup(View view){
        View inflate = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);
        TextView tvCopy1 = inflate.findViewById(ViewIds4.tv_copy_1);
        TextView tvCopy2 = inflate.findViewById(ViewIds4.tv_copy_2);

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Making the popup focusable and outside-touchable lets a tap outside it dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        inflate.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);

        int measuredHeight = inflate.getMeasuredHeight();
        int measuredWidth = inflate.getMeasuredWidth();

        // Centered horizontally, just above the anchor view
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth()/2-measuredWidth/2-30,
                location[1]- measuredHeight-10
        );

        tvCopy1.setOnClickListener(v->onCopyTitleClick(popupWindow,v));
        tvCopy2.setOnClickListener(v->onCopyLinkClick(popupWindow,v));
    }

    /**
     * is_remind "1" shows the reminder as already set; any other value, including empty, offers to
     * set one.
     */
    public final void bindAuctionStatus(BiddingDetailBean detail) {
        if (!TextUtils.isEmpty(detail.getIs_remind())&&
                detail.getIs_remind().equals("1")) {
            binding.tvSetNotice.setText("已设提醒");
        }else{
            binding.tvSetNotice.setText("设置提醒");
        }
    }

    /**
     * Builds share data from the activity's detail field. Empty title, description, URL and
     * mini-program fields become "". Without share_data, the dialog receives an empty
     * CommonShareData.
     */
    public final void share(BiddingDetailBean bean) {
        CommonShareData commonShareData = new CommonShareData();
        //分享
        if (detail!=null&&detail.getShare_data()!=null){
            commonShareData.setShare_title(TextUtils.isEmpty(
                    detail.getShare_data().getShare_title())?
                    "":detail.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(
                    detail.getShare_data().getShare_desc())?
                    "":detail.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(
                    detail.getShare_data().getShare_url())?
                    "":detail.getShare_data().getShare_url());
            commonShareData.setLogo("");
        }

        // The mini-program block is attached only when share_data carries one.
        if (detail!=null&&detail.getShare_data()!=null&&
                detail.getShare_data().getShare_wechat_mini()!=null){
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(detail.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getPath())?
                    "":detail.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(detail.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getUser_name())?
                    "":detail.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getHd_image_data())?
                    "":detail.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getWeb_path_url())?
                    "":detail.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareDialog dialog = ShareDialog.newInstance(commonShareData, shareListener);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Called after every load attempt: with hasLoaded false the service name tag collapses;
     * otherwise it expands.
     */
    public final void refreshBidList(){
        if (!hasLoaded){
            showKefu();
            return;
        }

        showKefuName();
    }

    /**
     * Rebuilds the rules grid in a fixed order, adding a row only when its field is present and
     * the lot type allows it. Types "1", "2"/"3" and "4" appear here as isDutch, isColorful and
     * isDutchQty.
     */
    public final void buildAuctionRules(BiddingDetailBean detail) {
        auctionRules.clear();


        boolean isDutch = "1".equals(auctionType);
        boolean isColorful = "2".equals(auctionType) || "3".equals(auctionType);
        boolean isDutchQty = "4".equals(auctionType);

        //竞拍方式
        if (!TextUtils.isEmpty(detail.getMode_name())) {
            auctionRules.add(new AuctionRulesBean("竞拍方式", detail.getMode_name(), ""));
        }


        //竞拍类型
        if (!TextUtils.isEmpty(detail.getAuction_type_info())) {
            auctionRules.add(new AuctionRulesBean("竞拍类型",
                    detail.getAuction_type_info(),
                    detail.getPop_title()));
        }

        //保证金
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getDeposit())) {
            auctionRules.add(new AuctionRulesBean("保证金", AmountUtils.formatAmount(detail.getDeposit()), ""));
        }


        //每人出价次数
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getPer_person_number())) {
            // A per_person_number of "0" reads as 不限制 (unlimited). Any other value is shown as is,
            // with 次 appended only for type "1".
            String text = "";
            if (!TextUtils.isEmpty(detail.getPer_person_number())) {
                if ("0".equals(detail.getPer_person_number())) {
                    text = "不限制";
                }
            }
            auctionRules.add(new AuctionRulesBean("每人出价次数",
                    TextUtils.isEmpty(text) ? detail.getPer_person_number() + (isDutch ? "次" : "") : text, ""));
        }

        //起拍价
        if ((isDutch || isColorful)&& !hasBid) {
            // The start price and step rows appear only for types "1" to "3" while hasBid is
            // false. is_hide_price "1" or "true", or guest_forbid_see, masks them as ¥--.
            if (!TextUtils.isEmpty(detail.getAuction_start_price())) {
                auctionRules.add(new AuctionRulesBean("起拍价",
                        !TextUtils.isEmpty(detail.getIs_hide_price())&&
                                (detail.getIs_hide_price().equals("1") ||
                                                detail.getIs_hide_price().equals("true"))
                                ||detail.isGuest_forbid_see()?
                                "¥--":AmountUtils.formatAmount(detail.getAuction_start_price()),
                        ""));
            }
            if (!TextUtils.isEmpty(detail.getIncrease())) {
                auctionRules.add(new AuctionRulesBean(
                        isIncrease ? "加价幅度" : "降价幅度",
                        (!TextUtils.isEmpty(detail.getIs_hide_price())&&
                (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")))
                ||detail.isGuest_forbid_see()?
                                "¥--":AmountUtils.formatAmount(detail.getIncrease()), ""));
            }
        }


        //竞拍量
        if (!TextUtils.isEmpty(detail.getTotal())) {
            auctionRules.add(new AuctionRulesBean("竞拍量", detail.getTotal() + detail.getUnit(), ""));
        }

        // The start, applied and won quantity rows apply to types "2", "3" and "4". The type "4"
        // deposit row is added after them, while types "1" to "3" list the deposit earlier.
        if (isColorful || isDutchQty) {
            //起拍量
            if (!TextUtils.isEmpty(detail.getStart_number())) {
                auctionRules.add(new AuctionRulesBean("起拍量", detail.getStart_number() + detail.getUnit(), ""));
            }

            //申买量
            if (!TextUtils.isEmpty(detail.getApply_total())) {
                auctionRules.add(new AuctionRulesBean("申买量", detail.getApply_total() + detail.getUnit(), ""));
            }

            //我的中标
            if (!TextUtils.isEmpty(detail.getMy_total())) {
                auctionRules.add(new AuctionRulesBean("我的中标", detail.getMy_total() + detail.getUnit(), ""));
            }
        }

        //保证金
        if (isDutchQty) {
            if (!TextUtils.isEmpty(detail.getDeposit())) {
                auctionRules.add(new AuctionRulesBean("保证金", AmountUtils.formatAmount(detail.getDeposit()), ""));
            }
        }


        //最低报名人数
        if (CommonUtils.isBiggerThanZero(detail.getMin_apply_number())){
            // The minimum-applicant and minimum-bidder rows appear only for counts that
            // CommonUtils.isBiggerThanZero accepts.
            auctionRules.add(new AuctionRulesBean(
                    "最低报名人数",
                    detail.getMin_apply_number()+"人",
                    ""));
        }

        //最低竞价人数
        if (CommonUtils.isBiggerThanZero(detail.getMinimum_number())){
            auctionRules.add(new AuctionRulesBean(
                    "最低竞价人数",
                    detail.getMinimum_number()+"人",
                    ""));
        }

        //保留价
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getIs_retention())) {
            // is_retention "1" shows 有 and any other value shows 无. The retention info text goes
            // into the row's third field.
            auctionRules.add(new AuctionRulesBean(
                    "保留价",
                    detail.getIs_retention().equals("1") ? "有" : "无", detail.getRetention_price_info()));
        }

        //延时周期
        if (!TextUtils.isEmpty(detail.getIs_delay())) {
            // The delay period is listed only when is_delay is "1".
            if (detail.getIs_delay().equals("1")) {
                auctionRules.add(new AuctionRulesBean("延时周期", detail.getDelay_period(), detail.getDelay_info()));
            }
        }

        // The adapter receives the same list instance each time, and notifyDataSetChanged redraws
        // the whole grid.
        adapter.setData(auctionRules);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds the status section. Every optional view is hidden first, so each status branch only
     * turns on what it needs. startCountDown is true from loadDetail and false from the poll, so a
     * poll never resets the countdown. The tail of the method binds the shop, the logs, the rules
     * and the four HTML sections.
     */
    public final void bindDetailViews(BiddingDetailBean bean, boolean startCountDown) {
        // tvAmout starts visible only for types "1" and "4", though the status branches still
        // write its text.
        if (!"1".equals(auctionType) && !"4".equals(auctionType)) {
            binding.tvAmout.setVisibility(View.GONE);
        } else {
            binding.tvAmout.setVisibility(View.VISIBLE);
        }
        binding.tvBiddingNumber.setText(TextUtils.isEmpty(bean.getParticipate_code()) ? "未报名" : bean.getParticipate_code());
        binding.ivBiddingIcon.setVisibility(View.GONE);
        binding.llBiddingIngCountPart.setVisibility(View.GONE);
        binding.llBiddingIngBidPrice.setVisibility(View.GONE);
        binding.llBiddingIngCountDiesel.setVisibility(View.GONE);
        binding.llOrder.setVisibility(View.GONE);
        binding.tvApplySuccess.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.llAuctionEndBottom.setVisibility(View.GONE);
        binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
        binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
        binding.tvSetNotice.setVisibility(View.GONE);
        String noPrice = "--";
        // Switches on auction_status. Any status other than "0", "1" or "2" leaves every optional
        // view hidden.
        switch (bean.getAuction_status()) {
            case "0": {
                binding.llCountDown.setVisibility(View.GONE);
                updateBiddingIcon();
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(String.format("结束时间  %s", bean.getEnd_time_format()));
                binding.llAuctionEndBottom.setVisibility(View.GONE);
                binding.tvAuctionEndBottomAwardCount.setVisibility(View.GONE);
                binding.tvAuctionEndBottomDesc.setVisibility(View.GONE);
                // An awarded ended lot gets the coloured background; any other ended lot gets the
                // grey one.
                if ("1".equals(detail.getIs_award())) {
                    binding.rlAuctionIng.setBackgroundResource(DrawableIds.icon_auction_color);
                } else {
                    binding.rlAuctionIng.setBackgroundResource(DrawableIds.icon_auction_gray);
                }
                // stream_beat "1" shows the abortive message instead of any award result.
                if (!TextUtils.isEmpty(detail.getStream_beat()) && detail.getStream_beat().equals("1")) {
                    binding.ivBiddingIcon.setImageResource(DrawableIds.iv_icon_bidding_abortive);
                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                    binding.tvAuctionEndBottomDesc.setText("很遗憾！该拍品已流拍。");
                } else {
                    switch (auctionType) {
                        case "1":
                            // A type "1" win links to the auto-created order; order_id is read
                            // from detail when the link is clicked.
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanBuilder()
                                            .appendSized("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12)
                                            .appendStyled("查看竞拍订单", Color.parseColor("#E30000"), 12, Boolean.TRUE)
                                            .appendSized(">>", Color.parseColor("#E30000"), 12).build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            intent.putExtra("order_id", String.valueOf(
                                                    BiddingDetailActivity.getDetailOf(BiddingDetailActivity.this).getOrder_id()));
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "2":
                        case "3":
                            // A type "2" or "3" win shows the won quantity and opens the order
                            // list, with type "0", on click.
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText(String.format("您的中标量：%s%s",
                                            detail.getMy_total(), detail.getUnit()));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "4":
                            switch (detail.getIs_award()) {
                                case "1":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomAwardCount.setText(String.format("您的中标量：%s%s",
                                            detail.getMy_total(), detail.getUnit()));
                                    binding.tvAuctionEndBottomDesc.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            BiddingDetailActivity.this.startActivity(intent);
                                        }
                                    });
                                    break;
                                // For type "4", is_award "2" shows a pending-result note, and "3"
                                // shows a failure note whose click opens the reason from detail.
                                case "2":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;
                                case "3":
                                    binding.llAuctionEndBottom.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setVisibility(View.VISIBLE);
                                    binding.tvAuctionEndBottomDesc.setText(new SpanBuilder()
                                            .appendSized("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12)
                                            .appendStyled("点击查看原因", Color.parseColor("#E30000"), 12, Boolean.TRUE)
                                            .appendSized(">>", Color.parseColor("#E30000"), 12).build());
                                    binding.llAuctionEndBottom.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false)
                                                    .setMessage(BiddingDetailActivity.getDetailOf(BiddingDetailActivity.this).getReason())
                                                    .setPositiveButton("确定", v -> {}).show();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Type "4" shows a ladder price range: the last tier's price, then " ~ ¥", then
                // the first tier's price, each per unit. Hidden prices or guest_forbid_see print
                // "--". A single tier shows only its own price.
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().appendSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 12)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13)
                                .appendSized("/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .appendSized(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : detail.getLadder_price().get(0).getPrice(),
                                        Color.parseColor("#ffffff"), 13)
                                .appendSized("/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 11)
                                .appendSized(detail.getLadder_price().get(0).getPrice(),
                                        Color.parseColor("#ffffff"), 14)
                                .appendSized("/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // Before hasBid, an ended lot labels the price 成交价 when it was awarded and its
                    // type is neither "2" nor "3"; otherwise the label is 当前价. A masked price
                    // shows ¥--.
                    if (!hasBid) {
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            String priceLabel = "1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                    && !"3".equals(detail.getType()) ? "成交价" : "当前价 ";
                            binding.tvPrice.setText(new SpanBuilder().appendSized(priceLabel.concat("¥--"),
                                    Color.parseColor("#ffffff"), 12).build());
                            binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(),
                                    bean.getUnit(), "¥--"));
                        } else {
                            if ("--".equals(bean.getActivity_price())) {
                                binding.tvPrice.setText(new SpanBuilder()
                                        .appendSized(("1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                                && !"3".equals(detail.getType()) ? "成交价" : "当前价 ").concat("¥--"),
                                                Color.parseColor("#ffffff"), 18).build());
                            } else {
                                AmountUtils.formatAmount("1".equals(detail.getIs_award()) && !"2".equals(detail.getType())
                                                && !"3".equals(detail.getType()) ? "成交价" : "当前价 ",
                                        bean.getUnit(), binding.tvPrice, bean.getActivity_price(), 12, 18, 18, 18, 12,
                                        Color.parseColor("#ffffff"));
                            }
                        }
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                                !"--".equals(bean.getAmount()) ? AmountUtils.formatAmount(bean.getAmount()) : "¥--"));
                    } else {
                        // After hasBid, an awarded lot shows 当前价 with activity_price; otherwise it
                        // shows 起拍价 with start_price.
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder()
                                    .appendSized(("1".equals(detail.getIs_award()) ? "当前价" : "起拍价 ").concat("¥--"),
                                            Color.parseColor("#ffffff"), 12).build());
                        } else {
                            AmountUtils.formatAmount("1".equals(detail.getIs_award()) ? "当前价 " : "起拍价 ",
                                    bean.getUnit(), binding.tvPrice,
                                    "1".equals(detail.getIs_award()) ? bean.getActivity_price() : bean.getStart_price(),
                                    12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }
                // Ended lots never show the bid price row.
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                break;
            }
            case "1":
                // For a live lot, the reminder toggle and countdown are visible, and the price
                // line follows the same type and masking rules as the ended branch.
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距结束");
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().appendSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 12)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .appendSized(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .appendSized((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? detail.getLadder_price().get(0).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 13)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 11)
                                .appendSized((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? detail.getLadder_price().get(0).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 14)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else if (!hasBid) {
                    // This plain 当前价 label is then overwritten by one of the three branches below.
                    binding.tvPrice.setText(new SpanBuilder().appendSized("当前价", Color.parseColor("#ffffff"), 18).build());
                    if (!TextUtils.isEmpty(bean.getIs_hide_price())
                            && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                            || detail.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanBuilder().appendSized("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else if ("--".equals(bean.getActivity_price())) {
                        binding.tvPrice.setText("当前价 ¥--");
                    } else {
                        AmountUtils.formatAmount("当前价 ", bean.getUnit(), binding.tvPrice, bean.getActivity_price(),
                                12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                            !TextUtils.isEmpty(bean.getIs_hide_price())
                                    && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                    || "--".equals(bean.getAmount()) ? "¥--" : AmountUtils.formatAmount(bean.getAmount())));
                } else {
                    if (!TextUtils.isEmpty(bean.getIs_hide_price())
                            && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                            || detail.isGuest_forbid_see()) {
                        binding.tvPrice.setText(new SpanBuilder().appendSized("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                    } else {
                        AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice,
                                bean.getAuction_start_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                    }
                    binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                }
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                // Enrolled users (is_enroll "1") get the bid panel. Its natural height is measured
                // right after setupBidTypeViews fills it, so showCountPart can restore it later.
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    binding.llOrder.setVisibility(View.GONE);
                    setupBidTypeViews();
                    // measure(0, 0) passes two UNSPECIFIED specs, giving the height the panel
                    // wants regardless of its current animated size.
                    binding.llBiddingIngCountPart.measure(0, 0);
                    countPartHeight = binding.llBiddingIngCountPart.getMeasuredHeight();
                } else {
                    binding.tvApplySuccess.setVisibility(View.GONE);
                    binding.llOrder.setVisibility(View.VISIBLE);
                    // Users who have not enrolled see a button with the whitelist deposit. Tapping
                    // it requires login, with a fast-login attempt otherwise, and then runs
                    // checkDepositApplies for this lot.
                    binding.tvOrder.setText(String.format("保证金%s",
                            AmountUtils.formatAmount(bean.getWhite_list_deposit())));
                    binding.llOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BiddingDetailActivity activity = BiddingDetailActivity.this;
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(activity, activity, true);
                                return;
                            }
                            BiddingDetailActivity.enrollAuction(activity, bean.getId());
                        }
                    });
                }
                if (startCountDown) {
                    // The countdown uses end_time − server_time, both from the same response, so
                    // the device clock plays no part. The handler treats the difference as
                    // seconds, one per tick.
                    restartLookCountdown((int) (Long.parseLong(bean.getEnd_time()) - Long.parseLong(bean.getServer_time())));
                    startTimer();
                }
                break;
            case "2":
                // For an upcoming lot, the countdown runs to the start, and the price line labels
                // the start price.
                binding.tvSetNotice.setVisibility(View.VISIBLE);
                binding.llOrder.setVisibility(View.GONE);
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvTimeTitle.setText("距开始");
                binding.tvTime.setVisibility(View.GONE);
                binding.llBiddingIngBidPrice.setVisibility(View.GONE);
                if ("4".equals(auctionType)) {
                    binding.tvPrice.setText(new SpanBuilder().appendSized("价格", Color.parseColor("#ffffff"), 12).build());
                    if (detail.getLadder_price().size() > 1) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 12)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "--"
                                        : detail.getLadder_price()
                                        .get(detail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12)
                                .appendSized(" ~ ¥", Color.parseColor("#ffffff"), 12)
                                .appendSized((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? detail.getLadder_price().get(0).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 13)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (detail.getLadder_price().size() > 0) {
                        binding.tvAmout.setText(new SpanBuilder().appendSized("¥", Color.parseColor("#ffffff"), 11)
                                .appendSized((TextUtils.isEmpty(bean.getIs_hide_price())
                                        || !bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))
                                        && !detail.isGuest_forbid_see()
                                        ? detail.getLadder_price().get(0).getPrice() : noPrice,
                                        Color.parseColor("#ffffff"), 14)
                                .appendSized(!TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || detail.isGuest_forbid_see() ? "" : "/" + detail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    if (!hasBid) {
                        binding.tvPrice.setText(new SpanBuilder().appendSized("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder().appendSized("起拍价¥--", Color.parseColor("#ffffff"), 12)
                                    .build());
                        } else if ("--".equals(bean.getActivity_price())) {
                            binding.tvPrice.setText("起拍价 ¥--");
                        } else {
                            AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice,
                                    bean.getActivity_price(), 12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(),
                                !TextUtils.isEmpty(bean.getIs_hide_price())
                                        && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                        || "--".equals(bean.getAmount()) ? "¥--" : AmountUtils.formatAmount(bean.getAmount())));
                    } else {
                        binding.tvPrice.setText(new SpanBuilder().appendSized("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if (!TextUtils.isEmpty(bean.getIs_hide_price())
                                && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))
                                || detail.isGuest_forbid_see()) {
                            binding.tvPrice.setText(new SpanBuilder().appendSized("起拍价¥--", Color.parseColor("#ffffff"), 12)
                                    .build());
                        } else {
                            AmountUtils.formatAmount("起拍价 ", bean.getUnit(), binding.tvPrice, bean.getStart_price(),
                                    12, 18, 18, 18, 12, Color.parseColor("#ffffff"));
                        }
                        binding.tvAmout.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }
                if (startCountDown) {
                    // Counts down to start_time − server_time. When it runs out, stopTimer reloads
                    // the lot.
                    restartLookCountdown((int) (Long.parseLong(bean.getStart_time()) - Long.parseLong(bean.getServer_time())));
                    startTimer();
                }
                // Enrolled users see a confirmation instead of the enroll button; the break skips
                // the enroll setup below.
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    binding.tvApplySuccess.setVisibility(View.VISIBLE);
                    binding.llOrder.setVisibility(View.GONE);
                    break;
                }
                binding.tvApplySuccess.setVisibility(View.GONE);
                binding.llOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setText(String.format("保证金%s",
                        AmountUtils.formatAmount(bean.getWhite_list_deposit())));
                binding.llOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BiddingDetailActivity activity = BiddingDetailActivity.this;
                        if (!PreferencesManger.isLogin()) {
                            GlobalRequest.tryToFastLogin(activity, activity, true);
                            return;
                        }
                        BiddingDetailActivity.enrollAuction(activity, bean.getId());
                    }
                });
                break;
            default:
                break;
        }
        // Shop badge: is_ziying "1" gets the red shape, and other values get the alternate shape.
        if (TextUtils.isEmpty(bean.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(bean.getSign());
            if (bean.getIs_ziying().equals("1")) {
                binding.tvShopSign.setBackgroundResource(ShapeDrawableIds.shape_red_radius2);
            } else {
                binding.tvShopSign.setBackgroundResource(ShapeDrawableIds.shape_directly_radius2);
            }
        }
        binding.tvOnlookers.setText(String.format("%s围观", bean.getViews()));
        // The title reads "[seckill_code] goods_name", and it is also the text the copy popup
        // copies.
        binding.tvGoodsName.setText(String.format("[%s] %s", bean.getSeckill_code(), bean.getGoods_name()));
        // Builds the log section: the bid-count text comes from detail, visibility depends on the
        // type and hiding flags, and at most three rows are shown inline.
        if (bean.getLogs() != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
            if (bean.getLogs().size() == 0) {
                binding.tvCount.setText("");
            } else {
                binding.tvCount.setText(new SpanBuilder().appendColor("出价 ", Color.parseColor("#999999"))
                        .appendStyled(detail.getCount(), Color.parseColor("#333333"), 12, Boolean.TRUE)
                        .appendColor(" 次", Color.parseColor("#999999")).build());
            }
            binding.llLogs.setVisibility(View.VISIBLE);
            if ("1".equals(auctionType) || "2".equals(auctionType) || "3".equals(auctionType)) {
                // Types "1" to "3" hide the logs when hide_price_to_bidder is "1" or guests are
                // barred; type "4" keeps them visible.
                if (!TextUtils.isEmpty(detail.getHide_price_to_bidder()) && "1".equals(detail.getHide_price_to_bidder())
                        || detail.isGuest_forbid_see()) {
                    binding.llLogs.setVisibility(View.GONE);
                } else {
                    binding.llLogs.setVisibility(View.VISIBLE);
                }
            }
            // Type "1" uses the full log header, and the other types use the partial one.
            if ("1".equals(auctionType)) {
                binding.llLogsTitleAll.setVisibility(View.VISIBLE);
                binding.llLogsTitlePart.setVisibility(View.GONE);
            } else {
                binding.llLogsTitleAll.setVisibility(View.GONE);
                binding.llLogsTitlePart.setVisibility(View.VISIBLE);
            }
            detailImages.clear();
            // only the first three bids are listed here
            if (bean.getLogs().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    detailImages.add(bean.getLogs().get(i));
                }
                // More than three logs reveals the link to the full log screen. showMore is
                // switched off only when there are three or fewer.
                binding.tvLogsDetail.setVisibility(View.VISIBLE);
            } else {
                detailImages.addAll(bean.getLogs());
                binding.tvLogsDetail.setVisibility(View.GONE);
                detailHelper.setShowMore(false);
            }
            // The adapter receives the type, status and award so its rows can be drawn to match
            // them.
            detailHelper.setAuctionInfo(auctionType, detail.getAuction_status(), detail.getIs_award());
            detailHelper.notifyDataSetChanged();
        } else {
            binding.llLogs.setVisibility(View.GONE);
        }
        // buildAuctionRules and the HTML loaders read detail, so this bind must come after
        // setDetail.
        buildAuctionRules(bean);
        GlideEngine.loadImageWithPlaceHolder(this, bean.getWap_logo(), binding.ivCommentShopIcon, DrawableIds.ic_default_shop);
        binding.tvCommentShopName.setText(bean.getShop_name());
        try {
            // The focus count is formatted as a number when it parses as an int; otherwise it is
            // shown unchanged.
            binding.tvShopAttentionCount.setText(CommonUtils.formatNumber(Integer.parseInt(bean.getFocus_counts())));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvShopAttentionCount.setText(bean.getFocus_counts());
        }
        binding.tvShopGoodsCount.setText(bean.getGoods_counts());
        // An empty or missing rank shows no stars; non-numeric text still throws and stops the
        // rest of the bind, including the loads below.
        binding.srbStar.setRating(TextUtils.isEmpty(bean.getRank()) ? 0 : Float.parseFloat(bean.getRank()));
        // Each HTML section is reloaded on every bind, including rebinds caused by polls.
        loadDetailContent();
        loadDepositNotice();
        showSellerPromise();
        showOtherHelps();
        // Long-pressing the title opens the copy popup.
        binding.tvGoodsName.setOnLongClickListener(view -> onGoodsNameLongClick(view));
    }

    /**
     * WebViewClient shared by the four HTML sections. index records the section (1 details, 2
     * deposit, 3 promise, 4 other helps), and JavaScript is switched on again at page start and
     * page finish.
     */
    public class DetailWebViewClient extends WebViewClient {
        public int index;//哪一个webview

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

    /**
     * 标题栏渐变的滚动距离
     */
    public int titleFadeDistance = 200;

    /**
     * Read by handleScroll to choose between collapsing and expanding the bid panel.
     */
    public boolean bottomBarShown = true;

    /**
     * 为 true 时下一次 onResume 不刷新详情
     */
    public boolean mustAuth = false;

    /**
     * 为 true 时不再根据窗口 insets 调整底部按钮边距
     */
    public boolean ignoreInsets;

    /**
     * Resolves auctionId from the new intent the same way initIntentData does. The reload comes
     * from the onResume that follows, not from this method.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (getIntent() == null) return;
        if (getIntent().hasExtra("id")) {
            auctionId = getIntent().getStringExtra("id");
        } else if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            // Chooses which query key to read: act_id when auction_id is empty or missing,
            // auction_id otherwise.
            auctionId = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
        }
    }

    /**
     * Reloads the lot; pull-to-refresh also ends up here.
     */
    @Override
    public void onSessionExpired() {
        loadDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A one-shot skip: opening an image from the HTML sets mustAuth, so returning from the
        // viewer keeps the page as it was instead of reloading it.
        if (mustAuth) {
            mustAuth = false;
            return;
        }

        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no further ticks reach the handler after destruction.
        Timer currentTimer = timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            timer = null;
        }
    }

    /**
     * Fetches the lot by auctionId. On success it stores detail, derives every number the price
     * and quantity logic uses, sets auctionType, and then binds. The order matters because
     * bindDetailViews and setupBidTypeViews read those fields.
     */
    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/show", this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean bean = response.body().getData();
                BiddingDetailActivity.setDetail(BiddingDetailActivity.this, bean);
                // A response without data leaves the current screen unchanged and stops here.
                if (detail == null) return;

                // An empty mode or mode "1" means raise mode.
                BiddingDetailActivity.setRaisePrice(BiddingDetailActivity.this, TextUtils.isEmpty(detail.getMode()) || "1".equals(detail.getMode()));
                // hasBid needs all three fields to match. Appending "" turns a null into "null",
                // which fails the comparison instead of throwing.
                BiddingDetailActivity.setHasBid(BiddingDetailActivity.this,
                        "2".equals(bean.getInvite_type() + "") && "2".equals(bean.getMode() + "") && "1".equals(bean.getPer_person_number()));

                // Each of these fields is parsed in its own try, so one bad value leaves only that
                // field unchanged. An empty string counts as 0.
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
                // These parses share a single try: the first NumberFormatException skips every
                // parse after it, and those fields keep their previous values.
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
                // auctionType must be set before the binds below, which branch on it.
                BiddingDetailActivity.setBidType(BiddingDetailActivity.this, bean.getType());

                BiddingDetailActivity.invokeBindBidInfo(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.invokeSetupBanner(BiddingDetailActivity.this, bean.getGoods_banner());
                BiddingDetailActivity.invokeBindPriceInfo(BiddingDetailActivity.this, bean, true);
                BiddingDetailActivity.invokeBindAuctionStatus(BiddingDetailActivity.this, bean);
                BiddingDetailActivity.invokeBindDetail(BiddingDetailActivity.this, bean);

                // The skeleton is hidden only after a successful bind.
                BiddingDetailActivity.getStepAdapter(BiddingDetailActivity.this).hide();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure. It ends the pull-to-refresh, sets the name
                // tag, and sends the detail-view analytics event once when buried data is present.
                BiddingDetailActivity.getBinding(BiddingDetailActivity.this).refreshLayout.finishRefresh();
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
                    // A 403 goes to the base callback. Any other error with a message shows a
                    // blocking dialog that closes the page, and an empty message does nothing. An
                    // error that is not a MyException falls into the catch and the base callback.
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

    /**
     * Builds a javascript: URL that binds every img to window.imagelistner.<method>(this.src),
     * choosing the bridge method by section: 1 details, 2 deposit, 3 seller promise, 4 other
     * helps. It is run once a section's load progress reaches 100.
     */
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

    /**
     * Flips the name tag: from collapsed to expanded (1dp offset, 500 ms), or from expanded back
     * to collapsed (55dp, 700 ms).
     */
    public final void toggleKefuName() {
        if (!isKefuExpanded) {
            isKefuExpanded = true;
            animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
            return;
        }
        isKefuExpanded = false;
        animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }

    public final void initScrollListener() {
        binding.scrollView.setScrollViewListener((view, x, y, oldX, oldY) -> handleScroll(view, x, y, oldX, oldY));
    }

    /**
     * Writes the margin only when it changed, which avoids a relayout on every inset callback or
     * animation frame that carries the same value.
     */
    public final void updateBottomBtnMargin(int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.clBottomBtn.getLayoutParams();
        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            binding.clBottomBtn.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds two seconds because the first tick fires immediately and the countdown ends at 1.
     * Example: a 10-second gap sets 12; the first tick shows 11, and ten ticks later the value
     * reaches 1, about 10 s in, when stopTimer reloads the lot.
     */
    public final void restartLookCountdown(int seconds) {
        lookSeconds = seconds + 2;
        startTimer();
    }

    /**
     * Opens the full bid log, passing the lot id, type, award and status.
     */
    public final void onBidLogsClick(BiddingDetailBean bean, View view) {
        Intent intent = new Intent(this, BiddingLogsActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("type", auctionType);
        intent.putExtra("is_award", bean.getIs_award());
        intent.putExtra("auction_status", bean.getAuction_status());
        startActivity(intent);
    }

    /**
     * Expands the bid panel.
     */
    public final void onBidPanelClick(View view) {
        showCountPart();
    }

    /**
     * Both store entries open StoreActivity with the lot's seller_id.
     */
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

    /**
     * Posts a reminder request for auctionId; RemindCallback receives the result.
     */
    public final void onRemindClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", auctionId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/remind/store", this, params,
                new RemindCallback(this, this));
    }

    /**
     * Returns false, so the long press is reported as not consumed.
     */
    public final boolean onGoodsNameLongClick(View view) {
        showCopyPopup(view);
        return false;
    }

    /**
     * 根据滚动距离切换标题栏透明度，并按滚动方向切换底部栏和客服名称
     */
    public final void handleScroll(ObservableScrollView view, int x, int y, int oldX, int oldY) {
        // Fades the title bar in over the first titleFadeDistance pixels. Example: y 50 gives
        // alpha 0.25, so the white icons show at 0.5 and the black ones are hidden; y 150 gives
        // 0.75, with white hidden and black at 0.75. Beyond 200 the bar is opaque and shows black
        // icons.
        int fadeDistance = titleFadeDistance;
        if (y <= fadeDistance) {
            float alpha = (float) y / fadeDistance;
            binding.viewTitle.setAlpha(alpha);
            if (alpha < 0.5F) {
                float whiteAlpha = 1.0F - alpha * 2.0F;
                binding.ivWhiteBack.setAlpha(whiteAlpha);
                binding.ivBlackBack.setAlpha(0.0F);
                binding.ivWhiteShare.setAlpha(whiteAlpha);
                binding.ivBlackShare.setAlpha(0.0F);
                binding.ivWhiteNavigation.setAlpha(whiteAlpha);
                binding.ivBlackNavigation.setAlpha(0.0F);
            } else {
                binding.ivWhiteBack.setAlpha(0.0F);
                binding.ivBlackBack.setAlpha(alpha);
                binding.ivWhiteShare.setAlpha(0.0F);
                binding.ivBlackShare.setAlpha(alpha);
                binding.ivWhiteNavigation.setAlpha(0.0F);
                binding.ivBlackNavigation.setAlpha(alpha);
            }
        } else {
            binding.viewTitle.setAlpha(1.0F);
            binding.ivBlackBack.setAlpha(1.0F);
            binding.ivWhiteBack.setAlpha(0.0F);
            binding.ivBlackShare.setAlpha(1.0F);
            binding.ivWhiteShare.setAlpha(0.0F);
            binding.ivBlackNavigation.setAlpha(1.0F);
            binding.ivWhiteNavigation.setAlpha(0.0F);
        }
        // For a live type "1" or "4" lot with hasBid false, a decreasing scroll y collapses the
        // bid panel when bottomBarShown is true, and any other change expands it when
        // bottomBarShown is false.
        if ("1".equals(detail.getAuction_status()) && ("1".equals(auctionType) || "4".equals(auctionType)) && !hasBid) {
            boolean shown = bottomBarShown;
            if (y - oldY < 0) {
                if (shown) {
                    showCountPart2();
                }
            } else if (!shown) {
                showCountPart();
            }
        }
        // With a decreasing y and the tag expanded, showKefuName runs. With any other change and
        // the tag collapsed, showKefu runs.
        boolean expanded = isKefuExpanded;
        if (y - oldY < 0) {
            if (expanded) {
                showKefuName();
                return;
            }
        } else if (!expanded) {
            showKefu();
        }
    }

    /**
     * In all four adjust methods, code 1 steps down, code 2 steps up, code 0 resets and code 3
     * validates typed input.
     */
    public final void onAuctionPriceMinusClick(View view) {
        adjustPrice2(1);
    }

    public final void onAuctionPricePlusClick(View view) {
        adjustPrice2(2);
    }

    /**
     * Every submit button passes etNumPrice's text; for type "4", setPriceText swaps in the ladder
     * price.
     */
    public final void onAuctionSubmitClick(View view) {
        setPriceText(binding.etNumPrice.getText().toString().trim());
    }

    public final void onAuctionNumberMinusClick(View view) {
        adjustPartCount(1);
    }

    public final void onAuctionNumberPlusClick(View view) {
        adjustPartCount(2);
    }

    public final void onFreePriceMinusClick(View view) {
        adjustPrice(1);
    }

    public final void onFreePricePlusClick(View view) {
        adjustPrice(2);
    }

    public final void onFreePriceSubmitClick(View view) {
        setPriceText(binding.etNumPrice.getText().toString().trim());
    }

    public final void onFreeNumberMinusClick(View view) {
        adjustDieselCount(1);
    }

    public final void onFreeNumberPlusClick(View view) {
        adjustDieselCount(2);
    }

    public final void onFreeNumberSubmitClick(View view) {
        setPriceText(binding.etNumPrice.getText().toString().trim());
    }

    /**
     * Returns the insets unconsumed so other listeners still receive them.
     */
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        if (!ignoreInsets) {
            updateBottomBtnMargin(calcBottomInset(insets));
        }
        return insets;
    }

    /**
     * Copies the displayed title, code prefix included. Empty text just closes the popup.
     */
    public final void onCopyTitleClick(PopupWindow window, View view) {
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            window.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, binding.tvGoodsName.getText().toString(), "复制标题成功");
        window.dismiss();
    }

    /**
     * Copies the share URL. Without detail the popup closes; with detail but no share URL it stays
     * open.
     */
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

    /**
     * Shows the deposit instructions as HTML in wvDepositNotice, or hides the section when they
     * are empty. A style block sizes the text from the sp_12 dimension and makes images full
     * width. Image URLs are then extracted into depositImages in document order, so a tapped src
     * can be matched back to its index.
     */
    public final void loadDepositNotice() {
        if (TextUtils.isEmpty(detail.getDeposit_instructions())) {
            binding.llDepositNotice.setVisibility(View.GONE);
            return;
        }
        binding.llDepositNotice.setVisibility(View.VISIBLE);

        final String style = "<style type=\"text/css\"> " + "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} " +
                "</style> ";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(style);
        stringBuffer.append(detail.getDeposit_instructions());
        // Cache mode -1 is WebSettings.LOAD_DEFAULT, the constant the other sections name
        // explicitly.
        binding.wvDepositNotice.getSettings().setCacheMode(-1);
        WebSettings setting = binding.wvDepositNotice.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.wvDepositNotice.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.wvDepositNotice.getSettings().setDomStorageEnabled(true);
        binding.wvDepositNotice.getSettings().setJavaScriptEnabled(true);
        binding.wvDepositNotice.getSettings().setBlockNetworkImage(false);
        binding.wvDepositNotice.setVerticalScrollBarEnabled(false);
        binding.wvDepositNotice.setHorizontalScrollBarEnabled(false);
        binding.wvDepositNotice.getSettings().setLoadWithOverviewMode(true);
        // A null base URL loads the markup as data, after it has passed through
        // HtmlHelper.replaceImageSizeInHtml.
        binding.wvDepositNotice.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(stringBuffer.toString()), "text/html", "UTF-8", null);
        List<String> imgList = CommonUtils.getImgStr(detail.getDeposit_instructions());
        if (depositImages == null) depositImages = new ArrayList<>();
        depositImages.clear();
        for (String s : imgList) {
            GoodsGalleryBean goodsGalleryBean = new GoodsGalleryBean(false, s);
            depositImages.add(goodsGalleryBean);
        }

        binding.wvDepositNotice.setWebViewClient(new DetailWebViewClient(2));
        // The bridge name must match window.imagelistner in the injected script.
        binding.wvDepositNotice.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
        binding.wvDepositNotice.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% progress, the click script for section 2 is injected.
                if (100 == newProgress) BiddingDetailActivity.invokeWebProgress(BiddingDetailActivity.this, view, 2);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Runs the same pipeline for the lot content, with an optional specification table placed
     * ahead of the style block and the content. Content images go into bidRecordList for
     * openDetailsImage.
     */
    public final void loadDetailContent() {
        if (TextUtils.isEmpty(detail.getContent())) {
            binding.llDetails.setVisibility(View.GONE);
            return;
        }
        binding.llDetails.setVisibility(View.VISIBLE);

        final String style = "<style type=\"text/css\"> " + "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} " +
                "</style> ";
        StringBuffer stringBuffer = new StringBuffer();
        if (detail.getAttr_array() != null && detail.getAttr_array().size() > 0) {
            binding.llSpecification.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            for (BiddingDetailBean.AttrArrayBean attrArrayBean : detail.getAttr_array()) {
                // Attributes without a name are skipped. Names and values are HTML-escaped so
                // their text cannot change the markup.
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
            // The table is added only when at least one row was built.
            if (!TextUtils.isEmpty(sb.toString())) {
                stringBuffer.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\"" + " " +
                        "style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" +
                        ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;;color:#333333\">\n");
                stringBuffer.append(sb);
                stringBuffer.append("</table>");
            }

        } else {
            binding.llSpecification.setVisibility(View.GONE);
        }
        stringBuffer.append(style);
        stringBuffer.append(detail.getContent());
        binding.wvDetails.getSettings().setCacheMode(-1);
        WebSettings setting = binding.wvDetails.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.wvDetails.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.wvDetails.getSettings().setDomStorageEnabled(true);
        binding.wvDetails.getSettings().setJavaScriptEnabled(true);
        binding.wvDetails.getSettings().setBlockNetworkImage(false);
        binding.wvDetails.setVerticalScrollBarEnabled(false);
        binding.wvDetails.setHorizontalScrollBarEnabled(false);
        binding.wvDetails.getSettings().setLoadWithOverviewMode(true);
        binding.wvDetails.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(stringBuffer.toString()), "text/html", "UTF-8", null);
        // Only the content's images are collected, so the specification table never shifts the
        // indices.
        List<String> imgList = CommonUtils.getImgStr(detail.getContent());
        if (bidRecordList == null) bidRecordList = new ArrayList<>();
        bidRecordList.clear();
        for (String s : imgList) {
            GoodsGalleryBean goodsGalleryBean = new GoodsGalleryBean(false, s);
            bidRecordList.add(goodsGalleryBean);
        }

        binding.wvDetails.setWebViewClient(new DetailWebViewClient(1));
        binding.wvDetails.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
        binding.wvDetails.setWebChromeClient(new WebChromeClient() {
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
        // Passes the target size to ViewChangeWidthAnimation; the name-tag callers use 1dp for
        // expanded and 55dp for collapsed.
        final ViewChangeWidthAnimation animation = new ViewChangeWidthAnimation(view, newMarginLR);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
	public boolean stateFlag = false;
	public List dataList = new ArrayList<>();


	/**
	 * 检查是否有待支付的保证金订单
	 */
	public final void checkDepositApplies (final String seckill_id) {
		// Checks whether the user may enroll in lot seckill_id. On success it reports event 10024
		// when buried data exists and opens AuctionBuyNowActivity with the lot's total, goods id,
		// type "bidding" and id. On failure it acts on the error code.
		HashMap<String, String> params = new HashMap<>();
		params.put("seckill_id", seckill_id);
		OkUtil.getHeaderRequest("https://api.auction.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

			@Override
			public void onError (Response<BaseMessageBean> response) {
				try {
					int code = ((MyException) response.getException()).getErrorBean().getCode();
					// Codes 1001, 1012 and 1010 show the certification dialog, with a default
					// message when the server sends none.
					if ( 1001 == code || 1012 == code || 1010 == code ) {//未认证
						UserOperationUtils.showCertificationDialog(code, BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
					} else if ( 1002 == code ) {//有待支付的保证金订单
						// Code 1002 means a deposit order awaits payment; 去支付 opens
						// MyDepositActivity on tab 1 for this lot.
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						dialog.build().setNegativeButton("取消").setPositiveButton("去支付", new View.OnClickListener() {
							@Override
							public void onClick (View v) {
								Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
								intent.putExtra("seckill_id", seckill_id);
								intent.putExtra("fragmentIndex", 1);
								startActivity(intent);
							}
						}).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
					}
					else if(403 == code){
						// Code 403 posts an empty event on the "outLogin" bus channel.
						LiveEventBus.get("outLogin").post("");
					} else if ( 1003 == code || 1004 == code) {
						//显示 确定，查看资质的弹窗
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						// Codes 1003 and 1004 offer to open the qualifications page.
						dialog.build().setNegativeButton("确定").setPositiveButton("查看资质", new View.OnClickListener() {
							@Override
							public void onClick (View v) {
								//实现查看资质操作
								ActivityUtil.create(BiddingDetailActivity.this).go(MyQualificationsActivity.class).start();
							}
						}).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
					} else {
						// Any other code with a message shows a dialog that closes the page on
						// confirm. Without a message, nothing is shown.
						if(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
							return;
						}
						MessageDialog dialog = new MessageDialog(BiddingDetailActivity.this);
						dialog.build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage())
								.setPositiveButton("确定", new View.OnClickListener() {
									@Override
									public void onClick (View v) {
										BiddingDetailActivity.this.finish();
									}
								}).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// If handling the error throws, the base callback handles the response
					// instead.
					super.onError(response);
				}
			}

			@Override
			public void onSuccess (Response<BaseMessageBean> response) {
				if ( getDetailBean(BiddingDetailActivity.this) != null && getDetailBean(BiddingDetailActivity.this).getBuried_data() != null ) {
					reportBuried(10024);
				}
				Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
				intent.putExtra("goods_number", getDetailBean(BiddingDetailActivity.this).getTotal());
				intent.putExtra("goods_id", getDetailBean(BiddingDetailActivity.this).getGoods_id());
				intent.putExtra("type", "bidding");
				intent.putExtra("seckill_id", getDetailBean(BiddingDetailActivity.this).getId());
				startActivity(intent);
			}
		});
	}
	public final void showOtherHelps () {

		// Runs the same HTML pipeline as loadDepositNotice for related_help in wvOtherHelps, as
		// section 4, collecting images into otherHelpsImages.
		if ( TextUtils.isEmpty(detail.getRelated_help()) ) {
			binding.llOtherHelps.setVisibility(View.GONE);
		}
		else {
			binding.llOtherHelps.setVisibility(View.VISIBLE);

			String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

			StringBuffer sb = new StringBuffer();
			sb.append(head);
			sb.append(detail.getRelated_help());


			binding.wvOtherHelps.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			WebSettings settings = binding.wvOtherHelps.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			binding.wvOtherHelps.setLayerType(View.LAYER_TYPE_NONE, null);
			binding.wvOtherHelps.getSettings().setDomStorageEnabled(true);
			binding.wvOtherHelps.getSettings().setJavaScriptEnabled(true);
			binding.wvOtherHelps.getSettings().setBlockNetworkImage(false);
			// 取消滚动条
			binding.wvOtherHelps.setVerticalScrollBarEnabled(false);
			binding.wvOtherHelps.setHorizontalScrollBarEnabled(false);
			binding.wvOtherHelps.getSettings().setLoadWithOverviewMode(true);

			String result_string = sb.toString();
			binding.wvOtherHelps.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(result_string), "text/html", "UTF-8", null);

			List<String> imgUrls = CommonUtils.getImgStr(detail.getRelated_help());
			if ( otherHelpsImages == null ) otherHelpsImages = new ArrayList<>();
			otherHelpsImages.clear();
			for ( String url : imgUrls ) {
				GoodsGalleryBean bean = new GoodsGalleryBean(false, url);
				otherHelpsImages.add(bean);
			}
			binding.wvOtherHelps.setWebViewClient(new DetailWebViewClient(4));
			binding.wvOtherHelps.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
			binding.wvOtherHelps.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged (WebView view, int newProgress) {
					if ( 100 == newProgress ) {
						invokeWebProgress(BiddingDetailActivity.this, view, 4);
					}
					super.onProgressChanged(view, newProgress);
				}
			});
		}
	}

	/**
	 * 联系卖家
	 */
	public final void contactSeller (boolean isGoodsPageContact) {

		// Runs only when CommonUtils.isClickEnable allows it and detail is loaded. Goods-page
		// contacts read the show-service flag from detail.server_is_show; other contacts read the
		// stored server_is_show preference. "1" opens chat; anything else calls contactTheServices
		// with the shop's phone, seller id and name.
		if ( CommonUtils.isClickEnable() && detail != null ) {
			boolean isShowService;
			String alias = isGoodsPageContact ? detail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
			if ( TextUtils.isEmpty(alias) ) {
				isShowService = false;
			} else {
				isShowService = alias.equals("1");

			}
			if ( !isShowService ) {
				CommonUtils.contactTheServices(BiddingDetailActivity.this, "1"
						, detail.getKf_tel(), detail != null ? detail.getSeller_id() : "", detail != null ? detail.getShop_name() : "");
			} else {
				// The chat path also toggles the name tag, and it passes seller_id only for
				// goods-page contacts.
				toggleKefuName();
				GlobalRequest.startChat(detail.getShop_name(), "商品页", BiddingDetailActivity.this, new CallbackUtils.NormalCallback() {
					@Override
					public void onSuccess (int code, String msg) {
					}

					@Override
					public void onFailed (int code, String msg) {
					}
				}, detail.getGoods_id(), isGoodsPageContact ? detail.getSeller_id() : "");
			}
		}

	}

	public final void showSellerPromise () {

		// Runs the same HTML pipeline for promise in wvSellerPromise, as section 3, collecting
		// images into promiseImages.
		if ( TextUtils.isEmpty(detail.getPromise()) ) {
			binding.llSellerPromise.setVisibility(View.GONE);
		}
		else {
			binding.llSellerPromise.setVisibility(View.VISIBLE);

			//卖家承诺
			String head = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";

			StringBuffer sb = new StringBuffer();
			sb.append(head);
			sb.append(detail.getPromise());

			binding.wvSellerPromise.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			WebSettings settings = binding.wvSellerPromise.getSettings();
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			binding.wvSellerPromise.setLayerType(View.LAYER_TYPE_NONE, null);
			binding.wvSellerPromise.getSettings().setDomStorageEnabled(true);
			binding.wvSellerPromise.getSettings().setJavaScriptEnabled(true);
			binding.wvSellerPromise.getSettings().setBlockNetworkImage(false);
			// 取消滚动条
			binding.wvSellerPromise.setVerticalScrollBarEnabled(false);
			binding.wvSellerPromise.setHorizontalScrollBarEnabled(false);
			binding.wvSellerPromise.getSettings().setLoadWithOverviewMode(true);

			String result_string = sb.toString();
			binding.wvSellerPromise.loadDataWithBaseURL(null, HtmlHelper.replaceImageSizeInHtml(result_string), "text/html", "UTF-8", null);

			List<String> imgUrls = CommonUtils.getImgStr(detail.getPromise());
			if ( promiseImages == null ) promiseImages = new ArrayList<>();
			promiseImages.clear();
			for ( String url : imgUrls ) {
				GoodsGalleryBean bean = new GoodsGalleryBean(false, url);
				promiseImages.add(bean);
			}
			binding.wvSellerPromise.setWebViewClient(new DetailWebViewClient(3));
			binding.wvSellerPromise.addJavascriptInterface(new JsImageBridge(this), "imagelistner");
			binding.wvSellerPromise.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged (WebView view, int newProgress) {
					if ( 100 == newProgress ) {
						invokeWebProgress(BiddingDetailActivity.this, view, 3);
					}
					super.onProgressChanged(view, newProgress);
				}
			});
		}
	}

	/***
	 * 计算出价的金额
	 */
	public final void adjustPrice (int code) {
		// Price stepper for types "1" and "4". It reads both fields, then code 0 resets the bid to
		// basePrice, 1 steps down, 2 steps up and 3 validates typed text, and every path ends with
		// refreshPriceDisplay. The checks compare inputPrice from the field, while the steps move
		// the stored currentPrice2.
		try {
			inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0 : Double.parseDouble(binding.etNumPrice.getText().toString());
			inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(binding.etNumCountPart.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();

		}
		switch (code) {
			case 0://参与拍卖默认当前价为可输入金额
				// A reset always sets currentPrice2 to basePrice; while hasBid is false it also
				// rewrites the current-price line.
				if ( !hasBid ) {
					currentPrice2 = basePrice;
					binding.etNumPrice.setText(formatCurrentBid());
					binding.tvBiddingIngCountCurrentPrice.setText(new SpanBuilder().appendColor("当前价", Color.parseColor("#333333")).appendColor(AmountUtils.formatAmount(detail.getActivity_price()), Color.parseColor("#f71111")).appendColor("/" + detail.getUnit(), Color.parseColor("#333333")).build());

				} else {
					currentPrice2 = basePrice;
					binding.etNumPrice.setText(formatCurrentBid());
				}
				break;
			case 1://降价

				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
				}

				// Raise mode steps down only while the typed price is above basePrice. Example:
				// base 100, step 10 and bid 130 give 120; at 100 the buttons just refresh.
				if ( isIncrease ) {//加价时点击减号按钮
					if ( CommonUtils.isGreaterThan(inputPrice, basePrice) ) {
						currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);//减去加价幅度即是下次可以出的价格
						binding.etNumPrice.setText(formatCurrentBid());
					} else {

						refreshPriceDisplay();
						return;
					}
				} else {//降价时点击减号按钮
					// In lower mode before hasBid, the price must stay above one step; at or below
					// one step a toast refuses the change.
					if ( !hasBid ) {//未出价
						if ( CommonUtils.isGreaterThan(inputPrice, priceStep) ) {//未出价之前，出价不能比当前降价幅度还低

							currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);
							binding.etNumPrice.setText(formatCurrentBid());
						} else {
							ToastUtils.show("出价不能比降价幅度还低哦~");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}
					} else {//已出价，点更新竞拍价 由于减是不能比上次出价低
						// In lower mode after hasBid, a price below lastPrice is refused.
						if ( CommonUtils.isLessThan(inputPrice, lastPrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						} else {
							currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);//减去加价幅度即是下次可以出的价格
							binding.etNumPrice.setText(formatCurrentBid());
						}
					}
				}
				break;
			case 2://加价

				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
				}

				if ( isIncrease ) {//加价时点击加号按钮
					// Raise mode steps up only from a whole number of steps above basePrice and
					// below a positive ceiling. Example: base 100, step 10 and typed 125 leave
					// remainder 5, so the step is refused. With 120 typed and highestBid 130, the
					// bid rises one step; at 130 nothing changes.
					if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(basePrice)), priceStep), 0.0) ) {
						ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					}
					if ( CommonUtils.isGreaterThan(highestBid, 0.0) && !CommonUtils.isLessThan(inputPrice, highestBid) ) {
						refreshPriceDisplay();
						return;
					} else {
						currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);//加上加价幅度即是下次可以出的价格
						binding.etNumPrice.setText(formatCurrentBid());
					}
				} else {//降价时点击加号按钮
					if ( !hasBid ) {
						// In lower mode before hasBid, the gap below basePrice must be a whole
						// number of steps, and the price may rise only while it is below
						// basePrice.
						if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(basePrice), Double.valueOf(inputPrice)), priceStep), 0.0) ) {
							ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}

						if ( CommonUtils.isLessThan(inputPrice, basePrice) ) {//最多比起拍价高
							currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
							binding.etNumPrice.setText(formatCurrentBid());
						} else {
							refreshPriceDisplay();
							return;
						}
					} else {
						// In lower mode after hasBid, the price steps up with no cap.
						currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
						binding.etNumPrice.setText(formatCurrentBid());
					}
				}
				break;
			case 3:
				// Code 3 restores the stored bid when the field is empty.
				if ( TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ) {
					binding.etNumPrice.setText(formatCurrentBid());
					refreshPriceDisplay();
					return;
				}

				if ( isIncrease ) {//加价时点击键盘更新竞拍价

					// Raise mode accepts a typed price that is a whole number of steps from
					// basePrice, not below basePrice, and not above a positive highestBid. An
					// accepted price becomes currentPrice2.
					if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(inputPrice), Double.valueOf(basePrice)), priceStep), 0.0) ) {
						ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					} else if ( CommonUtils.isLessThan(inputPrice, basePrice) ) {
						ToastUtils.show(String.format("最低出价是%s", basePrice));
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					} else if ( CommonUtils.isGreaterThan(highestBid, 0.0) && CommonUtils.isGreaterThan(inputPrice, highestBid) ) {
						ToastUtils.show("该商品最高竞拍价为" + AmountUtils.formatAmount(detail.getLimit_number()));
						binding.etNumPrice.setText(formatCurrentBid());
						refreshPriceDisplay();
						return;
					}

					currentPrice2 = inputPrice;
					binding.etNumPrice.setText(formatCurrentBid());

				} else {//降价时点击键盘更新竞拍价
					// In lower mode before hasBid, a typed price must be a whole number of steps
					// below basePrice, at least one step, and not above basePrice. After hasBid,
					// it must not be below lastPrice.
					if ( !hasBid ) {//如果当前没有出价，那么降价 拍卖价要小于起拍价
						if ( CommonUtils.isGreaterThan(priceStep, 0.0) && CommonUtils.isGreaterThan(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(basePrice), Double.valueOf(inputPrice)), priceStep), 0.0) ) {
							ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						} else if ( CommonUtils.isLessThan(inputPrice, priceStep) ) {
							ToastUtils.show("出价不能比降价幅度还低哦~");//那么最低出价在降价幅度情况下出
							binding.etNumPrice.setText(formatCurrentBid());
							updateBidButtonsState();
							return;
						} else if ( CommonUtils.isGreaterThan(inputPrice, basePrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", basePrice));
							binding.etNumPrice.setText(formatCurrentBid());
							refreshPriceDisplay();
							return;
						}
					} else {//所有出价操作拍卖价最低是起拍价

						if ( CommonUtils.isLessThan(inputPrice, lastPrice) ) {
							ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
							binding.etNumPrice.setText(formatCurrentBid());
							updateBidButtonsState();
							return;
						}
					}
					currentPrice2 = inputPrice;
					binding.etNumPrice.setText(formatCurrentBid());
				}

				break;
			default:
				break;
		}
		refreshPriceDisplay();

	}

	/**
	 * Sends an analytics event with an empty amount.
	 */
	public void reportBuried (int type) {
		trackBuriedPoint(type, "");
	}

    /**
     * 上下角标拍卖金额加减价控件（出价型）
     */
    public final void adjustPrice2(int type) {
        // Price stepper for types "2" and "3". It uses the same codes as adjustPrice but ends with
        // updateBidButtonsState. Here a minus press checks the step multiple in both modes,
        // measured as inputPrice − basePrice.
        try {
            inputPrice = TextUtils.isEmpty(binding.etNumPrice.getText().toString()) ? 0D : Double.parseDouble(binding.etNumPrice.getText().toString());
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0D : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减价
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentBid());
                }
                if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                    ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                    binding.etNumPrice.setText(formatCurrentBid());
                    updateBidButtonsState();
                    return;
                }
                // Raise mode refuses to step down at or below basePrice.
                if (isIncrease) {
                    // 加价时，出价不能低于起拍价
                    if (!CommonUtils.isGreaterThan(inputPrice, basePrice)) {
                        updateBidButtonsState();
                        return;
                    }
                } else {
                    // In lower mode before hasBid, the price must stay above one step; after
                    // hasBid, it must not fall below lastPrice.
                    if (!hasBid) {
                        // 无出价时，出价不能小于降价幅度
                        if (!CommonUtils.isGreaterThan(inputPrice, priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            updateBidButtonsState();
                            return;
                        }
                    } else if (CommonUtils.isLessThan(inputPrice, lastPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
                        binding.etNumPrice.setText(formatCurrentBid());
                        updateBidButtonsState();
                        return;
                    }
                }
                // currentPrice2 moves one step from its stored value, not from the typed one.
                currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);
                binding.etNumPrice.setText(formatCurrentBid());
                break;
            case 2:
                // 加价
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    binding.etNumPrice.setText(formatCurrentBid());
                }
                if (isIncrease) {
                    // In raise mode, a typed price off the step grid is reset, nothing changes at
                    // or above a positive highestBid, and otherwise the bid goes up one step.
                    if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(formatCurrentBid());
                        refreshPriceDisplay();
                        return;
                    } else {
                        // 最高投标价限制
                        if (CommonUtils.isGreaterThan(highestBid, 0D) && !CommonUtils.isLessThan(inputPrice, highestBid)) {
                            updateBidButtonsState();
                            return;
                        } else {
                            currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
                            binding.etNumPrice.setText(formatCurrentBid());
                        }
                    }
                } else {
                    // In lower mode before hasBid, the grid below basePrice is checked and the bid
                    // stops at basePrice. After hasBid, only lastPrice bounds the bid.
                    if (!hasBid) {
                        if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(basePrice, inputPrice)), priceStep), 0D)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(formatCurrentBid());
                            refreshPriceDisplay();
                            return;
                        } else {
                            // 降价时，出价不能比起拍价还高
                            if (!CommonUtils.isLessThan(inputPrice, basePrice)) {
                                updateBidButtonsState();
                                return;
                            }
                        }
                    } else {
                        // 降价时，出价不能低于拍卖价格
                        if (CommonUtils.isLessThan(inputPrice, lastPrice)) {
                            ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
                            binding.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                    }
                    currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
                    binding.etNumPrice.setText(formatCurrentBid());
                }
                break;
            case 0:
                // 默认初始价格
                currentPrice2 = basePrice;
                // A reset sets the bid to basePrice and redraws the current-price line with
                // activity_price.
                binding.etNumPrice.setText(formatCurrentBid());
                binding.tvBiddingIngCountCurrentPrice.setText(new SpanBuilder().appendColor("当前价", Color.parseColor("#333333"))
                        .appendColor(AmountUtils.formatAmount(detail.getActivity_price())
                                , Color.parseColor("#f71111"))
                        .appendColor("/" + detail.getUnit(), Color.parseColor("#333333")).build());
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
                    // Code 3 validates typed text in the same order as adjustPrice (step grid,
                    // lower bound, ceiling). A valid value becomes currentPrice2.
                    binding.etNumPrice.setText(formatCurrentBid());
                    updateBidButtonsState();
                    return;
                }
                // 手动输入出价 - 增价幅度，降价幅度，
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.etNumPrice.setText(this.formatCurrentBid());
                        refreshPriceDisplay();
                        return;
                    } else {
                        if (CommonUtils.isLessThan(inputPrice, basePrice)) {
                            ToastUtils.show(String.format("最低出价是%s", basePrice));
                            binding.etNumPrice.setText(this.formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                        // 最高投标价限制
                        if (CommonUtils.isGreaterThan(highestBid, 0D) && CommonUtils.isGreaterThan(inputPrice, highestBid)) {
                            ToastUtils.show("该商品最高竞拍价为"+ AmountUtils.formatAmount(detail.getLimit_number()));
                            binding.etNumPrice.setText(this.formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                        if (!TextUtils.isEmpty(detail.getIncrease())) {
                            if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                                ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                                binding.etNumPrice.setText(this.formatCurrentBid());
                                updateBidButtonsState();
                                return;
                            }
                        }

                    }
                } else {
                    if (!hasBid) {
                        if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(basePrice, inputPrice)), priceStep), 0D)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding.etNumPrice.setText(this.formatCurrentBid());
                            refreshPriceDisplay();
                            return;
                        } else if (CommonUtils.isLessThan(inputPrice, priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        } else if (CommonUtils.isGreaterThan(inputPrice, basePrice)) {
                            ToastUtils.show(String.format("起拍价是¥%s", basePrice));
                            binding.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                    } else {
                        // Once a bid exists in decrease mode, a typed price below lastPrice is
                        // refused and the field goes back to currentPrice2.
                        if (CommonUtils.isLessThan(inputPrice, lastPrice)) {
                            ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
                            binding.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                    }
                }
                // A typed price that passes every check is adopted as is.
                currentPrice2 = inputPrice;
                binding.etNumPrice.setText(formatCurrentBid());
                break;
        }
        updateBidButtonsState();
    }

    /**
     * 埋点工具
     */
    public void trackBuriedPoint(int type, String moneyStr) {
        // Sends one of three analytics events built from the lot's buried data: 10023 for the page
        // view, 10024 for enroll, and 10026 for a bid, with moneyStr as the amount. Other types,
        // or missing buried data, send nothing, and any error is swallowed.
        try {
            if (detail.getBuried_data() != null) {
                AuctionOrderCheckoutDirectBean.BuriedDataBean bean = detail.getBuried_data();
                switch (type) {
                    case 10023:
                        // 竞价 - 商品详情页
                        VolcanoUtils.appLogJPGoodsDetailView(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), bean.getJp_method(), bean.getJp_type(), bean.getSend_auction_company_id(), bean.getSend_auction_company_name(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name(), bean.getActivity_start_time(), bean.getActivity_end_time(), bean.getActivity_state(), bean.getSurety(), bean.getStarting_price(), bean.getAuction_volume(), bean.getBid_number_limit());
                        break;
                    case 10024:
                        // 竞价 - 立即报名
                        VolcanoUtils.appLogJPEnrollNow(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), bean.getJp_method(), bean.getJp_type(), bean.getSend_auction_company_id(), bean.getSend_auction_company_name(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name(), bean.getActivity_start_time(), bean.getActivity_end_time(), bean.getActivity_state(), bean.getSurety(), bean.getStarting_price(), bean.getAuction_volume(), bean.getBid_number_limit());
                        break;
                    case 10026:
                        // 竞价 - 点击出价
                        VolcanoUtils.appLogJPClickBidPrice(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), moneyStr, bean.getJp_method(), bean.getJp_type(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上下角标拍卖金额加减价控件（出量型）
     */
    public final void adjustDieselCount(int type) {
        // Quantity stepper for type "4". currentPrice3 is both the step and the minimum, and a
        // positive countStepDiesel is the ceiling. Every path ends with refreshCountDisplay so the
        // ladder price follows the quantity.
        try {
            inputCount = TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString()) ? 0D : Double.parseDouble(binding.etNumCountDiesel.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                //再减，数量将小于起拍量
                if (CommonUtils.isGreaterThan(inputCount, currentPrice3)) {
                    // Steps down only while the typed quantity is above the minimum. Example:
                    // minimum 50 and 150 typed give 100; at 50 nothing changes.
                    currentPrice -= currentPrice3;
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 2:
                // 加
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                // 申买量须为起拍量的倍数
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {
                    // Stepping up refuses a quantity that is not a whole multiple of the minimum
                    // and does nothing at or above a positive ceiling; otherwise one step is
                    // added. Example: minimum 50 and 120 typed leave remainder 20, so the step is
                    // refused.
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                    refreshCountDisplay();
                    return;
                } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && !CommonUtils.isLessThan(inputCount, countStepDiesel)) { // 加满
                    refreshCountDisplay();
                    return;
                } else {
                    currentPrice += currentPrice3;
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 0:
                // 默认初始值
                currentPrice = currentPrice3;
                // A reset always sets currentPrice to the minimum but fills the field only when it
                // is empty.
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString().trim())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                    refreshCountDisplay();
                    return;
                } else {
                    // 输错后加量不能小于起拍量
                    if (CommonUtils.isLessThan(inputCount, currentPrice3)) {
                        // A typed quantity must be at least the minimum, a whole multiple of it,
                        // and not above a positive ceiling. The first rule that fails shows its
                        // toast and restores the stored quantity.
                        ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), detail.getUnit()));
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    } else if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {// 申买量须为起拍量的倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && CommonUtils.isGreaterThan(inputCount, countStepDiesel)) { // 不能超过竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detail.getTotal(), detail.getUnit()));
                        binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    }
                    // A valid typed quantity becomes currentPrice.
                    currentPrice = inputCount;
                    binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
        }
        refreshCountDisplay();
    }

    /**
     * 竞拍上下角标-展开
     */
    public final void showCountPart() {
        // Sets the flag and animates the panel back to its measured height over 700 ms.
        isBottomBarVisible = true;
        animateHeight(binding.llBiddingIngCountPart, countPartHeight, 700L);
    }

    /**
     * 上下角标拍卖金额加减价控件（规格型）
     */
    public final void adjustPartCount(int type) {
        // Quantity stepper for types "2" and "3" on etNumCountPart. It follows the same rules as
        // adjustDieselCount but ends with updatePriceButtons.
        try {
            inputCount = TextUtils.isEmpty(binding.etNumCountPart.getText().toString()) ? 0D : Double.parseDouble(binding.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                //再减，数量将小于起拍量
                if (CommonUtils.isGreaterThan(inputCount, currentPrice3)) {
                    currentPrice -= currentPrice3;
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 2:
                // 加
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                // 申买量须为起拍量的倍数
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                    updatePriceButtons();
                    return;
                } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && !CommonUtils.isLessThan(inputCount, countStepDiesel)) { // 加满
                    updatePriceButtons();
                    return;
                } else {
                    currentPrice += currentPrice3;
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 0:
                // 默认初始值
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString().trim())) {
                    // Unlike adjustDieselCount, the stored quantity and the field are reset
                    // together, and only when the field is empty.
                    currentPrice = currentPrice3;
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding.etNumCountPart.getText().toString())) {
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                    updatePriceButtons();
                    return;
                } else {
                    // 输错后加量不能小于起拍量
                    if (CommonUtils.isLessThan(inputCount, currentPrice3)) {
                        ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), detail.getUnit()));
                        binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    } else if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {// 申买量须为起拍量的倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && CommonUtils.isGreaterThan(inputCount, countStepDiesel)) { // 不能超过竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detail.getTotal(), detail.getUnit()));
                        binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    }
                    // A valid typed quantity becomes currentPrice.
                    currentPrice = inputCount;
                    binding.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
        }
        updatePriceButtons();
    }

    /**
     * 显示客服名称
     */
    public final void showKefu() {
        // Marks the tag collapsed and slides it to 55dp over 700 ms.
        isKefuExpanded = false;//把本地控制置为收起状态
        animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }
    public List imageList = new ArrayList<>();
    public int defaultHeight = 200;


    /**
     * Polls cached bid state for types other than "4". Each non-null field is copied onto the
     * existing detail; start_price and activity_price also refresh basePrice and lowerPrice. The
     * views are then rebound without restarting the countdown, and errors are ignored.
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
                BiddingDetailBean resBean = response.body().getData();
                if (resBean == null) return;
                if (resBean.getLogs() != null) {
                    // Lists and counters are replaced only when the response carries them, so
                    // missing fields keep their loaded values.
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
                // basePrice is parsed again from detail after the copy above; a parse failure
                // leaves it unchanged.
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

                // Rebinding with false keeps the running countdown. While isCustomNum is true,
                // setupBidTypeViews also keeps a half-typed bid.
                BiddingDetailActivity.invokeBindPriceInfo(BiddingDetailActivity.this, BiddingDetailActivity.getDetail(BiddingDetailActivity.this), false);
                BiddingDetailActivity.invokeBindDetail(BiddingDetailActivity.this, BiddingDetailActivity.getDetail(BiddingDetailActivity.this));
                // Posts an empty event on the "refresh_biddinglogs" channel for any observers.
                LiveEventBus.get("refresh_biddinglogs").post("");
            }


            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    public final void showCountPart2() {
        // Marks the panel collapsed and shrinks it to 1dp over 500 ms.
        isBottomBarVisible = false;
        animateHeight(binding.llBiddingIngCountPart, ScreenUtil.dip2px(1.0F), 500L);
    }

    public final void showKefuName() {
        // Marks the tag expanded and slides it to 1dp over 500 ms.
        isKefuExpanded = true;
        animateViewOffset(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500L);
    }

    /**
     * @param price 价格
     */
    public final void setPriceText(String price) {
        //设置的幅度
        if (CommonUtils.isGreaterThan(Double.valueOf(maxRaise), Double.valueOf(0))) {
            // Submits a bid after a raise-size check. With a positive maxRaise, mode "1" refuses a
            // bid more than maxRaise steps above lowerPrice, and mode "2" one more than maxRaise
            // steps below it. Example: lowerPrice 1000, step 50, maxRaise 3 and bid 1250 give
            // (1250−1000)/50 = 5 > 3, so a dialog names 3 × 50 = 150 as the limit.
            if (detail.getMode().equals("1")) {
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(Double.valueOf(currentPrice2), Double.valueOf(lowerPrice)), Double.valueOf(priceStep)), maxRaise)) {
                    new MessageDialog(BiddingDetailActivity.this).build().setPositiveButton("确定").setMessage(String.format("每次最多可加价¥%s，不要出高了呦~", CommonUtils.formatDouble(CommonUtils.doubleMul(maxRaise, priceStep), 2))).setCancelable(false).show();
                    return;
                }
            } else if (detail.getMode().equals("2")) {
                if (CommonUtils.isGreaterThan(CommonUtils.doubleDivision(CommonUtils.doubleSub(Double.valueOf(lowerPrice), Double.valueOf(currentPrice2)), Double.valueOf(priceStep)), maxRaise)) {
                    new MessageDialog(BiddingDetailActivity.this).build().setPositiveButton("确定").setMessage(String.format("每次最多可降价¥%s，不要出低了呦~", CommonUtils.formatDouble(CommonUtils.doubleMul(maxRaise, priceStep), 2))).setCancelable(false).show();
                    return;
                }
            }

        }
        //判断单人出价最几次
        if (!TextUtils.isEmpty(detail.getPer_person_number()) && detail.getPer_person_number().equals("1")) {
            // With one bid per person and my_count "0", a confirmation comes first. Confirming
            // sets my_count to "1" and calls this method again, which then skips the dialog and
            // submits.
            if (!TextUtils.isEmpty(detail.getMy_count())) {
                try {
                    if (Integer.parseInt(detail.getMy_count()) == 0) {
                        String priceText = price;
                        // For type "4", the confirmed price is the ladder tier for the current
                        // quantity, found the same way refreshCountDisplay finds it.
                        if ("4".equals(auctionType)) {
                            priceText = detail.getActivity_price();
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
                        }

                        String capturedPrice = priceText;
                        new MessageDialog(this)
                                .build()
                                .setNegativeButton("取消")
                                .setPositiveButton("确定出价", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
        // CommonUtils.isClickEnable gates the request.
        if (!CommonUtils.isClickEnable()) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", detail.getId());
        //分批出价
        if ("2".equals(auctionType) || "3".equals(auctionType)) {
            // Types "2" and "3" send the typed quantity with the given price.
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
            // Type "4" sends the diesel quantity with the tier price and ignores the price
            // argument.
            params.put("number", binding.etNumCountDiesel.getText().toString());
            params.put("price", priceText);
        } else {
            // Other types bid on the whole lot total at the given price.
            params.put("number", detail.getTotal());
            params.put("price", price);
        }



        OkUtil.postHeaderRequest("https://api.auction-shop.example/api/app/v4/auction/add", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // On success, an empty "bid_taken_event" is posted, event 10026 is sent with the
                // submitted price, a dialog offers MyBiddingActivity, and the lot reloads.
                LiveEventBus.get("bid_taken_event").post("");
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
                    // Codes 1001/1010/1012 show certification, 1004/1005/1007 offer
                    // qualifications, and 403 uses base handling; each then reloads the lot. 404
                    // shows its message without reloading. Other codes show their message and
                    // reload, and an empty message stops without a reload.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        case 1001:
                        case 1010:
                        case 1012:
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            UserOperationUtils.showCertificationDialog(code, BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                            BiddingDetailActivity.invokeResetBidState(BiddingDetailActivity.this);
                            break;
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
                        case 404:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new MessageDialog(BiddingDetailActivity.this).build().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", v -> {

                            }).show();
                            break;
                        default:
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

    /**
     * Methods the HTML sections call through window.imagelistner. Each finds the tapped URL in its
     * section's gallery (index 0 when absent), saves that gallery under "data" in ImageDate, and
     * opens PhotoViewActivity at that index. It also sets mustAuth so onResume skips the reload on
     * return.
     */
    public class JsImageBridge {
        public Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openDepositImage(String url) {
            // Searches getPriceList, which returns depositImages.
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getPriceList(BiddingDetailActivity.this).size(); i++) {
                if (BiddingDetailActivity.getPriceList(BiddingDetailActivity.this).get(i).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getPriceList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openOtherHelpsImage(String url) {
            // Searches getRangeList, which returns otherHelpsImages.
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getRangeList(BiddingDetailActivity.this).size(); i++) {
                if (BiddingDetailActivity.getRangeList(BiddingDetailActivity.this).get(i).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getRangeList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String url) {
            // Searches getRecordList, which returns promiseImages.
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getRecordList(BiddingDetailActivity.this).size(); i++) {
                if (BiddingDetailActivity.getRecordList(BiddingDetailActivity.this).get(i).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getRecordList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);

        }

        @JavascriptInterface
        public void openDetailsImage(String url) {
            // Searches getBidRecordList, which returns bidRecordList from the content HTML.
            System.out.println(url);
            int position = 0;
            //找到图片所在位置
            for (int i = 0; i < BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this).size(); i++) {
                if (BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this).get(i).getImg_url().equals(url)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", BiddingDetailActivity.getBidRecordList(BiddingDetailActivity.this));
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            //需要打开的图片在第几个
            intent.putExtra("index", position);
            startActivity(intent);
            BiddingDetailActivity.setLoading(BiddingDetailActivity.this, true);


        }


    }
    // Accessors the split-out listeners and callbacks call on this activity.
    public static AuctionDetailBinding getBinding(BiddingDetailActivity activity) { return activity.binding; }
    /**
     * These three getters all return detail.
     */
    public static BiddingDetailBean getDetail(BiddingDetailActivity activity) { return activity.detail; }
    public static BiddingDetailBean getDetailOf(BiddingDetailActivity activity) { return activity.detail; }
    public static BiddingDetailBean getDetailBean(BiddingDetailActivity activity) { return activity.detail; }
    public static void setDetail(BiddingDetailActivity activity, BiddingDetailBean detail) { activity.detail = detail; }
    /**
     * Returns the skeleton screen.
     */
    public static SkeletonScreen getStepAdapter(BiddingDetailActivity activity) { return activity.biddingDetailSkeleton; }
    public static List<GoodsGalleryBean> getPriceList(BiddingDetailActivity activity) { return activity.depositImages; }
    public static List<GoodsGalleryBean> getRangeList(BiddingDetailActivity activity) { return activity.otherHelpsImages; }
    public static List<GoodsGalleryBean> getRecordList(BiddingDetailActivity activity) { return activity.promiseImages; }
    public static List<GoodsGalleryBean> getBidRecordList(BiddingDetailActivity activity) { return activity.bidRecordList; }
    /**
     * loadDetail uses these setters: setRaisePrice writes isIncrease and setHasBid writes hasBid.
     */
    public static void setRaisePrice(BiddingDetailActivity activity, boolean value) { activity.isIncrease = value; }
    public static void setHasBid(BiddingDetailActivity activity, boolean value) { activity.hasBid = value; }
    /**
     * setReservePrice writes lowerPrice, setLastPrice writes lastPrice and setUpperLimit writes
     * basePrice.
     */
    public static void setReservePrice(BiddingDetailActivity activity, double value) { activity.lowerPrice = value; }
    public static void setLastPrice(BiddingDetailActivity activity, double value) { activity.lastPrice = value; }
    public static void setUpperLimit(BiddingDetailActivity activity, double value) { activity.basePrice = value; }
    public static void setRemainingSeconds(BiddingDetailActivity activity, int value) { activity.remainingSeconds = value; }
    /**
     * setBidPrice writes bidPrice, setLowestPrice writes priceStep, setHighestBid writes
     * highestBid and setPriceStep writes maxRaise.
     */
    public static void setBidPrice(BiddingDetailActivity activity, double value) { activity.bidPrice = value; }
    public static void setLowestPrice(BiddingDetailActivity activity, double value) { activity.priceStep = value; }
    public static void setHighestBid(BiddingDetailActivity activity, double value) { activity.highestBid = value; }
    public static void setPriceStep(BiddingDetailActivity activity, double value) { activity.maxRaise = value; }
    /**
     * setMinAllowed writes currentPrice3, the minimum quantity, and setMaxAllowed writes
     * countStepDiesel, the quantity ceiling.
     */
    public static void setMinAllowed(BiddingDetailActivity activity, double value) { activity.currentPrice3 = value; }
    public static void setMaxAllowed(BiddingDetailActivity activity, double value) { activity.countStepDiesel = value; }
    public static void setBidType(BiddingDetailActivity activity, String type) { activity.auctionType = type; }
    public static String getBidType(BiddingDetailActivity activity) { return activity.auctionType; }
    public static boolean isVisible(BiddingDetailActivity activity) { return activity.isVisible; }
    public static void setVisible(BiddingDetailActivity activity, boolean value) { activity.isVisible = value; }
    /**
     * setLoading writes mustAuth, the flag that makes onResume skip one reload.
     */
    public static void setLoading(BiddingDetailActivity activity, boolean value) { activity.mustAuth = value; }
    public static boolean isPaused(BiddingDetailActivity activity) { return activity.isPaused; }
    public static void setPaused(BiddingDetailActivity activity, boolean value) { activity.isPaused = value; }
    public static void setCustomNum(BiddingDetailActivity activity, boolean value) { activity.isCustomNum = value; }
    /**
     * setPriceLocked writes bottomMarginLocked.
     */
    public static void setPriceLocked(BiddingDetailActivity activity, boolean value) { activity.bottomMarginLocked = value; }
    /**
     * The start-bid accessors use inputPrice, and getStartPrice returns currentPrice2.
     */
    public static void setStartBid(BiddingDetailActivity activity, double value) { activity.inputPrice = value; }
    public static double getStartBid(BiddingDetailActivity activity) { return activity.inputPrice; }
    public static double getStartPrice(BiddingDetailActivity activity) { return activity.currentPrice2; }
    /**
     * The step-price accessors use inputCount, and getCurrentPrice returns the quantity
     * currentPrice.
     */
    public static void setStepPrice(BiddingDetailActivity activity, double value) { activity.inputCount = value; }
    public static double getStepPrice(BiddingDetailActivity activity) { return activity.inputCount; }
    public static double getCurrentPrice(BiddingDetailActivity activity) { return activity.currentPrice; }
    /**
     * enrollAuction runs checkDepositApplies.
     */
    public static void enrollAuction(BiddingDetailActivity activity, String id) { activity.checkDepositApplies(id); }
    public static void invokeBindBidInfo(BiddingDetailActivity activity, BiddingDetailBean bean) { activity.bindBidInfo(bean); }
    public static void invokeSetupBanner(BiddingDetailActivity activity, List<BiddingDetailBean.GoodsBannerBean> banners) { activity.setupBanner(banners); }
    /**
     * invokeBindPriceInfo calls bindDetailViews, and invokeBindDetail calls updateApplyNumber.
     */
    public static void invokeBindPriceInfo(BiddingDetailActivity activity, BiddingDetailBean bean, boolean startCountDown) { activity.bindDetailViews(bean, startCountDown); }
    public static void invokeBindAuctionStatus(BiddingDetailActivity activity, BiddingDetailBean bean) { activity.bindAuctionStatus(bean); }
    public static void invokeBindDetail(BiddingDetailActivity activity, BiddingDetailBean bean) { activity.updateApplyNumber(bean); }
    public static void invokeRefreshBidList(BiddingDetailActivity activity) { activity.refreshBidList(); }
    /**
     * invokeResetBidState reloads the whole lot through loadDetail.
     */
    public static void invokeResetBidState(BiddingDetailActivity activity) { activity.loadDetail(); }
    public static void invokeSetPriceText(BiddingDetailActivity activity, String price) { activity.setPriceText(price); }
    public static void invokeWebProgress(BiddingDetailActivity activity, WebView webView, int from) { activity.injectImageClickJs(webView, from); }
    public static int invokeCalcBottomInset(BiddingDetailActivity activity, WindowInsetsCompat insets) { return activity.calcBottomInset(insets); }
    public static void invokeSetBottomMargin(BiddingDetailActivity activity, int margin) { activity.updateBottomBtnMargin(margin); }
    /**
     * invokeFormatCurrentBid calls updateBidButtonsState, and invokeGetDefaultCount calls
     * refreshPriceDisplay.
     */
    public static void invokeFormatCurrentBid(BiddingDetailActivity activity) { activity.updateBidButtonsState(); }
    public static void invokeGetDefaultCount(BiddingDetailActivity activity) { activity.refreshPriceDisplay(); }
    public static void invokeUpdatePriceButtons(BiddingDetailActivity activity) { activity.updatePriceButtons(); }
    /**
     * invokeSetupBidTypeViews calls refreshCountDisplay, not setupBidTypeViews.
     */
    public static void invokeSetupBidTypeViews(BiddingDetailActivity activity) { activity.refreshCountDisplay(); }
    /**
     * Invokers that take a code: SetCountPartValue calls adjustPrice2, SetCountPartIndex calls
     * adjustPartCount, SetBidCountValue calls adjustPrice and SetDieselCountValue calls
     * adjustDieselCount.
     */
    public static void invokeSetCountPartValue(BiddingDetailActivity activity, int type) { activity.adjustPrice2(type); }
    public static void invokeSetCountPartIndex(BiddingDetailActivity activity, int type) { activity.adjustPartCount(type); }
    public static void invokeSetBidCountValue(BiddingDetailActivity activity, int type) { activity.adjustPrice(type); }
    public static void invokeSetDieselCountValue(BiddingDetailActivity activity, int type) { activity.adjustDieselCount(type); }

}
