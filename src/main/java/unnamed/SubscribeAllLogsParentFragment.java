/*
 * Shows a three-page pager of child log lists for one log type, with a horizontal tab strip above
 * it kept in step with the pager. newInstance stores the type in the arguments, and initData reads
 * it and builds the tabs, child fragments and adapters; it relies on binding already holding the
 * inflated layout. currentPosition is the shared state. A tab click sets it and moves the pager; a
 * page change sets it, redraws the tabs and refreshes the visible child. A LiveEventBus event
 * carrying this fragment's type also refreshes that child.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.view.fragment.information.SubscribeAllLogsChildFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAllLogsParentFragment extends BaseActivityFragment{
    /**
     * Typed view of the inflated layout, assigned in initData.
     */
    public SubscribeAllLogsBinding allLogsBinding;
    /**
     * Log type read from the arguments; it is passed to every child and compared with refresh
     * events.
     */
    public int logType=0;
    public SubscribeTitleAdapter tabAdapter;
    public SubscribeLogsPagerAdapter pagerAdapter;

    /**
     * One entry per tab, three after initView2; updateTabSelection sets each entry's selected
     * flag.
     */
    public List<InformationBottomBean.InformationBottomItemBean> tabBeans = new ArrayList<>();
    /**
     * Index into both tabBeans and fragments. A tab click or a page swipe changes it.
     */
    public int currentPosition = 0;
    /**
     * Child pages in tab order, so index i belongs to tab i.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * The type is stored in the arguments so initData can read it back.
     */
    public static SubscribeAllLogsParentFragment newInstance(int type){
        SubscribeAllLogsParentFragment allLogsFragment = new SubscribeAllLogsParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("log_type", type);
        allLogsFragment.setArguments(bundle);
        return allLogsFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_subscribe_all_logs_parent;
    }

    @Override
    public void initData() {
        allLogsBinding= (SubscribeAllLogsBinding) binding;
        // Requires arguments to be set, as newInstance does; a missing log_type reads as 0.
        logType=getArguments().getInt("log_type");
        initView2();
    }

    private void initView2() {
        // Clearing both lists and resetting the index lets a repeat call rebuild from scratch
        // instead of adding duplicate tabs and pages.
        tabBeans.clear();
        fragments.clear();
        currentPosition = 0;
        InformationBottomBean.InformationBottomItemBean allInformationBottomItemBean = new InformationBottomBean.InformationBottomItemBean();
        // The first tab starts selected, matching currentPosition 0.
        allInformationBottomItemBean.setSelected(true);
        allInformationBottomItemBean.setTitle("全部");
        tabBeans.add(allInformationBottomItemBean);

        InformationBottomBean.InformationBottomItemBean videoInformationBottomItemBean = new InformationBottomBean.InformationBottomItemBean();
        // Each child gets the log type and its page index 0, 1 or 2, so fragments[i] is the page
        // for tab i.
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 0));
        videoInformationBottomItemBean.setTitle("视频");
        tabBeans.add(videoInformationBottomItemBean);

        InformationBottomBean.InformationBottomItemBean articleInformationBottomItemBean = new InformationBottomBean.InformationBottomItemBean();
        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 1));
        articleInformationBottomItemBean.setTitle("文章");
        tabBeans.add(articleInformationBottomItemBean);

        fragments.add(SubscribeAllLogsChildFragment.newInstance(logType, 2));

        tabAdapter = new SubscribeTitleAdapter(tabBeans);
        // Sends each tap to onItemClick with the tapped tab's index.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        allLogsBinding.recyclerviewTitle.setLayoutManager(layoutManager);
        allLogsBinding.recyclerviewTitle.setAdapter(tabAdapter);

        // The adapter is given the same fragments list filled above.
        pagerAdapter = new SubscribeLogsPagerAdapter(getChildFragmentManager(), fragments);
        allLogsBinding.viewPager.setAdapter(pagerAdapter);
        // Passing null sets no page transformer.
        allLogsBinding.viewPager.setPageTransformer(true, null);
        // With three pages, a limit of 3 keeps every page within range, so no child's view is torn
        // down while off screen.
        allLogsBinding.viewPager.setOffscreenPageLimit(3);
        allLogsBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the child at currentPosition, which holds the selected page.
                currentPosition = position;
                // Syncing the tabs here covers swipes, which never go through onItemClick.
                updateTabSelection();
                refreshPage(SubscribeAllLogsParentFragment.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Initial sync: marks tab 0 and shows page 0 before any user input.
        updateTabSelection();
        // Passing this fragment as the lifecycle owner ties the subscription to its lifecycle.
        LiveEventBus.get("subscribe_refresh_tab_bars", String.class).observe(this,s -> onRefreshTabBar(s));
    }

    // Only reacts to refresh events meant for this fragment's log type
    private void onRefreshTabBar(String type) {
        // The event carries the type as text, so logType 2 matches only the string "2".
        if (String.valueOf(logType).equals(type.toString())) {
            this.refreshCurrentFragment();
        }
    }
    /**
     * The cast holds because initView2 adds only SubscribeAllLogsChildFragment instances;
     * currentPosition must be 0 to 2.
     */
    public final void refreshCurrentFragment() {
        ((SubscribeAllLogsChildFragment) fragments.get(currentPosition)).refresh();
    }

    /**
     * Static entry point used by the page listener; it forwards to the instance method.
     */
    public static void refreshPage(SubscribeAllLogsParentFragment allLogsParentFragment){
        allLogsParentFragment.refreshCurrentFragment();
    }

    /**
     * Only records the index and syncs. If setCurrentItem in updateTabSelection actually changes
     * the page, onPageSelected fires and refreshes that child.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentPosition = position;
        updateTabSelection();
    }

    private void updateTabSelection() {
        // Exactly one tab ends up selected; for example, currentPosition 1 selects tab 1 and
        // clears tabs 0 and 2.
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            if (currentPosition == i) {
                tabAdapter.getData().get(i).setSelected(true);
            } else {
                tabAdapter.getData().get(i).setSelected(false);
            }
        }
        // From a tab click, this call is what moves the pager to the chosen page.
        allLogsBinding.viewPager.setCurrentItem(currentPosition);
        // A full redraw, so every tab shows its new selected state, not just the new tab.
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Serves the shared fragments list by position; its size gives the count, 3 after initView2.
     */
    public class SubscribeLogsPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();

        public SubscribeLogsPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fm2) {
            super(fm);
            // Replaces the empty default with the list passed in, which is the outer fragment's
            // own list object.
            this.fragments = fm2;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
