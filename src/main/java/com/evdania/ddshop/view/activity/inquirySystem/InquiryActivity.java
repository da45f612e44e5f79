/*
 * Runs a two-page inquiry screen with a buy list at pager index 0 and a supply page at index 1,
 * switched by swiping or by two tab labels. initIntentData does all setup once: it creates both
 * fragments, wires the listeners, builds the pager adapter, and hides the banner until a network
 * response returns banner items. Each page change restyles the tabs, stores the index in
 * currentTab for the search screen, and posts a refresh event for the selected list. Event-bus
 * observers let posted events change the title or switch to the supply page, and the share button
 * sends whatever setShareInfo last stored.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBannerBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.SupplyInquiryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.BuyInquiryListFragment;
import unnamed.DrawableIds2;
import unnamed.DrawableIds3;
import unnamed.InquiryActivityBinding;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

public class InquiryActivity extends BaseBindingActivity {
    /**
     * Holds the same object as the base class binding, cast in initIntentData; it is null before
     * that, so no listener, callback or request here may run earlier.
     */
    public InquiryActivityBinding binding;
    public BuyInquiryListFragment buyFragment;
    public SupplyInquiryFragment supplyFragment;

    public String shareTitle;
    public String shareDescription;
    public String shareImageUrl;
    public ShareWechatMiniBean shareWechatMini;

    /**
     * Read only once, in initIntentData, so changing it afterwards does not show or hide the two
     * icons unless the visibility is applied again.
     */
    public boolean iconsVisible = true;
    /**
     * Reused across banner loads; showBanner clears it first, so each load replaces the URLs
     * instead of appending to them.
     */
    public List<String> listImages = new ArrayList<>();
    /**
     * Changed only by onPageSelected. It starts at 0 to match the pager's first page, because the
     * listener does not fire for the page shown at startup.
     */
    public int currentTab = 0;

    private void initViewPager() {
        // The adapter returns the prebuilt fragment fields instead of creating new ones, so both
        // fragments must exist before this runs. With this behavior only the visible page reaches
        // the resumed state.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return buyFragment;
                    case 1:
                        return supplyFragment;
                    default:
                        // Not reached in normal use, because getCount limits the pager to
                        // positions 0 and 1.
                        return null;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // Sets the startup tab style to match page 0, since onPageSelected is not called for the
        // first page.
        binding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


    @Override
    public void initIntentData() {
        // Must come first, because every later step reads this field.
        binding = (InquiryActivityBinding) super.binding;
        setStatusAndNavBarColor(this, Color.parseColor("#F2F2F2"), true);
        // Created before initViewPager because getItem hands out these exact instances.
        buyFragment = BuyInquiryListFragment.newInstance(0);
        supplyFragment = new SupplyInquiryFragment();
        bindClickListeners();
        initViewPager();
        binding.ivIcon1.setVisibility(iconsVisible ? View.VISIBLE : View.GONE);
        binding.ivIcon2.setVisibility(iconsVisible ? View.VISIBLE : View.GONE);
        // Stays hidden until requestBanner receives at least one banner item.
        binding.bannerParent.setVisibility(View.GONE);
        requestBanner();
        // Both observers are tied to this activity's lifecycle, so events are delivered only while
        // the activity is active.
        LiveEventBus.get("set_inquiry_title", String.class).observe(this, this::handleTitleEvent);
        LiveEventBus.get("inquiry_supply_order_success", String.class)
                .observe(this, this::handleOrderSuccess);
        // Hides the bottom button bar for one channel name and shows it for all others.
        if ("示例商城".equals(VolcanoUtils.getChannel())) {
            binding.llBottomBtn.setVisibility(View.GONE);
        } else {
            binding.llBottomBtn.setVisibility(View.VISIBLE);
        }
        binding.llBottomBtn.setVisibility(View.GONE);
    }

    private void handleTitleEvent(String title) {
        setTitleText(title.toString());
    }

    private void handleOrderSuccess(String s) {
        // Moves to the supply page. This triggers onPageSelected, which restyles the tabs and
        // posts the supply refresh event.
        binding.viewpager.setCurrentItem(1);
    }

    private void bindClickListeners() {
        binding.titleRight.setOnClickListener(this::onTitleRightClick);
        binding.titleShare.setOnClickListener(this::onShareClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llTvSearchData.setOnClickListener(this::onSearchClick);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // First resets both tabs to the gray, normal-weight style, then the switch
                // highlights only the selected tab. Resetting first keeps the previously selected
                // tab from staying bold.
                currentTab = i;
                binding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.stvTab2.setTextColor(Color.parseColor("#777777"));
                binding.stvTab2.setBackgroundResource(DrawableIds2.bg_contact_gray_tl_tr_10);
                binding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.stvTab1.setTextColor(Color.parseColor("#777777"));
                binding.stvTab1.setBackgroundResource(DrawableIds2.bg_contact_gray_tl_tr_10);
                // All three params use width 0 with weight 1, so the two tabs share the row width
                // equally. The selected tab gets 50dp of height and the other 40dp; for example,
                // selecting page 1 leaves llTab1 at 40dp and raises llTab2 to 50dp.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(40.0F), 1.0F);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(50.0F), 1.0F);
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(40.0F), 1.0F);
                binding.llTab1.setLayoutParams(lp3);
                binding.llTab2.setLayoutParams(lp3);
                switch (i) {
                    case 0:
                        // Asks the buy list to reload each time its page is selected.
                        LiveEventBus.get("refresh_inquiry_buy_order").post("");
                        binding.stvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.stvTab1.setTextColor(Color.parseColor("#333333"));
                        binding.stvTab1.setBackgroundResource(DrawableIds2.bg_contact_white_tl_tr_10);
                        binding.llTab1.setLayoutParams(lp2);

                        break;
                    case 1:
                        // Asks the supply list to reload each time its page is selected.
                        LiveEventBus.get("refresh_inquiry_supply_order").post("");
                        binding.stvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.stvTab2.setTextColor(Color.parseColor("#333333"));
                        binding.stvTab2.setBackgroundResource(DrawableIds2.bg_contact_white_tl_tr_10);
                        binding.llTab2.setLayoutParams(lp2);

                        break;
                }
            }
        });
        binding.stvTab1.setOnClickListener(this::onBuyTabClick);
        binding.stvTab2.setOnClickListener(this::onSupplyTabClick);
        binding.ivIcon1.setOnClickListener(this::onIcon1Click);
        binding.ivIcon2.setOnClickListener(this::onIcon2Click);
    }

    private void onIcon1Click(View view) {
        // When not logged in, posts the logout event instead of opening the editor.
        if (PreferencesManger.isLogin()) {
            EditSupplyActivity.start(InquiryActivity.this);
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    private void onIcon2Click(View view) {
        if (PreferencesManger.isLogin()) {
            // Uses the same login check as onIcon1Click but opens the buy-request publishing
            // screen.
            startActivity(new Intent(this, PublishBuyActivity.class));
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }

    private void onSupplyTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onBuyTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onSearchClick(View view) {
        // Sends the current page as the string "0" or "1" under the key "index".
        startActivity(new Intent(this, InquirySearchActivity.class).putExtra("index", String.valueOf(currentTab)));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        // Passes whatever setShareInfo last stored; all four values are null until it has been
        // called.
        shareLinkWithMiniProgram(shareTitle, shareDescription, shareImageUrl, shareWechatMini);
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(view);
    }

    /**
     * Ignores null or empty titles, so the current title text stays in place.
     */
    private void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.titleTitle.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_inquiry;
    }

    /**
     * Only stores the values; nothing changes on screen until the share button is pressed.
     */
    public void setShareInfo(String shareTitle, String shareDescription, String shareImage, ShareWechatMiniBean wechatMini) {
        this.shareDescription = shareDescription;
        this.shareTitle = shareTitle;
        this.shareImageUrl = shareImage;
        this.shareWechatMini = wechatMini;
    }

    public final void requestBanner() {
        // Only onSuccess is overridden here, and nothing else in this class shows the banner, so
        // any other outcome leaves it hidden.
        OkUtil.getHeaderRequest("https://api.inquiry-shop.example/api/app/v3/inquiry/banner", this, new DialogCallback<ResponseBean<InquiryBannerBean>>(InquiryActivity.this) {
            @Override
            public void onSuccess(
                    Response<ResponseBean<InquiryBannerBean>> response) {
                // Each step of the chain is checked before it is read. An empty banner list also
                // fails this test, which leaves bannerParent hidden.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getBanner() != null
                        && response.body().getData().getBanner().size() > 0) {
                    List<InquiryBannerBean> banners = response.body().getData().getBanner();
                    binding.bannerParent.setVisibility(View.VISIBLE);
                    showBanner(banners);
                }
            }
        });

    }

    public void showBanner(List<InquiryBannerBean> banners) {
        // Adds one URL per banner item in the same order, so the list stays aligned index by index
        // with banners.
        listImages.clear();
        for (InquiryBannerBean i : banners) {
            listImages.add(i.getImage());
        }
        // Reached only when the caller passes an empty list, because each banner item adds exactly
        // one entry.
        if (listImages.size() < 1) {
            binding.bannerParent.setVisibility(View.GONE);
        } else {
            // Releases the old banner and removes its pages before reconfiguring, so a repeated
            // load does not stack new pages on top of old ones.
            binding.banner.releaseBanner();
            binding.banner.removeAllViews();
            binding.bannerParent.setVisibility(View.VISIBLE);
            binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY);
            binding.banner.setImageUrls(listImages)
                    .setImageLoader(new AbstractUrlLoader() {
                        @Override
                        public void loadGifs(String url, GifImageView gifView, ImageView.ScaleType imgType) {

                        }

                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // Loads static images through Glide; the image view is sized by the
                            // FIT_XY scale type set above.
                            GlideEngine.loadUrlImage(context, url, imageView);
                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {
                        }

                        @Override
                        public void onBannerClick(int position) {
                            // Drops rapid repeat taps so a single tap does not navigate twice.
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            // Position indexes the same list the URLs were built from, so a tap on
                            // the nth image opens the nth banner's app path.
                            InquiryBannerBean inquiryBannerBean = banners.get(position);
                            String appPath = inquiryBannerBean.getApp_path();
                            NavigateUtils.navigate(InquiryActivity.this, appPath);
                        }

                        @Override
                        public void onBannerIdle(int position) {

                        }

                        @Override
                        public void onBannerDragging(int position) {
                        }
                    })
                    .setUpIndicators(DrawableIds3.lv_ic_selected_long_white, DrawableIds3.lv_ic_unselected_short_white)
                    .setUpIndicatorSize(-2, -2)
                    .isAutoPlay(true)
                    .start();
        }
    }
}
