/*
 * Builds the records page once, in initData. Three list fragments, one per tab title, go into a
 * pager, and a tab strip bound to that pager shows the titles. Tapping the search icon, or
 * pressing the keyboard's search or Enter key, passes the typed keyword to the fragment of the
 * current tab. titles and fragments share indexes, so tab i, page i and the list made by
 * newInstance(i) line up; search relies on this when it casts the current page's fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordListFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The exchange centre's records page: the gift-card exchange orders in three tabs (all, waiting
 * for pickup, picked up), each an ExchangeRecordListFragment, with a keyword search over them.
 */
public class ExchangeRecordFragment extends BaseActivityFragment {
    public TitleSearchBinding binding;
    public final List<String> titles = Arrays.asList("全部", "待提货", "提货完成");
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_exchange_record;
    }

    @Override
    public void initData() {
        super.initData();
        // The base class inflates the layout. This class's own binding field hides the base one,
        // so the cast copy stored here is what the rest of the class reads to reach the title,
        // pager, tab strip and search box.
        binding = (TitleSearchBinding) super.binding;
        binding.titleTitle.setText("兑换记录");
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ExchangeRecordListFragment.newInstance(i));
        }
        // The limit equals the page count (3), so every page stays within the pager's offscreen
        // window.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.setAdapter(new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles across the strip's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#f71111"));
                // Tapping a title moves the pager. ViewPagerHelper below keeps the strip in step
                // when the pager is swiped.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#f71111"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        binding.ivSearch.setOnClickListener(v -> search());
        binding.etKeywods.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts both the soft keyboard's search action and a hardware Enter key. event may
            // be null, so it is checked before its key code is read. Returning true consumes the
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                search();
                return true;
            }
            return false;
        });
    }

    /** Filters the shown tab's orders by the typed keyword. */
    public void search() {
        // The current item serves both as the index into fragments and as the tab number passed to
        // setFilter. Because of trim, a box holding only spaces gives an empty keyword.
        int position = binding.viewPager.getCurrentItem();
        ((ExchangeRecordListFragment) fragments.get(position)).setFilter(position, binding.etKeywods.getText().toString().trim());
    }
}
