/*
 * Runs the auction search screen, which shows search history and hot-product tags until a search
 * runs and then swaps to a paged result list with sort tabs and status, product and company filter
 * popups. The shared searchParams object holds page, mode, keywords, status and the product and
 * company selections; tags, tabs and the popups, which receive the same instance, change it before
 * a search runs. Every search path clicks searchTv, which calls performSearch and then
 * requestSearchList. Page 1 queries the search endpoint, which also returns filter options and
 * server time, and rebuilds the adapter; later pages query the page-data endpoint and append to
 * the list. Event bus messages from elsewhere re-run the search the same way.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchBeam;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnimRes2;
import unnamed.AuctionCompanyPopup;
import unnamed.AuctionGoodsPopup;
import unnamed.AuctionListAdapter;
import unnamed.AuctionStatusPopup;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.SearchHistoryUtils;
import unnamed.SearchResultBinding;
import unnamed.SpanBuilder;
import unnamed.ViewIds4;

import static android.graphics.Typeface.BOLD;
import static android.graphics.Typeface.NORMAL;
import static android.graphics.Typeface.defaultFromStyle;

public class AuctionSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Backing list handed to every adapter instance, so appending here and calling
     * notifyDataSetChanged is enough to show new rows; it is cleared only when a page-1 response
     * succeeds.
     */
    private List<AuctionListBean.GoodsDataDTO> goodsList = new ArrayList<>();
    private AuctionListAdapter adapter;
    /**
     * Request state shared with the filter popups; whatever they change is read by the next
     * requestSearchList call.
     */
    private AuctionSearchParams searchParams;
    /**
     * Reused buffer of tag views passed to mFlowLayout.setChildren; each rebuild clears it first.
     */
    private List<View> historyViews = new ArrayList<>();
    private LayoutInflater inflater;
    SearchResultBinding binding;
    /**
     * Replaced in initIntentData by the intent extra, so it is null when the extra is absent;
     * initHotProduce checks for that.
     */
    private ArrayList<AuctionProduceGoods> hotProduceGoods = new ArrayList<>();
    /**
     * Filled in initIntentData with four options whose values "-1" to "2" match the cases in
     * refreshSelectedTabs.
     */
    private List<AuctionSearchStatusBean> statusList = new ArrayList<>();
    /**
     * Product filter options from the last page-1 response; an empty list hides the product filter
     * tab.
     */
    private List<AuctionProduceGoods> goodsFilterList = new ArrayList<>();
    /**
     * Company filter options from the last page-1 response; an empty list hides the company filter
     * tab.
     */
    private List<AuctionSearchBeam.CompanyInfoDTO> companyFilterList = new ArrayList<>();
    /**
     * Server time string from the last page-1 response, parsed to int for the adapter; it stays
     * empty until the first search succeeds, and setupAdapter skips it while empty.
     */
    private String serviceTime = "";

    @Override
    public void initIntentData() {
        // Casts the base class binding to the concrete type; this must run before any other step
        // here touches binding.
        binding = (SearchResultBinding) super.binding;
        // 设置状态栏和导航栏的颜色
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        searchParams = new AuctionSearchParams();
        // The cast needs the extra to have been stored as an ArrayList.
        hotProduceGoods = (ArrayList<AuctionProduceGoods>) getIntent().getSerializableExtra("hotProduceGoods");

        // Only the first option, value "-1", starts selected.
        statusList.add(new AuctionSearchStatusBean("全部状态", "-1", true));
        statusList.add(new AuctionSearchStatusBean("即将开始", "0", false));
        statusList.add(new AuctionSearchStatusBean("进行中", "1", false));
        statusList.add(new AuctionSearchStatusBean("已结束", "2", false));

        // searchParams is already set above, which the hot-tag click listener added in
        // initHotProduce relies on.
        initViews();
        initHotProduce();
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if(TextUtils.isEmpty(s.toString())){
                    binding.ivKeywordsClearEdit.setVisibility(View.GONE);
                }else {
                    binding.ivKeywordsClearEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        // Focus comes first so the delayed showKeyboard call has a focused field to target.
        binding.searchEt.requestFocus();
        showKeyboardDelayed();
        LiveEventBus.get("refresh_auction_list", String.class).observe(this, s -> {
            // "current" searches again at once; any other value waits 3000 ms through
            // DelayedSearchClick posted on refreshLayout. Both go through performSearch, which
            // does nothing while the keyword is empty and no product is selected.
            if ("current".equals(s.trim().toString())){
                binding.searchTv.performClick();
            } else {
                binding.refreshLayout.postDelayed(new DelayedSearchClick(this), 3000);
            }
        });

        LiveEventBus.get("search_new_auction_list", String.class).observe(this, s -> {
            binding.searchTv.performClick();
        });

        // Resets the filter tab colours and arrows once the dialog closes, rebuilding the labels
        // from searchParams.
        LiveEventBus.get("new_auction_selected_dialog_dismiss", String.class).observe(this, this::onNewAuctionDialogDismiss);
    }

    private void onNewAuctionDialogDismiss(String s) {
        refreshSelectedTabs(false, 0);
    }

    /**
     * 加载搜索历史记录
     */
    private void loadSearchHistory() {
        // The same storage key is used by addHistory and clearHistory below.
        List<String> historyList = SearchHistoryUtils.getHistory(this, "search_history_auction");
        if (historyList.size() > 0) {
            buildHistoryTags(historyList);
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 延迟触发显示键盘
     */
    private void showKeyboardDelayed() {
        // new Handler() binds to the calling thread's looper, here the main thread, so
        // showKeyboard runs on the UI thread 300 ms later.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    /**
     * 请求搜索数据的列表
     */
    private void requestSearchList() {
        if (searchParams == null) {
            return;
        }
        // Form parameters; mode and status are sent as strings.
        HashMap<String, String> body = new HashMap<>();
        body.put("page", String.valueOf(searchParams.getPage()));
        body.put("mode", String.valueOf(searchParams.getMode()));
        body.put("keywords", searchParams.getKeywords());//关键字
        body.put("status", String.valueOf(searchParams.getStatus()));//状态
        // The check reads goods_name but sends goods_id; the hot-tag listener and the search_ll
        // reset fill and clear both lists together.
        if (searchParams.getGoods_name().size() > 0) {
            // Sent as a JSON array string.
            body.put("goods_id", JSON.toJSONString(searchParams.getGoods_id()));
        }
        if (searchParams.getCompany_id().size() > 0) {
            // Sent in the list's toString form, not as JSON.
            body.put("company_id", searchParams.getCompany_id().toString());
        }

        // 显示加载动画
        CommonUtils.showLoadingDialog(this);
        Log.d(instanceTag, " body:竞拍搜索条件" + body.toString());
        // 拍卖竞拍列表数据
        if (searchParams.getPage() == 1) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/search", this, body, new JsonCallback<ResponseBean<AuctionSearchBeam>>() {

                @Override
                public void onSuccess(Response<ResponseBean<AuctionSearchBeam>> response) {
                    // The page is read again here, when the response arrives, rather than when the
                    // request was sent.
                    if (searchParams.getPage() == 1) {
                        goodsList.clear();
                        // serviceTime must be stored before setupAdapter, which reads it when it
                        // builds the new adapter.
                        serviceTime = response.body().getData().getService_time(); // 获取时间
                        setupAdapter();
                        goodsFilterList.clear();
                        companyFilterList.clear();
                        // Filter options are replaced, not merged, so they always match the latest
                        // first page.
                        goodsFilterList.addAll(response.body().getData().getGoods_info());
                        companyFilterList.addAll(response.body().getData().getCompany_info());
                    }

                    goodsList.addAll(response.body().getData().getInfo().getData());

                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // Clears any earlier no-more-data state before the new count is judged.
                    binding.refreshLayout.setNoMoreData(false);
                    // A page of fewer than 9 items ends paging and leaves page unchanged. For
                    // example, 9 items move page from 1 to 2 so the next load-more uses the
                    // page-data branch, while 5 items stop load-more.
                    if (response.body().getData().getInfo().getData().size() < 9) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        searchParams.setPage(searchParams.getPage() + 1);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.refreshLayout.finishRefresh();
                    // Shows the empty state when the adapter holds no rows after the request, even
                    // if the request failed.
                    if (adapter.getData().size() == 0) {
                        binding.multipleStatusView.showEmpty("抱歉，没有搜索到符合条件的结果");
                    } else {
                        binding.multipleStatusView.showContent();
                        if (!TextUtils.isEmpty(searchParams.getKeywords())) {
                            binding.tipTv.setVisibility(View.VISIBLE);
                            String keywords = searchParams.getKeywords();
                            // Keywords longer than 14 characters become their first 13 plus "...":
                            // a 20-character keyword shows 13 characters, and a 14-character one
                            // shows whole.
                            if (keywords.length() > 14) {
                                keywords = keywords.substring(0, 13) + "...";
                            }
                            binding.tipTv.setText(new SpanBuilder()
                                    .appendPlain("为您显示“")
                                    .appendStyled(keywords, Color.parseColor("#f71111"), 13, true)
                                    .append("”相关的搜索结果")
                                    .build());
                        } else {
                            binding.tipTv.setVisibility(View.GONE);
                        }
                    }
                    CommonUtils.cancelLoadingDialog();
                    // Rebuilds the filter tab labels and clears tab highlighting after each
                    // first-page load.
                    refreshSelectedTabs(false, 0);
                    // INVISIBLE rather than GONE keeps the tab's space, so the remaining tabs do
                    // not shift.
                    if (goodsFilterList != null && goodsFilterList.size() > 0) {
                        // 有产品可以筛选
                        binding.llSelectedSecondTab.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSelectedSecondTab.setVisibility(View.INVISIBLE);
                    }

                    if (companyFilterList != null && companyFilterList.size() > 0) {
                        // 有企业可以筛选
                        binding.llSelectedThreeTab.setVisibility(View.VISIBLE);
                    } else {
                        binding.llSelectedThreeTab.setVisibility(View.INVISIBLE);
                    }

                }
            });
        } else {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/new/auction/getPageData", this, body, new JsonCallback<ResponseBean<AuctionListBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<AuctionListBean>> response) {
                    goodsList.addAll(response.body().getData().getData());
                    // Each later page also refreshes the adapter's server time.
                    adapter.setServerTime(Integer.parseInt(response.body().getData().getService_time())); // 时间
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setNoMoreData(false);
                    if (response.body().getData().getData().size() < 9) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        searchParams.setPage(searchParams.getPage() + 1);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Stops both indicators even when onSuccess did not run.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    CommonUtils.cancelLoadingDialog();
                }
            });
        }
    }

    /**
     * 执行搜索操作
     */
    private void performSearch() {
        String searchKey = binding.searchEt.getText().toString().trim();
        // With no keyword and no selected product nothing happens, so the sort tabs and bus events
        // are no-ops until one is set.
        if (TextUtils.isEmpty(searchKey) && searchParams.getGoods_id().size() == 0) {
            return;
        }
        binding.textKeywords.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(searchKey)) {
            // Only non-empty keywords are saved; a product-only search leaves history untouched.
            SearchHistoryUtils.addHistory("search_history_auction", searchKey, this);
            loadSearchHistory();
        }
        binding.textKeywords.setText(searchKey);
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        binding.refreshLayout.setNoMoreData(false);
        // Resetting to page 1 sends the request to the search endpoint and makes its success
        // handler clear the old rows.
        searchParams.setPage(1);
        searchParams.setKeywords(searchKey);
        requestSearchList();
    }

    /**
     * The previous adapter is released before it is replaced, so it never outlives the swap.
     */
    private void setupAdapter() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        adapter = new AuctionListAdapter(goodsList, this);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Before the first successful search serviceTime is empty and the adapter gets no server
        // time.
        if (!TextUtils.isEmpty(serviceTime)) {
            adapter.setServerTime(Integer.parseInt(serviceTime)); // 时间
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Rows without a seckill_id are not opened.
            if (TextUtils.isEmpty(goodsList.get(position).getSeckill_id())) {
                return;
            }
            Intent intent = new Intent(this, BiddingDetailActivity.class);
            intent.putExtra("id", goodsList.get(position).getSeckill_id());
            startActivity(intent);
        });
    }

    private void initViews() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);

        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.deleteHistory.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.tvDeleteHistory.setOnClickListener(this);
        binding.llSelectedFirstTab.setOnClickListener(this);
        binding.llSelectedSecondTab.setOnClickListener(this);
        binding.llSelectedThreeTab.setOnClickListener(this);
        binding.ivKeywordsClearEdit.setOnClickListener(this);
        binding.llFirstTab.setOnClickListener(this);
        binding.llSecondTab.setOnClickListener(this);
        binding.llThreeTab.setOnClickListener(this);

        loadSearchHistory();

        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action goes through searchTv, so it follows the same path as the
            // button.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // Clears the text and then simulates a search_ll tap, which returns to the history view
        // and drops the product and company filters.
        binding.ivKeywordsClear.setOnClickListener(v -> {
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off; only load-more calls requestSearchList, which uses the page
        // already advanced by the last success.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestSearchList();
        });
        setupAdapter();
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * 初始化热门产品标签
     */
    private void initHotProduce() {
        // Without hot products the section is hidden and no adapter or click listener is set.
        if (hotProduceGoods != null && hotProduceGoods.size() > 0) {
            TagAdapter<AuctionProduceGoods> hotTagAdapter = new TagAdapter<AuctionProduceGoods>(hotProduceGoods) {
                @Override
                public View getView(FlowLayout parent, int position, AuctionProduceGoods item) {
                    // Reuses the history tag layout so hot products look like history tags.
                    TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_search_history, binding.mFlowLayoutProduce, false);
                    tv.setText(item.getGoods_name());
                    return tv;
                }
            };
            binding.mFlowLayoutProduce.setAdapter(hotTagAdapter);
            binding.mFlowLayoutProduce.setOnTagClickListener((parent, position, flowLayout) -> {
                // A tap replaces any earlier product choice with this single product; its id alone
                // then passes the empty-keyword guard in performSearch.
                searchParams.getGoods_id().clear();
                searchParams.getGoods_name().clear();
                searchParams.getGoods_id().add(hotProduceGoods.get(position).getGoods_id());
                searchParams.getGoods_name().add(hotProduceGoods.get(position).getGoods_name());
                binding.searchTv.performClick();
                return true;
            });
            binding.llHotProduce.setVisibility(View.VISIBLE);
        } else {
            binding.llHotProduce.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_search;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Hides the keyboard before finishing the screen.
        if (viewId == ViewIds4.back_iv || viewId == ViewIds4.back_iv1) {
            hideKeyboard();
            finish();

        } else if (viewId == ViewIds4.delete_history || viewId == ViewIds4.tv_delete_history) {
            // Clears the stored history and hides the section; the tag views stay until the next
            // loadSearchHistory.
            SearchHistoryUtils.clearHistory(this, "search_history_auction");
            binding.searchHistoryLayout.setVisibility(View.GONE);

        } else if (viewId == ViewIds4.search_tv_1 || viewId == ViewIds4.search_tv) {
            performSearch();

        } else if (viewId == ViewIds4.search_ll) {
            // Returns to the history view and clears product and company selections; keywords,
            // status and mode stay as they were.
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            searchParams.getGoods_id().clear();
            searchParams.getGoods_name().clear();
            searchParams.getCompany_id().clear();
            searchParams.getCompany_name().clear();
            // Puts the cursor at the end of the existing text.
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            loadSearchHistory();

        } else if (viewId == ViewIds4.iv_keywords_clear_edit) {
            // Clears the box and the shown keyword without starting a new search.
            binding.searchEt.setText("");
            binding.textKeywords.setText("");

        } else if (viewId == ViewIds4.ll_first_tab) {
            // Tabs map to modes 0, 1 and 2; each tab moves the indicator, bolds its label and
            // searches again from page 1.
            searchParams.setMode(0);
            binding.ivFirstTab.setVisibility(View.VISIBLE);
            binding.ivSecondTab.setVisibility(View.INVISIBLE);
            binding.ivThreeTab.setVisibility(View.INVISIBLE);
            binding.tvFirstTab.setTypeface(defaultFromStyle(BOLD));
            binding.tvSecondTab.setTypeface(defaultFromStyle(NORMAL));
            binding.tvThreeTab.setTypeface(defaultFromStyle(NORMAL));
            performSearch();

        } else if (viewId == ViewIds4.ll_second_tab) {
            searchParams.setMode(1);
            binding.ivFirstTab.setVisibility(View.INVISIBLE);
            binding.ivSecondTab.setVisibility(View.VISIBLE);
            binding.ivThreeTab.setVisibility(View.INVISIBLE);
            binding.tvFirstTab.setTypeface(defaultFromStyle(NORMAL));
            binding.tvSecondTab.setTypeface(defaultFromStyle(BOLD));
            binding.tvThreeTab.setTypeface(defaultFromStyle(NORMAL));
            performSearch();

        } else if (viewId == ViewIds4.ll_three_tab) {
            searchParams.setMode(2);
            binding.ivFirstTab.setVisibility(View.INVISIBLE);
            binding.ivSecondTab.setVisibility(View.INVISIBLE);
            binding.ivThreeTab.setVisibility(View.VISIBLE);
            binding.tvFirstTab.setTypeface(defaultFromStyle(NORMAL));
            binding.tvSecondTab.setTypeface(defaultFromStyle(NORMAL));
            binding.tvThreeTab.setTypeface(defaultFromStyle(BOLD));
            performSearch();

        } else if (viewId == ViewIds4.ll_selected_first_tab) {
            // Highlights the tab first, then opens a popup that edits searchParams directly; the
            // dismiss event resets the highlight.
            refreshSelectedTabs(true, 0);
            AuctionStatusPopup popup = new AuctionStatusPopup(this, searchParams, statusList);
            popup.showBelow(binding.llSelectedType, null);

        } else if (viewId == ViewIds4.ll_selected_second_tab) {
            refreshSelectedTabs(true, 1);
            // The product popup opens with showDropDown, unlike the other two popups.
            AuctionGoodsPopup popup = new AuctionGoodsPopup(this, searchParams, goodsFilterList);
            popup.showDropDown(binding.llSelectedType, null);

        } else if (viewId == ViewIds4.ll_selected_three_tab) {
            refreshSelectedTabs(true, 2);
            AuctionCompanyPopup companyPopup = new AuctionCompanyPopup(this, searchParams, companyFilterList);
            companyPopup.showBelow(binding.llSelectedType, null);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade transition used when the screen opened.
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    private void buildHistoryTags(List<String> historyList) {
        // Stores the inflater that showLimitedHistory and showAllHistory reuse, so this method
        // must run before either of them.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < historyList.size(); i++) {
            TextView historyTextView = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyTextView.setText(historyList.get(i));
            historyViews.add(historyTextView);
        }

        binding.mFlowLayout.setChildren(historyViews);

        // After layout, collapses the history to the first two lines when it spans more than 3
        // lines.
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                // 布局尚未完成时 lineCount 为 0，等待下一次回调
                if (historyList.size() > 0 && lineCount == 0) {
                    return;
                }
                // Removed once measured, so the check runs only once per build.
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineCount = binding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) { // 超过3行时只显示前两行的数据
                    showLimitedHistory(historyList, twoLineCount);
                }
            }
        });

        binding.mFlowLayout.setOnTagClickListener((view, position) -> {
            // Fills the box with the tapped entry and searches through searchTv.
            binding.searchEt.setText(historyList.get(position));
            binding.searchTv.performClick();
        });
    }

    /**
     * 添加显示某几行数据的view
     * @param historyList 历史数据列表
     * @param twoLineCount 显示的条数
     */
    private void showLimitedHistory(List<String> historyList, int twoLineCount) {
        historyViews.clear();
        // Shows the first twoLineCount entries, then appends an image that expands to the full
        // list.
        for (int i = 0; i < twoLineCount; i++) {
            TextView historyTextView = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyTextView.setText(historyList.get(i));
            historyViews.add(historyTextView);
        }
        ImageView expandView = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        expandView.setImageResource(DrawableIds.search_close);
        expandView.setOnClickListener(v -> showAllHistory(historyList, twoLineCount));
        historyViews.add(expandView);

        binding.mFlowLayout.setChildren(historyViews);

        // If the tags plus the image still span more than 3 lines, this rebuilds with one fewer
        // tag than the new two-line count, repeating until it fits; for example 8, then 7 if the
        // image still wraps.
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.mFlowLayout.getLineCount();
                // 布局尚未完成时 lineCount 为 0，等待下一次回调
                if (historyList.size() > 0 && lineCount == 0) {
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = binding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) { // 仍超过3行时少显示一条，为按钮留出位置
                    showLimitedHistory(historyList, twoLineViewCount - 1);
                }
            }
        });
    }

    /**
     * 显示所有的历史数据
     * @param historyList 历史数据列表
     * @param twoLineCount 收起时显示的条数
     */
    private void showAllHistory(List<String> historyList, int twoLineCount) {
        historyViews.clear();
        // Shows every entry plus a collapse image with no line check; collapsing reuses the count
        // measured earlier.
        for (int i = 0; i < historyList.size(); i++) {
            TextView historyTextView = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            historyTextView.setText(historyList.get(i));
            historyViews.add(historyTextView);
        }
        ImageView collapseView = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        collapseView.setImageResource(DrawableIds.search_open);
        collapseView.setOnClickListener(v -> {
            showLimitedHistory(historyList, twoLineCount);
        });
        historyViews.add(collapseView);
        binding.mFlowLayout.setChildren(historyViews);
    }

    /**
     *  显示键盘
     */
    private void showKeyboard() {
        // Asks the input method to show the keyboard for the search box without flags.
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard() {
        // Does nothing unless some view has focus and is attached to a window.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void refreshSelectedTabs(boolean selected, int tabIndex) {
        // A status value outside "-1" to "2" leaves the label unchanged.
        switch (searchParams.getStatus()){
            case "-1":
                binding.tvSelectedFirstTab.setText("全部状态");
                break;
            case "0":
                binding.tvSelectedFirstTab.setText("即将开始");
                break;
            case "1":
                binding.tvSelectedFirstTab.setText("进行中");
                break;
            case "2":
                binding.tvSelectedFirstTab.setText("已结束");
                break;
        }
        // Selected names are joined with no separator, and text longer than 5 characters is cut to
        // its first 5 plus "...": "ABCDEFG" shows as "ABCDE...".
        if (searchParams.getGoods_name()!=null && searchParams.getGoods_name().size()>0){
            StringBuffer sb = new StringBuffer();
            for (String goodName: searchParams.getGoods_name()){
                sb.append(goodName);
            }
            if (sb.length() > 5){
                binding.tvSelectedSecondTab.setText(sb.subSequence(0,5) + "...");
            }else {
                binding.tvSelectedSecondTab.setText(sb.toString());
            }
        }else {
            binding.tvSelectedSecondTab.setText("产品");
        }
        // Same label rule as products, using the company names.
        if (searchParams.getCompany_name()!=null && searchParams.getCompany_name().size()>0){
            StringBuffer sb = new StringBuffer();
            for (String goodName: searchParams.getCompany_name()){
                sb.append(goodName);
            }
            if (sb.length() > 5){
                binding.tvSelectedThreeTab.setText(sb.subSequence(0,5) + "...");
            }else {
                binding.tvSelectedThreeTab.setText(sb.toString());
            }
        }else {
            binding.tvSelectedThreeTab.setText("企业");
        }
        setSelectedTabColors(selected, tabIndex);
    }

    private void setSelectedTabColors(boolean selected, int tabIndex) {
        // The chosen tab gets red text and an up arrow, the others grey text and a down arrow;
        // selected false resets all three.
        binding.tvSelectedFirstTab.setTextColor(selected && tabIndex == 0 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        binding.ivSelectedFirstTab.setImageResource(selected && tabIndex == 0 ? DrawableIds.arrows_up_icon : DrawableIds.arrows_down_icon);

        binding.tvSelectedSecondTab.setTextColor(selected && tabIndex == 1 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        binding.ivSelectedSecondTab.setImageResource(selected && tabIndex == 1 ? DrawableIds.arrows_up_icon : DrawableIds.arrows_down_icon);

        binding.tvSelectedThreeTab.setTextColor(selected && tabIndex == 2 ? Color.parseColor("#f71111") : Color.parseColor("#333333"));
        binding.ivSelectedThreeTab.setImageResource(selected && tabIndex == 2 ? DrawableIds.arrows_up_icon : DrawableIds.arrows_down_icon);
    }

}
