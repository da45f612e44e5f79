/*
 * Shows a subscription account's profile page. On start it reads the account id from the launching
 * intent and fetches the account details from the server. From the returned data it fills the
 * header, the follow button and a four-tab pager. The content layout stays hidden until
 * bindContent runs, so nothing is shown if the reply carries no data. The follow button goes
 * through followSubscribe, and the server's reply decides the new state; unfollowing first asks
 * for confirmation in a dialog whose positive button is an UnfollowListener calling back into
 * followSubscribe. The canFollow flag blocks overlapping follow requests, and each result is
 * posted on an event bus channel carrying this class's name.
 */
package com.evdania.ddshop.view.activity.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeChildDataFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.LiveHomeBinding;
import unnamed.MessageDialog;
import unnamed.SpanBuilder;
import unnamed.TitledFragmentPagerAdapter;

public class SubscriptionNumberDetailsActivity extends BaseBindingActivity {
    /**
     * Typed view of the base class's binding, assigned in initIntentData; every view access below
     * assumes that has already happened.
     */
    public LiveHomeBinding binding;
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Account id read from the intent extra "id"; it is null if the extra is absent and is sent
     * as-is in every request.
     */
    public String subscribeId;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Selected pager page, updated by the page listener and passed to setCurrentItem each time the
     * tabs are set up.
     */
    public int currentIndex = 0;
    /**
     * Details last returned by the server; null until loadDetails succeeds, and read directly by
     * the follow handlers and bindContent.
     */
    public SubscribeDetailsBaseBean details;
    /**
     * Guard against concurrent follow requests: cleared when a request is sent and set again in
     * onFinish, whether the request succeeded or failed.
     */
    public boolean canFollow = true;
    /**
     * Requests the account details with the id and a fixed type of "0"; a body with data is stored
     * and rendered, while an empty data field leaves the content layout hidden.
     */
    private void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id",subscribeId);
        params.put("type","0");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/index", SubscriptionNumberDetailsActivity.this,
                params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean>> response) {
              if(response.body().getData()!=null){
                  details =response.body().getData();
                  bindContent();
              }
            }
        });
    }
    private void onBackClicked(View view) {
        finish();
    }
    /**
     * An already-followed account needs confirmation first; otherwise the request goes out at
     * once. The same follow endpoint is called for both directions.
     */
    private void onFollowClicked(View view) {
        if(TextUtils.isEmpty(subscribeId)&&details==null){
            return;
        }
        if(details.isIs_collect()){
            MessageDialog messageDialog=new MessageDialog(SubscriptionNumberDetailsActivity.this);
            messageDialog.build().setMessage("确定不再关注我了吗？").setCancelable(false).
            setNegativeButton("再想想",
                    new SubscriptionNumberDetailsActivity.KeepFollowingListener()).setPositiveButton("不再关注", new UnfollowListener(SubscriptionNumberDetailsActivity.this))
            .show();

        }else{
            followSubscribe(subscribeId);
        }
    }
    /**
     * Handler for the "keep following" button: it sends no request, so the follow state stays
     * unchanged.
     */
    class KeepFollowingListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
        }
    }
    private void onSearchClicked(View view) {
        startActivity(new Intent(SubscriptionNumberDetailsActivity.this, SubscribeLogsSearchActivity.class));

    }
    @Override
    public void initIntentData() {
        super.initIntentData();
        // Casts the base binding to this layout's type; this must come before every listener setup
        // below.
        binding= (LiveHomeBinding) super.binding;
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        // Hidden until bindContent has data to show.
        binding.clContentLayout.setVisibility(View.GONE);
        subscribeId=getIntent().getStringExtra("id");
        // The request is asynchronous, so the listeners set after it are in place before its
        // response is handled.
        loadDetails();
        binding.stvFollowStatus.setOnClickListener(view -> onFollowClicked(view));
        // The search icon is hidden, so its click listener below only matters if the icon is made
        // visible elsewhere.
        binding.ivRightSearch.setVisibility(View.GONE);
        binding.ivRightSearch.setOnClickListener(view -> onSearchClicked(view));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_subscription_number_details;
    }
    /**
     * Sends one follow request for the given id. On success it stores the server's is_follow
     * result, where "1" means followed, and restyles the button to match.
     */
    public final void followSubscribe(String id){
        if(!canFollow){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        // Cleared before sending, so rapid taps or the dialog's button cannot start a second
        // request until onFinish runs.
        canFollow =false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", SubscriptionNumberDetailsActivity.this,
                params, new DialogCallback<ResponseBean<FollowResultBean>>(this){
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        canFollow =true;
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                    //=1 已关注 =0 未关注
                    details.setIs_collect("1".equals(response.body().getData().getIs_follow()));
                    // Same styling as in bindContent: grey with dark text when followed, blue with
                    // white text when not.
                    if(details.isIs_collect()){
                        binding.stvFollowStatus.setText("已关注");
                        binding.stvFollowStatus.setMSolid(Color.parseColor("#F3F3F5"));
                        binding.stvFollowStatus.setTextColor(Color.parseColor("#3d3d3d"));
                    }else{
                        binding.stvFollowStatus.setText("关注");
                        binding.stvFollowStatus.setMSolid(Color.parseColor("#0062EA"));
                        binding.stvFollowStatus.setTextColor(Color.parseColor("#ffffff"));
                    }
                        // Posts the change on the follow-status channel, with this class's name as
                        // the payload.
                        LiveEventBus.get("subscribe_follow_status_change").post(SubscriptionNumberDetailsActivity.class.getName());
                }
        });
    }
    /**
     * True only when a live-data block exists and its count is above zero; a zero count or a
     * missing block both hide the live section.
     */
    public final boolean hasLiveData(){
        if(details.getLive_data()!=null&&details.getLive_data().getCount()>0){
            return true;
        }else{
            return false;
        }
    }
    public final void onLiveDataClicked(View view) {
        startActivity(new Intent(SubscriptionNumberDetailsActivity.this, LiveSquareActivity.class));
    }
    /**
     * Forwards to the live-data row's click listener, so both open the same screen; that listener
     * is only set by bindContent when live data exists.
     */
    public final void onLivingNowClicked(View view) {
        binding.llLiveData.callOnClick();
    }
    public final void onMoreDataClicked(View view){
        // Opens the details' zixun_url. The button is only made visible when that url and
        // zixun_produce_id are non-empty and the id is not "0".
        NavigateUtils.navigate(SubscriptionNumberDetailsActivity.this,details.getZixun_url());
    }
    /**
     * Fills every view from details and builds the tabs; it dereferences details and its list, so
     * both must be non-null.
     */
    public final void bindContent() {
        //内容
        GlideEngine.loadImageWithPlaceHolder(SubscriptionNumberDetailsActivity.this,details.getImage(),
                binding.ivUserHead, DrawableIds.icon_head_default);
        ShapeRelativeLayout relativeLayout = binding.srlHeaderContainer;
        // With live data the avatar gets a coloured ring and 4dp margins; otherwise it gets a
        // transparent stroke and 2dp margins. Both keep it centred.
        if (hasLiveData()) {
            relativeLayout.setSolid(Color.parseColor("#ffffff"));
            relativeLayout.setStroke(Color.parseColor("#EF1971"));
            binding.sllLivingNow.setVisibility(View.VISIBLE);
            binding.llLiveData.setVisibility(View.VISIBLE);
            binding.tvLiveNumber.setText(details.getLive_data().getCount()+"场直播");
            binding.llLiveData.setOnClickListener(view -> onLiveDataClicked(view));
            binding.sllLivingNow.setOnClickListener(view -> onLivingNowClicked(view));
            int padding= ScreenUtil.dip2px(4f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivUserHead.getLayoutParams();
            layoutParams.setMargins(padding,padding, padding, padding);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            relativeLayout.setSolid(Color.parseColor("#ffffff"));
            relativeLayout.setStroke(getColor(ColorRes3.transparent));
            binding.sllLivingNow.setVisibility(View.GONE);
            binding.llLiveData.setVisibility(View.GONE);
            int padding= ScreenUtil.dip2px(2f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivUserHead.getLayoutParams();
            layoutParams.setMargins(padding, padding , padding, padding);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.tvSbuscribeName.setText(details.getName());
        // Builds one styled line with bold dark numbers and smaller grey labels. For content 12,
        // likes 340 and fans 5 it reads "12  内容    340  获赞    5  粉丝".
        binding.tvSubscribeCountNumber.setText(new SpanBuilder()
                .appendStyled(details.getContent_num(), Color.parseColor("#15131E"), 16, true)
                .appendStyled("  内容    ", Color.parseColor("#666666"), 14, false)
                .appendStyled(details.getLike_num(), Color.parseColor("#15131E"), 16, true)
                .appendStyled("  获赞    ", Color.parseColor("#666666"), 14, false)
                .appendStyled(details.getFollow_people(), Color.parseColor("#15131E"), 16, true)
                .appendStyled("  粉丝", Color.parseColor("#666666"), 14, false)
                .build()
        );
        // An empty or null description still shows the label prefix with nothing after it.
        binding.tvSubscribeDesc.setText("简介:"+ (TextUtils.isEmpty(details.getDesc())?"":details.getDesc()));
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if(TextUtils.isEmpty(details.getZixun_produce_id())||"0".equals(details.getZixun_produce_id())||
                TextUtils.isEmpty(details.getZixun_url())
        ){
            binding.stvMoreData.setVisibility(View.INVISIBLE);
        }else{
            binding.stvMoreData.setVisibility(View.VISIBLE);
            binding.stvMoreData.setOnClickListener(view -> onMoreDataClicked(view));
        }
        if(details.isIs_collect()){
            binding.stvFollowStatus.setText("已关注");
            binding.stvFollowStatus.setMSolid(Color.parseColor("#F3F3F5"));
            binding.stvFollowStatus.setTextColor(Color.parseColor("#3d3d3d"));
        }else{
            binding.stvFollowStatus.setText("关注");
            binding.stvFollowStatus.setMSolid(Color.parseColor("#0062EA"));
            binding.stvFollowStatus.setTextColor(Color.parseColor("#ffffff"));
        }
        // Lists are cleared first so a repeated bind does not append a second set of four tabs.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Tab order is fixed: all, video, article, live. The "all" tab also receives the list data
        // already fetched; the other three get only a type code "1" to "3" with the id and
        // details.
        fragments.add(SubscribeTotalDataFragment.newInstance("0",subscribeId,
                        (ArrayList) details.getList().getData(),details));
        titles.add("视频");
        fragments.add(SubscribeChildDataFragment.newInstance("1",subscribeId,details));
        titles.add("文章");
        fragments.add(SubscribeChildDataFragment.newInstance("2",subscribeId,details));
        titles.add("直播");
        fragments.add(SubscribeChildDataFragment.newInstance("3",subscribeId,details));
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        setupTabs();
        binding.clContentLayout.setVisibility(View.VISIBLE);
    }
    private void setupTabs() {
        // Attaches the adapter, builds a tab strip from titles, links it to the pager and restores
        // currentIndex.
        binding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // With adjust mode off, titles are not stretched to fill the width, so the strip can
        // scroll.
        commonNavigator.setAdjustMode(false);
        // With four pages, a limit of 3 keeps every tab's fragment alive once it is created.
        binding.viewPager.setOffscreenPageLimit(3);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            private void onTitleClick(int index, View v) {
                binding.viewPager.setCurrentItem(index);
            }
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new GradientRoundView(context, Color.parseColor("#333333"),
                Color.parseColor("#333333"));
                // Exact mode uses the fixed 75dp width set below instead of matching the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 75));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                pagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                pagerTitleView.setNormalColor(Color.parseColor("#666666"));
                pagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // The dimension resource comes back in pixels and is converted back to sp, because
                // setTextSize takes sp.
                float titleSize = context.getResources().getDimension(Dimens.sp_15);
                pagerTitleView.setTextSize(ScreenUtil.px2sp(context,titleSize));
                pagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                pagerTitleView.setOnClickListener(v -> onTitleClick(index, v));
                return pagerTitleView;
            }
        };
        commonNavigator.setAdapter(adapter);
        binding.tabLayout.setNavigator(commonNavigator);
        // Forwards pager scrolling and selection to the tab strip so the indicator follows swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        binding.viewPager.setCurrentItem(currentIndex);
        // Only onPageSelected does work; it records the page so setupTabs can restore it.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageSelected(int position) {
                if(position!=currentIndex){
                    currentIndex =position;
                }
            }
            @Override
            public void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) {

            }
        });
    }

}
