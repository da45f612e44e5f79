/*
 * Lists the evaluation reports for one seckill_id inside TryGoodsDetailsActivity. initViews
 * attaches a 300dp empty view and loads the reports, and every "refresh_try_goods_details" event
 * loads them again. After each request the current row count goes to the host activity. Tapping a
 * report opens the user's own processed report screen or follows the report's url. The add-report
 * button is hidden at setup but still opens the add-report screen when clicked.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TryGoodsReportBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.TryGoodsReportAdapter;
import unnamed.BaseBindingFragment;

/**
 * 测评报告
 */
public class TryGoodsReportFragment extends BaseBindingFragment {
    public TryGoodsReportBinding binding;
    public TryGoodsReportAdapter adapter;
    //报告列表的数据
    public List<ReportListBean> dataList = new ArrayList<>();
    public String seckillId = "";

    public static TryGoodsReportFragment newInstance(String seckillId) {
        Bundle bundle = new Bundle();
        bundle.putString("seckill_id", seckillId);
        TryGoodsReportFragment fragment = new TryGoodsReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_try_goods_report;
    }

    @Override
    public void initViews(Bundle bundle) {
        binding = (TryGoodsReportBinding) super.binding;
        binding.stvAddReport.setVisibility(View.GONE);
        adapter = new TryGoodsReportAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is attached only when the adapter has no rows at setup. dip2px converts
        // its fixed 300dp height to pixels.
        if (adapter.getData().size() == 0) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
            View emptyView = LayoutInflater.from(getContext()).inflate(LayoutIds.custom_empty_view, null);
            TextView hint = emptyView.findViewById(ViewIds.status_hint_content);
            hint.setText("暂无测评报告~");
            emptyView.setLayoutParams(layoutParams);
            adapter.setEmptyView(emptyView);
        }
        // The id comes from the arguments; when it is empty no request is made and the empty view
        // stays.
        loadReports(getArguments().getString("seckill_id"));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, this::onRefreshEvent);//刷新数据
        binding.stvAddReport.setOnClickListener(v -> onAddReportClick(v));
    }

    //获取报告列表
    public final void loadReports(String seckillId) {
        if (TextUtils.isEmpty(seckillId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", seckillId);
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/try_goods/report", this, map, new JsonCallback<ResponseBean<List<ReportListBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and sends the adapter's current row count as a
                // string, or "0" when there are no rows. After a failure the count therefore
                // reflects the previous list.
                if (adapter.getData().size() > 0) {
                    ((TryGoodsDetailsActivity) getActivity()).setReportNumber(String.valueOf(adapter.getData().size()));
                } else {
                    ((TryGoodsDetailsActivity) getActivity()).setReportNumber(String.valueOf(0));
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ReportListBean>>> response) {
                // Null data leaves the previous rows unchanged.
                if (response.body().getData() != null) {
                    // Clearing first makes the new response replace the rows rather than append to
                    // them.
                    adapter.getData().clear();
                    adapter.setList(response.body().getData());
                }
            }
        });
    }

    //点击报告
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportListBean bean = (ReportListBean) adapter.getData().get(position);
        // Only a report where is_myself is "1" and is_deal is "2" opens the show screen, with its
        // template id, id and seckill_id. Any other report follows its url, or does nothing when
        // the url is empty.
        if ("1".equals(bean.getIs_myself()) && "2".equals(bean.getIs_deal())) {
            startActivity(new Intent(getActivity(), TryGoodsShowRepostActivity.class).putExtra("try_report_template_id", bean.getTry_report_template_id()).putExtra("id", bean.getId()).putExtra("seckill_id", getArguments().getString("seckill_id")));
        } else {
            if (TextUtils.isEmpty(bean.getUrl())) {
                return;
            }
            NavigateUtils.navigate(getActivity(), bean.getUrl());
        }
    }

    //刷新报告列表
    private void onRefreshEvent(String event) {
        // The event payload is ignored; every event reloads the reports for the seckill_id in the
        // arguments.
        loadReports(getArguments().getString("seckill_id"));
    }

    //添加报告
    private void onAddReportClick(View view) {
        // Passes on the seckill_id from the arguments, so the add-report screen works on the same
        // goods.
        startActivity(new Intent(getActivity(), TryGoodsAddRepostActivity.class).putExtra("seckill_id", getArguments().getString("seckill_id")));
    }
}
