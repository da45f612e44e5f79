/*
 * Shows a tabbed news screen: it reads `cat_id` and `type` from the launching intent's data URI,
 * requests the article menu, and then builds one `DNewsFragment` page per returned category, with
 * a tab strip bound to the ViewPager. The menu response is kept in `articleType` and reused by
 * `share()` to fill the share dialog. The `titles`, `titleViews` and `preDrawListeners` lists are
 * shared with `NewsTitleAdapter` and `TitlePreDrawListener`. Tabs are built only from the
 * request's success callback, so `initIntentData` must set up `newsBinding` and `skeletonScreen`
 * before it calls `loadMenu`.
 */
package com.evdania.ddshop.view.activity.news;

import android.content.Intent;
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
import com.evdania.ddshop.view.fragment.DNewsFragment;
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
import unnamed.NewsListBinding;
import unnamed.SkeletonScreen;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ShareDialog;
import unnamed.ViewHelperFactory;

public class DNewsActivity extends BaseBindingActivity {
    /**
     * The base class's `binding` cast to its concrete type, assigned in `initIntentData`, and null
     * before that.
     */
    public NewsListBinding newsBinding;
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Category names in menu order; index i here matches `fragments` index i and entry i of
     * `articleType` content.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * `titleViews` and `preDrawListeners` are parallel lists filled by `NewsTitleAdapter`, and
     * only in adjust mode; entry j of one belongs to entry j of the other, so removal pairs them
     * by index.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * `catId` and `type` come from the data URI's query, and stay null when the intent carries no
     * data URI.
     */
    public String catId;
    public String type;
    public ArticleTypeBean articleType;
    public SkeletonScreen skeletonScreen;
    public IUiListener uiListener;
    public String pageTitle;

    /**
     * `alias` is always put in the query, even when the extra is absent; `cat_id` and `type` are
     * sent only when non-empty.
     */
    private void loadMenu() {
        Map<String, String> map = new HashMap<>(1);
        map.put("alias", getIntent().getStringExtra("alias"));
        if (!TextUtils.isEmpty(catId)) {
            map.put("cat_id", catId);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        OkUtil.getRequest("https://api.newsapp.example/api/app/v3/article/menu", this, map, new DialogCallback<ResponseBean<ArticleTypeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleTypeBean>> response) {
                articleType = response.body().getData();
                // `titles` is appended to rather than rebuilt, so each name lands at the same
                // index as its category in `articleType`, which `setupTabs` relies on.
                for (int i = 0; i < response.body().getData().getContent().size(); i++) {
                    titles.add(response.body().getData().getContent().get(i).getCat_name());
                }
                pageTitle = response.body().getData().getPage_title();
                newsBinding.titleText.setText(pageTitle);
                // The skeleton placeholder is hidden only on success, so a failed request leaves
                // it showing.
                skeletonScreen.hide();
                setupTabs();
            }
        });
    }

    /**
     * `setupTabs` makes one fragment per title, pairing each with the `cat_id` at the same index
     * and with the activity's `type`; it must run after `titles` and `articleType` are filled.
     */
    private void setupTabs() {
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(DNewsFragment.newInstance(articleType.getContent().get(i).getCat_id(), type));
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        newsBinding.viewPager.setOffscreenPageLimit(0);
        newsBinding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode starts on so the tabs share the width equally; `TitlePreDrawListener`
        // switches it off if any title gets truncated.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new NewsTitleAdapter(this,commonNavigator));
        newsBinding.tabLayout.setNavigator(commonNavigator);
        // The binding carries swipe and scroll events from the ViewPager to the tab strip; tab
        // clicks go the other way through `NewsTitleAdapter.selectItem`.
        ViewPagerHelper.bind(newsBinding.tabLayout, newsBinding.viewPager);

        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void initView() {
        super.initView();

    }

    private void onBackClick(View v) {
        finish();
    }

    private void showMenuPopup(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(newsBinding.llNewsLayout);
    }

    private void onShareClick(View v) {
        share();
    }

    /**
     * The share bean is built from `articleType`'s share data, with null or empty strings replaced
     * by "" and the logo always "". If the menu has not loaded yet, the dialog gets a bean with
     * none of these fields set.
     */
    private void share() {
        CommonShareData shareBean = new CommonShareData();
        if (articleType != null && articleType.getShare_data() != null) {
            shareBean.setShare_title(TextUtils.isEmpty(articleType.getShare_data().getShare_title()) ? "" : articleType.getShare_data().getShare_title());
            shareBean.setShare_desc(TextUtils.isEmpty(articleType.getShare_data().getShare_desc()) ? "" : articleType.getShare_data().getShare_desc());
            shareBean.setShare_url(TextUtils.isEmpty(articleType.getShare_data().getShare_url()) ? "" : articleType.getShare_data().getShare_url());
            shareBean.setLogo("");

        }
        // The mini-program block is attached only when the response includes one.
        if (articleType != null && articleType.getShare_data() != null && articleType.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniBean = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniBean.setMini_program_type(articleType.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniBean.setPath(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getPath()) ? "" : articleType.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniBean.setWith_share_ticket(articleType.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniBean.setUser_name(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : articleType.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniBean.setHd_image_data(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : articleType.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniBean.setWeb_path_url(TextUtils.isEmpty(articleType.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : articleType.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareBean.setShare_wechat_mini(shareWechatMiniBean);
        }
        // The listener is created once and then reused, so `onActivityResult` hands Tencent
        // results to the same instance the share dialog received.
        if (uiListener == null) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {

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

        ShareDialog shareDialog = ShareDialog.newInstance(shareBean, uiListener);
        shareDialog.show(getSupportFragmentManager());

    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // Both the binding cast and the skeleton must exist before `loadMenu`, because its success
        // callback uses them.
        newsBinding = ((NewsListBinding) binding);
        skeletonScreen = ViewHelperFactory.forView(((NewsListBinding) binding).rootview)
                .setLayoutId(LayoutIds.skeleton_activity_news)
                .setShimmerEnabled(false).build();
        newsBinding.ivBack.setOnClickListener(this::onBackClick);
        // The query values are read only from a data URI, as on a deep link; without one they stay
        // null and are left out of the menu request.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            catId = uri.getQueryParameter("cat_id");
            type = uri.getQueryParameter("type");
        }


        loadMenu();


        newsBinding.titleRight.setOnClickListener(this::showMenuPopup);
        newsBinding.ivTitleRight.setOnClickListener(this::onShareClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_d_news;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Tencent SDK only after a share has created `uiListener`.
        if (uiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any pre-draw listeners still registered on the title views are detached, pairing each
        // view with the listener at the same index.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
        }
    }

    @Override
    public void onRequestFailed() {
        // A failed request switches to the base class's no-network state.
        notifyNoNetwork();
    }
}
