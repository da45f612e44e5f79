/*
 * Hosts the home page and one page per top-level category as child fragments in a single
 * container. Pages are switched by hiding and showing them, so pages that have been added keep
 * their state. The tab strip's titles list matches fragmentList by index. Index 0 is always the
 * home page; category pages are appended once the category tree arrives, and the strip is then
 * rebuilt. LiveEventBus events select a page by industry id, replace the rotating search words and
 * update the unread badge. currentIndex outlives the view, so initView shows the same page again.
 */
package com.evdania.ddshop.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.ScanToLoginActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.HomeTopBarBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * 首页导航 (alias home): 顶栏 (搜索词, 扫码, 签到, 消息, 行业导航) 与各个页面: 综合首页 PublicHomeFragment
 * 和每个行业 (一级分类) 的 PublicIndustryChainFragment
 */
public class NewHomepageFragment extends BaseFragment {
    /**
     * Pages in tab order; titles holds each page's label at the same index.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private int currentIndex = 0;
    private ActivityResultLauncher<Intent> scanLauncher;
    public HomeTopBarBinding topBar;
    /** 导航标题: 首页和各行业 */
    private final List<String> titles = new ArrayList<>();
    private List<HomeNavContent.SearchWordBean> searchWords;

    /**
     * Returns the live list rather than a copy, so callers also see pages appended later.
     */
    public static List<Fragment> getFragmentList(NewHomepageFragment fragment) {
        return fragment.fragmentList;
    }

    public static int getCurrentIndex(NewHomepageFragment fragment) {
        return fragment.currentIndex;
    }

    public static ActivityResultLauncher<Intent> getScanLauncher(NewHomepageFragment fragment) {
        return fragment.scanLauncher;
    }

    /** 打开需要位置的链接 (定位权限已处理) */
    public static void openUrlWithLocation(NewHomepageFragment fragment, String url) {
        // Only opens the url; any location permission must already have been handled by the
        // caller.
        NavigateUtils.navigate(fragment.getContext(), url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 扫码结果是链接时按链接打开
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String content = result.getData().getStringExtra("codedContent");
                if (content == null) return;
                if (content.contains("/login?lgToken=")) {
                    // 电脑端扫码登录: 已登录时告知已扫码并确认, 未登录时登录后再告知
                    if (!PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(getContext(), getActivity(), content);
                        return;
                    }
                    // Reports SCANED first. The confirmation page opens only after that succeeds;
                    // on failure the returned message is shown.
                    GlobalRequest.scanToLogin(getContext(), content, "SCANED", new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            ScanToLoginActivity.launch(getContext(), content);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                    return;
                }
                NavigateUtils.navigate(getContext(), content);
            }
        });
        // 链接 (…/home?type=home&industry_id=N) 和 返回首页 ("") 选中对应的页面
        LiveEventBus.get("go_home_subject_index", String.class).observe(this, this::selectIndustry);
        LiveEventBus.get("refresh_new_home_top_msg", HomePageBean.class).observe(this, this::onHomeTopMsg);
        LiveEventBus.get("refresh_unread_msg_num", Integer.class).observe(this, this::showUnreadCount);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_homepage_new;
    }

    @Override
    public void initData() {
        // Runs only while the list is empty, so a repeated call adds neither a second home page
        // nor a second set of category pages.
        if (fragmentList.isEmpty()) {
            fragmentList.add(PublicHomeFragment.newInstance(0, "", null));
            titles.add("首页");
            loadIndustries();
        }
    }

    @Override
    public void initView() {
        topBar = DataBindingUtil.bind(getView().findViewById(ViewIds4.ll_top_content));
        topBar.homeScanIv.setOnClickListener(new ScanListener(this));
        topBar.searchLl.setOnClickListener(this::onSearchClick);
        topBar.viewfilpper.setOnClickListener(this::onSearchClick);
        topBar.llTopSign.setOnClickListener(v -> openWhenLoggedIn(SignIntegralActivity.class));
        topBar.llTopMessage.setOnClickListener(v -> openWhenLoggedIn(MsgActivity.class));
        // On each new view, the strip is rebuilt and currentIndex is shown again.
        showTabs();
        showSearchWords();
        showPage(currentIndex);
        if (PreferencesManger.isLogin()) {
            // The initial badge count is fetched only when logged in; a failed request leaves the
            // badge unchanged.
            GlobalRequest.getUnReadMsgCount(getContext(), new MessageUnReadListener() {
                @Override
                public void onSuccess(int code, int count) {
                    showUnreadCount(count);
                }

                @Override
                public void onFailed(int code, String msg) {
                }
            });
        }
    }

    /** 行业: 一级分类, 每个一页 (industry_id 为其 cat_id) */
    private void loadIndustries() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/cate_tree", this, new HashMap<>(), new JsonCallback<ResponseListBean<CateThreeLevelBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CateThreeLevelBean>> response) {
                if (response.body().getData() == null) return;
                for (CateThreeLevelBean industry : response.body().getData()) {
                    // Each page's index is the list size before it is added: with only the home
                    // page present, the first category gets 1 and the next gets 2.
                    fragmentList.add(PublicIndustryChainFragment.newInstance(fragmentList.size(), industry.getCat_id(), ""));
                    titles.add(industry.getName());
                }
                // Without a view, showTabs returns at once, and initView builds the strip later
                // from the filled titles.
                showTabs();
            }
        });
    }

    private void showTabs() {
        if (getView() == null) return;
        // A new navigator is built on every call, so the tab count is titles.size() at that
        // moment.
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles.get(index));
                title.setTextSize(15);
                title.setNormalColor(Color.parseColor("#333333"));
                title.setSelectedColor(CommonUtils.getMainColor());
                title.setOnClickListener(v -> showPage(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(CommonUtils.getMainColor());
                return indicator;
            }
        });
        topBar.tabLayout.setNavigator(navigator);
        // Keeps the highlight on the page being shown after a rebuild.
        topBar.tabLayout.onPageSelected(currentIndex);
    }

    /** 显示第 index 页, 其余页隐藏 (已加入的页保留) */
    private void showPage(int index) {
        // Stored before the view check, so a page chosen while the view is gone is shown later by
        // initView.
        currentIndex = index;
        if (getView() == null) return;
        Fragment page = fragmentList.get(index);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment other : fragmentList) {
            // Only added pages can be hidden; pages never selected stay unadded until they are.
            if (other != page && other.isAdded()) transaction.hide(other);
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(ViewIds.fragment_container, page);
        }
        // Committing immediately makes isAdded true before the next switch.
        transaction.commitNowAllowingStateLoss();
        topBar.tabLayout.onPageSelected(index);
    }

    /** 行业 id 对应的页面, 没有这个行业 (或 "") 时为首页 */
    private void selectIndustry(String industryId) {
        int index = 0;
        // Starts at 1 because index 0 is the home page. An empty or unmatched id leaves index 0,
        // and with duplicate ids the last page wins.
        for (int i = 1; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).getArguments().getString("category_id").equals(industryId)) index = i;
        }
        showPage(index);
    }

    private void onHomeTopMsg(HomePageBean home) {
        // A null bean or missing nav content sets searchWords to null; showSearchWords then
        // returns early and the flipper keeps its current words.
        searchWords = home == null || home.getHome_nav_content() == null ? null : home.getHome_nav_content().getSearch_word_list();
        showSearchWords();
    }

    /** 搜索框里轮播的搜索词 */
    private void showSearchWords() {
        if (getView() == null || searchWords == null) return;
        // Stopped and emptied first so that repeated calls do not add the same words twice.
        topBar.viewfilpper.stopFlipping();
        topBar.viewfilpper.removeAllViews();
        for (HomeNavContent.SearchWordBean word : searchWords) {
            TextView text = new TextView(getContext());
            text.setText(word.getKeywords());
            text.setTextColor(Color.parseColor("#999999"));
            text.setTextSize(14);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setSingleLine();
            topBar.viewfilpper.addView(text);
        }
        // A single word is shown without flipping; an empty list leaves the flipper blank.
        if (searchWords.size() > 1) topBar.viewfilpper.startFlipping();
    }

    /** 打开搜索, 带上正在显示的搜索词 */
    private void onSearchClick(View v) {
        Intent intent = new Intent(getContext(), SearchActivity.class).putExtra("from", "home");
        // With no words in the flipper, search opens without keywords.
        if (topBar.viewfilpper.getCurrentView() != null) {
            intent.putExtra("keywords", ((TextView) topBar.viewfilpper.getCurrentView()).getText().toString());
        }
        startActivity(intent);
    }

    private void openWhenLoggedIn(Class<? extends Activity> page) {
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            return;
        }
        // A logged-out tap only starts the login; this method does not open the page afterwards.
        startActivity(new Intent(getContext(), page));
    }

    /** 未读消息角标, 同底部 消息 导航 */
    private void showUnreadCount(Integer count) {
        if (getView() == null) return;
        // A null count counts as 0, which hides the badge.
        int num = count == null ? 0 : count;
        topBar.stvMsgUnRead.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as 99+: for example, 150 gives 99+ and 42 gives 42.
        topBar.stvMsgUnRead.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
