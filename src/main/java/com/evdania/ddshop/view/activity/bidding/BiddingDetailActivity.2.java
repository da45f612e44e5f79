package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AuctionDetailBinding;
import unnamed.ColorIds;
import unnamed.DetailAdapter;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.OnItemActionListener;
import unnamed.RefreshController;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.ViewHelperFactory;

/**
 * 竞拍详情页面
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    /**
     * Selects which floor and cap rules the price buttons follow.
     */
    public boolean isIncrease = true;
    public boolean hasBid = false;
    /** 金额显示的小数位数 */
    public int decimalDigits = 2;
    /**
     * Used as the diesel count, while currentPrice2 holds the bid price.
     */
    public double currentPrice = 0.0;
    public double currentPrice2 = 0.0;
    public double priceStep = 0.0;
    public double lowerPrice = 0.0;
    public double lastPrice = 0.0;
    public double basePrice = 0.0;
    public double highestBid = 0.0;
    public double currentPrice3 = 0.0;
    public double countStepDiesel = 0.0;
    /** 拍卖详情 ID */
    public String auctionId = "";
    /**
     * A value of "4" turns on ladder pricing in refreshCountDisplay.
     */
    public String auctionType = "1";

    /** 界面视图绑定对象 */
    public AuctionDetailBinding binding;
    /** 竞拍详情数据 */
    public BiddingDetailBean detail;

    public int bottomMargin;
    public SkeletonScreen biddingDetailSkeleton;

    public DetailAdapter adapter;

    @Override
    public void initIntentData() {
        // The cast must come before setupWindowInsets, which reads binding.
        binding = (AuctionDetailBinding) mBinding;
        // 导航栏/软键盘内边距适配
        setupWindowInsets();

        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                String value;
                // auction_id wins over act_id. act_id is read only when auction_id is missing or
                // empty, and auctionId ends up null if neither is present.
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

        setupRecyclerViews();
        setupScrollListener();

        // Only pull-to-refresh is active, and it goes through onSessionExpired.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnItemActionListener() {
            @Override
            public void onItemAction(RefreshController refreshLayout) {
                onSessionExpired();
            }
        });

        // 实时监听输入框出价变化，刷新加减按钮状态
        binding.etNumPrice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString())) {
                    getBinding(BiddingDetailActivity.this).ivPlus.setImageResource(DrawableIds.auction_plus_gray);
                    getBinding(BiddingDetailActivity.this).ivMinus.setImageResource(DrawableIds.auction_minus_gray);
                    return;
                }
                // Bid types "2" and "3" go through the formatted-bid path, and every other type
                // goes through the default-count path.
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
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 根据可见区域推算软键盘高度
                int top = ScreenUtil.isShowNavBar(BiddingDetailActivity.this) ? getWindow().getDecorView().getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this) : getWindow().getDecorView().getRootView().getHeight();
                // A positive gap means the keyboard covers the bottom of the window. With a root
                // height of 2400, a shown nav bar of 120 and a visible bottom of 2280, the gap is
                // 0 and the keyboard counts as hidden. With a visible bottom of 1400 the gap is
                // 880 and it counts as shown.
                int softInputWindowHeight = top - rect.bottom;
                // 高度差 <= 0 表示键盘已收起
                if (softInputWindowHeight <= 0) {
                    setPaused(BiddingDetailActivity.this, false);
                } else {
                    setPaused(BiddingDetailActivity.this, true);
                }
                // Only the price field's listener also passes the keyboard state to setCustomNum.
                setCustomNum(BiddingDetailActivity.this, isPaused(BiddingDetailActivity.this));
            }
        });

        // 数量输入框联动
        binding.etNumCountPart.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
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
                try {
                    // Empty fields count as 0. Non-numeric text throws and is caught below, so the
                    // previous start bid and step values stay as they were and later parses in
                    // this block are skipped.
                    setStartBid(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumPrice.getText().toString()));
                    if ("2".equals(getBidType(BiddingDetailActivity.this)) || "3".equals(getBidType(BiddingDetailActivity.this))) {
                        setStepPrice(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountPart.getText().toString()));
                    } else {
                        setStepPrice(BiddingDetailActivity.this, TextUtils.isEmpty(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()) ? 0 : Double.parseDouble(getBinding(BiddingDetailActivity.this).etNumCountDiesel.getText().toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For type "4", a step value that differs from the current count triggers the
                // diesel count update.
                if ("4".equals(getBidType(BiddingDetailActivity.this)) && getStepPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                    invokeSetDieselCountValue(BiddingDetailActivity.this, 3);
                }
                if ("2".equals(getBidType(BiddingDetailActivity.this)) || "3".equals(getBidType(BiddingDetailActivity.this))) {
                    if (getStartBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        invokeSetCountPartValue(BiddingDetailActivity.this, 3);
                    }
                    if (getStepPrice(BiddingDetailActivity.this) != getCurrentPrice(BiddingDetailActivity.this)) {
                        invokeSetCountPartIndex(BiddingDetailActivity.this, 3);
                    }
                } else {
                    if (getStartBid(BiddingDetailActivity.this) != getStartPrice(BiddingDetailActivity.this)) {
                        invokeSetBidCountValue(BiddingDetailActivity.this, 3);
                    }
                }
                if (isPaused(BiddingDetailActivity.this)) {
                    // The keyboard is hidden before the touch is consumed.
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, getBinding(BiddingDetailActivity.this).etNumPrice);
                }
                // While the keyboard is shown, the touch is consumed so views underneath do not
                // react to the tap that dismisses it. Otherwise the event passes through.
                return isPaused(BiddingDetailActivity.this);
            }
        });
    }

    /**
     * 获取格式化后的当前出价
     */
    public final String formatCurrentBid() {
        try {
            // If formatting fails, the raw double is shown, which can carry more digits than
            // decimalDigits.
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
        // An empty field is refilled with the current bid and the button images are left
        // unchanged. setText fires the text watchers again, so the refill runs back through the
        // afterTextChanged path.
        if (TextUtils.isEmpty(binding.etNumPrice.getText().toString())) {
            binding.etNumPrice.setText(formatCurrentBid());
            return;
        }
        
        if (isIncrease) {
            // In increasing mode, minus stays enabled only above the floor plus one step. With
            // lowerPrice 100 and priceStep 10, minus turns black only once the bid exceeds 110.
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
            // In decreasing mode, minus stays enabled only while the bid is above one step.
            if (CommonUtils.isGreaterThan(currentPrice2, priceStep)) {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_black);
            } else {
                binding.ivMinus.setImageResource(DrawableIds.auction_minus_gray);
            }
            
            // Before any bid, basePrice caps plus. Once a bid exists, plus is always enabled.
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
        // Applies the same empty-field refill and button rules as updateBidButtonsState.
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
        try {
            // "0.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows as "12.5"
            // and 3.0 as "3".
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
        if (TextUtils.isEmpty(binding.etNumCountDiesel.getText().toString())) {
            binding.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
            return;
        }

        // currentPrice3 acts as the lowest count, and minus is enabled only above it.
        if (CommonUtils.isGreaterThan(currentPrice, currentPrice3)) {
            binding.ivMinusCountDiesel.setImageResource(DrawableIds.auction_minus_black);
        } else {
            binding.ivMinusCountDiesel.setImageResource(DrawableIds.auction_minus_gray);
        }
        // countStepDiesel is compared here as an upper bound on the count. A value of 0 or less
        // leaves plus always enabled.
        if (CommonUtils.isGreaterThan(countStepDiesel, 0.0)) {
            if (CommonUtils.isGreaterThan(countStepDiesel, currentPrice)) {
                binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_black);
            } else {
                binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_gray);
            }
        } else {
            binding.ivPlusCountDiesel.setImageResource(DrawableIds.auction_plus_black);
        }

        // detail must already be loaded when this runs. Without a matching ladder tier,
        // activity_price is what gets shown.
        String activityPrice = detail.getActivity_price();
        // 阶梯价：从最高档往下找到数量满足的那一档
        if ("4".equals(auctionType) && detail.getLadder_price() != null) {
            // Scans the ladder from the last tier down and keeps the first tier whose amount is at
            // or below the count, so the ladder must be in ascending order of amount. With tiers
            // 10→5.0 and 50→4.8, a count of 60 gives 4.8, 20 gives 5.0, and 5 matches no tier,
            // which keeps activity_price. Each amount must be a numeric string.
            for (int i = detail.getLadder_price().size(); i > 0; i--) {
                if (!CommonUtils.isLessThan(currentPrice, Double.parseDouble(detail.getLadder_price().get(i - 1).getAmount()))) {
                    activityPrice = detail.getLadder_price().get(i - 1).getPrice();
                    break;
                }
            }
        }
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
        // Guests barred from seeing details get no apply count at all.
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
        binding.ivBiddingIcon.setVisibility(View.VISIBLE);
        // A stream_beat of "1" takes precedence over is_award. An is_award outside 0 to 4 leaves
        // the icon visible with whatever image it already had.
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
        // Inset handling runs only on API 35 and above. Earlier versions return here, so
        // bottomMargin stays 0.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) return;
        
        android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) binding.clBottomBtn.getLayoutParams();
        // The layout's own bottom margin is saved as the base before any inset changes it.
        bottomMargin = lp.bottomMargin;

        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), BiddingDetailActivity.this::onApplyWindowInsets);
        
        // CONTINUE_ON_SUBTREE lets child views also receive these animation callbacks.
        ViewCompat.setWindowInsetsAnimationCallback(binding.rlRootView, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @Override
            public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                    // The price is locked for the whole keyboard animation.
                    setPriceLocked(BiddingDetailActivity.this, true);
                }
            }

            @Override
            public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                    setPriceLocked(BiddingDetailActivity.this, false);
                    // Reapplying insets after the animation lets the inset listener set the final
                    // resting margin.
                    ViewCompat.requestApplyInsets(getWindow().getDecorView());
                }
            }

            @NonNull
            @Override
            public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets, @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
                // Moves the bottom bar on every animation frame so it follows the keyboard.
                invokeSetBottomMargin(BiddingDetailActivity.this, invokeCalcBottomInset(BiddingDetailActivity.this, insets));
                return insets;
            }
        });

        // Triggers the first inset pass so the margin is correct before any keyboard movement.
        ViewCompat.requestApplyInsets(getWindow().getDecorView());
    }

    /**
     * 绑定竞拍信息相关点击事件
     */
    public final void bindBidInfo(BiddingDetailBean auctionInfoBean) {
        // 查看出价记录
        binding.tvLogsDetail.setOnClickListener(v -> openBiddingLogs(auctionInfoBean, v));
        // 联系客服
        binding.stvShopKefu.setOnClickListener(this::onSubmitClick);
        // 进入店铺
        binding.stvShopGo.setOnClickListener(v -> openStore(auctionInfoBean, v));
        binding.ivGoToShop.setOnClickListener(v -> openStoreFromDetail(auctionInfoBean, v));
        // 出价提醒
        binding.tvSetNotice.setOnClickListener(this::remindStoreAuction);
    }
}
