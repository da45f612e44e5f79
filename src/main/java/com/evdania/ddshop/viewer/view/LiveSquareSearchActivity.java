/*
 * Drives a live-stream search screen that switches between a search-history panel and a results
 * panel hosted by a LiveSquareFragment. Three filter drop-downs (live type, platform, and a type
 * list whose values are "1" and "0") share one overlay list, and that list's view tag records
 * which filter it is showing. Picking an entry updates the index and value fields, redraws the
 * filter bar through refreshSelection and reruns doSearch. doSearch trims the edit text, stores
 * non-empty keywords in history and passes plate, liveType, ziying and keywords to the fragment.
 * History chips go into a flow layout that, once it measures more than three lines, is cut to a
 * shorter list with a toggle chip that expands and collapses it.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ColorRes3;
import unnamed.AnimRes2;
import unnamed.DrawableIds;
import unnamed.Dimens;
import unnamed.LayoutIds;
import unnamed.LivePlatformSelectAdapter;
import unnamed.MessageDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.SearchHistoryUtils;
import unnamed.SearchLayoutBinding;
import unnamed.ViewIds4;

public class LiveSquareSearchActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned in initIntentData; every handler reads
     * views through it, so none may run before that assignment.
     */
    public SearchLayoutBinding binding;

    public LayoutInflater inflater;
    public String keywords;
    /**
     * Value of the chosen type filter. It stays null until an entry in that drop-down is tapped,
     * then holds "1" or "0", or "" after the chosen entry is tapped again.
     */
    public String ziying;
    /**
     * Default matches the first entry built in initLiveTypes, which starts selected, and
     * liveTypeIndex 0.
     */
    public String liveType = "live_progress";
    /**
     * Empty means no platform filter; otherwise it holds the chosen platform's getPlate value.
     */
    public String plate ="";

    /**
     * Main-thread handler used only for the delayed keyboard post; its queue is emptied before
     * each new post and in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created with the activity. Its arguments are set once in initIntentData, and every later
     * search goes through fragment.search.
     */
    public LiveSquareFragment fragment = new LiveSquareFragment();

    public List<LiveSquarePlatformBean> liveTypes = new ArrayList<>();
    public List<LiveSquarePlatformBean> platforms = new ArrayList<>();
    public List<LiveSquarePlatformBean> ziyingTypes = new ArrayList<>();

    /**
     * Index of the chosen entry in each list, where -1 means none. The live-type click handler
     * always sets a valid position, so liveTypeIndex never returns to -1 once the screen is
     * running.
     */
    public int liveTypeIndex = 0;
    public int platformIndex = -1;
    public int ziyingIndex = -1;

    /**
     * Shared buffer of chip views, cleared and refilled by each history render before being handed
     * to the flow layout.
     */
    public List<View> tagViews = new ArrayList<>();

    /**
     * Returns from results to the history panel, focuses the edit box, and refreshes the chips in
     * case a search added a keyword.
     */
    private void onSearchBoxClick(View it) {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        binding.searchEt.requestFocus();
        showKeyboardDelayed();
        // Moves the caret to the end so typing continues the current keyword instead of inserting
        // at the start.
        binding.searchEt.setSelection(binding.searchEt.getText().length());
        refreshHistory();
    }

    private void onTextKeywordsDeleteClick(View it) {
        binding.searchEt.setText("");
        // Simulated click runs onSearchBoxClick, switching back to the history panel with the box
        // now empty.
        binding.searchLl.performClick();
    }

    @Override
    public void initView() {
        binding.backIv.setOnClickListener(this::onBackClick);
        binding.backIv1.setOnClickListener(this::onBackIv1Click);
        binding.rlKeywordsDelete.setOnClickListener(this::onKeywordsClearClick);
        binding.deleteHistory.setOnClickListener(this::onDeleteHistoryClick);
        binding.searchTv.setOnClickListener(this::onSearchClick);
        binding.searchLl.setOnClickListener(this::onSearchBoxClick);
        binding.searchEt.setOnEditorActionListener(this::onEditorAction);
        binding.rlTextKeywordsDelete.setOnClickListener(this::onTextKeywordsDeleteClick);
        binding.textKeywords.setOnClickListener(this::onTextKeywordsClick);
        binding.llLiveType.setOnClickListener(this::onLiveTypeClick);
        binding.llLivePlatform.setOnClickListener(this::onPlatformClick);
        binding.llLiveZiying.setOnClickListener(this::onZiyingClick);
        binding.llSelectview.setOnClickListener(this::onSelectViewCloseClick);
    }

    private void onTextKeywordsClick(View it) {
        binding.searchEt.setText("");
        binding.searchLl.performClick();
    }
    /**
     * Routes the keyboard's search key through the search button so it takes the same doSearch
     * path. Returning true consumes the action; other actions fall through to default handling.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchTv.performClick();
            return true;
        }
        return false;

    }

    @Override
    public void initIntentData() {
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();


        // Must precede every binding access below, since the field is null until here.
        binding = (SearchLayoutBinding) super.binding;
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);

        binding.searchEt.requestFocus();

        // Keyword chip text size is read from dimension resources in pixels, using the larger size
        // in big-size mode.
        if(CommonUtils.isBigSizeMode()){

            binding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_15));
        }else{
            binding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_11));
        }
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        refreshHistory();

        // Arguments capture the field values at this moment: keywords and ziying are still null,
        // liveType is "live_progress" and plate is "".
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        bundle.putString("is_ziying", ziying);
        bundle.putString("live_type", liveType);
        bundle.putString("plate", plate);

        fragment.setArguments(bundle);
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        getSupportFragmentManager()
                .beginTransaction()
                .add(ViewIds4.fragment_container, fragment)
                .commit();

        binding.searchTv.setMSolid(CommonUtils.getMainColor());

        // initLiveTypes must run before loadPlatforms, because the request's onFinish calls
        // refreshSelection, which reads liveTypes at liveTypeIndex 0.
        initLiveTypes();
        loadPlatforms();
    }
    /**
     * Fills both fixed filter lists; the first live type is marked selected to agree with
     * liveTypeIndex 0. Each call appends, so calling it twice would duplicate the entries.
     */
    public final void initLiveTypes() {
        liveTypes.add(new LiveSquarePlatformBean("正在直播", "live_progress",true));
        liveTypes.add(new LiveSquarePlatformBean("直播预告", "live_notice",false));
        liveTypes.add(new LiveSquarePlatformBean("精彩回放", "live_record",false));

        ziyingTypes.add(new LiveSquarePlatformBean("自主直播", "1",false));
        ziyingTypes.add(new LiveSquarePlatformBean("品牌直播", "0",false));
    }

    /**
     * Requests the platform list with no parameters and shows or hides the platform filter
     * depending on whether any entries come back.
     */
    public final void loadPlatforms() {
        Map<String, String> map = new HashMap<>(2);
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/platform", this, map, new DialogCallback<ResponseBean<List<LiveSquarePlatformBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Redraws the filter bar without starting a search, so the labels are set on first
                // load and the overlay is closed.
                refreshSelection(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<LiveSquarePlatformBean>>> response) {

                // A null or empty list hides the platform filter and leaves the previous platforms
                // list in place.
                if(response.body().getData() == null || response.body().getData().size() == 0){
                    //平台列表为空
                    binding.llLivePlatform.setVisibility(View.GONE);
                }else{
                    binding.llLivePlatform.setVisibility(View.VISIBLE);
                    // The list is replaced, not merged; the next showSelectView(2) builds its
                    // adapter from this new list.
                    platforms = response.body().getData();
                }

            }

        });
    }

    /**
     * Sets each filter label to the chosen entry's label in the main color, or to a fixed default
     * label in #333333, tints the arrow to match, and closes the overlay. Passing true then runs
     * doSearch so the new filter takes effect.
     */
    public final void refreshSelection(boolean need) {
        if (liveTypeIndex != -1) {
            binding.tvLiveType.setText(liveTypes.get(liveTypeIndex).getLabel());
            binding.tvLiveType.setTextColor(CommonUtils.getMainColor());

            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the same drawable.
            binding.ivLiveType.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvLiveType.setText("正在直播");
            binding.tvLiveType.setTextColor(CommonUtils.getColor("#333333"));

            binding.ivLiveType.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }
        if (platformIndex != -1) {
            binding.tvLivePlatform.setText(platforms.get(platformIndex).getLabel());
            binding.tvLivePlatform.setTextColor(CommonUtils.getMainColor());

            binding.ivLivePlatform.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvLivePlatform.setText("直播平台");
            binding.tvLivePlatform.setTextColor(CommonUtils.getColor("#333333"));

            binding.ivLivePlatform.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));

        }
        if (ziyingIndex != -1) {
            binding.tvLiveZiying.setText(ziyingTypes.get(ziyingIndex).getLabel());
            binding.tvLiveZiying.setTextColor(CommonUtils.getMainColor());

            binding.ivLiveZiying.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvLiveZiying.setText("直播类型");
            binding.tvLiveZiying.setTextColor(CommonUtils.getColor("#333333"));

            binding.ivLiveZiying.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));

        }

        binding.llSelectview.setVisibility(View.GONE);

        if(need){
            doSearch();
        }
    }

    private void onSelectViewCloseClick(View view) {
        binding.llSelectview.setVisibility(View.GONE);
    }

    private void onZiyingClick(View view) {
        // A second tap on the filter whose list is already open closes it; any other case rebuilds
        // the overlay for this filter. The tag is always set before the overlay becomes visible,
        // so the cast reads a value set by showSelectView.
        if(binding.llSelectview.getVisibility() == View.VISIBLE && (Integer)binding.llSelectview.getTag() == 3){
            binding.llSelectview.setVisibility(View.GONE);
        }else{
            showSelectView(3);
        }
    }

    private void onPlatformClick(View view) {
        if(binding.llSelectview.getVisibility() == View.VISIBLE && (Integer)binding.llSelectview.getTag() == 2){
            binding.llSelectview.setVisibility(View.GONE);
        }else{

            // With no platforms loaded, the tap only retries the request and does not open the
            // overlay, so the user taps again once data arrives.
            if(platforms == null || platforms.size() == 0){
                //平台列表为空
                loadPlatforms();
            }else{
                showSelectView(2);
            }

        }
    }

    private void onLiveTypeClick(View view) {
        if(binding.llSelectview.getVisibility() == View.VISIBLE && (Integer)binding.llSelectview.getTag() == 1){
            binding.llSelectview.setVisibility(View.GONE);
        }else{
            showSelectView(1);
        }
    }

    /**
     * Rebuilds the shared overlay list for filter 1 (live type), 2 (platform) or 3 (type). A new
     * adapter and click listener are attached each time, and the tag lets the click handlers tell
     * which list is open.
     */
    public final void showSelectView(int from) {
        binding.llSelectview.setTag(from);
        binding.llSelectview.setVisibility(View.VISIBLE);
        if (from == 1) {
            BaseQuickAdapter adapter = new LivePlatformSelectAdapter(liveTypes);
            // Live types show in one column, platforms in two and types in one.
            binding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 1));
            binding.rvSelectview.setAdapter(adapter);
            binding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Strict single choice with no clearing: tapping position 2 marks only entry 2
                    // selected and sets liveType to its plate value.
                    for (int i = 0; i < liveTypes.size(); i++) {
                        if (i == position) {
                            liveTypes.get(i).setSelected(true);
                        } else {
                            liveTypes.get(i).setSelected(false);
                        }
                    }
                    liveTypeIndex = position;
                    liveType = liveTypes.get(position).getPlate();

                    refreshSelection(true);
                }
            });
        } else if (from == 2) {
            BaseQuickAdapter adapter = new LivePlatformSelectAdapter(platforms);
            binding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rvSelectview.setAdapter(adapter);
            binding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing first makes "nothing chosen" the result unless the loop picks an
                    // entry. For example, with A selected, tapping A hits the else branch for
                    // every entry, leaving platformIndex -1 and plate ""; tapping B selects B and
                    // sets platformIndex 1.
                    plate = "";
                    platformIndex = -1;
                    for (int i = 0; i < platforms.size(); i++) {
                        // tapping the selected item again clears the selection
                        if (i == position && !platforms.get(i).isSelected()) {
                            platforms.get(i).setSelected(true);
                            platformIndex = position;
                            plate = platforms.get(position).getPlate();
                        } else {
                            platforms.get(i).setSelected(false);
                        }
                    }

                    refreshSelection(true);
                }
            });
        } else if (from == 3) {
            BaseQuickAdapter adapter = new LivePlatformSelectAdapter(ziyingTypes);
            binding.rvSelectview.setLayoutManager(new GridLayoutManager(this, 1));
            binding.rvSelectview.setAdapter(adapter);
            binding.rvSelectview.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same toggle rule as platforms: tapping the chosen type again leaves
                    // ziyingIndex -1 and ziying "".
                    ziying = "";
                    ziyingIndex = -1;
                    for (int i = 0; i < ziyingTypes.size(); i++) {
                        // tapping the selected item again clears the selection
                        if (i == position && !ziyingTypes.get(i).isSelected()) {
                            ziyingTypes.get(i).setSelected(true);

                            ziyingIndex = position;
                            ziying = ziyingTypes.get(position).getPlate();
                        } else {
                            ziyingTypes.get(i).setSelected(false);
                        }
                    }

                    refreshSelection(true);
                }
            });
        }
    }

    /**
     * Asks for confirmation before wiping history; the dialog cannot be dismissed without choosing
     * a button, and the negative button does nothing besides closing it.
     */
    private void onDeleteHistoryClick(View view) {
        new MessageDialog(this)
                .build()
                .setCancelable(false)
                .setTitle("您确定要清空历史记录吗？")
                .setPositiveButton("确定", this::onClearHistoryConfirmed)
                .setNegativeButton("取消", (v) -> {
                })
                .show();
    }

    private void onClearHistoryConfirmed(View it) {
        // Uses the same storage key as addHistory and getHistory. The panels are switched directly
        // rather than through refreshHistory.
        SearchHistoryUtils.clearHistory(this, "search_history_livesquare");
        binding.searchHistoryLayout.setVisibility(View.GONE);
        binding.tvNoHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Runs a search with the current filters and the trimmed edit text, then shows the results
     * panel.
     */
    private void doSearch() {
        String kw = binding.searchEt.getText().toString().trim();
        // An empty keyword still searches with the filters alone, but shows the hint instead of a
        // keyword chip and is not added to history.
        if (TextUtils.isEmpty(kw)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvEditHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.tvEditHint.setVisibility(View.GONE);
            binding.textKeywords.setText(kw);

            SearchHistoryUtils.addHistory("search_history_livesquare", kw, this);
            // Re-renders history so the chips include this keyword when the user returns to the
            // history panel.
            refreshHistory();
        }
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);

        keywords = kw;
        // The keyword and all three filter values travel together on every search.
        fragment.search(plate, liveType, ziying, keywords);
    }

    private void onSearchClick(View view) {
        doSearch();
    }


    private void onBackIv1Click(View it) {
        hideKeyboard();
        finish();
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    private void onBackClick(View it) {
        hideKeyboard();
        finish();
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    /**
     * Clears only the keyword and text; unlike the other clear handlers, it does not switch
     * panels.
     */
    private void onKeywordsClearClick(View view) {
        keywords = "";
        binding.searchEt.setText("");
    }


    /**
     * Shows the chips when stored history is non-empty, otherwise the empty-history label.
     */
    private void refreshHistory() {
        List<String> history = SearchHistoryUtils.getHistory(this, "search_history_livesquare");
        if (history.size() > 0) {
            populateHistory(history);
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
            binding.tvNoHistory.setVisibility(View.GONE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.GONE);
            binding.tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    private void showKeyboardDelayed() {
        handler.removeCallbacksAndMessages(null);
        // Removing pending posts first means repeated taps within 300 ms give one keyboard
        // request; the delay lets the focus change settle first.
        handler.postDelayed(this::showSoftInput, 300);
    }


    /**
     * Renders every stored keyword as a chip, then waits for a real layout pass to decide whether
     * to collapse the list.
     */
    private void populateHistory(List<String> list) {
        // Kept in a field because showLimitedHistory and showFullHistory reuse it, so they depend
        // on this method having run first.
        inflater = LayoutInflater.from(this);
        tagViews.clear();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without attaching; the flow layout receives all chips at once through
            // setChildren.
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_livesquare_search_history, binding.mFlowLayout, false);
            tagView.setText(list.get(i));
            tagViews.add(tagView);
        }
        binding.mFlowLayout.setChildren(tagViews);
        binding.mFlowLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout can fire before the chips are measured. A zero line count
                        // with a non-empty list is treated as not ready, so the listener stays
                        // registered for the next pass.
                        int count = binding.mFlowLayout.getLineCount();

                        /**
                         * 1、当历史数据条数大于0
                         * 2、当行数为0可判定界面未初始化完成布局无效
                         */
                        if (list.size() > 0 && count == 0) {
                            return;
                        }

                        // Removed once a real measurement arrives, so the check runs only once per
                        // render.
                        binding.mFlowLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        int countView = binding.mFlowLayout.getTwoLineViewCount();

                        // More than three lines triggers the collapsed view, seeded with the count
                        // the flow layout reports from getTwoLineViewCount.
                        if(count > 3){
                            showLimitedHistory(list, countView);
                        }
                    }
                });

        // Tapping a chip copies its text into the box and runs the normal search path, which also
        // moves that keyword into history.
        binding.mFlowLayout.setOnTagClickListener((view, position) -> {
            binding.searchEt.setText(list.get(position));
            binding.searchTv.performClick();
        });
    }

    /**
     * Shows the first count keywords plus a toggle chip that expands to the full list. If the
     * result still needs more than three lines, it calls itself again with one fewer chip than the
     * layout then reports, repeating until it fits. count must not exceed history's size.
     */
    private void showLimitedHistory(List<String> history, int count) {
        tagViews.clear();
        for (int i = 0; i < count; i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_livesquare_search_history, binding.mFlowLayout, false);
            tagView.setText(history.get(i));
            tagViews.add(tagView);
        }

        ImageView open = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        // This collapsed view shows the search_close image on the toggle, which leads to
        // showFullHistory.
        open.setImageResource(DrawableIds.search_close);

        // The toggle keeps this count, so expanding and collapsing again returns to the same cut
        // without remeasuring first.
        open.setOnClickListener(v -> onCloseHistoryClick(history, count, v));

        tagViews.add(open);

        binding.mFlowLayout.setChildren(tagViews);
        binding.mFlowLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int count = binding.mFlowLayout.getLineCount();

                        /**
                         * 1、当历史数据条数大于0
                         * 2、当行数为0可判定界面未初始化完成布局无效
                         */
                        if (history.size() > 0 && count == 0) {
                            return;
                        }

                        binding.mFlowLayout.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        int countView = binding.mFlowLayout.getTwoLineViewCount();

                        if(count > 3) {
                            // Minus one leaves room for the toggle chip. For example, if the
                            // layout reports 7 views across the limit, the next pass shows 6
                            // keywords plus the toggle.
                            showLimitedHistory(history, countView - 1);
                        }
                    }
                });
    }


    /**
     * Collapses back to the stored count of keywords.
     */
    public final void onOpenHistoryClick(List<String> history, int count, View v) {
        showLimitedHistory(history, count);
    }

    /**
     * Expands to the full list while keeping count for the next collapse.
     */
    public final void onCloseHistoryClick(List<String> history, int count, View v) {
        showFullHistory(history, count);
    }

    /**
     * Renders every keyword plus a toggle showing search_open, with no layout listener, so the
     * expanded list is never cut back automatically.
     */
    private void showFullHistory(List<String> history, int count) {
        tagViews.clear();
        for (int i = 0; i < history.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_livesquare_search_history, binding.mFlowLayout, false);
            tagView.setText(history.get(i));
            tagViews.add(tagView);
        }

        ImageView open = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        open.setImageResource(DrawableIds.search_open);
        open.setOnClickListener(v -> onOpenHistoryClick(history, count, v));

        tagViews.add(open);

        binding.mFlowLayout.setChildren(tagViews);
    }

    /**
     * Runs from the delayed post, so it exits if the activity began finishing during the 300 ms
     * wait.
     */
    public final void showSoftInput() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final InputMethodManager inputMethodManager =
                (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(binding.searchEt, 0);
        }
    }

    @Override
    public void hideKeyboard() {
        // Hides only when some view has focus and is attached to a window; HIDE_NOT_ALWAYS leaves
        // a keyboard that the user opened explicitly.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Layout resource reported to BaseBindingActivity; the cast in initIntentData expects its
     * binding to be a SearchLayoutBinding.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.livesquare_search_activity;
    }

    @Override
    public void onDestroy() {
        // Drops any pending keyboard post before teardown so it cannot run against a destroyed
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
