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
import unnamed.d30;
import unnamed.ValueHolder;
import unnamed.TitleMenuPopup;
import unnamed.DecimalInputFilter2;
import unnamed.SkeletonScreen;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.AuctionDetailBinding;
import unnamed.RoundedCornersTransform;
import unnamed.DetailHelper;
import unnamed.RuleAdapter;

public class BiddingDetailActivity extends BaseBindingActivity {

    public List<String> depositImages;
    public List<String> promiseImages;
    public List<String> otherHelpsImages;

    public int countPartHeight;
    /**
     * 底部栏固定间距
     */
    public int bottomMargin;
    public boolean bottomMarginLocked;
    /**
     * Picks the "加价幅度" or "降价幅度" label for the increment text.
     */
    public boolean isIncrease = true;
    public boolean hasBid = false;
    public AuctionDetailBinding binding24;
    public List auctionRules = new ArrayList<>();
    public RuleAdapter adapter;
    public BiddingDetailBean detail;
    public IUiListener shareListener;
    public boolean hasLoaded = false;
    public boolean isKefuExpanded = false;
    public SkeletonScreen skeletonScreen;
    public List<String> bannerUrls = new ArrayList<>();
    public List<String> bidRecordList;
    public List<String> detailImages = new ArrayList<>();
    public int pageSize = 200;
    public int decimalDigits = 2;//保留小数位数
    //倒计时相关
    public Timer timer;
    public int remainingSeconds = 0;
    public boolean isVisible = true;
    public int lookSeconds = 0;
    /**
     * Created on the main thread, so this Handler runs on the main looper. Timer ticks arrive from
     * a background thread and all view updates happen here.
     */
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // lookSeconds only counts down while positive. updateCountdown runs after the
            // decrement, so going from 2 to 1 already shows all zeros and stops the timer.
            if (lookSeconds > 0) {
                lookSeconds--;
                updateCountdown();
            }
            // 倒计时检查
            if (detail != null && remainingSeconds > 0 &&
                    !TextUtils.isEmpty(detail.getAuction_status()) &&
                    "1".equals(detail.getAuction_status()) && !detail.isGuest_forbid_see()) {
                if (remainingSeconds > 1) {
                    remainingSeconds--;
                } else {
                    // 重置为11秒
                    remainingSeconds = 11;
                    onCountdownFinished();
                }
            }

        }
    };

    //竞拍数据相关
    public DetailHelper detailHelper;
    public double currentPrice = 0.00;
    public double currentPrice2 = 0.00;
    public double priceStep = 0.00;
    public double lowerPrice = 0.00;
    public double bidPrice = 0.00;
    public double lastPrice = 0.00;
    public double basePrice = 0.00;
    public double highestBid = 0.00;
    public double maxRaise = 0.00;
    public double currentPrice3 = 0.00;
    public double countStepDiesel = 0.00;
    public boolean isPaused = false;
    public boolean isCustomNum = false;
    public double inputPrice = 0.00;
    public double inputCount = 0.00;
    public String emptyText = "";
    public String auctionType = "1";
    public boolean isBottomBarVisible = true;
    public boolean isLoading = false;

    private void setupRecyclerViews() {
        binding24.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(this));
        detailHelper = new DetailHelper(detailImages, auctionType);
        binding24.recyclerViewLogs.setAdapter(detailHelper);

        // 初始化适配器
        adapter = new RuleAdapter(new ArrayList<>());
        // 7 spans per row with items alternating 3 and 4 spans, so each row holds exactly two
        // rules (3 + 4 = 7), with the even-index item on the left.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // 偶数位置(0,2,4...)占3列，奇数位置(1,3,5...)占4列
                return position % 2 == 0 ? 3 : 4;
            }
        });
        binding24.rvRules.setLayoutManager(layoutManager);
        binding24.rvRules.setAdapter(adapter);
    }

    /**
     * The banner is made square (height = screen width) even when the list is empty. An empty list
     * returns before bannerUrls is cleared, so earlier URLs stay.
     */
    private void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        ViewGroup.LayoutParams layoutParams = binding24.banner.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenWidth();
        binding24.banner.setLayoutParams(layoutParams);
        if (banners.size() == 0) {
            return;
        } else {
            this.bannerUrls.clear();
            for (int i = 0; i < banners.size(); i++) {
                this.bannerUrls.add(banners.get(i).getThumb_url());
            }
        }
        // Old page views are removed before the banner is rebuilt, so repeated loads don't stack
        // pages.
        binding24.banner.removeAllViews();
        // 设置轮播图
        binding24.banner.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setImageUrls(bannerUrls)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        new RoundedCornersTransform(60);
                        d30 options = new ValueHolder();
                        options.U(DrawableIds2.app_nopic);//资源文件图片
                        options.i(DrawableIds2.app_nopic);//加载失败显示的图片

                        // A loading failure is only printed. The image view keeps the placeholder
                        // set in options.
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
                        // The gallery list is rebuilt from the banners captured at setup and
                        // stored in ImageDate under "data" before the viewer starts. The viewer
                        // gets only the start position through "index".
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

        // The outline reads the view's size each time it is computed, so it follows the height set
        // above.
        binding24.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 参数：left, top, right, bottom, cornerRadius
                int radiusDp = 2;
                float radiusPx = radiusDp;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        binding24.banner.setClipToOutline(true); // 开启圆角裁剪
    }

    /**
     * The null check keeps at most one Timer running. The first tick fires at once, then every
     * 1000 ms. The task only posts a message because it runs off the main thread.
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
     * Nulling the field lets startTimer create a new Timer later. loadDetail runs even when no
     * timer was active.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        loadDetail();
    }

    private void onBlackShareClick(View view) {
        share(detail);
    }

    private void onBlackBackClick(View view) {
        finish();
    }

    private void onWhiteBackClick(View view) {
        finish();
    }

    private void onWhiteNavigationClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding24.rlRootView);
    }

    private void onBlackNavigationClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding24.rlRootView);
    }


    private void onKefuClick(View view) {
        contactSeller(false);
        animateViewOffset(binding24.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700);
    }

    /**
     * Needs lookSeconds above 1 to show time. At 1 or less it writes "00" everywhere and calls
     * stopTimer, which also reloads the detail.
     */
    public final void updateCountdown() {
        if (lookSeconds > 1) {
            // 0为天 1为时 2为分 3为秒
            String[] list = CommonUtils.getLookTime(lookSeconds, false, true);
            // The day block is hidden entirely when the day part is "00".
            if ("00".equals(list[0])) {
                // 天
                binding24.llDayLayout.setVisibility(View.GONE);
                binding24.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding24.llDayLayout.setVisibility(View.VISIBLE);
                binding24.tvDayDecade.setText(list[0]);
                binding24.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding24.tvHourDecade.setText(list[1]);
            binding24.tvMinuteDecade.setText(list[2]);
            binding24.tvSecondDecade.setText(list[3]);
        } else {
            binding24.tvDayDecade.setText("00");
            binding24.tvHourDecade.setText("00");
            binding24.tvMinuteDecade.setText("00");
            binding24.tvSecondDecade.setText("00");
            stopTimer();
        }
    }

    /**
     * Any auctionType other than "1" to "4" leaves the views unchanged. Cases "1" and "4", and
     * "2"/"3" before a bid, read detail, so it must be loaded first.
     */
    public final void setupBidTypeViews() {
        switch (auctionType) {
            case "1":
                // In type "1" the quantity row is shown only until the user has bid.
                if (!hasBid) {
                    binding24.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                } else {
                    binding24.llBiddingIngCountPart.setVisibility(View.GONE);
                }
                binding24.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding24.tvBiddingIngBid.setVisibility(View.GONE);
                binding24.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding24.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding24.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s", AmountUtils.formatAmount(detail.getIncrease())));
                // While isCustomNum is true the user's typed price is kept. Otherwise the price is
                // recomputed and rewritten, with input limited to decimalDigits places.
                if (!isCustomNum) {
                    adjustPrice(0);
                    binding24.etNumPrice.setText(formatCurrentBid());
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new DecimalInputFilter2(decimalDigits);
                    binding24.etNumPrice.setFilters(filters);
                }
                // The same plus/minus buttons are rebound on every call, so their action follows
                // the last auctionType applied.
                binding24.ivMinus.setOnClickListener(this::onBidMinusClick);
                binding24.ivPlus.setOnClickListener(this::onBidPlusClick);
                binding24.tvAddAuction.setOnClickListener(this::onBidAddClick);
                break;
            case "2":
            case "3":
                binding24.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding24.llBiddingIngBidPrice.setVisibility(View.VISIBLE);
                binding24.tvBiddingIngBid.setVisibility(View.VISIBLE);
                binding24.tvBiddingIngCountCurrentPrice.setVisibility(View.GONE);
                binding24.llBiddingIngPlusMinusPart.setVisibility(View.VISIBLE);
                // In types "2"/"3" the increment label is written only before the first bid. After
                // that it keeps its previous text.
                if (!hasBid) {
                    binding24.tvBiddingIngCountIncrement.setText(String.format(isIncrease ? "加价幅度%s" : "降价幅度%s", AmountUtils.formatAmount(detail.getIncrease())));
                }
                adjustPartCount(0);
                if (!isCustomNum) {
                    adjustPrice2(0);
                    binding24.etNumPrice.setText(formatCurrentBid());
                    InputFilter[] filters = new InputFilter[1];
                    filters[0] = new DecimalInputFilter2(decimalDigits);
                    binding24.etNumPrice.setFilters(filters);
                }
                binding24.ivMinus.setOnClickListener(this::onMinusOneClick);
                binding24.ivPlus.setOnClickListener(this::onMinusTwoClick);
                // The count is filled only when empty, so a quantity the user typed survives a
                // refresh.
                if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString().trim())) {
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                binding24.etNumCountPart.setEnabled(true);
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new DecimalInputFilter2(decimalDigits);
                binding24.etNumCountPart.setFilters(filters);
                binding24.ivMinusCountPart.setOnClickListener(this::onCountMinusClick);
                binding24.ivPlusCountPart.setOnClickListener(this::onCountPlusClick);
                binding24.tvAddAuction.setOnClickListener(this::onConfirmPriceClickAlt);
                break;
            case "4":
                binding24.llBiddingIngCountPart.setVisibility(View.VISIBLE);
                binding24.llBiddingIngCountDiesel.setVisibility(View.VISIBLE);
                binding24.tvBiddingIngCountCurrentPrice.setVisibility(View.VISIBLE);
                binding24.llBiddingIngPlusMinusPart.setVisibility(View.GONE);
                binding24.tvBiddingIngCountIncrement.setText(String.format("起拍量%s%s", detail.getStart_number(), detail.getUnit()));
                adjustDieselCount(0);
                // Same rule for the type "4" quantity field: a value the user typed is not
                // overwritten.
                if (TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString().trim())) {
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                binding24.etNumCountDiesel.setEnabled(true);
                InputFilter[] filters2 = new InputFilter[1];
                filters2[0] = new DecimalInputFilter2(decimalDigits);
                binding24.etNumCountDiesel.setFilters(filters2);
                binding24.ivMinusCountDiesel.setOnClickListener(this::onDieselMinusClick);
                binding24.ivPlusCountDiesel.setOnClickListener(this::onDieselPlusClick);
                binding24.tvAddAuctionDiesel.setOnClickListener(this::onConfirmFixedClick);
                break;
        }
    }

    @Override
    public void initView() {
        binding24.ivBlackShare.setOnClickListener(this::onBlackShareClick);
        binding24.ivWhiteShare.setOnClickListener(this::onShareClick);
        binding24.ivBlackBack.setOnClickListener(this::onBlackBackClick);
        binding24.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);
        binding24.ivWhiteNavigation.setOnClickListener(this::onWhiteNavigationClick);
        binding24.ivBlackNavigation.setOnClickListener(this::onBlackNavigationClick);
        binding24.clRightKefuLayout.setOnClickListener(this::onKefuClick);
    }


    /**
     * Adds the fixed margin to the larger of the keyboard and navigation bar insets. For example,
     * margin 16, keyboard 800, nav bar 48 gives 816.
     */
    public final int calcBottomInset(WindowInsetsCompat insets) {
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        Insets sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return bottomMargin + Math.max(imeInsets.bottom, sysBarInsets.bottom);
    }

    /**
     * An empty count field is only refilled. The button icons are updated on a later call.
     */
    public final void updatePriceButtons() {
        if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString())) {
            binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
        } else {
            // Minus is shown active only while currentPrice is above currentPrice3.
            if (CommonUtils.isGreaterThan(Double.valueOf(currentPrice), Double.valueOf(currentPrice3))) {
                binding24.ivMinusCountPart.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding24.ivMinusCountPart.setImageResource(DrawableIds.auction_minus_gray);
            }
            // A countStepDiesel of zero or less means no upper cap, so plus stays active.
            // Otherwise plus is active only while countStepDiesel exceeds currentPrice.
            if (CommonUtils.isGreaterThan(Double.valueOf(countStepDiesel), Double.valueOf(0.0))) {
                if (CommonUtils.isGreaterThan(Double.valueOf(countStepDiesel), Double.valueOf(currentPrice))) {
                    binding24.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_black);
                } else {
                    binding24.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_gray);
                }
            } else {
                binding24.ivPlusCountPart.setImageResource(DrawableIds.auction_plus_black);
            }
        }
    }
}
