/*
 * Shows a tabbed article screen. initIntentData reads cat_id and type from the launching URI, then
 * loadMenu requests the category menu. On success it fills titles and articleData, hides the
 * skeleton and calls setupTabs, which builds one fragment per title and a CommonNavigator. That
 * navigator's TabNavigatorAdapter reads the activity's public titles, titleViews and
 * preDrawListeners. An event-bus channel lets other screens switch tabs, and the share icon opens
 * ShareDialog with a Tencent listener that onActivityResult forwards results to.
 */
package com.evdania.ddshop.view.activity.news;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.ArticleTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.DNArticleIndustryFragment;
import com.evdania.ddshop.view.fragment.DNArticleMainFragment;
import com.evdania.ddshop.view.fragment.DNewsFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.LayoutIds;
import unnamed.ShareDialog;
import unnamed.TabPagerBinding2;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

public class DNArticleActivity extends BaseBindingActivity {
    public TabPagerBinding2 tabBinding;
    /**
     * Kept index-aligned with articleData's content list, so position i in titles, fragments and
     * content is the same category.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled together by TabNavigatorAdapter, one pair per title view; onDestroy and
     * TabPreDrawListener pair them by index.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    public ArticleTypeBean articleData;
    /**
     * Only industryIndex starts as ""; catId, pageTitle and type start null. industryIndex stays
     * empty until setupTabs finds the industry title, and selectCategory treats empty as "no such
     * tab".
     */
    public String catId, pageTitle, type, industryIndex = "";
    public SkeletonScreen skeletonScreen;
    public IUiListener uiListener;
    public TitledFragmentPagerAdapter pagerAdapter;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // The cast must come before every tabBinding use below, since the field is null until
        // here.
        tabBinding = ((TabPagerBinding2) binding);
        // The skeleton covers the root view until the menu request succeeds and onSuccess hides
        // it.
        skeletonScreen = ViewHelperFactory.forView(tabBinding.rootview)
                .setLayoutId(LayoutIds.skeleton_activity_news)
                .setShimmerEnabled(false)
                .build();
        setStatusAndNavBarColor(this, Color.parseColor("#F2F6FD"), true);
        tabBinding.ivBack.setOnClickListener(this::onBackClick);
        // Deep-link launch: when a query parameter is absent, catId or type stays null and
        // loadMenu leaves that key out of the request.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            catId = uri.getQueryParameter("cat_id");
            type = uri.getQueryParameter("type");
        }
        // Called after catId and type are read so they can go into the request.
        loadMenu();
        tabBinding.titleRight.setOnClickListener(this::onMenuClick);
        tabBinding.ivTitleRight.setOnClickListener(this::onShareClick);
        // The observer is bound to this activity's lifecycle; an event arriving before setupTabs
        // finds titles empty and changes nothing.
        LiveEventBus.get("selected_dn_article_new", String.class).observe(this, this::selectCategory);

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_d_n_article;
    }

    public final void loadMenu() {
        // alias always comes from the intent extra; cat_id and type are added only when non-empty.
        Map<String, String> params = new HashMap<>(1);
        params.put("alias", getIntent().getStringExtra("alias"));
        if (!TextUtils.isEmpty(catId)) {
            params.put("cat_id", catId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/menu", this, params, new DialogCallback<ResponseBean<ArticleTypeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleTypeBean>> response) {
                articleData = response.body().getData();
                // Titles are appended in content order, which keeps index i of titles equal to
                // index i of content.
                for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                    titles.add(response.body().getData().getContent().get(i).getCat_name());
                }
                pageTitle = response.body().getData().getPage_title();
                tabBinding.titleText.setText(pageTitle);
                skeletonScreen.hide();
                // setupTabs needs both titles and articleData filled, so it runs last.
                setupTabs();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener exists only after showShareDialog has run; before that, results are not
        // forwarded to the Tencent SDK.
        if (uiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    private void setupTabs() {
        // Index 0 always gets the main fragment, and a later tab with the industry title gets the
        // industry fragment and records its index. For example, titles [A, 行业峰会, C] give
        // industryIndex "1"; if the title appears twice, the last index wins.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                fragments.add(DNArticleMainFragment.newInstance(articleData.getContent().get(i).getCat_id(), type));
            } else if ("行业峰会".equals(titles.get(i))) {
                industryIndex = String.valueOf(i);
                fragments.add(DNArticleIndustryFragment.newInstance(articleData.getContent().get(i).getCat_id(), type));
            } else {
                fragments.add(DNewsFragment.newInstance(articleData.getContent().get(i).getCat_id(), type));
            }
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        tabBinding.viewPager.setOffscreenPageLimit(0);
        tabBinding.viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        /*设置滚动时，前部到最左边的距离比例*/
        commonNavigator.setScrollPivotX(0.25f);
        /*是否自动调节模式*/
        commonNavigator.setAdjustMode(true);
        // The adapter reads titles live, so they must be complete here. Adjust mode starts on,
        // which makes the adapter register pre-draw listeners that can switch the navigator to
        // scrolling.
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, commonNavigator));
        tabBinding.tabLayout.setNavigator(commonNavigator);
        // Binds the indicator to the pager so the highlighted tab follows page scrolls and
        // selections.
        ViewPagerHelper.bind(tabBinding.tabLayout, tabBinding.viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes each listener from its own title view by shared index, covering views whose
        // listener never fired.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMenuClick(View view) {
        new TitleMenuPopup(this).show(tabBinding.llNewsLayout);
    }

    private void onShareClick(View view) {
        showShareDialog();
    }

    private void selectCategory(String id) {
        if (!TextUtils.isEmpty(id.toString())) {
            // The industry title jumps straight to the recorded index. Otherwise id is compared
            // with each content cat_id as a string: id "12" matching the cat_id of item 3 selects
            // page 3. There is no break, so the last match wins.
            if ("行业峰会".equals(id.toString()) && !TextUtils.isEmpty(industryIndex)) {
                tabBinding.viewPager.setCurrentItem(Integer.parseInt(industryIndex));
                return;
            }
            for (int i = 0; i < titles.size(); i++) {
                if (id.equals(String.valueOf(articleData.getContent().get(i).getCat_id()))) {
                    tabBinding.viewPager.setCurrentItem(i);
                }
            }
        }
    }

    private void showShareDialog() {
        CommonShareData data = new CommonShareData();
        // Missing share fields become empty strings and the logo is always empty; if the menu
        // hasn't loaded, data keeps its defaults.
        if (articleData != null && articleData.getShare_data() != null) {
            data.setShare_title(TextUtils.isEmpty(articleData.getShare_data().getShare_title()) ? "" : articleData.getShare_data().getShare_title());
            data.setShare_desc(TextUtils.isEmpty(articleData.getShare_data().getShare_desc()) ? "" : articleData.getShare_data().getShare_desc());
            data.setShare_url(TextUtils.isEmpty(articleData.getShare_data().getShare_url()) ? "" : articleData.getShare_data().getShare_url());
            data.setLogo("");
        }
        // The mini-program block is attached only when the server sent one.
        if (articleData != null && articleData.getShare_data() != null && articleData.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO dto = new CommonShareData.ShareWechatMiniDTO();
            dto.setMini_program_type(articleData.getShare_data().getShare_wechat_mini().getMini_program_type());
            dto.setPath(TextUtils.isEmpty(articleData.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleData.getShare_data().getShare_wechat_mini().getPath());
            dto.setWith_share_ticket(articleData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            dto.setUser_name(TextUtils.isEmpty(articleData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleData.getShare_data().getShare_wechat_mini().getUser_name());
            dto.setHd_image_data(TextUtils.isEmpty(articleData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleData.getShare_data().getShare_wechat_mini().getHd_image_data());
            dto.setWeb_path_url(TextUtils.isEmpty(articleData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : articleData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            data.setShare_wechat_mini(dto); //分享是否开通小程序
        }
        // Created once and reused for later dialogs; its callbacks do nothing, and its existence
        // is what enables forwarding in onActivityResult.
        if (uiListener == null) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                }

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
        }
        ShareDialog.newInstance(data, uiListener).show(getSupportFragmentManager());
    }
}
