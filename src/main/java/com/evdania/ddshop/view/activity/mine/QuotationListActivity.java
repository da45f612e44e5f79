/*
 * Shows quotations in three status tabs, each backed by its own QuotationFragment whose status key
 * is its tab position as a string ("0", "1", "2"). initTabs builds the fragments, the ViewPager
 * and the tab strip, then joins them so swipes and tab clicks stay in sync. currentPage records
 * the visible tab, and both a page change and a keyboard search call updateFilter on that page's
 * fragment with the position string and the trimmed keyword. The intent extra "type" picks the
 * first tab shown.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.QuotationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ActivityQuotationBinding;
import unnamed.Dimens;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.TitledFragmentPagerAdapter;

/**
 * 报盘单列表：按状态 tab 筛选
 */
public class QuotationListActivity extends BaseBindingActivity {

    private ActivityQuotationBinding binding;
    /**
     * Kept in tab order: fragments.get(i) serves titles.get(i), and index i is also the status key
     * passed to updateFilter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = Arrays.asList("待确认 ", "已确认", "已过期");
    private TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Index of the tab whose fragment receives keyboard searches; set by tab clicks and by
     * onPageSelected.
     */
    private int currentPage = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_quotation;
    }

    @Override
    public void initIntentData() {
        // The base class holds the inflated binding; it is cast once here so later code can reach
        // the typed views.
        binding = (ActivityQuotationBinding) super.binding;
        initTabs();
        binding.ivBack.setOnClickListener(v -> finish());

        binding.etKeywods.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search key runs a search; other editor actions return false so
            // the widget handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((QuotationFragment) fragments.get(currentPage))
                        .updateFilter(String.valueOf(currentPage), binding.etKeywods.getText().toString().trim());
                // Moving focus to the pager takes it off the keyword box once the search is sent.
                binding.viewPager.requestFocus();
                return true;
            }
            return false;
        });
    }

    private void initTabs() {
        // 创建Fragment
        for (int i = 0; i < titles.size(); i++) {
            // Tab i gets status "i", so the three titles map to "0", "1" and "2".
            fragments.add(QuotationFragment.newInstance(String.valueOf(i)));
        }

        // 设置ViewPager
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so each keeps its list
        // and filter while other tabs are shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // 设置Tab
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,
                        context.getResources().getDimension(Dimens.dp_13)));
                // A click first records the page and refreshes that fragment with the current
                // keyword, then switches the pager. If the pager moves, onPageSelected also runs.
                simplePagerTitleView.setOnClickListener(view -> {
                    currentPage = index;
                    String page = index + "";
                    ((QuotationFragment) fragments.get(index)).updateFilter(page, binding.etKeywods.getText().toString().trim());
                    binding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineView = new GradientRoundView(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
                // MODE_EXACTLY draws a line of the fixed 24dp width set below, whatever the
                // title's width.
                lineView.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineView.setLineHeight(UIUtil.dip2px(context, 3));
                lineView.setLineWidth(UIUtil.dip2px(context, 24));
                lineView.setRoundRadius(UIUtil.dip2px(context, .5));
                return lineView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);

        // 关联ViewPager和Tab
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                binding.tabLayout.onPageSelected(position);
                ((QuotationFragment) fragments.get(position)).updateFilter(String.valueOf(position), binding.etKeywods.getText().toString().trim());
            }
        });

        // The tab defaults to 0. A non-blank "type" extra replaces it and must be a numeric
        // string, because parseInt throws on anything else. For example, "2" opens the expired
        // tab.
        String operateType = "0";
        String type = getIntent().getStringExtra("type");
        if (!CommonUtils.isBlank(type)) {
            operateType = type;
        }
        binding.viewPager.setCurrentItem(Integer.parseInt(operateType));
    }
}
