/*
 * Builds the bottom navigation from MainIconUtils.labelBean. buildTabs makes one tab per item,
 * with a fragment chosen by the item's alias, and the tabs are rebuilt when the label data arrives
 * late over the bus. Tab clicks go through onTabClick, which sends logged-out users to login for
 * tabs that need it. onTabChanged records the current alias and index and asks the chosen page to
 * refresh. Message and cart counts arrive over LiveEventBus and are drawn by refreshTabStyle,
 * which also sets each tab's title, colour and icon.
 */
package com.evdania.ddshop.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.di.MessageUnReadListener;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.evdania.ddshop.view.fragment.MyOrderFragment;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.fragment.WebShopFragment;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.MainTabBindingBase;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * 主页: 底部导航按服务端 home/label 的顺序, 每个 alias 一个页面
 */
public class MainActivity extends BaseBindingActivity {
    /**
     * Holds the latest created activity; onDestroy clears it only if it is still this one.
     */
    private static MainActivity instance;
    /**
     * Alias of the selected tab, static so other classes can read it through getCurrentAlias.
     */
    private static String currentAlias = "";

    public MainTabBindingBase mainBinding;
    /** 已建好的导航 (与 labelBean.items 一一对应) */
    private final List<LabelBean.ItemsBean> tabItems = new ArrayList<>();
    /**
     * Indicator views in the same order as tabItems; refreshTabStyle pairs the two lists by index.
     */
    private final List<View> tabViews = new ArrayList<>();
    /**
     * Index of the last selected tab, kept so that a rebuild of the tabs can return to it.
     */
    private int lastIndex = 0;
    /**
     * Counts for the notice and cart badges, taken from the bus; a null post becomes 0.
     */
    private int unreadMsgNum = 0;
    private int cartNum = 0;

    public static MainActivity getInstance() {
        return instance;
    }

    public static String getCurrentAlias() {
        return currentAlias;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that getInstance already returns this activity while the
        // base class sets up.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mainBinding = (MainTabBindingBase) binding;
        mainBinding.mainTabHost.setup(this, getSupportFragmentManager(), ViewIds4.main_tab_content);
        mainBinding.mainTabHost.getTabWidget().setDividerDrawable(null);
        mainBinding.mainTabHost.setOnTabChangedListener(this::onTabChanged);
        // Without label data there are no tabs yet; the load_icon_image_finish observer builds
        // them once the data arrives.
        if (MainIconUtils.labelBean != null) {
            buildTabs();
        } else {
            // 启动页没拿到导航时在这里再取一次, 取到后 load_icon_image_finish 建导航
            MainIconUtils.getLabel(false, null);
        }
        if (PreferencesManger.isLogin()) {
            MyApplication.getInstance().initCloudChannelAfterLogin();
            loadUnreadMsgCount();
        }
        // Handles a path brought in the starting intent; onNewIntent does the same for later
        // intents.
        openIntentPath();
    }

    @Override
    public void initListeners() {
        // 常在本页启动前发出, 所以用 sticky
        LiveEventBus.get("go_cart_event", String.class).observeSticky(this, this::selectTab);
        // A different item count means the tabs must be rebuilt. The same count keeps the tabs and
        // only takes the new items for titles, colours and icons.
        LiveEventBus.get("load_icon_image_finish", String.class).observe(this, s -> {
            if (MainIconUtils.labelBean == null) return;
            if (tabItems.isEmpty() || tabItems.size() != MainIconUtils.labelBean.getItems().size()) {
                buildTabs();
            } else {
                tabItems.clear();
                tabItems.addAll(MainIconUtils.labelBean.getItems());
                refreshTabStyle();
            }
        });
        LiveEventBus.get("refresh_unread_msg_num", Integer.class).observe(this, num -> {
            unreadMsgNum = num == null ? 0 : num;
            refreshTabStyle();
        });
        // 推送到达时 (MyMessageIntentService, NotificationBroadcastReceiver) 重新取未读数
        LiveEventBus.get("refresh_msg_list", String.class).observe(this, s -> loadUnreadMsgCount());
        LiveEventBus.get("refreshCarNum", Integer.class).observe(this, num -> {
            cartNum = num == null ? 0 : num;
            refreshTabStyle();
        });
        LiveEventBus.get("open_white_list_url", String.class).observe(this, url -> WebShopActivity.startWebShop(this, "", url, 1));
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced so that openIntentPath and onResume read the new intent rather
        // than the one that first started the activity.
        setIntent(intent);
        openIntentPath();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getIntExtra("from", 0) == 1) {
            // 被迫下线后回到首页: 提示重新登录
            getIntent().removeExtra("from");
            // The extra was removed just before, so the dialog shows once per intent rather than
            // on every resume.
            CommonUtils.showOutlogDialog(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer MainActivity may already have set instance, so only this activity's own
        // reference is cleared.
        if (instance == this) instance = null;
    }

    /** 广告页或推送带来的链接 */
    private void openIntentPath() {
        String path = getIntent().getStringExtra("app_path");
        if (!TextUtils.isEmpty(path)) {
            // Removed before navigating so that a later call with the same intent does not open
            // the path again.
            getIntent().removeExtra("app_path");
            NavigateUtils.navigate(this, path);
        }
    }

    private void buildTabs() {
        LabelBean labelBean = MainIconUtils.labelBean;
        // Taken before clearing because onTabChanged rewrites lastIndex whenever the current tab
        // changes during the rebuild.
        int keepIndex = lastIndex;
        mainBinding.mainTabHost.clearAllTabs();
        tabItems.clear();
        tabViews.clear();
        List<LabelBean.ItemsBean> items = labelBean.getItems();
        for (int i = 0; i < items.size(); i++) {
            LabelBean.ItemsBean item = items.get(i);
            // Selector images from the server are set up only when there are exactly five items.
            if (items.size() == 5) {
                MainIconUtils.addSeletorFromNet(i, this, item.getSelection_image(), item.getDefault_image());
            }
            Fragment fragment = createFragment(item);
            // addTab is given only the fragment's class and arguments, so the tab host builds the
            // fragment itself. For web_page, these are the arguments that newInstance set.
            Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
            View tabView = LayoutInflater.from(this).inflate(LayoutIds.tabhost_indicator, null);
            TabHost.TabSpec spec = mainBinding.mainTabHost.newTabSpec(item.getAlias()).setIndicator(tabView);
            tabItems.add(item);
            tabViews.add(tabView);
            mainBinding.mainTabHost.addTab(spec, fragment.getClass(), args);
            final int index = i;
            // Clicks on the indicator go to onTabClick, so the login check runs before the tab is
            // switched.
            tabView.setOnClickListener(v -> onTabClick(index));
        }
        // Keeps the old position when it still exists: keepIndex 4 with three items gives 2. With
        // no items, nothing is selected.
        int index = Math.max(0, Math.min(keepIndex, items.size() - 1));
        if (!items.isEmpty()) {
            currentAlias = items.get(index).getAlias();
            mainBinding.mainTabHost.setCurrentTab(index);
        }
        refreshTabStyle();
    }

    /** alias 对应的页面 */
    private Fragment createFragment(LabelBean.ItemsBean item) {
        Bundle args = new Bundle();
        Fragment fragment;
        // Unknown aliases fall through to the home page, as "home" does. web_page returns early
        // with the arguments that newInstance built, and category and public pass the item's value
        // as "id".
        switch (item.getAlias()) {
            case "web_page":
                return WebShopFragment.newInstance(item.getUrl(), 1, item.getTitle(), false, "", false, false);
            case "cart":
                fragment = new UpShoppingCartFragment();
                break;
            case "order":
                fragment = new MyOrderFragment();
                break;
            case "mine":
                fragment = new MineFragment();
                break;
            case "category":
                args.putString("id", item.getValue());
                fragment = new CategoryFragment();
                break;
            case "distribution":
                fragment = new SalesAndDistributionFragment();
                break;
            case "index":
                fragment = new PublicIndexFragment();
                break;
            case "notice":
                fragment = new MsgFragment();
                break;
            case "public":
                args.putString("id", item.getValue());
                fragment = new PublicCommonFragment();
                break;
            case "zixun_home_page":
                fragment = new MainInformationFragment();
                break;
            case "activity":
                fragment = new CustomFragment();
                break;
            case "home":
            default:
                fragment = new NewHomepageFragment();
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    /** 需要登录的导航先去登录 */
    private void onTabClick(int index) {
        String alias = tabItems.get(index).getAlias();
        // A logged-out user who taps a tab that needs login goes to the fast login, and the tab
        // stays unchanged.
        if (MainIconUtils.currentAliasNeedLogin(alias) && !PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this);
            return;
        }
        mainBinding.mainTabHost.setCurrentTab(index);
    }

    private void onTabChanged(String alias) {
        currentAlias = alias;
        // Read from the tab host because the listener receives only the alias.
        lastIndex = mainBinding.mainTabHost.getCurrentTab();
        refreshTabStyle();
        // 选中的导航页按自己的 alias 刷新 (如 MineFragment 的 "mine")
        LiveEventBus.get("refresh_tab_content").post(alias);
    }

    /** 按 alias 切换导航 (go_cart_event) */
    public void selectTab(String alias) {
        if (TextUtils.isEmpty(alias) || tabItems.isEmpty()) return;
        // The index from aliasToIndex is checked against the built tabs, so an alias with no tab
        // is ignored. The switch goes through onTabClick and its login check.
        int index = MainIconUtils.aliasToIndex(alias);
        if (index >= 0 && index < tabItems.size()) onTabClick(index);
    }

    /** 图标, 文字颜色, 角标 */
    private void refreshTabStyle() {
        int current = mainBinding.mainTabHost.getCurrentTab();
        boolean netIcons = MainIconUtils.canUseNetImage();
        for (int i = 0; i < tabViews.size(); i++) {
            View tabView = tabViews.get(i);
            LabelBean.ItemsBean item = tabItems.get(i);
            boolean selected = i == current;
            tabView.setSelected(selected);
            TextView title = tabView.findViewById(ViewIds.tab_title);
            title.setText(item.getTitle());
            title.setTextColor(Color.parseColor(selected ? MainIconUtils.getApp_select_color() : MainIconUtils.getApp_no_select_color()));
            ImageView icon = tabView.findViewById(ViewIds.tab_icon);
            // A drawable from the server icons is used when allowed and present for this index.
            // Otherwise the image URL for the selection state is loaded with Glide, and with
            // neither, the icon is left as it was.
            if (netIcons && MainIconUtils.getIconDrawables().get(i) != null) {
                icon.setImageDrawable((android.graphics.drawable.Drawable) MainIconUtils.getIconDrawables().get(i));
            } else if (!TextUtils.isEmpty(MainIconUtils.getBottomImg(i, selected))) {
                Glide.with(this).load(MainIconUtils.getBottomImg(i, selected)).into(icon);
            }
            // Only the notice and cart tabs show badges. A count of 0 hides the badge, and counts
            // above 99 show "99+", so 120 displays as 99+.
            int badgeNum = "notice".equals(item.getAlias()) ? unreadMsgNum : "cart".equals(item.getAlias()) ? cartNum : 0;
            TextView badge = tabView.findViewById(ViewIds.tab_badge);
            badge.setVisibility(badgeNum > 0 ? View.VISIBLE : View.GONE);
            badge.setText(badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
        }
    }

    private void loadUnreadMsgCount() {
        // The observer of refresh_unread_msg_num in initListeners stores the count and redraws the
        // badge. onFailed does nothing, so the previous count stays.
        GlobalRequest.getUnReadMsgCount(this, new MessageUnReadListener() {
            @Override
            public void onSuccess(int code, int count) {
                // the 消息 tab and the home top bar both take it from the bus
                LiveEventBus.get("refresh_unread_msg_num").post(count);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }
}
