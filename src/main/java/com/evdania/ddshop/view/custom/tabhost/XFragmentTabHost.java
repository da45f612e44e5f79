/*
 * A TabHost in which each tab maps to a fragment class whose instance lives in a container outside
 * this view; the tab content views are only empty placeholders. setup must run before addTab,
 * because addTab uses the stored context and fragment manager. Tab changes go to this class's own
 * listener. switchTo hides the previous fragment and either shows the new one or creates it on
 * first use, with lastTab recording which entry is visible. An outside listener set through
 * setOnTabChangedListener is called after each switch.
 */
package com.evdania.ddshop.view.custom.tabhost;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航的 TabHost: 每个 tab 一个 Fragment, 切换时隐藏/显示 (不销毁), 页面状态保留
 */
public class XFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private TabInfo lastTab;
    private OnTabChangeListener onTabChangeListener;

    /**
     * Per-tab record. Its fragment starts as whatever the manager already holds under the tag, and
     * is otherwise created on first selection.
     */
    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * Gives TabHost a zero-size content view for each tab, because the real page is the fragment
     * in the outside container.
     */
    static final class DummyTabFactory implements TabContentFactory {
        private final Context context;

        DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public XFragmentTabHost(Context context) {
        this(context, null);
    }

    public XFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this instance directly with TabHost. The override below only stores outside
        // listeners, so they cannot replace this one.
        super.setOnTabChangedListener(this);
    }

    /**
     * containerId: 放 Fragment 的容器 (在本控件之外)
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        // ensureHierarchy runs first because TabHost.setup looks up the tabs and tabcontent
        // children by id and fails without them.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        if (getId() == View.NO_ID) setId(android.R.id.tabhost);
    }

    private void ensureHierarchy(Context context) {
        // A layout that already supplies a tabs widget keeps its own hierarchy.
        if (findViewById(android.R.id.tabs) != null) return;
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        tw.setDividerDrawable(null);
        ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // After a restore, the manager may already hold a fragment under this tag; reusing it
        // avoids adding a second copy.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void clearAllTabs() {
        // Removal is skipped once the manager's state is saved, but the tab list and lastTab are
        // still cleared.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (TabInfo info : tabs) {
                if (info.fragment != null) ft.remove(info.fragment);
            }
            ft.commitNowAllowingStateLoss();
        }
        tabs.clear();
        lastTab = null;
        super.clearAllTabs();
    }

    /** 当前 tab 的 Fragment */
    public Fragment getCurrentFragment() {
        return lastTab == null ? null : lastTab.fragment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs the switch for the current tab on attach; switchTo returns early if that tab is
        // already shown.
        switchTo(getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        switchTo(tabId);
        if (onTabChangeListener != null) onTabChangeListener.onTabChanged(tabId);
    }

    private void switchTo(String tag) {
        if (fragmentManager == null || tag == null) return;
        TabInfo newTab = null;
        for (TabInfo info : tabs) {
            // The loop does not stop at the first match, so with duplicate tags the last entry
            // wins.
            if (info.tag.equals(tag)) newTab = info;
        }
        if (newTab == null || newTab == lastTab) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) ft.hide(lastTab.fragment);
        if (newTab.fragment == null) {
            // Created by the manager's FragmentFactory from the class name, with the tab's Bundle
            // as arguments, and added under the tab tag so addTab can find it again after a
            // restore.
            newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        // Allowing state loss lets a switch go through after the state has been saved, although
        // that switch may not survive a restore.
        ft.commitAllowingStateLoss();
    }
}
