/*
 * Abstract coupon-goods search screen, configured by a subclass with an API url, the name of an
 * extra request parameter and a coupon label. One layout switches between an input panel and a
 * results grid. A search resets the list to page 1 and requests results, load more requests the
 * next page, and tapping the search bar goes back to input. Each request captures a number from
 * requestCount, and its callbacks do nothing once that counter has moved on, so stale responses
 * never touch the list. Tapping a result opens goods details.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.SpanBuilder;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.GoodsGridAdapter2;
import unnamed.SearchBinding4;
import unnamed.AnimRes;
import unnamed.ViewIds;
import unnamed.ColorRes;

/**
 * description：优惠券商品搜索结果
 */
public abstract class OfferGoodsSearchActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public SearchBinding4 binding;

    public GoodsGridAdapter2 adapter;

    public List<SearchResultCouponGoodsEntity.ListBean> goods = new ArrayList<>();

    public String keyword;

    public String keywordParam;

    public int page = 1;
    /**
     * Set while a request is in flight so load more does not start a second one; cleared by the
     * latest request's onFinish or by going back to input.
     */
    public boolean loading;

    /**
     * These three are fixed per subclass through the constructor.
     */
    public final String apiUrl;
    public final String paramName;
    public final String couponLabel;


    /**
     * Incremented for each request and on each return to input; callbacks compare their captured
     * value with it to detect staleness.
     */
    public int requestCount;

    public OfferGoodsSearchActivity(String apiUrl, String paramName, String couponLabel) {
        this.apiUrl = apiUrl;
        this.paramName = paramName;
        this.couponLabel = couponLabel;
    }



    @Override
    public void initIntentData() {
        binding = (SearchBinding4) super.binding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        keyword = getIntent().getStringExtra("keywords");
        // keywordParam is read from the extra named by paramName and sent back under that same
        // name with every request.
        keywordParam = getIntent().getStringExtra(paramName);
        // Two fixed literal values are treated as no keyword, so the input starts empty for them.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("搜索关键词") || keyword.equals("搜索"))) {
            keyword = "";
        }

        initHistoryView();
        initResultView();
        binding.searchEt.requestFocus();
        // Clicking search right away runs a first search with the passed keyword, even an empty
        // one.
        binding.searchTv.performClick();
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.coupon_search_goods_activity;
    }

    private void initHistoryView() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(keyword);
        }
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }

            return false;
        });
        // Tapping the hint forwards to the keyword chip's handler, which clears the input and goes
        // back to the input panel.
        binding.textKeywordsHint.setOnClickListener(v -> binding.textKeywords.callOnClick());
        binding.textKeywords.setOnClickListener(v -> {
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });
    }

    private void initResultView() {
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(this::onLoadMore);
        adapter = new GoodsGridAdapter2(this, this.goods);
        binding.searchResultGv.setAdapter(adapter);
        binding.searchResultGv.setOnItemClickListener(this);
    }

    @Override
    public void hideKeyboard() {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboardDelayed() {
        //等待0.3秒再弹出软键盘
        new Handler().postDelayed((this::showSoftInput2), 300);
    }

    public final void showSoftInput2() {
        InputMethodManager inputManager = (InputMethodManager) binding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.searchEt, 0);
    }

    /**
     * An empty query still searches, with the hint view shown instead of the keyword chip. The
     * list, page and no-more-data flag are reset before loading, so new results never mix with old
     * ones.
     */
    private void startSearch() {
        String search = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.textKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywordsHint.setVisibility(View.GONE);
            binding.textKeywords.setText(search);
        }

        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);

        binding.rlGridviewRefresh.setNoMoreData(false);

        goods.clear();
        adapter.updateItems(goods);
        binding.multipleStatusView.showContent();
        binding.tipTv.setVisibility(View.GONE);
        page = 1;
        keyword = search;
        loadSearchResults();
    }

    /**
     * Skipped while a request is in flight; page already holds the next page number.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!loading) {
            loadSearchResults();
        }
    }

    private void loadSearchResults() {
        // The request number, page and keyword are captured so the callbacks judge and apply the
        // response by the state at send time, even if the fields change meanwhile.
        int request = ++requestCount;
        int requestPage = page;
        String searchKeyword = keyword;
        loading = true;
        Map<String, String> params = new HashMap<>();
        params.put("q", searchKeyword);
        params.put("page", String.valueOf(requestPage));
        params.put(paramName, keywordParam);
        OkUtil.getHeaderRequest(apiUrl, this, params, new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                // A newer search, load more or return to input has incremented requestCount, so
                // this response is stale and dropped.
                if (request != requestCount) {
                    return;
                }

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                SearchResultCouponGoodsEntity data = response.body() == null ? null : response.body().getData();
                List<SearchResultCouponGoodsEntity.ListBean> newData = data == null ? null : data.getList();
                if (newData != null) {
                    goods.addAll(newData);
                }

                adapter.updateItems(goods);
                if (goods.isEmpty()) {
                    binding.multipleStatusView.showEmpty("未找到符合条件的内容");
                } else {
                    binding.multipleStatusView.showContent();
                }

                updateTip(searchKeyword, data);
                // Fewer than 9 items, or none, counts as the last page: load more is closed and
                // page is not advanced. Example: page 2 returns 9 items, so page becomes 3; page 3
                // returns 4 items, so paging ends.
                if (newData == null || newData.size() < 9) {
                    binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    return;
                }

                page = requestPage + 1;
                binding.rlGridviewRefresh.finishLoadMore();
                if (requestPage == 1) {
                    // Only a first page scrolls the grid back to the top.
                    binding.searchResultGv.smoothScrollToPositionFromTop(0, 0);
                }
            }

            @Override
            public void onError(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                if (request != requestCount) {
                    return;
                }

                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // An error stops the load-more animation but leaves page unchanged, so the next
                // load more asks for the same page again.
                binding.rlGridviewRefresh.finishLoadMore();
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A stale request leaves loading alone, because a newer request or the return to
                // input now owns it.
                if (request != requestCount) {
                    return;
                }

                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loading = false;
                binding.rlGridviewRefresh.finishRefresh();
            }
        });
    }

    public final void updateTip(String keyword, SearchResultCouponGoodsEntity data) {
        // The tip is hidden when there are no goods, or when both the keyword and the data are
        // missing. With no keyword it shows the response's coupon text followed by couponLabel;
        // with a keyword it quotes that keyword in bold.
        if (goods.isEmpty() || (TextUtils.isEmpty(keyword) && data == null)) {
            binding.tipTv.setVisibility(View.GONE);
            return;
        }

        binding.tipTv.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            binding.tipTv.setTextColor(Color.parseColor("#f71111"));
            // data is non-null here, because the first check returned when the keyword is empty
            // and data is null.
            String coupon = data.getCoupon_explain();
            binding.tipTv.setText(new SpanBuilder().appendPlain("限时优惠：以下商品可使用").appendPlain(TextUtils.isEmpty(coupon) ? "" : coupon + "的").appendPlain(couponLabel).build());
        } else {
            binding.tipTv.setTextColor(Color.parseColor("#333333"));
            binding.tipTv.setText(new SpanBuilder().appendPlain("为您显示“").appendBold(keyword, true).append("”相关的搜索结果").build());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.back_iv || id == ViewIds.back_iv1) {
            hideKeyboard();
            OfferGoodsSearchActivity.this.finish();
        } else if (id == ViewIds.search_tv) {
            startSearch();
        } else if (id == ViewIds.search_ll) {
            // Bumping requestCount makes any in-flight callbacks drop out, so loading is cleared
            // here directly, since that request's onFinish will now skip it.
            requestCount++;
            loading = false;
            binding.rlGridviewRefresh.finishRefresh();
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            // Puts the cursor after the existing text so typing continues the last query.
            binding.searchEt.setSelection(binding.searchEt.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // position indexes goods, the same list the adapter was given.
        intent.putExtra("goods_id", goods.get(position).getGoods_id());
        startActivity(intent);
    }
}
