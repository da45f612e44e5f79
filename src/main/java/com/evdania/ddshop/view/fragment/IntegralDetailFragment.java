/*
 * Lists paged points records for one flag value and opens an order's detail screen from a row's
 * description link. The flag comes from the arguments, with a default of -1, and each
 * requestDetail call sends it together with page and new_version. Refresh and onResume reset page
 * to 1, load-more increments it before requesting, and onError undoes that increment so the same
 * page can be retried. The page-1 response also passes the total points to the hosting
 * IntegralDetailActivity.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.IntegralDetailAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding;
import unnamed.ViewIds;

public class IntegralDetailFragment extends BaseFragment {

    public RefreshListBinding binding;
    public IntegralDetailAdapter adapter;
    public int page = 1;
    /**
     * The adapter is built over this same list, so onSuccess changes items directly and then
     * notifies the adapter.
     */
    public List<IntegralDetailBean.DataBeanX.DataBean> items = new ArrayList<>();

    public static IntegralDetailFragment newInstance(int value) {
        IntegralDetailFragment integralDetailFragment = new IntegralDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", value);
        integralDetailFragment.setArguments(bundle);
        return integralDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_integral_detail_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (RefreshListBinding) super.binding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralDetailAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        requestDetail();
        // Only tv_desc_details is registered for child clicks, so the listener gets taps from that
        // view only and opens OrderDetailActivity with the row's order_id.
        adapter.addChildClickViewIds(ViewIds.tv_desc_details);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (ViewIds.tv_desc_details == view.getId()){
                String order_id = this.adapter.getData().get(position).getOrder_id();
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
            }
        });


        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestDetail();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request; if the request fails, onError restores
                // the previous value.
                page++;
                requestDetail();
            }
        });
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void requestDetail() {
        HashMap hashMap = new HashMap();
        // Captures the page this call asks for, because page can change before the response
        // arrives.
        final int requestPage = page;
        hashMap.put("page",page+"");
        hashMap.put("flag",getArguments().getInt("flag",-1)+"");
        hashMap.put("new_version","1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/detail", IntegralDetailFragment.this,hashMap, new DialogCallback<ResponseBean<IntegralDetailBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onError(Response<ResponseBean<IntegralDetailBean>> response) {
                super.onError(response);
                // Rolls back only if no other call has changed page in the meantime. For example,
                // if load-more from page 2 to page 3 fails, page returns to 2 and the next
                // load-more asks for page 3 again. A failure on page 1 is not rolled back.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                if(page == 1){
                    // The cast throws when the host is not an IntegralDetailActivity; the
                    // exception is caught and logged, and the list still updates.
                    try {
                        ((IntegralDetailActivity) IntegralDetailFragment.this.getActivity()).showIntegralNum(response.body().getData().getAll()+"");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    items.clear();
                }

                items.addAll( response.body().getData().getData().getData());
                adapter.notifyDataSetChanged();
                //没有数据的提示
                View emptyLayout = LayoutInflater.from(IntegralDetailFragment.this.getActivity()).inflate(LayoutIds.empty_data_layout, null);
                TextView tvEmpty = emptyLayout.findViewById(ViewIds.tv_desc);
                tvEmpty.setText("暂无数据");
                adapter.setEmptyView(emptyLayout);
                // Disables load-more once the loaded items reach the server's total.
                if (items.size() >= response.body().getData().getData().getTotal()) {//数量是否大于集合的总大小
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, so coming back from the order detail
        // screen refreshes the list.
        page = 1;
        requestDetail();
    }
}
