/*
 * Shows a paged list of supply entries from the supply index endpoint, with per-row buttons to
 * place a call, open the details screen or fetch a share poster. Initial load, the
 * "refresh_inquiry_supply_order" event, pull-to-refresh and load-more all go through loadSupplies
 * and share the page field. pageSize starts at 10 and is replaced by the server's per_page
 * whenever a non-empty page arrives. Each load shows a loading dialog before the request and
 * cancels it in onFinish, which also toggles load-more and the empty view depending on whether any
 * rows exist.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.SupplyShowDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.CallPhoneDialog;
import unnamed.FragmentSupplyInquiryBinding;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShareImageDialog;
import unnamed.SupplyInquiryChildAdapter;
import unnamed.ViewIds;

public class SupplyInquiryFragment extends BaseFragment {

    public FragmentSupplyInquiryBinding binding;
    public List<SupplyInquiryBean.SupplyInquiryData> supplyList = new ArrayList<>();
    public SupplyInquiryChildAdapter adapter;
    public int page = 1;
    /**
     * Used only for the end-of-data check; holds 10 until a non-empty response supplies per_page.
     */
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_buy_child_inquiry;
    }

    @Override
    public void initView() {
        // Tied to this fragment's lifecycle; the String payload is ignored and each post reloads
        // page 1.
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this,this::onRefreshEvent);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        page = 1;
        loadSupplies(1);
    }

    @Override
    public void initData() {
        binding = (FragmentSupplyInquiryBinding) super.binding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SupplyInquiryChildAdapter(supplyList);
        binding.recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) Objects.requireNonNull(itemAnimator)).setSupportsChangeAnimations(false);
        // Pull-to-refresh is switched off here; page 1 is loaded by initView and the refresh
        // event.
        binding.refreshLayout.setEnableRefresh(false);
        // Only these three child ids are routed to onItemChildClick; other taps in a row are not
        // handled there.
        adapter.addChildClickViewIds(ViewIds.stv_submit_call,ViewIds.stv_submit,ViewIds.stv_share_qrcode);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter,view,position));
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void onRefreshEvent(String result){
        page = 1;
        loadSupplies(page);
    }

    private void onLoadMore(RefreshLayout controller){
        page++;
        loadSupplies(page);
    }
    private void onRefresh(RefreshLayout controller){
        page = 1;
        loadSupplies(page);
    }

    /**
     * The parameter shadows the field, so the callbacks compare and roll back against the page
     * this request asked for.
     */
    public void loadSupplies(int page){
        HashMap params = new HashMap();
        params.put("page", String.valueOf(page));
        // Shown on every call and cancelled in onFinish, which runs whether the request succeeds
        // or fails.
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/supply/index", this, params, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                SupplyInquiryBean bean = response.body().getData();
                // Clearing happens before the contents are checked, so an empty page-1 response
                // leaves the list empty and onFinish shows the empty view.
                if(page == 1){
                    supplyList.clear();
                }
                if(bean.getData() != null && bean.getData().size()>0){
                    supplyList.addAll(bean.getData());
                    pageSize = bean.getPer_page();
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setNoMoreData(false);
                    // With per_page 10 the threshold is 9: 8 rows ends paging, while 9 or 10 keeps
                    // load-more enabled.
                    if(bean.getData().size() < (pageSize -1)){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    // An empty page leaves earlier rows in place and marks that no more data
                    // exists.
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                super.onError(response);
                // Sets the field one below the failed page so the next load-more asks for it
                // again; e.g. a failed page 4 leaves 3, and the next load-more requests 4.
                if(page > 1){
                    SupplyInquiryFragment.this.page = page - 1;
                }
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called here as well as on success so the refresh indicator stops after an error
                // too.
                binding.refreshLayout.finishRefresh();
                CommonUtils.cancelLoadingDialog();
                // The getActivity check keeps the inflate from running once the fragment is
                // detached; with no rows the empty view gets its text and load-more is turned off.
                if(getActivity() != null && adapter.getData().size() ==0){
                    View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view, null);
                    TextView statusHint = view.findViewById(ViewIds.status_hint_content);
                    statusHint.setText("暂无供应数据");
                    adapter.setEmptyView(view);
                    binding.refreshLayout.setEnableLoadMore(false);
                }else{
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter list is cast to the row type; the phone and poster branches below read the
        // same row again from the adapter.
        SupplyInquiryBean.SupplyInquiryData data = (SupplyInquiryBean.SupplyInquiryData) this.adapter.getData().get(position);
        if(ViewIds.stv_submit_call == view.getId()){   //打电话
            // Opens the call dialog only when the row has a non-empty phone number.
            if(!TextUtils.isEmpty(((SupplyInquiryBean.SupplyInquiryData)(this.adapter.getData().get(position))).getPhone())){
                CallPhoneDialog.newInstance(((SupplyInquiryBean.SupplyInquiryData)(this.adapter.getData().get(position))).getPhone()).show(getFragmentManager());
            }
        }else if(ViewIds.stv_submit == view.getId()){  //报价
            SupplyShowDetailsActivity.start2(getActivity(),data.getId());
        }else if(ViewIds.stv_share_qrcode == view.getId()){//推广海报
            // Fetches the poster for this row's id; the dialog opens only once the response
            // arrives.
            requestPoster(((SupplyInquiryBean.SupplyInquiryData)(this.adapter.getData().get(position))).getId());
        }
    }

    /**
     * 请求推广海报
     */
    private void requestPoster(String supplyId) {
        HashMap params = new HashMap();
        params.put("id",supplyId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/supply/get_poster",this,params,new DialogCallback<ResponseBean<ShareImgBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                // The dialog opens only when data is present and its image string is non-empty;
                // otherwise the success does nothing visible.
                if(response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getImg())) {
                    ShareImageDialog.newInstance(response.body().getData().getImg()).show(getChildFragmentManager());
                }
            }
            // Empty body without a super call, so a failed poster request produces no reaction in
            // this fragment.
            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }
        });
    }
}
