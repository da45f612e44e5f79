/*
 * Builds a bottom-tab information screen from a label list fetched from the server. initIntentData
 * starts loadLabels, whose success callback stores the response in bottomBean and runs setupTabs.
 * setupTabs tears down any earlier pages, fills the bottom-bar adapter and the fragments list in
 * step so bar item i matches pager page i, and attaches both to the pager. Taps and swipes both go
 * through selectedIndex and updateSelection, which keeps the bar highlight and the shown page in
 * agreement.
 */
package com.evdania.ddshop.view.activity.information;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttentionSubscribeFragment;
import unnamed.BaseFragment;
import unnamed.InformationBottomAdapter;
import unnamed.LayoutIds;
import unnamed.RecyclerPagerBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewInformationMainActivity extends BaseBindingActivity {

    /**
     * Position shared by the bottom-bar data and the pager pages; taps and swipes set it, and a
     * tab rebuild resets it to 0 before updateSelection applies it.
     */
    public int selectedIndex = 0;
    /**
     * The pager adapter reads this same list object, so it must stay index-aligned with
     * bottomAdapter's data.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public InformationPagerAdapter pagerAdapter;
    public RecyclerPagerBinding mainBinding;
    public InformationBottomAdapter bottomAdapter;
    public InformationBottomBean bottomBean;

    private void setupTabs() {
        // On a reload the old fragments leave the fragment manager first.
        // commitNowAllowingStateLoss runs the removal at once, before new fragments are made
        // below, and does not throw if state was already saved. Because pagerAdapter holds this
        // same list, clearing it and notifying drops the adapter count to zero before a new
        // adapter replaces it.
        if (pagerAdapter != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragments.size() > 0) {
                for (BaseFragment fragment : fragments) {
                    transaction.remove(fragment);
                }
                transaction.commitNowAllowingStateLoss();

                fragments.clear();
                selectedIndex = 0;
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter = null;
            }
        }
        int mainColor = CommonUtils.getMainColor();
        // Integer.parseInt accepts only a plain decimal integer string; a null or any other text
        // throws NumberFormatException, and the default colour stays.
        try {
            mainColor = Integer.parseInt(bottomBean.getFont_selection_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int normalColor = Color.parseColor("#333333");
        try {
            normalColor = Integer.parseInt(bottomBean.getFont_default_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bottomAdapter = new InformationBottomAdapter(new ArrayList<>(), mainColor, normalColor);
        // Span count is the size of the full server item list, including items whose alias is
        // skipped below, so each item gets an equal column. loadLabels calls this only with at
        // least one item, which keeps the span count above zero.
        mainBinding.recyclerviewData.setLayoutManager(new GridLayoutManager(this, bottomBean.getItems().size()));
        mainBinding.recyclerviewData.setAdapter(bottomAdapter);

        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The collect tab needs a logged-in user: without one an outLogin event is posted
                // and the selection stays as it was.
                if ("collect".equals(bottomAdapter.getData().get(position).getAlias()) && !PreferencesManger.isLogin()) {
                    LiveEventBus.get("outLogin").post("");
                    return;
                }
                selectedIndex = position;
                updateSelection();
            }
        });
        // Only the aliases home, produce and collect make a tab, and each adds its bar item and
        // its fragment together so both lists grow in the same order; other aliases are skipped.
        for (InformationBottomBean.InformationBottomItemBean bean : bottomBean.getItems()) {
            if ("home".equals(bean.getAlias())) {
                bottomAdapter.getData().add(bean);
                fragments.add(new MainInformationFragment());
            } else if ("produce".equals(bean.getAlias())) {
                bottomAdapter.getData().add(bean);
                fragments.add(new NewProduceInformationFragment());
            } else if ("collect".equals(bean.getAlias())) {
                bottomAdapter.getData().add(bean);
                fragments.add(new AttentionSubscribeFragment());
            }
        }
        pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager(), fragments);
        mainBinding.viewpagerFragment.setAdapter(pagerAdapter);
        mainBinding.viewpagerFragment.setPageTransformer(true, null);
        // Keeps up to three pages on each side of the current one alive, so with the three tab
        // kinds no page is destroyed when switching.
        mainBinding.viewpagerFragment.setOffscreenPageLimit(3);
        // Swiping follows the same rules as bottom-bar taps, including the collect login check.
        mainBinding.viewpagerFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike a tap, a swipe has already moved the pager, so a refused swipe is sent
                // back to selectedIndex.
                if ("collect".equals(bottomAdapter.getData().get(position).getAlias()) && !PreferencesManger.isLogin()) {
                    LiveEventBus.get("outLogin").post("");
                    mainBinding.viewpagerFragment.setCurrentItem(selectedIndex);
                    return;
                }
                selectedIndex = position;
                updateSelection();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Applies the starting selection: index 0, either by default or after the teardown above.
        updateSelection();
    }

    @Override
    public void initIntentData() {
        mainBinding = (RecyclerPagerBinding) binding;
        loadLabels();
    }

    public class InformationPagerAdapter extends FragmentPagerAdapter {

        public List<? extends Fragment> fragments = new ArrayList<>();

        /**
         * Holds the caller's list by reference, so changes to the activity's fragments list show
         * through getItem and getCount.
         */
        public InformationPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public final void loadLabels() {
        String labels_paths = "https://api.newsapp.example/api/app/v4/zixun/label";
        OkUtil.getHeaderRequest(labels_paths, this, new JsonCallback<ResponseBean<InformationBottomBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InformationBottomBean>> response) {
                // The response is applied only when body, data and a non-empty item list are all
                // present; otherwise the existing tabs stay untouched.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                        bottomBean = response.body().getData();
                        setupTabs();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_zixun_main;
    }


    /**
     * Flags only the item at selectedIndex as selected, moves the pager to that same index, then
     * refreshes the whole bar.
     */
    public final void updateSelection() {
        for (int i = 0; i < bottomAdapter.getData().size(); i++) {
            if (selectedIndex == i) {
                bottomAdapter.getData().get(i).setSelected(true);
            } else {
                bottomAdapter.getData().get(i).setSelected(false);
            }
        }
        mainBinding.viewpagerFragment.setCurrentItem(selectedIndex);
        bottomAdapter.notifyDataSetChanged();
    }
}
