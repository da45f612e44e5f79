/*
 * Hosts a pre-sell page made of a top-item list and a two-page ViewPager whose pages are two
 * PreSellListFragment instances for the same act_id: type 1 on page 0 and type 0 on page 1. The
 * fragments call back into setShareInfo, setTopItem and setTabLoaded. From the three empty flags
 * in tabLoaded, updateStatusView decides whether the page shows its empty view and whether the
 * header background is visible. Each onResume posts "current" on the refresh bus, which makes the
 * fragments reload.
 */
package com.evdania.ddshop.view.activity.presell;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.view.adapter.presell.PreSellListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.PreSellNewActivityBinding;
import unnamed.TitleMenuPopup;

public class PreSellNewActivity extends BaseBindingActivity {

    private String actId;
    /**
     * Holds at most one element, the top item set by setTopItem.
     */
    private List items=new ArrayList<>();
    private PreSellListAdapter adapter;
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    private ShareWechatMiniBean shareMini;
    private PreSellNewActivityBinding binding;
    private PreSellListFragment allFragment;
    private PreSellListFragment bailFragment;
    //索引0为顶部商品，1、2为两个列表（type+1），true表示为空
    private boolean[] tabLoaded={true,true,true};

    private void initFragments() {
        //Fragment放进去;act_id,type
        allFragment = PreSellListFragment.newInstance(actId, 1);
        bailFragment = PreSellListFragment.newInstance(actId, 0);
    }

    private void initViewPager() {
        // Only the visible page is resumed, and getItem returns the two instances built in
        // initFragments rather than creating new ones.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return allFragment;
                }
                return bailFragment;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // The starting styles match page 0. The text colors change only from onPageSelected.
        binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvNeedBail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void initView() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 makes tvAll bold with the highlight color and tvNeedBail normal with
                // #333333; page 1 swaps them.
                if(0==position){
                    binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvNeedBail.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    //颜色
                    binding.tvAll.setTextColor(Color.parseColor("#f71111"));
                    binding.tvNeedBail.setTextColor(Color.parseColor("#333333"));
                }else if(1==position){
                    binding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvNeedBail.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //颜色
                    binding.tvNeedBail.setTextColor(Color.parseColor("#f71111"));
                    binding.tvAll.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        binding.tvAll.setOnClickListener(v -> onAllTabClick(v));
        binding.tvNeedBail.setOnClickListener(v -> onBailTabClick(v));
        binding.titleRight.setOnClickListener(v -> openSharePopup(v));
    }

    private void openSharePopup(View v) {
        TitleMenuPopup popup=new TitleMenuPopup(this);
        popup.show(binding.statusView);
    }

    private void onBailTabClick(View v) {
        binding.viewpager.setCurrentItem(1);
    }

    private void onAllTabClick(View v) {
        binding.viewpager.setCurrentItem(0);

    }

    @Override
    public void initIntentData() {
        binding =(PreSellNewActivityBinding)dataBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.FF7A40), true);
        // An act_id extra takes priority. If the intent has no such extra, the value comes from
        // the data Uri's act_id query parameter, which can be null, and then the fragments send no
        // request.
        if(getIntent()!=null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))){
            actId=getIntent().getStringExtra("act_id");
        }
        if(getIntent()!=null){
            if(getIntent().hasExtra("act_id")){
                if(!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))){
                    actId=getIntent().getStringExtra("act_id");
                }
            }else if(getIntent().getData()!=null){
                Uri uri=getIntent().getData();
                String id="";
                if(!TextUtils.isEmpty(uri.getQueryParameter("act_id"))){
                    id=uri.getQueryParameter("act_id");
                }
                actId=uri.getQueryParameter("act_id");
            }
        }
        //构造两个Fragment
        initFragments();
        initViewPager();
        binding.titleBack.setOnClickListener(v -> onBackClick(v));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreSellListAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        binding.ivTitleRight.setOnClickListener(v -> shareMiniProgram(v));
        // The list area and background stay hidden until updateStatusView sees content.
        binding.llListContent.setVisibility(View.GONE);
        binding.ivImageBg.setVisibility(View.GONE);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void shareMiniProgram(View view) {
        // Sends the values from the last setShareInfo call; all of them are null if no load has
        // reported share data yet.
        shareLinkWithMiniProgram(shareTitle,shareDesc,shareUrl,shareMini);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_oew_sell_new_layout;
    }

    /**
     * A non-null top replaces the single item. A null top leaves the previous item in place but
     * still recomputes flag 0 from the adapter's data.
     */
    public void setTopItem(PresellListBean top) {
        if(top!=null){
            items.clear();
            items.add(top);
            adapter.stopTimer();
            adapter.setList(items);
            adapter.notifyDataSetChanged();
        }
        // For example, a first response with no top item leaves the adapter empty, so flag 0 stays
        // true and the list is hidden.
        if(adapter.getData().size()==0){
            setTabLoaded(0,true);
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            setTabLoaded(0,false);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        updateStatusView();
    }

    public void setShareInfo(String title,String desc,String url,ShareWechatMiniBean shareWechatMiniBean){
        shareTitle=title;
        shareDesc=desc;
        shareUrl=url;
        shareMini=shareWechatMiniBean;
    }

    public void setTabLoaded(int tabPos,boolean isEmpty){
        // tabPos must be 0 to 2: 0 comes from setTopItem, and the fragments pass 1 or 2.
        tabLoaded[tabPos]=isEmpty;
        updateStatusView();
    }

    private void updateStatusView(){
        // The empty view shows only when all three flags are true; for example, {true, true,
        // false} shows content because the type 1 list has items. Once llListContent is made
        // visible, this method never hides it again.
        if(tabLoaded[0] && tabLoaded[1] && tabLoaded[2]){
            binding.statusView.showEmpty();
        }else {
            binding.statusView.showContent();
            binding.llListContent.setVisibility(View.VISIBLE);
        }
        // The background image depends only on the top-item flag.
        if(tabLoaded[0]){
            binding.ivImageBg.setVisibility(View.GONE);
        }else {
            binding.ivImageBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter!=null){
            adapter.stopTimer();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is posted on every resume, including the first, and the observing fragments reload
        // at once.
        LiveEventBus.get("refresh_presell_list").post("current");
    }
}
