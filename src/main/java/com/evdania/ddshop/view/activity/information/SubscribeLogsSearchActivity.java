/*
 * Runs a search screen with two panels: a history panel of saved keywords shown as tags in a flow
 * layout, and a result panel with three tabbed SubscribeLogsSearchResultFragment pages.
 * initIntentData wires everything through setupSearchViews, which builds the tabs first because
 * performSearch and the page listener index into fragments. A search trims the edit text, records
 * it under a shared history key, switches to the result panel and asks only the visible tab's
 * fragment to search; other tabs search when the user moves to them. Every text change is also
 * broadcast on a LiveEventBus channel.
 */
package com.evdania.ddshop.view.activity.information;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeLogsSearchResultFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.BoldTitleView;
import unnamed.SearchBindingBase;
import unnamed.SearchHistoryUtils;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ViewIds;

public class SubscribeLogsSearchActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Cast from the base class's binding in initIntentData; every other method needs it set first.
     */
    public SearchBindingBase searchBinding;
    public List<String> historyItems = new ArrayList<>();
    /**
     * Created in fillHistoryTags; the two other history renderers reuse it, so they work only
     * after that has run.
     */
    public LayoutInflater inflater;
    /**
     * Reused buffer of child views handed to the flow layout; each render clears and refills it.
     */
    public List<View> historyViews = new ArrayList<>();

    /**
     * Raw list with one result fragment per tab, index-aligned with tabTitles; callers cast
     * entries back to SubscribeLogsSearchResultFragment.
     */
    public List fragments = new ArrayList<>();

    public TitledFragmentPagerAdapter pagerAdapter;
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Tab whose fragment last searched; onPageSelected compares against it so that returning to
     * the same tab does not search again.
     */
    public int selectedTab = 0;

    /**
     * Last submitted trimmed query; tabs reached later search with this value, not the live edit
     * text.
     */
    public String keyword = "";


    /**
     * Shows every history entry followed by an icon whose click goes back to the shortened view in
     * fillExpandedHistory with the same limit. No layout listener is added here, so the full list
     * keeps however many lines it needs.
     */
    private void fillCollapsedHistory(List<String> history, int collapseLimit) {
        historyViews.clear();

        for (int i = 0; i < history.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tagView.setText(history.get(i));
            historyViews.add(tagView);
        }

        ImageView collapseIcon = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        collapseIcon.setImageResource(DrawableIds.search_open);
        collapseIcon.setOnClickListener(v -> onExpandClick(history, collapseLimit, v));
        historyViews.add(collapseIcon);
        searchBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * Shows only the first collapseLimit entries, so collapseLimit must not exceed history.size(),
     * then an icon that switches to the full list through onCollapseClick.
     */
    private void fillExpandedHistory(List<String> history, int collapseLimit) {
        historyViews.clear();
        for (int i = 0; i < collapseLimit; i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tagView.setText(history.get(i));
            historyViews.add(tagView);
        }

        ImageView collapseIcon = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        collapseIcon.setImageResource(DrawableIds.search_close);
        collapseIcon.setOnClickListener(v -> onCollapseClick(history, collapseLimit, v));
        historyViews.add(collapseIcon);
        searchBinding.mFlowLayout.setChildren(historyViews);

        // After layout, if tags plus icon still span more than three lines, renders again with one
        // fewer than the flow layout's two-line count to make room for the icon. For example, a
        // count of 9 gives 8 tags plus the icon on the next pass, and that pass checks again.
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                      ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                          @Override
                                                                                          public void onGlobalLayout() {
                                                                                              int flFlowLayoutHeight = searchBinding.mFlowLayout.getLineCount();
                                                                                              // A line count of zero means the children are not
                                                                                              // measured yet, so the listener waits for a later
                                                                                              // layout pass unless the history is empty.
                                                                                              if (history.size() <= 0 || flFlowLayoutHeight != 0) {

                                                                                                  // Removed on its first measured pass so each render
                                                                                                  // checks its layout only once.
                                                                                                  searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                                  int limit = searchBinding.mFlowLayout.getTwoLineViewCount();
                                                                                                  if (flFlowLayoutHeight > 3) {
                                                                                                      fillExpandedHistory(history, limit - 1);
                                                                                                  }
                                                                                              }
                                                                                          }
                                                                                      });
    }

    /**
     * Entry point for the history panel: creates the inflater and shows every entry. After layout,
     * when the tags need more than three lines, it switches to the shortened view sized by the
     * flow layout's two-line count.
     */
    private void fillHistoryTags(List<String> history) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < history.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tagView.setText(history.get(i));
            historyViews.add(tagView);
        }
        searchBinding.mFlowLayout.setChildren(historyViews);
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                                      ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                          @Override
                                                                                          public void onGlobalLayout() {
                                                                                              int flLayoutHeight = searchBinding.mFlowLayout.getLineCount();
                                                                                              if (history.size() <= 0 || flLayoutHeight != 0) {
                                                                                                  searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                                                                                  int limit = searchBinding.mFlowLayout.getTwoLineViewCount();
                                                                                                  if (flLayoutHeight > 3) {
                                                                                                      // The full two-line count is passed here; the
                                                                                                      // follow-up check in fillExpandedHistory lowers it
                                                                                                      // by one if the icon pushes the tags past three
                                                                                                      // lines.
                                                                                                      fillExpandedHistory(history, limit);
                                                                                                  }
                                                                                              }
                                                                                          }
                                                                                      });

        // Positions are read as indices into history, which holds because tags are added in
        // history order ahead of the icon.
        searchBinding.mFlowLayout.setOnTagClickListener((v, position) -> onHistoryTagClick(history, v, position));
    }

    /**
     * Goes through the search button path, so a tapped tag is searched and recorded in history
     * exactly like typed text.
     */
    private void onHistoryTagClick(List<String> history, View v, int position) {
        searchBinding.searchEt.setText(history.get(position));
        searchBinding.searchTv.performClick();
    }

    /**
     * Reads the list under the same key that performSearch adds to and onClearHistoryClick clears;
     * the history block is hidden when the list is empty.
     */
    private void loadSearchHistory() {
        List<String> history = SearchHistoryUtils.getHistory(this, "search_history_subscribe_logs");
        if (history.size() > 0) {
            fillHistoryTags(history);
            searchBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            searchBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from initIntentData. Starts in the history panel with both clear icons hidden;
     * the text watcher later shows them only while the field holds text.
     */
    private void setupSearchViews() {
        setupTabs();
        searchBinding.ivEditDelete.setVisibility(View.GONE);
        searchBinding.ivResultDelete.setVisibility(View.GONE);
        searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        searchBinding.searchResultParentLl.setVisibility(View.GONE);
        searchBinding.tvTipHint.setVisibility(View.GONE);
        searchBinding.tvTipHint.setOnClickListener(this);
        searchBinding.searchTv1.setOnClickListener(this);
        if (!TextUtils.isEmpty(keyword)) {
            searchBinding.searchEt.setText(keyword);
        }
        searchBinding.backIv.setOnClickListener(this);
        searchBinding.backIv1.setOnClickListener(this);
        searchBinding.deleteHistory.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);
        searchBinding.ivEditDelete.setOnClickListener(this);
        searchBinding.ivResultDelete.setOnClickListener(this);
        loadSearchHistory();
        // The keyboard search action is routed to searchTv, so keyboard and button searches share
        // the onClick branch.
        searchBinding.searchEt.setOnEditorActionListener(this::onEditorAction);
        searchBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    searchBinding.ivResultDelete.setVisibility(View.GONE);
                    searchBinding.ivEditDelete.setVisibility(View.GONE);
                } else {
                    searchBinding.ivResultDelete.setVisibility(View.VISIBLE);
                    searchBinding.ivEditDelete.setVisibility(View.VISIBLE);
                }
                // Broadcasts every edit, including a change to an empty string, not only submitted
                // searches.
                LiveEventBus.get("subscribe_refresh_search_fragment_logs").post(s.toString());
            }
        });
        // Tapping the shown keyword acts like tapping searchLl, which returns to the history
        // panel.
        searchBinding.textKeywords.setOnClickListener(this::onKeywordsClick);
        searchBinding.searchLl.setOnClickListener(this);
    }

    /**
     * Rebuilds titles and fragments from scratch in tab order 0, 1, 2. The first arguments passed
     * to newInstance are 1, 3 and 2, so they do not follow tab position.
     */
    private void setupTabs() {
        tabTitles.clear();
        fragments.clear();

        tabTitles.add("收藏");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(1, 0));

        tabTitles.add("历史");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(3, 0));

        tabTitles.add("点赞");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(2, 0));

        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        searchBinding.viewPager.setAdapter(pagerAdapter);

        // MagicIndicator Attachmen
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles across the navigator width.
        commonNavigator.setAdjustMode(true);
        searchBinding.viewPager.setOffscreenPageLimit(3);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectTab(int index, View view) {
                searchBinding.viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Both gradient colours are equal, giving a solid bar; MODE_EXACTLY draws it at
                // the fixed 40dp width rather than the title's width.
                LinePagerIndicator indicator = new GradientRoundView(context, Color.parseColor("#333333"), Color.parseColor("#333333"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTitleView simplePagerTitleView = new BoldTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(tabTitles.get(index)) ? "" : tabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // setTextSize takes sp, while getDimension returns pixels, so the sp_14 dimension
                // is converted back to sp.
                simplePagerTitleView.setTextSize(
                        ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16),
                        0, ScreenUtil.dp2px(context, 16), 0);
                // A title click only moves the pager; the page listener below runs the search for
                // the new tab.
                simplePagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return simplePagerTitleView;
            }
        });
        searchBinding.tabLayout.setNavigator(commonNavigator);
        // Makes the indicator follow the pager's scroll and page changes.
        ViewPagerHelper.bind(searchBinding.tabLayout, searchBinding.viewPager);
        // The page listener is attached only after this line, so this first setCurrentItem starts
        // no search.
        searchBinding.viewPager.setCurrentItem(selectedTab);

        searchBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Searches lazily: moving to a different tab makes that tab's fragment search with
                // the saved keyword, while reselecting the current tab does nothing.
                if (position != selectedTab) {
                    selectedTab = position;
                    ((SubscribeLogsSearchResultFragment) fragments.get(selectedTab)).search(keyword);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initIntentData() {
        searchBinding = (SearchBindingBase) binding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.white), true);
        overridePendingTransition(AnimIds.fade_out, AnimIds.fade_in);
        setupSearchViews();
        searchBinding.searchEt.requestFocus();
        // Focus is requested first; the keyboard request follows 300 ms later.
        showKeyboardDelayed();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_subscribe_logs_search_layout;
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard() {
        // Acts only when some view has focus and is attached to a window, since the window token
        // is what the keyboard is hidden from.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            Objects.requireNonNull(manager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void onExpandClick(List<String> history, int collapseLimit, View view) {
        fillExpandedHistory(history, collapseLimit);
    }

    public final void onCollapseClick(List<String> history, int collapseLimit, View view) {
        fillCollapsedHistory(history, collapseLimit);
    }

    /**
     * Returning true consumes the search action; other actions fall through to the editor's
     * default handling.
     */
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void onKeywordsClick(View view) {
        searchBinding.searchLl.performClick();
    }

    /**
     * Clears storage and hides the history block; historyViews stays as it is until the next
     * loadSearchHistory rebuilds it.
     */
    public final void onClearHistoryClick(View view) {
        SearchHistoryUtils.clearHistory(this, "search_history_subscribe_logs");
        searchBinding.searchHistoryLayout.setVisibility(View.GONE);
    }

    public final void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchBinding.searchEt.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.searchEt, 0);
    }

    private void showKeyboardDelayed() {
        // The Handler binds to the calling thread's looper, here the main thread, so
        // showSoftKeyboard runs there after 300 ms.
        new Handler().postDelayed(() -> showSoftKeyboard(), 300);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.back_iv || v.getId() == ViewIds.back_iv1) {
            hideKeyboard();
            finish();
        } else if (v.getId() == ViewIds.delete_history) {
            // Clearing needs confirmation; the dialog cannot be cancelled by outside touches, and
            // the negative button's listener is empty.
            new MessageDialog(SubscribeLogsSearchActivity.this).build().setCancelable(false)
                    .setTitle("确认清空全部搜索历史？")
                    .setPositiveButton("确认", this::onClearHistoryClick)
                    .setNegativeButton("取消", v1 -> {
                    }).show();
        } else if (v.getId() == ViewIds.search_tv_1 || v.getId() == ViewIds.search_tv) {
            // The search runs before the keyboard is hidden, so the result panel is already shown
            // when the keyboard closes.
            performSearch();
            CommonUtils.hideSoftInput(SubscribeLogsSearchActivity.this, v);
        } else if (v.getId() == ViewIds.tv_tip_hint || v.getId() == ViewIds.search_ll) {
            // Returns to the history panel with the cursor at the end of the current text and
            // reloads the tags, which a search may have changed.
            searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            searchBinding.searchResultParentLl.setVisibility(View.GONE);
            searchBinding.searchEt.requestFocus();
            showKeyboardDelayed();
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            loadSearchHistory();
        } else if (v.getId() == ViewIds.iv_edit_delete || v.getId() == ViewIds.iv_result_delete) {
            // Clearing the field fires the text watcher with an empty string, then reuses the
            // searchLl branch to show the history panel.
            searchBinding.searchEt.setText("");
            searchBinding.searchLl.callOnClick();
        }


    }

    private void performSearch() {
        // An empty query is still submitted: the tip hint replaces the keyword label, nothing is
        // added to history, and the first tab searches with an empty string.
        String s = searchBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            searchBinding.textKeywords.setVisibility(View.GONE);
            searchBinding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            searchBinding.tvTipHint.setVisibility(View.GONE);
            searchBinding.textKeywords.setVisibility(View.VISIBLE);
            searchBinding.textKeywords.setText(s);

            SearchHistoryUtils.addHistory("search_history_subscribe_logs", s, this);
            loadSearchHistory();
        }

        searchBinding.searchHistoryParentLl.setVisibility(View.GONE);
        searchBinding.searchResultParentLl.setVisibility(View.VISIBLE);

        keyword = s;
        // selectedTab is reset before setCurrentItem, so the page listener sees no change and does
        // not search; the explicit call below is the single search. For example, from tab 2,
        // setCurrentItem(0) fires onPageSelected(0), which finds selectedTab already 0.
        selectedTab = 0;
        searchBinding.viewPager.setCurrentItem(selectedTab);
        ((SubscribeLogsSearchResultFragment) fragments.get(selectedTab)).search(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimIds.fade_out, AnimIds.fade_in);
    }
}
