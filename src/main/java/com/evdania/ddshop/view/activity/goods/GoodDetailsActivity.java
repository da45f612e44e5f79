package com.evdania.ddshop.view.activity.goods;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import q.rorbin.badgeview.Badge;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.AskSellerBinding;
import unnamed.CarbonFootprintBinding;
import unnamed.CouponFragment;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsBannerAdapter;
import unnamed.GoodsCommentBindingBase;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GoodsGridAdapter3;
import unnamed.GroupBuyingAdapter;
import unnamed.GroupBuyingIndexBinding;
import unnamed.IntegralSpecAdapter;
import unnamed.RefreshController;
import unnamed.ResultCallback3;
import unnamed.SkeletonScreen;
import unnamed.StoreInfoBinding;
import unnamed.ViewIds4;

/**
 * 商品详情
 */
public class GoodDetailsActivity extends BaseBindingActivity {
    // 收货地址 -- 限购
    public AddressLimitDialog addressDialog;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    public int animDuration = 600;
    public List<View> contentViews = new ArrayList<>();
    public boolean isDataReady = false;
    public boolean isRecommendExpanded = false;
    public boolean isKefuExpanded = false;
    public boolean shareExpanded = false;
    public int collapsedWidth = 0;
    public LayoutInflater inflater;
    public String actParam = "";
    /**
     * Up to two decimals with trailing zeros dropped: 12.50 becomes "12.5" and 3.0 becomes "3".
     */
    public DecimalFormat df = new DecimalFormat("0.##");
    public boolean ifPush = false;
    public boolean addCartShown;
    public boolean isAlive = true;
    public boolean autoLoad = true;
    public List hotSaleList = new ArrayList<>();
    public int currentPage = 1;
    public GoodsGridAdapter3 hotListAdapter = new GoodsGridAdapter3(hotSaleList);
    public int priceColumnCount;
    public int remainingSeconds = 0;
    /**
     * Timer callbacks run off the main thread, so they only post an empty message here and this
     * handler updates the views. Each message takes exactly one second off remainingSeconds before
     * redrawing.
     */
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingSeconds--;
            tickFlashSale();
        }
    };

    /**
     * All three side layouts are marked expanded and animated to a width of 1 dp over 500 ms.
     */
    private void expandSideLayouts() {
        isKefuExpanded = true;
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(1.0F), 500);
        shareExpanded = true;
        animateViewWidth(binding.tvRightShareName, ScreenUtil.dip2px(1.0F), 500);
        isRecommendExpanded = true;
        animateViewWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1.0F), 500);
    }

    public String addressId;
    public String integral;
    public String skuId;
    public String pageSource;
    public boolean isGroupon;

    /**
     * Static, so one server time is shared by every instance of this screen and is read and
     * written through the accessors below.
     */
    public static long serverTime;
    public Timer detailTimer;
    public Timer clockTimer;
    public Timer countdownTimer;
    public TimerTask clockTask;
    public SkeletonScreen loadingDialog;

    public GoodsSkuBean selectedSku;

    public List detailTabs;

    public GoodsDetailV4Bean goodsDetail;

    public Badge cartBadge;

    public String hotCategoryId, brandName;
    // 区域限购有关
    public RegionLimitBean regionLimit;
    public boolean isOffShelf;

    public int groupHistoryPosition;
    public boolean comeFromLiveRoom;

    // 推荐商品数据
    public GoodsDetailRecommendBean recommendBean;

    public GoodsBannerAdapter bannerAdapter;
    public GroupBuyingAdapter attrsAdapter;
    public List afterSaleImages;

    public List recommendList;

    public IntegralSpecAdapter dialog;
    public String couponText;
    public String goodsId;
    public String fromActivity;
    public String storeId;
    public List detailList = new ArrayList<>();
    public String addressCode;

    public ActivityGoodDetailsBinding binding;
    public GroupBuyingIndexBinding binding2;
    public GoodDetailsTopBinding topBinding;
    public GoodsDetailsBasicInfoBinding basicInfoBinding;
    public GoodsCommentBindingBase commentBinding;
    public StoreInfoBinding storeInfoBinding;
    public AskSellerBinding askSellerBinding;
    public CarbonFootprintBinding carbonFootprintBinding;

    public static long getServerTime() {
        return serverTime;
    }

    public static void setServerTime(long time) {

        serverTime = time;
    }

    private void animateViewWidth(View view, int width, long duration) {
        Animation animation = new ViewChangeWidthAnimation(view, width);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    private void startClock() {
        // The null check keeps a second call from starting another timer, which would make the
        // countdown drop two seconds per second.
        if (clockTimer == null) {
            clockTimer = new Timer();
            // No initial delay and a 1000 ms period, so the first decrement happens at once rather
            // than after a second.
            clockTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    tickHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    // 重置倒计时
    private void resetFlashSale(int seconds) {
        // The "--" placeholders show only if tickFlashSale below does not overwrite them. The unit
        // labels are hidden after that render.
        remainingSeconds = seconds;

        binding2.tvFullKillSaleDayDecade.setText("--");
        binding2.tvFullKillSaleHourDecade.setText("--");
        binding2.tvFullKillSaleMinuteDecade.setText("--");
        binding2.tvFullKillSaleSecondDecade.setText("--");
        tickFlashSale();
        binding2.tvFullKillSaleDay.setVisibility(View.GONE);
        binding2.tvFullKillSaleHour.setVisibility(View.GONE);
        binding2.tvFullKillSaleSecond.setVisibility(View.GONE);
        binding2.tvFullKillSaleMinute.setVisibility(View.GONE);
    }

    private void tickFlashSale() {
        // The cut-off is above 1, not above 0, so with one second left the display already reads
        // all zeros and the timer is stopped.
        if (remainingSeconds > 1) {
            // Elements 0 to 3 fill the day, hour, minute and second fields. The day field and its
            // label are hidden whenever the day part is "00".
            String[] lookTime = CommonUtils.getLookTime(remainingSeconds, false, true);
            if ("00".equals(lookTime[0])) {
                binding2.tvFullKillSaleDayDecade.setVisibility(View.GONE);
                binding2.tvFullKillShowDay.setVisibility(View.GONE);
            } else {
                binding2.tvFullKillSaleDayDecade.setVisibility(View.VISIBLE);
                binding2.tvFullKillSaleDayDecade.setText(lookTime[0]);
                binding2.tvFullKillShowDay.setVisibility(View.VISIBLE);
            }
            binding2.tvFullKillSaleHourDecade.setText(lookTime[1]);
            binding2.tvFullKillSaleMinuteDecade.setText(lookTime[2]);
            binding2.tvFullKillSaleSecondDecade.setText(lookTime[3]);
        } else {
            binding2.tvFullKillSaleDayDecade.setText("00");
            binding2.tvFullKillSaleHourDecade.setText("00");
            binding2.tvFullKillSaleMinuteDecade.setText("00");
            binding2.tvFullKillSaleSecondDecade.setText("00");
            stopRefreshTimer(true);
        }
    }

    // 绑定点击与刷新监听
    private void bindClickListeners() {
        binding.ivBlackLike.setOnClickListener(v -> {
            onBottomButtonClick(v);
        });
        binding.viewfilpper.setOnClickListener(v -> {
            onSearchWordClick(v);
        });
        binding.scrollView.setScrollViewListener(
                (scrollView, x, y, oldX, oldY) -> {
                    onScrollChanged(scrollView, x, y, oldX, oldY);
                });
        binding.clRecommended.setOnClickListener(
                v -> {
                    onRecommendedClick(v);
                });
        // The service and share side layouts start hidden, with their click handlers already
        // attached.
        binding.clRightKefuLayout.setVisibility(View.GONE);
        binding.clRightKefuLayout.setOnClickListener(
                v -> {
                    onRightKefuClick(v);
                });
        binding.clRightShareLayout.setVisibility(View.GONE);
        binding.clRightShareLayout.setOnClickListener(
                v -> {
                    toggleShare(v);
                });
        binding.ivBlackShare.setOnClickListener(
                v -> {
                    onSkuClick(v);
                });
        binding.ivBlackBack.setOnClickListener(
                v -> {
                    onCloseClick(v);
                });
        binding.ivBlackNavigation.setOnClickListener(
                (v) -> {
                    onShareClick(v);
                });
        binding.titleRight.setOnClickListener(
                (v) -> {
                    onRootViewClick(v);
                });
        binding.ivBack.setOnClickListener(
                v -> {
                    onBackClick(v);
                });
        binding.tvBackHome.setMSolid(CommonUtils.getMainColor());
        binding.tvBackHome.setOnClickListener(
                (v) -> goToHomeCart(v));
        binding.refreshLayout.J(new ResultCallback3() {
            @Override
            public void onResult(RefreshController refreshController) {
                // The page number is raised before loading, so the load reads the next page.
                // currentPage starts at 1.
                currentPage = currentPage + 1;
                loadHotSale(false);
            }
        });
        binding.refreshLayout.K(
                (refreshController) -> {
                    onRefresh(refreshController);
                });
        binding.statusView.setOnRetryClickListener(
                v -> {
                    onNetworkRetryClick(v);
                });
    }

    private void onRecommendedClick(View v) {
        // A tap toggles the state. Collapsing animates to collapsedWidth over 700 ms, and
        // expanding animates to 1 dp over 500 ms.
        if (isRecommendExpanded) {
            isRecommendExpanded = false;
            animateViewWidth(binding.llRecommendedNameAndId, collapsedWidth, 700);
            return;
        }
        isRecommendExpanded = true;
        animateViewWidth(binding.llRecommendedNameAndId, ScreenUtil.dip2px(1.0F), 500);
    }

    private void onRightKefuClick(View v) {
        showServiceChat(false);
        animateViewWidth(binding.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700);
    }

    private void refreshContentState() {
        // Before the data is ready the animated views are reset, and afterwards the side layouts
        // are expanded.
        if (!isDataReady) {
            resetAnimatedViews();
        } else {
            expandSideLayouts();
        }
    }

    private void setupTabLayout() {
        // Deleted goods (is_delete "1"), off-shelf goods or missing data leave the tabs unbuilt
        // and their listeners unset.
        if (goodsDetail == null || goodsDetail.getGoods() == null
                || (!TextUtils.isEmpty(goodsDetail.getGoods().getIs_delete()) && "1".equals(goodsDetail.getGoods().getIs_delete()))
                || isOffShelf) {
            return;
        }

        if (goodsDetail != null) {
            // 确定每个Tab的显示状态
            GoodsDetailV4Bean.GoodsCommentBean goodsComment = goodsDetail.getGoods_comment();
            boolean hasComment = goodsComment != null || goodsDetail.getStore_comment() != null;
            boolean hasHotSaleList = CommonUtils.isNotEmpty(hotSaleList);

            binding.titleBar.setClickable(true);
            // These three lists are kept parallel: index i in each is the same tab, and the pager
            // position indexes all of them. Clearing them together keeps that true when the tabs
            // are rebuilt.
            contentViews.clear();
            specLayouts.clear();
            tabFragments.clear();

            // 添加商品tab
            contentViews.add(binding.llGoodsContainer);
            specLayouts.add(binding.llTabGoods);
            tabFragments.add(new CouponFragment());
            binding.llTabGoods.setVisibility(View.VISIBLE);
            binding.llGoodsContainer.setVisibility(View.VISIBLE);

            // 添加评论tab
            if (hasComment) {
                contentViews.add(binding.llCommentsContainer);
                specLayouts.add(binding.llTabComment);
                tabFragments.add(new CouponFragment());
            }

            // The comments container stays visible even when its tab is hidden and not listed.
            binding.llCommentsContainer.setVisibility(View.VISIBLE);
            binding.llTabComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);

            // 添加详情tab
            contentViews.add(binding.llDetailsContainer);
            specLayouts.add(binding.llTabDetails);
            tabFragments.add(new CouponFragment());
            binding.llDetailsContainer.setVisibility(View.VISIBLE);
            binding.llTabDetails.setVisibility(View.VISIBLE);

            // 添加推荐tab
            if (hasHotSaleList) {
                contentViews.add(binding.llRecommendContainer);
                specLayouts.add(binding.llTabRecommend);
                tabFragments.add(new CouponFragment());
            }
            binding.llTabRecommend.setVisibility(hasHotSaleList ? View.VISIBLE : View.GONE);

            // 设置点击事件
            for (LinearLayout l : (List<LinearLayout>) specLayouts) {
                l.setOnClickListener(
                        v -> {
                            onSpecItemClick(l, v);
                        });
            }

            binding.viewpager.setAdapter(
                    new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        @Override
                        public int getCount() {
                            return tabFragments.size();
                        }

                        @Override
                        public Fragment getItem(int position) {
                            return (Fragment) tabFragments.get(position);
                        }
                    });

            binding.scrollView.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View scrollView, MotionEvent event) {
                            // Both finger down and finger up set the flag. Returning false lets
                            // the scroll view still handle the touch.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                isTabLinked = true;
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                isTabLinked = true;
                            }
                            return false;
                        }
                    });

            binding.viewpager.addOnPageChangeListener(
                    new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Styles are chosen by which layout sits at the position, not by the
                            // position itself, because optional tabs shift positions. Without
                            // comments, position 1 is details and gets style 2.
                            for (int i = 0; i < specLayouts.size(); i++) {
                                LinearLayout l = (LinearLayout) specLayouts.get(i);
                                if (i == position) {
                                    if (l == binding.llTabGoods) {
                                        updateTabStyles(0);
                                    } else if (l == binding.llTabComment) {
                                        updateTabStyles(1);
                                    } else if (l == binding.llTabDetails) {
                                        updateTabStyles(2);
                                    } else if (l == binding.llTabRecommend) {
                                        updateTabStyles(3);
                                    }
                                    break;
                                }
                            }
                        }
                    });

            for (LinearLayout l : (List<LinearLayout>) specLayouts) {
                l.setOnClickListener(
                        v -> {
                            onSpecItemChosen(l, v);
                        });
            }
            // The listener is kept in a field because removing it from the view tree observer
            // needs this same instance.
            layoutListener = () -> adjustContentHeight();
            binding.container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * 轮播搜索词点击事件
     */
    private void onSearchWordClick(View v) {
        try {
            // The tapped word is the text of the flipper's current child. It is matched by exact
            // keyword against the header list, and only the first match opens a search.
            if (binding.viewfilpper.getCurrentView() != null) {
                String searchWords = (String) ((TextView) binding.viewfilpper.getCurrentView().findViewById(ViewIds4.tv_search)).getText();
                for (GoodsDetailV4Bean.HeaderBean.SearchWordListBean searchWord : goodsDetail.getHeader().getSearch_word_list()) {
                    if (searchWord.getKeywords().equals(searchWords)) {
                        Intent intent = new Intent(this, SearchActivity.class);
                        intent.putExtra("keywords", searchWords);
                        intent.putExtra("from", "商品详情");
                        intent.putExtra("appPath", searchWord.getUrl());
                        //不显示转场动画
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int tabIndex;
    public boolean isTabLinked;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean fromAiReferrer = false;

    public List specLayouts = new ArrayList<>();
    public List tabFragments = new ArrayList<>();

    public int scrollPosition;

    public boolean commentsVisible = false;
}
