/*
 * Shows a paged list of quotations for one status, optionally filtered by keyword, with
 * pull-to-refresh and load-more. page, status and keyword are shared state: newInstance stores
 * status in the arguments, initData reads it and loads page 1, the refresh and load-more listeners
 * reset or advance page before calling loadQuotations, and updateFilter replaces status and
 * keyword and restarts at page 1. Results collect in the quotations list given to the adapter and
 * are cleared only when page 1 returns. A "refresh_quotation_data_list" bus event triggers
 * autoRefresh, which goes through the same refresh path.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.QuotationBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.QuotationBuyNowActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.QuotationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding22;
import unnamed.ViewIds4;

public class QuotationFragment extends BaseActivityFragment {

    public RefreshListBinding22 quotationBinding;
    /**
     * 1-based page counter; load-more raises it before requesting, and a failed later page rolls
     * it back.
     */
    public int page = 1;
    public String status;
    public List<QuotationBean> quotations = new ArrayList<>();
    public QuotationAdapter adapter;
    /**
     * An empty keyword means no keyword filter; it is still sent as a parameter.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_quotation;
    }

    @Override
    public void initView() {
        // Load-more advances page and refresh resets it to 1; both end in loadQuotations.
        quotationBinding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        quotationBinding.refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        // Observed with the fragment's view lifecycle as owner, so the observer follows this
        // fragment's view.
        LiveEventBus.get("refresh_quotation_data_list").observe(getViewLifecycleOwner(),this::onQuotationRefresh);
    }

    @Override
    public void initData() {
        quotationBinding = (RefreshListBinding22) binding;
        // The empty state shows until the first response decides between empty and content.
        quotationBinding.statusView.showEmpty();
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }

        quotationBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationAdapter(quotations);
        quotationBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // status is null when the fragment was created without arguments and is sent that way.
        loadQuotations(page);
    }

    public final void onQuotationRefresh(Object data){
        // autoRefresh animates the header and fires the refresh listener, so the reload runs
        // through refreshFirstPage.
        quotationBinding.refreshLayout.autoRefresh();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        loadQuotations(page);
    }

    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        loadQuotations(page);
    }

    /**
     * The page parameter shadows the field; the callbacks use the parameter for the request that
     * was sent and the field for the current counter.
     */
    public void loadQuotations(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/index", this, params, new JsonCallback<ResponseBean<List<QuotationBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs on both success and error; it ends the refresh, dismisses the
                // loading dialog and picks empty or content from the adapter's item count.
                quotationBinding.refreshLayout.finishRefresh();
                CommonUtils.cancelLoadingDialog();
                if (adapter.getData().size() == 0) {
                    if(TextUtils.isEmpty(keyword)){
                        quotationBinding.statusView.showEmpty("暂无报价单");
                    }else{
                        quotationBinding.statusView.showEmpty("暂无报价单");
                    }
                    // The keyboard is hidden when the result is empty, so the empty message is not
                    // covered after a keyword search.
                    CommonUtils.hideSoftInput(getActivity(),quotationBinding.recyclerView);
                } else {
                    quotationBinding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<QuotationBean>>> response) {
                super.onError(response);
                quotationBinding.refreshLayout.finishLoadMore(false);
                // The rollback happens only for later pages whose counter has not moved since. For
                // example, if page 3 fails while the field is 3, it drops to 2 and the next
                // load-more retries page 3; if a refresh has reset it to 1 in the meantime, it is
                // left alone.
                if (page > 1 && QuotationFragment.this.page == page) {
                    QuotationFragment.this.page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<QuotationBean>>> response) {
                List<QuotationBean> data = response.body().getData();
                // Page 1 replaces the list; later pages are appended.
                if (page == 1) {
                    quotations.clear();
                }
                quotations.addAll(data);
                adapter.notifyDataSetChanged();
                quotationBinding.refreshLayout.finishLoadMore();
                quotationBinding.refreshLayout.finishRefresh();
                // The no-more-data flag is cleared first so that a refresh after reaching the end
                // can load more again, and it is set again below when needed.
                quotationBinding.refreshLayout.setNoMoreData(false);
                try {
                    // A page shorter than per_page from the pagination metadata is treated as the
                    // last one; for example, per_page 15 with 9 items returned ends paging. If the
                    // metadata is missing, the exception path uses 15 instead.
                    if(data.size()<response.body().getMeta().getPagination().getPer_page()){
                        quotationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    if(data.size()<15){
                        quotationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }
        });
    }

 /**
  * position indexes the adapter's data. The right button opens QuotationBuyNowActivity with the
  * quotation_sn under the key "order_id" when the quotation has no order_id, and otherwise opens
  * OrderDetailActivity with the order id; the shop name opens StoreActivity with the seller id.
  */
 private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
     if (view.getId() == ViewIds4.stv_right_btn) {
         if (TextUtils.isEmpty(this.adapter.getData().get(position).getOrder_id())) {
             startActivity(new Intent(getActivity(), QuotationBuyNowActivity.class).putExtra("order_id", this.adapter.getData().get(position).getQuotation_sn()));
         } else {
             startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_id", this.adapter.getData().get(position).getOrder_id()));
         }
     } else if (ViewIds4.tv_shop_name == view.getId()) {
         startActivity(new Intent(getActivity(), StoreActivity.class).putExtra("storeId", this.adapter.getData().get(position).getSeller_id()));
     }
 }

    public static QuotationFragment newInstance(String status) {
        Bundle args = new Bundle();
        // Putting status in the arguments lets initData read it again when the fragment is
        // recreated.
        args.putString("status", status);
        QuotationFragment fragment = new QuotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void updateFilter(String statusFilter, String keywordFilter) {
        this.status = statusFilter;
        this.keyword = keywordFilter;
        // Before the view exists the binding is null, so only the filters are stored, and the load
        // in initData then uses them.
        if (quotationBinding != null && quotationBinding.refreshLayout != null) {
            page = 1;
            loadQuotations(page);
        }
    }
}
