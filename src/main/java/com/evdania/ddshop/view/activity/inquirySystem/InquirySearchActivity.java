/*
 * A search screen that lists either supply offers or purchase inquiries, chosen by the "index"
 * intent extra. onCreate reads the extras, builds the views and the matching adapter, then clicks
 * the search button so that search() runs at once. search() resets paging and stores the query,
 * and requestData() fetches one page into the list that the adapter holds. Load-more calls
 * requestData() again with the page the last full response advanced to. The fields page, keywords
 * and total and the two lists are shared between these callbacks.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.CallPhoneDialog;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.AnimRes2;
import unnamed.ViewIds4;
import unnamed.BuyInquiryChildAdapter;
import unnamed.InquirySearchBinding;
import unnamed.ShareImageDialog;
import unnamed.SupplyInquiryChildAdapter;
import unnamed.ColorRes3;

public class InquirySearchActivity extends BasePersonActivity {

    /**
     * Filled in onCreate by casting the base class's viewBinding, so it is null before that point.
     */
    public InquirySearchBinding binding;
    /**
     * index is "1" for supply mode and "0" for purchase mode. keywords is the query sent to the
     * server and is overwritten by search().
     */
    public String index, keywords;
    public LayoutInflater inflater = null;
    /**
     * The 1-based page to request next. search() resets it to 1, and each response with a
     * full-sized batch increments it.
     */
    public int page = 1;
    /**
     * Each list is passed to its adapter by reference, so responses change it in place and then
     * call notifyDataSetChanged.
     */
    public List<BuyInquiryListBean.InquiryDataBean> inquiryList = new ArrayList<>();
    public List<SupplyInquiryBean.SupplyInquiryData> supplyList = new ArrayList<>();
    public int pageSize = 10;
    /**
     * The server's total count. While it is 0, the result tip shows the size of the local list
     * instead.
     */
    public int total=0;
    public SupplyInquiryChildAdapter supplyAdapter;
    public BuyInquiryChildAdapter buyInquiryAdapter;


    @Override
    public int getLayoutId() {
        return LayoutIds.search_inquiry_activity;
    }


    @Override
    public boolean k() {
        return true;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (InquirySearchBinding) viewBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor),true);
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        index = getIntent().getStringExtra("index");

        keywords = getIntent().getStringExtra("keywords");
        // The two placeholder texts are turned into an empty query, so they are neither put in the
        // box nor sent as keywords.
        if (!TextUtils.isEmpty(keywords)){
            if (keywords.equals("搜索关键词")||keywords.equals("搜索")){
                keywords="";
            }
        }
        // The order matters: initViews attaches the search button's listener and initRecyclerView
        // attaches the adapter before performClick runs search(), so results load as soon as the
        // screen opens.
        initViews();
        initRecyclerView();
        binding.searchEt.requestFocus();
        binding.searchTv.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    private void initViews() {
        // The screen starts on the history panel, and search() later swaps it for the result
        // panel.
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);

        inflater = LayoutInflater.from(this);
        if(!TextUtils.isEmpty(keywords)){
            binding.searchEt.setText(keywords);
        }
        binding.backIv.setOnClickListener(this::onBackClick);
        binding.backIv1.setOnClickListener(this::onBackIv1Click);
        binding.searchTv.setOnClickListener(this::onSearchClick);
        binding.searchEt.setOnEditorActionListener(this::onEditorAction);
        // Tapping the hint goes through textKeywords' handler, which clears the box and returns to
        // input mode.
        binding.textKeywordsHint.setOnClickListener(this::onKeywordsHintClick);
        binding.textKeywords.setOnClickListener(this::onClearKeywordsClick);
    }

    public final void onKeywordsHintClick(View v) {
        binding.textKeywords.callOnClick();
    }


    @SuppressLint("ServiceCast")
    @Override
    public void hideKeyboard() {
        // There is no focused view, or no window token, when nothing has focus, and then nothing
        // is hidden.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }




    public final void initRecyclerView() {
        binding.searchLl.setOnClickListener(this::onSearchLayoutClick);

        binding.tipTv.setVisibility(View.GONE);

        //刷新
        binding.rlGridviewRefresh.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so page 1 only comes from search(). This listener serves
        // load-more only.
        binding.rlGridviewRefresh.setOnLoadMoreListener(this::onRefresh);



        // For any index other than "1" or "0", no adapter is attached here.
        if ("1".equals(index)) {
            supplyAdapter = new SupplyInquiryChildAdapter(supplyList);
            binding.searchResultGv.setAdapter(supplyAdapter);
            // Only these child view ids reach onSupplyItemChildClick. Taps on other child views
            // are not delivered.
            supplyAdapter.addChildClickViewIds(ViewIds4.stv_submit_call, ViewIds4.stv_submit, ViewIds4.stv_share_qrcode);
            supplyAdapter.setOnItemChildClickListener(this::onSupplyItemChildClick);
        } else if ("0".equals(index)) {
            buyInquiryAdapter = new BuyInquiryChildAdapter(inquiryList);
            binding.searchResultGv.setAdapter(buyInquiryAdapter);
            buyInquiryAdapter.addChildClickViewIds(ViewIds4.stv_submit, ViewIds4.stv_share_qrcode);

            buyInquiryAdapter.setOnItemChildClickListener(this::onBuyItemChildClick);
            buyInquiryAdapter.setOnItemClickListener(this::onBuyItemClick);

        }

        binding.searchResultGv.setLayoutManager(new LinearLayoutManager(this));
    }



    public final void onSearchLayoutClick(View v) {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        // Both panels are made visible, the box gets focus, and the keyboard is shown after a
        // delay.
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        binding.searchEt.requestFocus();
        delayShowKeyboard();
        // Places the caret after the existing text so typing continues the query.
        binding.searchEt.setSelection(binding.searchEt.getText().length());
    }

    /**
     * 刷新
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Requests the page that the previous successful response already advanced to.
        requestData();
    }

    /**
     * 供应子控件点击
     */
    public final void onSupplyItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes supplyAdapter's data, which is supplyList itself.
        SupplyInquiryBean.SupplyInquiryData isupplyInquiryData = (SupplyInquiryBean.SupplyInquiryData) supplyAdapter.getData().get(position);
        if (ViewIds4.stv_submit_call == view.getId()) {
            //拨打电话
            if (!TextUtils.isEmpty(((SupplyInquiryBean.SupplyInquiryData) supplyAdapter.getData().get(position)).getPhone()))
                CallPhoneDialog.newInstance(((SupplyInquiryBean.SupplyInquiryData) supplyAdapter.getData().get(position)).getPhone()).show(getSupportFragmentManager());
        } else if (ViewIds4.stv_submit == view.getId()) {
            //供应详情
            SupplyShowDetailsActivity.start2(this, isupplyInquiryData.getId());
        } else if (ViewIds4.stv_share_qrcode == view.getId()) {
            //分享
            requestPoster(((SupplyInquiryBean.SupplyInquiryData) supplyAdapter.getData().get(position)).getId());
        }
    }

    /**
     * 求购子控件点击
     */
    public final void onBuyItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ViewIds4.stv_submit == view.getId()) {
            // A user who is not logged in causes an "outLogin" event on LiveEventBus, and the
            // quote screen is not opened.
            if (!PreferencesManger.isLogin()){
                LiveEventBus.get("outLogin").post("");
                return;
            }
            //提交报价
            BuyInquiryListBean.InquiryDataBean inquiryDataBean = (BuyInquiryListBean.InquiryDataBean) buyInquiryAdapter.getData().get(position);
            startActivity(new Intent(this, SubmitQuoteActivity.class).putExtra("inquiry_price_id", inquiryDataBean.getId()));
        } else if (ViewIds4.stv_share_qrcode == view.getId()) {
            //分享
            requestPoster(((BuyInquiryListBean.InquiryDataBean) buyInquiryAdapter.getData().get(position)).getId());
        }
    }

    /**
     * A tap on the whole row opens the detail screen with the item id under "id". Unlike the
     * submit button, it has no login check.
     */
    public final void onBuyItemClick(BaseQuickAdapter adapter, View view, int position) {
        BuyInquiryListBean.InquiryDataBean inquiryDataBean = (BuyInquiryListBean.InquiryDataBean) adapter.getData().get(position);
        startActivity(new Intent(this, BuyDetailActivity.class).putExtra("id", inquiryDataBean.getId()));
    }

    public final void onClearKeywordsClick(View v) {
        binding.searchEt.setText("");
        // After the box is cleared, clicking searchLl reuses onSearchLayoutClick to refocus it and
        // bring up the keyboard.
        binding.searchLl.performClick();
    }

    public final void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    public final void onBackIv1Click(View v) {
        // The second back icon delegates to the first, so both hide the keyboard before finishing.
        binding.backIv.callOnClick();
    }

    public final void onSearchClick(View v) {
        search();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search action is routed through the search button, so both paths run
        // search(). Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchTv.performClick();
            return true;
        }
        return false;
    }


    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    public final void delayShowKeyboard() {
        // The no-argument Handler posts to the calling thread's looper, here the main thread, and
        // runs showKeyboard 300 ms after requestFocus.
        new Handler().postDelayed(this::showKeyboard, 300);
    }



    /**
     * 请求数据
     */
    public final void requestData() {
        // Any index other than "1" takes the purchase branch below.
        if ("1".equals(index)) {

            //供应
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));
            params.put("keywords", keywords);
            // The loading dialog opens for every request and is closed in onFinish.
            CommonUtils.showLoadingDialog(this);
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/index", this, params, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
                @Override
                public void onFinish() {
                    // onFinish runs after success or failure. It stops both refresh animations and
                    // picks the empty or content state from the list as it now stands.
                    super.onFinish();
                    binding.rlGridviewRefresh.finishRefresh();
                    binding.rlGridviewRefresh.finishLoadMore();
                    CommonUtils.cancelLoadingDialog();
                    if (supplyList.size() == 0) {
                        binding.multipleStatusView.showEmpty("暂无供应记录");
                    } else {
                        binding.multipleStatusView.showContent();
                    }
                    binding.tipTv.setVisibility(View.VISIBLE);
                    // Example: with total 0 and 7 rows loaded, the tip reports 7. With total 42,
                    // it reports 42 whatever the list size.
                    binding.tipTv.setText("找到"+(total==0?supplyList.size():total)+"个供应数据");
                }

                @Override
                public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                    SupplyInquiryBean supplyInquiryBean = response.body().getData();
                    // Page 1 replaces the earlier results, and later pages append to them.
                    if (page == 1) {
                        //刷新
                        supplyList.clear();
                    }

                    if (supplyInquiryBean.getData() != null && supplyInquiryBean.getData().size() > 0) {
                        supplyList.addAll(supplyInquiryBean.getData());
                        // With pageSize 10, a batch of 8 or fewer rows (under 9) ends paging and
                        // page stays the same. A batch of 9 or 10 advances page. An empty batch
                        // changes neither, so the next load-more asks for the same page again.
                        if (supplyInquiryBean.getData() != null && response.body().getData().getData().size() < pageSize - 1) {
                            //没有更多
                            binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;

                            // 第一页加载后滚动到顶部
                            if (page == 2) {
                                binding.searchResultGv.scrollToPosition(0);
                            }
                        }
                    }
                    supplyAdapter.notifyDataSetChanged();
                    // The total is taken from this response and used by the tip in onFinish.
                    total = supplyInquiryBean.getTotal();
                }
            });

        } else {
            //求购
            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(page));
            params.put("keywords", keywords);
            // Every purchase request sends this fixed status value along with page and keywords.
            params.put("status", "-1");
            CommonUtils.showLoadingDialog(this);
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list", this, params, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.rlGridviewRefresh.finishRefresh();
                    binding.rlGridviewRefresh.finishLoadMore();
                    CommonUtils.cancelLoadingDialog();
                    if (inquiryList.size() == 0) {
                        binding.multipleStatusView.showEmpty("暂无求购记录");
                    } else {
                        binding.multipleStatusView.showContent();
                    }
                    binding.tipTv.setVisibility(View.VISIBLE);
                    binding.tipTv.setText("找到"+(total==0?inquiryList.size():total)+"个求购数据");
                }

                @Override
                public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {
                    // The purchase branch repeats the supply logic: clear on page 1, append, then
                    // apply the same short-page rule.
                    BuyInquiryListBean buyInquiryListBean = response.body().getData();
                    if (page == 1) {
                        //刷新
                        inquiryList.clear();
                    }

                    if (buyInquiryListBean.getData() != null && buyInquiryListBean.getData().size() > 0) {
                        inquiryList.addAll(buyInquiryListBean.getData());
                        if (buyInquiryListBean.getData() != null && response.body().getData().getData().size() < pageSize - 1) {
                            //没有更多
                            binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;

                            // 第一页加载后滚动到顶部
                            if (page == 2) {
                                binding.searchResultGv.scrollToPosition(0);
                            }
                        }
                    }
                    buyInquiryAdapter.notifyDataSetChanged();

                    try {
                        // The total comes from nested meta pagination. Any exception in this chain
                        // is printed, and total keeps its earlier value.
                        total = buyInquiryListBean.getMeta().getPagination().getTotal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    public final void search() {
        // This local shadows the field. The trimmed text is copied into the field only after the
        // UI has been updated.
        String keywords = binding.searchEt.getText().toString().trim();
        // An empty query shows the hint chip. Otherwise the chip shows the query, and tapping it
        // clears the query.
        if (TextUtils.isEmpty(keywords)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.textKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywordsHint.setVisibility(View.GONE);
            binding.textKeywords.setText(keywords);
        }
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Clears the no-more-data state left by an earlier short page, so load-more works again
        // for the new query.
        binding.rlGridviewRefresh.setNoMoreData(false);

        // page is reset before requestData, so the request asks for page 1 and its response clears
        // the old list.
        page = 1;
        this.keywords = keywords;
        requestData();
    }


    /**
     * 获取分享的海报图
     */
    public final void requestPoster(String good_id) {
        // Supply items and purchase items both send their id to this same poster endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", good_id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_poster", this, params, new DialogCallback<ResponseBean<ShareImgBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                // When the data is missing or the image string is empty, nothing is shown.
                if (response.body().getData() == null || TextUtils.isEmpty(response.body().getData().getImg())) {
                    return;
                }

                ShareImageDialog.newInstance(response.body().getData().getImg()).show(getSupportFragmentManager());
            }

            // Failures are ignored here, so no message comes from this method.
            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {

            }
        });
    }


}
