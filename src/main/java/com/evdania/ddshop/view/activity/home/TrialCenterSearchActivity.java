/*
 * Search screen for trial-center products. It can take a starting term from the "keywords" extra,
 * shows saved search terms as tags in a flow layout, and can show a discover grid. Submitting a
 * term saves it to history and loads paged results into a two-column grid. Every search route
 * (button, keyboard search key, history tag, initial extra) ends in performSearch via a click on
 * searchTv, which fills keyword and page for loadTrialList. Tapping a result first calls the
 * try/check endpoint and opens the goods details screen only on success. The history tag methods
 * share historyViews and inflater, and inflater is first assigned in showHistoryTags.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AnimRes2;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.GoodsGridAdapter5;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SearchBinding;
import unnamed.SearchHistoryUtils;
import unnamed.TrialProductAdapter;
import unnamed.ViewIds4;

/**
 * 试用中心搜索页面
 */
public class TrialCenterSearchActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Raw list filled with SearchFindBean items by loadFindList; onDiscoverItemClick casts each
     * element back to SearchFindBean.
     */
    public List discoverList = new ArrayList<>();
    public GoodsGridAdapter5 discoverAdapter;
    public SearchBinding searchBinding;
    public TrialProductAdapter resultAdapter;
    /**
     * One-based page number sent as "page"; performSearch resets it to 1 and onLoadMore increments
     * it before each further request.
     */
    public int page = 1;
    /**
     * Current search term read by loadTrialList; performSearch sets it to the trimmed text of the
     * search field.
     */
    public String keyword;
    /**
     * Fallback term, set from a non-empty starting keyword; loadTrialList sends it only when
     * keyword is empty.
     */
    public String hintKeyword = "";

    /**
     * Children handed to mFlowLayout.setChildren; each history method clears and refills this one
     * list, so only the latest tag layout is held.
     */
    public List historyViews;

    /**
     * Assigned in showHistoryTags; showExpandedHistory and relayoutCollapsedHistory reuse it, so
     * they depend on showHistoryTags having run first.
     */
    public LayoutInflater inflater;

    public TrialCenterSearchActivity() {
        this.historyViews = new ArrayList();
    }

    @Override
    public void initIntentData() {
        // Every later step goes through searchBinding, so the cast must come before initViews and
        // the rest of this method.
        searchBinding = (SearchBinding) binding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        keyword = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keyword)) {
            // Placeholder texts count as no keyword, so initViews does not prefill the field with
            // them.
            if (keyword.equals("搜索关键词") || keyword.equals("搜索")) {
                keyword = "";
            }
        }
        initViews();

        // The extra is read again here without the placeholder check, so any non-empty value is
        // typed into the field and submitted.
        if (getIntent().hasExtra("keywords")) {
            keyword = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keyword)) {
                searchBinding.searchEt.setText(keyword);
                searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
                // The click runs onClick, then performSearch, which saves the term to history and
                // requests page 1.
                searchBinding.searchTv.performClick();
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            // Kept for loadTrialList's fallback; the hint set on the next line is replaced by the
            // fixed "搜索" hint below.
            hintKeyword = keyword;
            searchBinding.searchEt.setHint(hintKeyword);
        }

        searchBinding.searchEt.setHint("搜索");
        searchBinding.tvTipHint.setHint("搜索");
        if (getIntent() != null) {
            // The discover grid is only filled when the caller passes showFind as true; otherwise
            // it stays empty.
            if (getIntent().getBooleanExtra("showFind", false)) {
                loadFindList();

            }
        }
        searchBinding.searchEt.requestFocus();
        // The keyboard request is posted 300 ms later through showKeyboardDelayed rather than made
        // at once.
        showKeyboardDelayed();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.integral_mall_search_layout;
    }

    /**
     * Starts in history mode, with history visible and results and tip hidden. It wires all click
     * handlers, loads saved terms and sets up the discover and result adapters.
     */
    private void initViews() {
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
        loadSearchHistory();

        // The adapter gets discoverList itself, so loadFindList only has to append to it and
        // notify.
        discoverAdapter = new GoodsGridAdapter5(this, discoverList, this::onDiscoverItemClick);
        searchBinding.searchDiscoverGv.setAdapter(discoverAdapter);

        searchBinding.eyeCloseIv.setOnClickListener(this);
        searchBinding.eyeOpenIv.setOnClickListener(this);
        // Sets the eye icons to match the discover grid's visibility as set in the layout.
        updateEyeIcons();

        searchBinding.searchEt.setOnEditorActionListener(this::onEditorAction);

        searchBinding.textKeywords.setOnClickListener(this::onKeywordsClick);
        searchBinding.searchLl.setOnClickListener(this);
        searchBinding.tipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off; only load-more, through onLoadMore, requests further pages.
        searchBinding.refreshLayout.setEnableRefresh(false);
        searchBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Starts empty; loadTrialList fills it through getData and addData.
        resultAdapter = new TrialProductAdapter(new ArrayList<>());
        searchBinding.recyclerview.setAdapter(resultAdapter);
        searchBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        resultAdapter.setOnItemClickListener(this::onTrialItemClick);
        searchBinding.recyclerview.setAdapter(resultAdapter);
    }

    public final void onDiscoverItemClick(int position) {
        // CommonUtils.isClickEnable gates repeated taps; when it returns false the tap is ignored.
        if (!CommonUtils.isClickEnable()) return;
        Object item = discoverList.get(position);
        SearchFindBean entity = (SearchFindBean) item;
        NavigateUtils.navigate(this, entity.getApp_path());
    }

    public final boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
        // Maps the keyboard's search key to the search button, so both share performSearch.
        // Returning true consumes the action; other actions return false and keep default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void onKeywordsClick(android.view.View v) {
        // Empties the field, then the searchLl click switches back to history mode with focus and
        // keyboard.
        searchBinding.searchEt.setText("");
        searchBinding.searchLl.performClick();
    }

    public final void onLoadMore(RefreshLayout it) {
        // The page is raised before the request because loadTrialList reads it; any page above 1
        // appends to the shown results.
        page++;
        loadTrialList();
    }

    public final void onTrialItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the tapped item's goods_id to try/check; only a successful response leads to the
        // details screen.
        HashMap<String, String> request_params = new HashMap<>();
        request_params.put("goods_id", resultAdapter.getData().get(position).getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this,
                request_params, new DialogCallback<BaseMessageBean>(this) {

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // The server code is read from a MyException; any other exception type
                            // throws here, is caught below and falls back to the default error
                            // handling.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            // Codes 1001, 1012 and 1010 open the certification dialog, using the
                            // server message or, if that is empty, the built-in text.
                            if (1001 == code || 1012 == code || 1010 == code) {
                                UserOperationUtils.showCertificationDialog(code, TrialCenterSearchActivity.this,
                                        TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                            } else if (403 == code) {
                                // A 403 code posts an "outLogin" event on LiveEventBus for any
                                // observer of that key.
                                LiveEventBus.get("outLogin").post("");
                            } else {
                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        Intent intent = new Intent(TrialCenterSearchActivity.this, GoodDetailsActivity.class);
                        // Reads goods_id again from the adapter at the captured position when the
                        // response arrives.
                        intent.putExtra("goods_id", resultAdapter.getData().get(position).getGoods_id());
                        startActivity(intent);
                    }
                });


    }


    /**
     * Builds one TextView tag per saved term and shows them all, then checks the laid-out line
     * count. If it is above 3, the tags are replaced with a collapsed set plus a toggle icon.
     */
    private void showHistoryTags(List list) {
        inflater = LayoutInflater.from(this);

        historyViews.clear();

        for (int index = 0; index < list.size(); ++index) {
            TextView textView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            textView.setText((CharSequence) list.get(index));
            historyViews.add(textView);
        }

        searchBinding.mFlowLayout.setChildren(historyViews);

        // The line count is only known after layout, so the listener waits for it and removes
        // itself once a count is available, running the check once.
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = searchBinding.mFlowLayout.getLineCount();
                // Wait until the tags have actually been laid out
                if (list.size() > 0 && lines == 0) {
                } else {
                    searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int twoLineCount = searchBinding.mFlowLayout.getTwoLineViewCount();
                    // For example, 4 lines with a getTwoLineViewCount of 7 keep terms 0 to 6 plus
                    // the expand icon.
                    if (lines > 3) {
                        relayoutCollapsedHistory(list, twoLineCount);
                    }
                }
            }
        });

        // Tag positions index into the full term list, which matches because collapsed mode shows
        // a prefix of that list.
        searchBinding.mFlowLayout.setOnTagClickListener((v, position) -> onHistoryTagClick(list, v, position));
    }

    public final void onHistoryTagClick(List list, android.view.View v, int position) {
        // Copies the tapped term into the field and submits it, so addHistory records it again.
        searchBinding.searchEt.setText((CharSequence) list.get(position));
        searchBinding.searchTv.performClick();
    }

    public final void onClearHistoryConfirm(View view) {
        // Clears the terms stored under "search_history_trial_center" and hides the whole history
        // section; the flow layout children are not rebuilt.
        SearchHistoryUtils.clearHistory(this, "search_history_trial_center");
        searchBinding.searchHistoryLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids not listed do nothing.
        int id = v.getId();
        if (id == ViewIds4.back_iv || id == ViewIds4.back_iv1) {
            CommonUtils.hideSoftInput(this, searchBinding.searchEt);
            hideKeyboard();
            finish();
        } else if (id == ViewIds4.delete_history) {
            // The dialog cannot be dismissed by cancel; only the positive button clears history,
            // and the negative one does nothing.
            new MessageDialog(this).build().setCancelable(false).setMessage("您确定要清空历史记录吗？").setPositiveButton("确定", view -> onClearHistoryConfirm(view)).setNegativeButton("取消", view -> {
            }).show();
        } else if (id == ViewIds4.search_tv) {
            performSearch();
        } else if (id == ViewIds4.eye_close_iv) {
            // Shows the discover grid and hides textGoneContent; updateEyeIcons then swaps the
            // icons from the new visibility.
            searchBinding.textGoneContent.setVisibility(android.view.View.GONE);
            searchBinding.searchDiscoverGv.setVisibility(android.view.View.VISIBLE);
            updateEyeIcons();
        } else if (id == ViewIds4.eye_open_iv) {
            searchBinding.textGoneContent.setVisibility(android.view.View.VISIBLE);
            searchBinding.searchDiscoverGv.setVisibility(android.view.View.GONE);
            updateEyeIcons();
        } else if (id == ViewIds4.search_ll || id == ViewIds4.tv_tip_hint) {
            // Returns to history mode and puts the cursor at the end of the field. History is
            // reloaded so the latest search appears as a tag.
            searchBinding.searchHistoryParentLl.setVisibility(android.view.View.VISIBLE);
            searchBinding.searchResultParentLl.setVisibility(android.view.View.GONE);
            searchBinding.searchEt.requestFocus();
            showKeyboardDelayed();
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            loadSearchHistory();
        }
    }

    private final void loadFindList() {
        // Each successful call appends the response to discoverList without clearing it first.
        OkUtil.getRequest(Urls.SEARCH_FIND, this,
                new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> res) {
                        discoverList.addAll(res.body().getData());
                        discoverAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Builds the page and keywords parameters, preferring keyword over hintKeyword. With keyword
     * "" and hintKeyword "tea" it sends keywords=tea; with both empty, no keywords parameter is
     * sent.
     */
    private void loadTrialList() {
        CommonUtils.hideSoftInput(this, searchBinding.searchEt);
        HashMap<String, String> request_params = new HashMap<>();
        request_params.put("page", String.valueOf(page));
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(hintKeyword)) {
            request_params.put("keywords", hintKeyword);
        } else if (!TextUtils.isEmpty(keyword)) {
            request_params.put("keywords", keyword);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", this,
                request_params, new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                        // Clearing here makes onFinish show the empty-result message after a
                        // failed first-page request.
                        if (page == 1) {
                            resultAdapter.getData().clear();
                            resultAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        searchBinding.refreshLayout.finishLoadMore();
                        searchBinding.refreshLayout.finishRefresh();
                        searchBinding.refreshLayout.closeHeaderOrFooter();
                        if (resultAdapter.getData().size() == 0) {
                            searchBinding.multipleStatusView.showEmpty("没有搜索到符合条件的数据！");
                        } else {
                            searchBinding.multipleStatusView.showContent();
                        }

                        // Turns a null keyword into an empty string for later requests and tip
                        // text.
                        if (TextUtils.isEmpty(keyword)) {
                            keyword = "";
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                        searchBinding.tipTv.setVisibility(android.view.View.VISIBLE);
                        // The tip names keyword, not hintKeyword, even when hintKeyword was the
                        // term sent.
                        searchBinding.tipTv.setText("为您显示“" + keyword + "”相关的搜索结果");
                        // Page 1 replaces earlier results and re-enables load-more; later pages
                        // append.
                        if (page == 1) {
                            searchBinding.refreshLayout.setNoMoreData(false);
                            resultAdapter.getData().clear();
                        }
                        // Fewer than 9 items ends paging; for example, page 3 returning 5 items
                        // marks the footer as having no more data.
                        if (response.body().getData().getData().size() < 9) {

                            searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        resultAdapter.addData(response.body().getData().getData());
                        resultAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Trims the field text and returns with no change when it is empty, so a search needs a typed
     * or prefilled term.
     */
    private void performSearch() {
        String keywordText = searchBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keywordText)) {
            return;
        }
        if (TextUtils.isEmpty(keywordText) && !TextUtils.isEmpty(hintKeyword)) {
            keywordText = hintKeyword;
        }
        if (TextUtils.isEmpty(keywordText)) {
            searchBinding.textKeywords.setVisibility(android.view.View.GONE);
            searchBinding.tvTipHint.setVisibility(android.view.View.VISIBLE);
        } else {
            searchBinding.tvTipHint.setVisibility(android.view.View.GONE);
            searchBinding.textKeywords.setVisibility(android.view.View.VISIBLE);
            searchBinding.textKeywords.setText(keywordText);
            // Saves the term first, then reloads the tags so the new term shows when the user
            // returns to history mode.
            SearchHistoryUtils.addHistory("search_history_trial_center", keywordText, this);
            loadSearchHistory();
        }
        // Switches to results mode and resets paging before the first request.
        searchBinding.searchHistoryParentLl.setVisibility(android.view.View.GONE);
        searchBinding.searchResultParentLl.setVisibility(android.view.View.VISIBLE);
        searchBinding.refreshLayout.setNoMoreData(false);
        page = 1;
        // Set before loadTrialList because that method reads the field for the keywords parameter.
        keyword = keywordText;
        loadTrialList();
    }

    private void loadSearchHistory() {
        // Shows the tag section only when at least one term is stored under the trial-center key;
        // otherwise the section is hidden.
        List history = SearchHistoryUtils.getHistory(this, "search_history_trial_center");
        if (history.size() > 0) {
            showHistoryTags(history);
            searchBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            searchBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    private void showKeyboardDelayed() {
        // A Handler made without a looper binds to the calling thread's looper, which here is the
        // UI thread running the lifecycle and click callbacks.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(this::showKeyboard, 300L);
    }

    private void showKeyboard() {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) searchBinding.searchEt.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.searchEt, 0);
    }

    private void updateEyeIcons() {
        // A visible grid shows the open icon, whose tap hides the grid; otherwise the close icon
        // shows, whose tap reveals it.
        if (searchBinding.searchDiscoverGv.getVisibility() == android.view.View.VISIBLE) {
            searchBinding.eyeCloseIv.setVisibility(android.view.View.GONE);
            searchBinding.eyeOpenIv.setVisibility(android.view.View.VISIBLE);
        } else {
            searchBinding.eyeCloseIv.setVisibility(android.view.View.VISIBLE);
            searchBinding.eyeOpenIv.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Shows every term followed by the search_open icon, whose tap collapses back with the same
     * startIndex. No layout check runs here, so the expanded list is never re-collapsed
     * automatically.
     */
    private void showExpandedHistory(List keywords, int startIndex) {

        historyViews.clear();
        for (int i = 0; i < keywords.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tagView.setText((CharSequence) keywords.get(i));
            historyViews.add(tagView);
        }

        ImageView toggleView = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        toggleView.setImageResource(DrawableIds.search_open);
        toggleView.setOnClickListener(v -> collapseHistory(keywords, startIndex, v));
        historyViews.add(toggleView);

        searchBinding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * Shows the first startIndex terms plus the search_close icon, so startIndex must not exceed
     * the list size. After layout, if this still spans more than 3 lines, it calls itself with one
     * tag fewer than the two-line count until the set fits.
     */
    private void relayoutCollapsedHistory(List keywords, int startIndex) {
        historyViews.clear();

        for (int k = 0; k < startIndex; ++k) {
            TextView textView = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            textView.setText((CharSequence) keywords.get(k));
            historyViews.add(textView);
        }

        ImageView imageView = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        imageView.setImageResource(DrawableIds.search_close);
        imageView.setOnClickListener((View v) -> expandHistory(keywords, startIndex, v));
        historyViews.add(imageView);

        searchBinding.mFlowLayout.setChildren(historyViews);
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = searchBinding.mFlowLayout.getLineCount();
                // Wait until the tags have actually been laid out
                if (keywords.size() > 0 && lines == 0) {
                } else {
                    searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int twoLineCount = searchBinding.mFlowLayout.getTwoLineViewCount();
                    if (lines > 3) {
                        // Subtracting one leaves room for the toggle icon; for example, a count of
                        // 7 that wraps the icon onto a fourth line retries with 6 terms.
                        relayoutCollapsedHistory(keywords, twoLineCount - 1);
                    }
                }
            }
        });
    }

    public final void expandHistory(List keywords, int startIndex, View view) {
        // The clicked view is unused; the stored startIndex lets collapseHistory restore the same
        // collapsed set.
        showExpandedHistory(keywords, startIndex);
    }

    public final void collapseHistory(List keywords, int startIndex, View view) {
        relayoutCollapsedHistory(keywords, startIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade pair used when the screen opened.
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }
}
