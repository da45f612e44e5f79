/*
 * Runs a points-mall search screen that switches between a history panel and a paged two-column
 * result grid. initIntentData wires the views through initViews, may start a search from the
 * intent's "keywords" extra, and adds live keyword suggestions. Each search goes through
 * performSearch, which records the term in local history and resets paging before
 * requestSearchResults fetches page 1; loading more asks for the next page of the same term. The
 * fields keywords, defaultKeyword and page are shared state between the search, the paging
 * listener and the request callbacks. History tags are laid out in a flow layout that collapses to
 * fewer tags behind a toggle icon when they need more than three lines.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AnimRes2;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.GoodsGridAdapter5;
import unnamed.IntegralMallAdapter3;
import unnamed.KeywordsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.SearchBinding;
import unnamed.SearchHistoryUtils;
import unnamed.ViewIds4;

public class IntegralMallSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    private SearchBinding binding;
    /**
     * Items from the discover request, shown by discoverAdapter and read by its click handler
     * through the same list.
     */
    private List discoverList = new ArrayList();
    private GoodsGridAdapter5 discoverAdapter;
    /**
     * Term of the current search; performSearch sets it, and requestSearchResults sends it as the
     * "keywords" parameter.
     */
    private String keywords;
    /**
     * 1-based page number; performSearch resets it to 1, load-more raises it, and a failed later
     * page lowers it again.
     */
    private int page = 1;
    /**
     * Fallback term used when the search field is empty; stays "" unless the intent carries a
     * non-empty keyword.
     */
    private String defaultKeyword = "";
    /**
     * Backing list of the result grid; page 1 replaces it and later pages append to it.
     */
    private List resultList = new ArrayList();
    private IntegralMallAdapter3 resultAdapter;
    /**
     * Assigned only in showHistory, so the collapse and expand methods can only run after
     * showHistory has run once.
     */
    private LayoutInflater inflater;
    /**
     * Reused buffer of tag views; each history render clears it and hands it to the flow layout.
     */
    private List historyViews = new ArrayList();
    private KeywordsAdapter keywordAdapter;
    /**
     * True only while a suggestion is being written into the field, so the text watcher does not
     * fetch suggestions for it.
     */
    private boolean fillingKeyword = false;

    @Override
    public void initIntentData() {
        binding = (SearchBinding) viewBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        keywords = getIntent().getStringExtra("keywords");
        // Two fixed placeholder strings are treated as no keyword, so initViews does not prefill
        // the field with them.
        if (!TextUtils.isEmpty(keywords) &&
                (keywords.equals("搜索关键词") || keywords.equals("搜索")))
            keywords = "";
        initViews();
        if (getIntent().hasExtra("keywords")) {
            // Reads the extra again; a non-empty value is written to the field with the cursor at
            // its end, and then a search runs.
            keywords = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keywords)) {
                binding.searchEt.setText(keywords);
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                // This search runs before defaultKeyword is assigned below, so performSearch reads
                // the keyword from the field here.
                binding.searchTv.performClick();
            }
        }
        // After the click above, keywords holds performSearch's trimmed term; it becomes the
        // fallback term and the field's hint.
        if (!TextUtils.isEmpty(keywords)) {
            defaultKeyword = keywords;
            binding.searchEt.setHint(keywords);
        }
        // The discover grid is filled only when the caller asks for it; requestSearchFind appends,
        // so it runs at most once here.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false))
            requestSearchFind();
        // Suggestions are on unless the caller passes false, which also leaves keywordAdapter null
        // and adds no text watcher.
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            keywordAdapter = new KeywordsAdapter(new ArrayList<>());
            keywordAdapter.setOnItemClickListener((adapter, view, position) -> {
                // setText fires the text watcher at once, so the flag must be set before it and
                // cleared after it; the search then uses the suggestion as its term.
                fillingKeyword = true;
                binding.searchEt.setText((CharSequence) keywordAdapter.getItem(position));
                fillingKeyword = false;
                binding.searchTv.performClick();
                binding.keywordlist.setVisibility(View.GONE);
            });
            binding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
            binding.keywordlist.setAdapter(keywordAdapter);
            binding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field hides the suggestion list and sends no request.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.keywordlist.setVisibility(View.GONE);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                        binding.keywordlist.setVisibility(View.GONE);
                        return;
                    }
                    if (fillingKeyword)
                        return;
                    // Each non-empty edit sends one suggestion request with the field's current
                    // text.
                    fetchKeywords();
                }
            });
        }
        // Focus comes first, so the delayed keyboard request has the search field as its target.
        binding.searchEt.requestFocus();
        showKeyboardDelayed();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.integral_mall_search_layout;
    }

    /**
     * 关闭键盘
     */
    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when some view has focus and is attached to a window; otherwise
        // nothing happens.
        if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Starts on the history panel; the result panel shows only after a search.
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        binding.tvTipHint.setVisibility(View.GONE);
        binding.tvTipHint.setOnClickListener(this);
        binding.searchTv1.setOnClickListener(this);

        //设置默认显示关键字
        if (!TextUtils.isEmpty(keywords))
            binding.searchEt.setText(keywords);

        binding.backIv.setOnClickListener(this);

        binding.backIv1.setOnClickListener(this);

        binding.deleteHistory.setOnClickListener(this);
        // 为搜索按钮添加点击事件
        binding.searchTv.setOnClickListener(this);

        // 展示历史
        refreshHistory();

        //开始发现相关操作

        discoverAdapter = new GoodsGridAdapter5(this, discoverList, position -> {
            if (!CommonUtils.isClickEnable())
                return;
            NavigateUtils.navigate(this, ((SearchFindBean) discoverList.get(position)).getApp_path());
        });
        binding.searchDiscoverGv.setAdapter(discoverAdapter);

        binding.eyeCloseIv.setOnClickListener(this);

        binding.eyeOpenIv.setOnClickListener(this);

        // Syncs the eye icons with the discover grid's visibility as set by the layout.
        updateEyeIcons();

        //通过Et进行搜索
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action goes through the same click path as the search button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // Tapping the shown term clears the field and sends a click to searchLl, which returns to
        // the history panel.
        binding.textKeywords.setOnClickListener(view -> {
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });

        binding.searchLl.setOnClickListener(this);

        binding.tipTv.setVisibility(View.GONE);

        // Pull-to-refresh is off; the refresh layout is used only for loading more.
        binding.refreshLayout.setEnableRefresh(false);

        // Loading more fetches the next page of the current search.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; onError lowers it again if that page fails.
            page++;
            requestSearchResults();
        });

        resultAdapter = new IntegralMallAdapter3(resultList);
        binding.recyclerview.setAdapter(resultAdapter);
        // Two columns of result items.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        resultAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Opens the detail screen for the tapped item, passing its goods_id.
            Intent intent = new Intent(this, IntegralShopDetailActivity.class);
            intent.putExtra("goods_id", resultAdapter.getItem(position).getGoods_id());
            startActivity(intent);
        });


        binding.recyclerview.setAdapter(resultAdapter);
    }

    /**
     * 显示完全体历史
     */
    private void showAllHistory(List list, int pos) {
        // Renders every history entry plus a toggle icon; pos is carried along so collapsing again
        // keeps the same tag count.
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView historyView = (TextView) inflater.inflate(
                    LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) list.get(i));
            historyViews.add(historyView);
        }
        ImageView moreHistory = (ImageView) inflater.inflate(
                LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        moreHistory.setImageResource(DrawableIds.search_open);
        moreHistory.setOnClickListener(v -> showCollapsedHistory(list, pos));
        historyViews.add(moreHistory);
        binding.mFlowLayout.setChildren(historyViews);
    }

    /**
     * 缩略体历史
     */
    private void showCollapsedHistory(List list, int pos) {
        // Renders only the first pos entries plus a toggle icon that expands to the full list.
        historyViews.clear();
        for (int i = 0; i < pos; i++) {
            TextView historyView = (TextView) inflater.inflate(
                    LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) list.get(i));
            historyViews.add(historyView);
        }
        ImageView moreHistory = (ImageView) inflater.inflate(
                LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        moreHistory.setImageResource(DrawableIds.search_close);
        moreHistory.setOnClickListener(v -> showAllHistory(list, pos));
        historyViews.add(moreHistory);
        binding.mFlowLayout.setChildren(historyViews);
        // Runs after layout: it waits while the layout still reports zero lines for a non-empty
        // list, then removes itself so it runs once per render.
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                if (list.size() > 0 && lineCount == 0) {
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = binding.mFlowLayout.getTwoLineViewCount();
                // With more than three lines, it collapses again to one fewer than the tags that
                // fit in two lines, leaving room for the icon; for example, if two lines hold 8
                // views, 7 tags and the icon remain. Each render adds a new listener, so this
                // repeats until three lines or fewer are used.
                if (lineCount > 3) {
                    showCollapsedHistory(list, twoLineViewCount - 1);
                }
            }
        });
    }

    /**
     * 显示历史
     */
    private void showHistory(List list) {
        // Creates the inflater that the collapse and expand methods also use.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView historyView = (TextView) inflater.inflate(
                    LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyView.setText((CharSequence) list.get(i));
            historyViews.add(historyView);
        }
        binding.mFlowLayout.setChildren(historyViews);

        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                if (list.size() > 0 && lineCount == 0) {
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = binding.mFlowLayout.getTwoLineViewCount();
                // Unlike the collapsed path, this passes the two-line count without subtracting
                // one.
                if (lineCount > 3) {
                    showCollapsedHistory(list, twoLineViewCount);
                }
            }
        });

        //为历史Item设置点击事件
        binding.mFlowLayout.setOnTagClickListener((view, position) -> {
            binding.searchEt.setText((CharSequence) list.get(position));
            binding.searchTv.performClick();
        });
    }

    /**
     * 刷新历史
     */
    private void refreshHistory() {
        //加载历史纪录
        List shoppingHistory = SearchHistoryUtils.getHistory(this, "search_history_integral");
        // The history key is the same one that performSearch writes and the delete dialog clears.
        if (shoppingHistory.size() > 0) {
            showHistory(shoppingHistory);
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 延时弹出键盘
     */
    private void showKeyboardDelayed() {
        // The Handler is bound to the current thread's looper, so showKeyboard runs on that thread
        // 300 ms later.
        Handler handler = new Handler();
        handler.postDelayed(this::showKeyboard, 300);
    }

    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        // Asks the input method to show the keyboard for the search field, with no extra flags.
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    private void requestSearchResults() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        // The term takes precedence, then defaultKeyword, else no keyword is sent; for example,
        // keywords "" and defaultKeyword "tea" sends "tea".
        if (TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(defaultKeyword)) {
            paramMap.put("keywords", defaultKeyword);
        } else if (!TextUtils.isEmpty(keywords)) {
            paramMap.put("keywords", keywords);
        }
        // The loading dialog shown here is closed in onFinish.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/load", this, paramMap
                , new JsonCallback<ResponseBean<IntegralMallSearchBean>>() {

                    @Override
                    public void onError(Response<ResponseBean<IntegralMallSearchBean>> response) {
                        // Clearing on a failed first page makes onFinish show the empty-data state.
                        // A failed later page keeps the results and is asked for again next time.
                        if (page == 1)
                            resultAdapter.getData().clear();
                        else
                            page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so footer closing, the empty or
                        // content state and closing the dialog all happen here.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (resultAdapter.getData().size() == 0) {
                            binding.multipleStatusView.showEmpty("暂无数据");
                        } else {
                            binding.multipleStatusView.showContent();
                        }
                        if (TextUtils.isEmpty(keywords)) {
                            // A null term becomes "" for later reads.
                            keywords = "";
                        }
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralMallSearchBean>> response) {
                        // Page 1 replaces the results, and later pages append to them.
                        if (page == 1)
                            resultList.clear();
                        resultList.addAll(response.body().getData().getData());
                        resultAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // The no-more-data flag is reset first; a page with fewer than 9 items
                        // then sets it again, so a page 2 of 5 items ends paging.
                        binding.refreshLayout.setNoMoreData(false);
                        if (response.body().getData().getData().size() < 9)
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    /**
     * 搜索发现
     */
    private void requestSearchFind() {
        // DialogCallback is built with this activity; only the success case is handled here, and
        // it appends to the discover list.
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                //发现数据
                discoverList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs for the search buttons, the keyboard action, suggestions and history tags, and always
     * shows the result panel and requests page 1.
     */
    private void performSearch() {
        // The trimmed field text is the term; when it is empty, defaultKeyword is used instead.
        String etString = binding.searchEt.getText().toString().trim();

        if (TextUtils.isEmpty(etString) && !TextUtils.isEmpty(defaultKeyword))
            etString = defaultKeyword;

        // With no term, the tip hint is shown instead of the term chip, and nothing is written to
        // history.
        if (TextUtils.isEmpty(etString)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTipHint.setVisibility(View.GONE);
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(etString);
            //写入本地
            SearchHistoryUtils.addHistory("search_history_integral", etString, this);
            //刷新历史
            refreshHistory();
        }

        //界面切换
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Paging is reset before the request so load-more starts again from page 2.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        // An empty etString sets keywords to "", so the request falls back to defaultKeyword or
        // sends no keyword.
        keywords = etString;
        requestSearchResults();
    }

    /**
     * 更新图标
     */
    private void updateEyeIcons() {
        // A visible discover grid shows the open-eye icon; a hidden grid shows the closed-eye
        // icon.
        if (binding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch below is a separate if, checked against the clicked view's id in turn.
        if (id == ViewIds4.back_iv || id == ViewIds4.back_iv1) {
            hideKeyboard();
            IntegralMallSearchActivity.this.finish();
        }
        if (id == ViewIds4.delete_history) {
            // The confirm dialog cannot be cancelled; only the confirm button clears the stored
            // history and hides the history block.
            new MessageDialog(this)
                    .build().setCancelable(false)
                    .setTitle("您确定要清空历史记录吗？")
                    .setPositiveButton("确定", v1 -> {
                        SearchHistoryUtils.clearHistory(this, "search_history_integral");
                        binding.searchHistoryLayout.setVisibility(View.GONE);
                    })
                    .setNegativeButton("取消", v1 -> {
                    })
                    .show();
        }
        if (id == ViewIds4.search_tv_1 || id == ViewIds4.search_tv) {
            // 点击搜索按钮
            performSearch();
        }
        if (id == ViewIds4.eye_close_iv) {
            // The closed-eye icon reveals the discover grid and hides the hidden-content text; the
            // open-eye icon does the reverse.
            binding.textGoneContent.setVisibility(View.GONE);
            binding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcons();
        }
        if (id == ViewIds4.eye_open_iv) {
            binding.textGoneContent.setVisibility(View.VISIBLE);
            binding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcons();
        }

        // Returns to the history panel with focus, keyboard and cursor at the end of the text, and
        // reloads the history from storage.
        if (id == ViewIds4.tv_tip_hint || id == ViewIds4.search_ll) {
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            refreshHistory();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same fade pair as on entry.
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    private void fetchKeywords() {
        // Sends the field's untrimmed current text.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("keywords", binding.searchEt.getText().toString());
        // Old suggestions are dropped before the request, so a failed request leaves an empty list
        // and onFinish hides it.
        keywordAdapter.getData().clear();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integration/getKeywords", this, paramMap
                , new JsonCallback<ResponseBean<List<String>>>() {

                    @Override
                    public void onError(Response<ResponseBean<List<String>>> response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // If the field was emptied while the request ran, the suggestions are
                        // dropped so the list hides.
                        if (TextUtils.isEmpty(binding.searchEt.getText().toString()))
                            keywordAdapter.getData().clear();
                        if (keywordAdapter.getData().size() > 0) {
                            binding.keywordlist.setVisibility(View.VISIBLE);
                        } else {
                            binding.keywordlist.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<String>>> response) {
                        // Only a non-empty result replaces the adapter's data; a null or empty
                        // body leaves it cleared.
                        if (response.body() != null && response.body().getData() != null)
                            if (response.body().getData().size() > 0) {
                                keywordAdapter.setNewInstance(response.body().getData());
                            }
                    }
                });
    }
}
