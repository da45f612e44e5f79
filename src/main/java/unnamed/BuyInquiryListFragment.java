/*
 * Shows a four-page inquiry list, with one child fragment per title in a ViewPager and a tab strip
 * from the magic indicator library kept in step with it. initData casts the view binding from the
 * base class and then builds everything in setupViewPager, so it must run after viewBinding is
 * set. Tab clicks and page swipes both update selectedIndex and call setTabPosition on the
 * matching child. The pager's scroll callbacks are passed on to the tab strip so its indicator
 * follows swipes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.fragment.inquirySystem.BuyInquiryChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BuyInquiryListFragment extends BaseActivityFragment {

    public TabPagerBinding binding;

    /**
     * Raw list where index i holds the child for titles index i; entries are cast to
     * BuyInquiryChildFragment when a tab is picked.
     */
    public List fragments = new ArrayList<>();

    /**
     * The size of this list sets both the page count and the tab count.
     */
    public List<String> titles = Arrays.asList("全部","报价中 ","已截止","已完成");

    public TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Index of the last page picked by a tab click or a swipe.
     */
    public int selectedIndex = 0;

    /**
     * The status value is read by setupViewPager as the start page when the "type" argument is
     * blank.
     */
    public static BuyInquiryListFragment newInstance(int status) {
        BuyInquiryListFragment fragment = new BuyInquiryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Appends children without clearing the list, so a second call would add a second set of four
     * pages.
     */
    private void setupViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(BuyInquiryChildFragment.newInstance(i));
        }

        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(pagerAdapter);
        // Keeping as many offscreen pages as there are pages keeps every child alive, so switching
        // tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(getActivity()); //初始化CommonNavigator对象
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Blank titles are shown as an empty string.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // getDimension returns pixels, and the value is converted to sp because the
                // title's setTextSize takes sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.dp_13)));
                // When the page changes, setCurrentItem also fires onPageSelected below, which
                // repeats the same selectedIndex and setTabPosition update.
                simplePagerTitleView.setOnClickListener(v -> {
                    selectedIndex = index;
                    ((BuyInquiryChildFragment) fragments.get(index)).setTabPosition(index);
                    binding.viewpager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // GradientRoundView is configured as a LinePagerIndicator, and MODE_EXACTLY draws
                // the line at the fixed 24dp width under each title, 3dp high.
                LinePagerIndicator indicator = new GradientRoundView(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);

        // Passes every pager callback to the tab strip so the indicator moves with swipes as well
        // as clicks.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the same state as tab clicks do.
                selectedIndex = position;
                binding.tabLayout.onPageSelected(position);
                ((BuyInquiryChildFragment) fragments.get(position)).setTabPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });

        // The start page comes from the "type" string argument, and a blank value falls back to the
        // "status" int argument, or page 0 when absent. A non-numeric "type" throws NumberFormatException.
        binding.viewpager.setCurrentItem(CommonUtils.isBlank(getArguments().getString("type")) ? getArguments().getInt("status", 0) : Integer.parseInt(getArguments().getString("type")));

    }

    @Override
    public int getLayoutId() {
        // Layout resource id handed to the base fragment.
        return R.layout.fragment_buy_inquiry_list;
    }

    @Override
    public void initData() {
        // The base class's viewBinding is cast to this screen's binding type before any view is
        // touched.
        binding = (TabPagerBinding) viewBinding;
        setupViewPager();
    }

    @Override
    public void onRequestError() {
        // Request failures only show the no-network toast.
        showNoNetworkToast();
    }
}
