/*
 * Runs a product search screen scoped to one store, with two panes in one layout: a search pane of
 * saved history tags and a discover grid, and a result pane of goods loaded page by page. Typing,
 * the keyboard search action and tapping a history or discover tag all end in a click on the
 * search button. That click saves the query in the local database under a user-plus-store key,
 * switches panes and calls searchGoods. searchGoods builds its request from the shared fields
 * keyword, page, categoryId and the two sort values, and its callback fills both the grid adapter
 * and the list adapter. Sort tabs, load-more and launch extras only change those fields and call
 * searchGoods again.
 */
package com.evdania.ddshop.view.activity.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.greendao.CommonDaoUtils;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.greendao.SearchHistoryEntityDao;
import com.evdania.ddshop.greendao.entity.SearchHistoryEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SpanBuilder;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.GoodsGridAdapter5;
import unnamed.DrawableIds;
import unnamed.GoodsGridAdapter6;
import unnamed.AnimRes2;
import unnamed.StoreSearchGoodsAdapter;
import unnamed.ViewIds4;
import unnamed.SearchGoodsBinding2;
import unnamed.ColorRes3;

/**
 * Back, clear-history, the discover toggle, pane switching, the sort tabs and the layout toggle
 * all go through onClick, while the search button uses its own lambda.
 */
public class StoreSearchActivity extends BasePersonActivity implements View.OnClickListener {

    public DaoUtilsStore storeDao;
    /**
     * Saved SearchHistoryEntity rows for the current key, reversed after each query before they
     * are shown as tags.
     */
    public List historyList = new ArrayList();
    /**
     * Discover entries of type SearchFindBean; fetchFindList only appends to this list, and
     * onCreate calls it once.
     */
    public List findList = new ArrayList();

    /**
     * Set in initViews; onSearchClick and the clear dialog both use it, so initViews must run
     * before any search.
     */
    public CommonDaoUtils historyDao;
    public LayoutInflater inflater;

    // 结果页相关
    public SearchGoodsBinding2 binding;
    public GoodsGridAdapter6 gridAdapter;
    public StoreSearchGoodsAdapter listAdapter;
    public GoodsGridAdapter5 discoverAdapter;
    /**
     * True while rvGoods uses a two-column GridLayoutManager with gridAdapter; false while it uses
     * a LinearLayoutManager with listAdapter.
     */
    public boolean gridMode = true;
    /**
     * 1-based page sent with each request. New searches and sort changes reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    public int page = 1;
    public String keyword = "";
    /**
     * Category filter taken from the catId extra; searchGoods empties it once the keyword no
     * longer matches the launch keywords.
     */
    public String categoryId;
    /**
     * Sort values sent as the sales and price parameters; only selectSortTab changes them.
     */
    public String salesSort = "-1";
    public String priceSort = "-1";
    public List sortTabs = new ArrayList();
    public List sortIndicators = new ArrayList();
    /**
     * Source label for the analytics events. onFinish of the first request replaces it, so only
     * the first search logs the initial value.
     */
    public String source = "其他";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_search;
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class inflates the layout through data binding because useDataBinding returns
        // true; this cast gives the concrete binding type.
        binding = (SearchGoodsBinding2) super.binding;
        //设置沉浸式标题栏
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        //这行设置页面返回的动画
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        storeDao = DaoUtilsStore.getInstance();
        // initViews sets historyDao and initResultViews creates the adapters. Both must finish
        // before the performClick calls below, which run onSearchClick at once.
        initViews();
        initResultViews();
        binding.searchEt.requestFocus();
        // The keyboard is requested 300 ms later instead of right after requestFocus.
        new Handler().postDelayed(() -> showKeyboard(), 300);
        // Launched with a category: go straight to the result pane, prefill the launch keywords if
        // there are any, and run the search with them.
        if (getIntent().hasExtra("catId")) {
            categoryId = getIntent().getStringExtra("catId");
            binding.searchHistoryLayout.setVisibility(View.GONE);
            binding.searchResultParentLl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("keywords"))) {
                binding.textKeywords.setText(getIntent().getStringExtra("keywords"));
                binding.textKeywords.setVisibility(View.VISIBLE);
                binding.searchEt.setText(getIntent().getStringExtra("keywords"));
            }
            binding.searchTv.performClick();
        }
        // With type equal to all, the search runs with the field's current text, which is empty
        // unless the catId branch prefilled it.
        if (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("all")) {
            binding.searchHistoryLayout.setVisibility(View.GONE);
            binding.searchResultParentLl.setVisibility(View.VISIBLE);
            binding.searchTv.performClick();
        }
        fetchFindList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //这行设置页面返回的动画
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    //---------------------------------- 一、搜索页 ----------------------------------

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.back_iv || id == ViewIds4.back_iv1) {
            finish();
        } else if (id == ViewIds4.delete_history) {
            // Confirming deletes every row stored under this user-and-store key and hides the
            // history section; cancelling does nothing.
            new MessageDialog(this).build().setCancelable(false).setTitle("您确定要清空历史记录吗？").setPositiveButton("确定", v1 -> {
                historyList.clear();
                historyDao.deleteByKey(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
                binding.searchHistoryLayout.setVisibility(View.GONE);
                showHistoryTags(historyList);
            }).setNegativeButton("取消", v1 -> {

            }).show();

        } else if (id == ViewIds4.eye_close_iv) {
            // The eye icons mirror the discover grid's visibility, so updateEyeIcons must run
            // after the visibility change.
            binding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcons();

        } else if (id == ViewIds4.eye_open_iv) {
            binding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcons();
        } else if (id == ViewIds4.tv_tip_hint) {
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            new Handler().postDelayed(() -> showKeyboard(), 300);
        } else if (id == ViewIds4.search_ll) {
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
            new Handler().postDelayed(() -> showKeyboard(), 300);
        } else if (id == ViewIds4.comprehensive_sort_ll) {
            selectSortTab(0);
        } else if (id == ViewIds4.sales_volume_ll) {
            selectSortTab(1);
        } else if (id == ViewIds4.price_ll) {
            selectSortTab(2);
        } else if (id == ViewIds4.show_type_iv) {
            // Both adapters hold the same items because searchGoods fills both, so switching
            // layouts needs no new request.
            gridMode = !gridMode;
            if (gridMode) {
                binding.showTypeIv.setImageResource(DrawableIds.show_as_list_icon);
                binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
                binding.rvGoods.setAdapter(gridAdapter);
            } else {
                binding.showTypeIv.setImageResource(DrawableIds.show_as_grid_icon);
                binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
                binding.rvGoods.setAdapter(listAdapter);
            }
        }
    }

    private void onSearchClick(View v) {
        CommonUtils.hideSoftInput(StoreSearchActivity.this, v);

        String text = binding.searchEt.getText().toString().trim();

        // Deleting an existing row with the same text and key before inserting keeps one row per
        // query and re-inserts a repeated query as a new row.
        List<SearchHistoryEntity> repeatEntity = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Text.eq(text), SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        if (repeatEntity.size() > 0) {
            historyDao.delete(repeatEntity.get(0));
        }
        // Empty text is never saved, but the search below still runs, with an empty keyword.
        if (!TextUtils.isEmpty(text)) {
            SearchHistoryEntity search = new SearchHistoryEntity(text, getHistoryKey());
            historyDao.insert(search);
        }

        binding.searchHistoryLayout.setVisibility(View.VISIBLE);

        // Caps the history. When the reloaded list passes 20 rows, the row at index 0 is deleted,
        // so a 21st query leaves 20 rows. Only one row is removed per search.
        historyList = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));
        if (historyList.size() > 20) {
            historyDao.delete((SearchHistoryEntity) historyList.get(0));
            historyList.remove(0);
        }

        if (historyList.size() == 0) {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }

        // Reversed for display, so the tags appear in the opposite of the query order. The 20-row
        // trim above runs before this reversal.
        Collections.reverse(historyList);
        showHistoryTags(historyList);

        // 刷新搜索结果

        if (!TextUtils.isEmpty(text)) {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(text);
            binding.tvTipHint.setVisibility(View.GONE);
        } else {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvTipHint.setVisibility(View.VISIBLE);
        }

        binding.searchHistoryParentLl.setVisibility(View.GONE);

        binding.searchResultParentLl.setVisibility(View.VISIBLE);


        // A new query reopens load-more, which an earlier search may have closed by reaching its
        // last page.
        binding.rlGridviewRefresh.setNoMoreData(false);

        page = 1;
        keyword = text;
        searchGoods();
    }

    private void initViews() {

        // The discover section starts hidden, and fetchFindList shows it only when entries arrive.
        binding.llSearchDiscover.setVisibility(View.GONE);

        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);

        binding.searchResultParentLl.setVisibility(View.GONE);

        binding.tvTipHint.setVisibility(View.GONE);
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);

        binding.deleteHistory.setOnClickListener(this);
        binding.showTypeIv.setOnClickListener(this);
        binding.searchTv.setOnClickListener(v -> onSearchClick(v));


        historyDao = storeDao.getSearchHistoryEntityDaoUtils();
        historyList = historyDao.queryByQueryBuilder(SearchHistoryEntityDao.Properties.Key.eq(getHistoryKey()));

        if (historyList.size() == 0) {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        }

        Collections.reverse(historyList);

        showHistoryTags(historyList);

        // 绑定热搜
        discoverAdapter = new GoodsGridAdapter5(this, findList, position -> {
            binding.searchEt.setText(((SearchFindBean) findList.get(position)).getTitle());
            binding.searchTv.performClick();
        });
        binding.searchDiscoverGv.setAdapter(discoverAdapter);

        binding.eyeCloseIv.setOnClickListener(this);
        binding.eyeOpenIv.setOnClickListener(this);
        updateEyeIcons();

        // Returns false, so the editor's default action handling is not consumed.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
            }
            return false;
        });

        binding.textKeywords.setOnClickListener(v -> {
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });

        binding.tvTipHint.setOnClickListener(this);

    }

    /**
     * eyeOpenIv shows while the discover grid is visible and eyeCloseIv while it is hidden;
     * clicking either one flips the grid.
     */
    public final void updateEyeIcons() {
        if (binding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示输入法
        imm.showSoftInput(binding.searchEt, 0);
    }

    /**
     * Tag views handed to the flow layout; each of the three history renderers clears and rebuilds
     * this list.
     */
    public List historyViews = new ArrayList();

    /**
     * Renders every tag, then waits for layout. A pass that reports zero lines while history
     * exists is skipped, and the first real pass removes the listener. If the tags wrap past three
     * lines, showPartialHistory rebuilds the layout with only getTwoLineViewCount() tags plus a
     * toggle icon.
     */
    public final void showHistoryTags(List list) {
        TLog.i("list的数量" + list.size());
        inflater = LayoutInflater.from(this);

        historyViews.clear();

        for (int i = 0; i < list.size(); i++) {
            TextView view = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            view.setText(((SearchHistoryEntity) historyList.get(i)).getText());
            historyViews.add(view);
        }

        binding.mFlowLayout.setChildren(historyViews);

        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int lines = binding.mFlowLayout.getLineCount();
                if (historyList.size() > 0 && lines == 0) {

                } else {


                    binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int showLine = binding.mFlowLayout.getTwoLineViewCount();
                    if (lines > 3) {
                        showPartialHistory(historyList, showLine);
                    }
                }

            }
        });

        // Tag positions index into historyList, so the views must stay in that list's order.
        binding.mFlowLayout.setOnTagClickListener((view, position) -> {
            binding.searchEt.setText(((SearchHistoryEntity) historyList.get(position)).getText());
            binding.searchTv.performClick();
        });
    }

    /**
     * Collapsed view: the first showLine entries plus the search_close icon, which expands to
     * showFullHistory with the same showLine. Its layout check repeats, and while the result still
     * spans more than three lines it recurses with getTwoLineViewCount() minus one. For example,
     * if 7 tags plus the icon still give four lines and the count is 7, the next pass uses 6.
     */
    public final void showPartialHistory(List list, int showLine) {
        historyViews.clear();
        for (int i = 0; i < showLine; i++) {
            TextView textView = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            textView.setText(((SearchHistoryEntity) list.get(i)).getText());
            historyViews.add(textView);
        }
        ImageView img = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        img.setImageResource(DrawableIds.search_close);
        img.setOnClickListener(v -> {
            showFullHistory(list, showLine);
        });
        historyViews.add(img);
        binding.mFlowLayout.setChildren(historyViews);

        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = binding.mFlowLayout.getLineCount();
                if (historyList.size() > 0 && lines == 0) {

                } else {

                    binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int showLine = binding.mFlowLayout.getTwoLineViewCount();
                    if (lines > 3) {
                        showPartialHistory(list, showLine - 1);
                    }
                }

            }
        });
    }

    /**
     * Expanded view: every entry plus the search_open icon, which collapses back to
     * showPartialHistory with the stored showLine. No layout listener is added here, so this view
     * is never trimmed.
     */
    public final void showFullHistory(List list, int showLine) {
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView view = (TextView) inflater.inflate(LayoutIds.item_search_history, binding.mFlowLayout, false);
            view.setText(((SearchHistoryEntity) list.get(i)).getText());
            historyViews.add(view);
        }

        ImageView img = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, binding.mFlowLayout, false);
        img.setImageResource(DrawableIds.search_open);
        img.setOnClickListener(v -> {
            showPartialHistory(list, showLine);
        });
        historyViews.add(img);

        binding.mFlowLayout.setChildren(historyViews);

    }

    /**
     * Loads the discover entries and appends them to findList; the section stays hidden if the
     * list comes back empty.
     */
    public final void fetchFindList() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                findList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
                if (findList.size() > 0) {
                    binding.llSearchDiscover.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The two parts are joined with no separator, and a missing storeId extra appends the text
     * null, as Java string concatenation does.
     */
    public final String getHistoryKey() {
        // 历史记录按用户ID和店铺ID隔离
        return PreferencesManger.getUseId() + getIntent().getStringExtra("storeId");
    }

    //---------------------------------- 二、结果页 ----------------------------------

    private void initResultViews() {
        // Tabs and indicators are added in the same order, so indexes 0, 1 and 2 match the cases
        // in selectSortTab.
        sortTabs.add(binding.comprehensiveSortTv);
        sortTabs.add(binding.salesVolumeTv);
        sortTabs.add(binding.priceTv);
        sortIndicators.add(binding.comprehensiveSortIndicator);
        sortIndicators.add(binding.salesVolumeIndicator);
        sortIndicators.add(binding.priceIndicator);

        binding.searchLl.setOnClickListener(this);
        binding.comprehensiveSortLl.setOnClickListener(this);
        binding.salesVolumeLl.setOnClickListener(this);
        binding.priceLl.setOnClickListener(this);

        binding.tipTv.setVisibility(View.GONE);

        // Pull-to-refresh is off and only load-more is used. It raises page before fetching, and
        // onError in searchGoods steps it back.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            searchGoods();
        });

        // Starts in grid mode, matching the initial gridMode value of true.
        binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        gridAdapter = new GoodsGridAdapter6(new ArrayList<>());
        listAdapter = new StoreSearchGoodsAdapter(new ArrayList<>());
        binding.rvGoods.setAdapter(gridAdapter);

        // Both click handlers open the goods detail screen with the tapped item's goods_id and
        // type store.
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            String goods_id = ((StoreSearchGoodsBean) gridAdapter.getData().get(position)).getGoods_id();
            Intent intent = new Intent(StoreSearchActivity.this, GoodDetailsActivity.class);
            intent.putExtra("type", "store");
            intent.putExtra("goods_id", goods_id);
            startActivity(intent);
        });

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            String goods_id = ((StoreSearchGoodsBean) listAdapter.getData().get(position)).getGoods_id();
            Intent intent = new Intent(StoreSearchActivity.this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", goods_id);
            intent.putExtra("type", "store");
            startActivity(intent);
        });

    }

    /**
     * Bolds the chosen tab and shows its indicator, resets both price arrows to the plain icons,
     * sets the sort values and reloads from page 1.
     */
    public final void selectSortTab(int index) {
        if (index != 4) {
            for (int i = 0; i < sortTabs.size(); i++) {
                if (i == index) {
                    ((TextView) sortTabs.get(i)).setTypeface(Typeface.DEFAULT_BOLD);
                    ((View) sortIndicators.get(i)).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) sortTabs.get(i)).setTypeface(Typeface.DEFAULT);
                    ((View) sortIndicators.get(i)).setVisibility(View.GONE);
                }
            }
        }
        binding.imageUp.setImageResource(DrawableIds.price_arrows_up_icon);
        binding.imageDown.setImageResource(DrawableIds.price_arrows_down_icon);

        switch (index) {
            case 0: // 综合
                salesSort = "-1";
                priceSort = "-1";
                page = 1;
                searchGoods();
                break;
            case 1: // 销量
                salesSort = "1";
                priceSort = "-1";
                page = 1;
                searchGoods();
                break;
            case 2:

                salesSort = "-1";
                // Price cycles between "1", shown with the red down arrow, and "0", shown with the
                // red up arrow. The first tap from "-1" gives "1", then "0", then "1" again. Tabs
                // 0 and 1 reset it to "-1", so the cycle restarts at "1".
                if (priceSort.equals("-1")) {
                    priceSort = "1";
                    binding.imageUp.setImageResource(DrawableIds.price_arrows_up_icon);
                    binding.imageDown.setImageResource(DrawableIds.price_arrows_down_icon_red);

                } else if (priceSort.equals("1")) {
                    priceSort = "0";
                    binding.imageUp.setImageResource(DrawableIds.price_arrows_up_icon_red);
                    binding.imageDown.setImageResource(DrawableIds.price_arrows_down_icon);
                } else if (priceSort.equals("0")) {
                    priceSort = "1";
                    binding.imageUp.setImageResource(DrawableIds.price_arrows_up_icon);
                    binding.imageDown.setImageResource(DrawableIds.price_arrows_down_icon_red);
                }

                page = 1;
                searchGoods();
                break;
        }
    }

    private void searchGoods() {
        VolcanoUtils.appLogSearchTabClickEvent(source, keyword);

        Map map = new HashMap<>();


        // Drops the category filter once the keyword differs from the launch keywords, where a
        // missing extra counts as empty. For example, launched with catId 12 and keywords tea, a
        // search for cup clears categoryId, and it stays empty for later pages and sorts.
        String launchKeywords = getIntent().getStringExtra("keywords");
        if (!keyword.equals(launchKeywords == null ? "" : launchKeywords) && !TextUtils.isEmpty(categoryId)) {
            categoryId = "";
        }

        if (!TextUtils.isEmpty(categoryId)) {
            map.put("cat_id", categoryId);
        }

        map.put("seller_id", getIntent().getStringExtra("storeId"));
        map.put("keywords", keyword);
        map.put("sales", salesSort);
        map.put("price", priceSort);
        map.put("page", page + "");

        // page is read when the response arrives, not captured when the request is sent.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/search", this, map, new DialogCallback<ResponseBean<List<StoreSearchGoodsBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                if (response.body().getData() != null) {
                    // Page 1 replaces the items in both adapters and later pages append to them,
                    // so the grid and the list keep holding the same items.
                    if (page == 1) {
                        gridAdapter.getData().clear();
                        listAdapter.getData().clear();
                    }
                    gridAdapter.getData().addAll(response.body().getData());
                    listAdapter.getData().addAll(response.body().getData());
                    gridAdapter.notifyDataSetChanged();
                    listAdapter.notifyDataSetChanged();
                }

                // Closes load-more once the requested page reaches the server's total page count,
                // for example page 3 of 3; otherwise it reopens load-more.
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.rlGridviewRefresh.setNoMoreData(true);
                } else {
                    binding.rlGridviewRefresh.setNoMoreData(false);
                }

                // Empty results show the empty layout. Otherwise the tip line names the keyword,
                // and it is hidden when the keyword is empty.
                if (gridAdapter.getData().size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(keyword)) {
                        binding.tipTv.setVisibility(View.GONE);
                    } else {
                        binding.tipTv.setVisibility(View.VISIBLE);
                        binding.tipTv.setText(new SpanBuilder()
                                .append("为您显示“")
                                .appendBold(keyword, true)
                                .append("”相关的搜索结果")
                                .build());
                    }
                }


                if (!TextUtils.isEmpty(keyword)) {
                    binding.tipTv.setText(new SpanBuilder()
                            .append("为您显示“")
                            .appendBold(keyword, true)
                            .append("”相关的搜索结果")
                            .build());


                }
                gridAdapter.notifyDataSetChanged();

                // Reports the total number of items loaded so far across all pages, not just this
                // page.
                VolcanoUtils.appLogSearchResultReturnedEvent(gridAdapter.getData().size(), "手动输入", source, keyword);
            }

            @Override
            public void onError(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                super.onError(response);
                // A failed load-more steps page back, so the next load-more asks for the same page
                // again; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so later requests log the new source and the
                // load-more indicator is stopped either way.
                source = "商品列表页";
                binding.rlGridviewRefresh.finishLoadMore();
            }
        });
    }
}
