/*
 * Builds a four-tab pager screen. initData fills the parallel titles and fragments lists and wraps
 * them in a TitledFragmentPagerAdapter. setupTabs then joins the ViewPager to a CommonNavigator
 * title strip, so tapping a title or swiping changes the page. When the selected page changes,
 * currentTab is updated and an event is posted on LiveEventBus: the tab index as text for tabs 1
 * to 3, or the first tab's title for tab 0. The back button finishes the hosting activity, and the
 * search bar opens SubscribeLogsSearchActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.information.SubscribeLogsSearchActivity;
import com.evdania.ddshop.view.fragment.information.AttentionSubscribeChildFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 订阅中的关注标题栏
 */
public class AttentionSubscribeFragment extends BaseActivityFragment {

  public AbstractHomeBinding binding;

  public TitledFragmentPagerAdapter pagerAdapter;

  /**
   * Parallel to titles: fragment i is the page labelled by titles.get(i), so both lists must keep
   * the same order and size.
   */
  public List<Fragment> fragments = new ArrayList<>();

  public List<String> titles = new ArrayList<>();

  /**
   * Index of the page last seen as selected; it starts at 0, so page 0 is shown first and no event
   * is posted for it until another page has been selected.
   */
  public int currentTab = 0;

  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_attention_subscribe_page;
  }

  @Override
  public void initData() {
    binding = (AbstractHomeBinding) super.binding;
    binding.ivBack.setOnClickListener(view -> onBackClick(view));
    // Clearing first stops the lists from gaining duplicate tabs if initData runs more than once.
    titles.clear();
    fragments.clear();
    //创建fragment
    titles.add("关注");
    fragments.add(AttentionSubscribeChildFragment.newInstance());
    titles.add("收藏");
    // The ints passed to newInstance do not follow tab order: tab 1 gets 1, tab 2 gets 3 and tab 3
    // gets 2.
    fragments.add(SubscribeAllLogsParentFragment.newInstance(1));
    titles.add("历史");
    fragments.add(SubscribeAllLogsParentFragment.newInstance(3));
    titles.add("点赞");
    fragments.add(SubscribeAllLogsParentFragment.newInstance(2));

    // The adapter must be built after both lists are filled, and setupTabs must run after this
    // line because it installs the adapter on the ViewPager.
    pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
    setupTabs();
    binding.sllSearchSubscribeLogs.setOnClickListener(view -> onSearchClick(view));
  }

  private void setupTabs() {
    binding.viewPager.setAdapter(pagerAdapter);
    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
    commonNavigator.setScrollPivotX(0.25f);
    commonNavigator.setAdjustMode(true);
    // With four pages, a limit of 3 keeps every other page within range of any selected page, so
    // no page is torn down while switching tabs.
    binding.viewPager.setOffscreenPageLimit(3);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // The count follows titles, so the strip shows one title for each page.
        return titles == null ? 0 : titles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, int index) {
        SelectableTitleView pagerTitleView = new SelectableTitleView(context);
        pagerTitleView.setText(
            TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
        pagerTitleView.setNormalColor(Color.parseColor("#666666"));
        pagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        // getDimension returns pixels, which are converted to sp for the size setters; the int
        // cast drops any fraction.
        pagerTitleView.setSelectedTextSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(DimenIds.sp_16)));
        pagerTitleView.setUnSelectedTextSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(DimenIds.sp_14)));
        pagerTitleView.setPadding(ScreenUtil.dp2px(context, 16),0,ScreenUtil.dp2px(context, 16),0);
        pagerTitleView.setOnClickListener(view -> selectTab(index, view));
        return pagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        GradientRoundView indicator = new GradientRoundView(context, Color.parseColor("#333333"), Color.parseColor("#333333"));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 40));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        return indicator;
      }

      private void selectTab(int i, View view) {
        // Changing the item here also reaches onPageSelected below, so a tap posts the same
        // refresh event as a swipe.
        binding.viewPager.setCurrentItem(i);
      }
    });
    binding.tabLayout.setNavigator(commonNavigator);
    // Binds the indicator strip to the ViewPager's scroll and selection callbacks so the
    // highlighted title follows the current page.
    ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    binding.viewPager.setCurrentItem(currentTab);
    // The listener is added after setCurrentItem(currentTab), so the initial selection posts no
    // event.
    binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Reselecting the current position posts nothing. For example, swiping from tab 0 to tab 2
        // sets currentTab to 2 and posts "2".
        if (position != currentTab) {
          currentTab = position;
          if (currentTab != 0) {
            LiveEventBus.get("subscribe_refresh_tab_bars")
                .post(String.valueOf(currentTab));
          } else {
            // Tab 0 posts its title string rather than an index, on a different event key.
            LiveEventBus.get("subscribe_refresh_attention")
                .post(titles.get(position));
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private void onBackClick(View view) {
    getActivity().finish();
  }

  private void onSearchClick(View view) {
    startActivity(new Intent(getActivity(), SubscribeLogsSearchActivity.class));
  }

}
