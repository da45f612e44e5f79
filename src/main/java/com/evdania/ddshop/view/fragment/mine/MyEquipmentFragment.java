/*
 * Shows the user's published equipment of one type as a paged list, with edit and delete actions
 * and a back-to-top button that appears after scrolling down. loadEquipment is the one fetch path.
 * Refresh and reload reset the shared page field, but only its success callback advances it, and
 * only when the total says more rows remain. Deleting goes through a confirmation dialog whose
 * DeleteClickListener calls deleteEquipment. A successful delete posts the refresh event this
 * fragment observes, which reloads from page 1.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.MEquipmentListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.machinery.MEquipmentPublishActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.MessageDialog;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.EquipmentListAdapter;
import unnamed.ViewIds4;
import unnamed.RefreshListBinding20;
import unnamed.BaseActivityFragment;

public class MyEquipmentFragment extends BaseActivityFragment {

    public RefreshListBinding20 binding;
    public EquipmentListAdapter adapter;

    /**
     * Equipment type taken from the "type" argument. It is sent with every list request and passed
     * to the adapter.
     */
    public int type = 0;

    public static MyEquipmentFragment newInstance(int i) {
        Bundle args = new Bundle();
        MyEquipmentFragment fragment = new MyEquipmentFragment();
        args.putInt("type", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_m_equipment;
    }

    @Override
    public void initView() {
        binding.contentView.setOnRefreshListener(this::onRefresh);
        binding.contentView.setOnLoadMoreListener(this::onLoadMore);

        LiveEventBus.get("701", String.class).observe(this, this::onRefreshEvent);

        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding20) super.binding;
        type = getArguments().getInt("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter = new EquipmentListAdapter(new ArrayList<>(), type));
        adapter.addChildClickViewIds(ViewIds4.btn_edit, ViewIds4.btn_delete);
        loadEquipment();

        binding.imageBackTop.setOnClickListener(this::scrollToTop);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums every vertical delta, so scrolling back up lowers it. The button
                // shows once the list has moved more than 1500 pixels down; for example, scrolling
                // 2000 down and 400 up gives 1600, which shows it.
                scrollY += dy;
                if (scrollY <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void scrollToTop(View v) {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public int scrollY = 0;

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    /**
     * Next page to request. onLoadMore leaves it alone because onSuccess has already advanced it.
     */
    public int page = 1;

    public void reload() {
        page = 1;

        loadEquipment();
    }

    private void loadEquipment() {

        Map<String, String> map = new HashMap<>(2);

        map.put("type", "" + type);
        map.put("page", "" + page);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/my_list", this, map,
                new DialogCallback<ResponseBean<MEquipmentListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<MEquipmentListBean>> response) {

                if (page == 1) {
                    adapter.getData().clear();
                }

                // Example: 10 rows shown, 10 arrive, total 20. Since 20 ≥ 20, load-more ends and
                // page stays; with a total of 30, page moves on. The clear above runs first, so on
                // page 1 only the new rows count.
                if (adapter.getData().size() +
                        response.body().getData().getData().size() >=
                        response.body().getData().getTotal()) {
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                // Rows are added after the check, so the sum uses the row count from before this
                // page.
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run on success and on failure, ending whichever indicator is
                // active. The empty message shows whenever the list has no rows.
                binding.contentView.finishRefresh();
                binding.contentView.finishLoadMore();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty("暂无发布的设备数据！");
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }


    private void onRefreshEvent(String id) {

        binding.contentView.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshController) {

        // Load-more may have been stopped by finishLoadMoreWithNoMoreData; refresh turns it back
        // on before restarting at page 1.
        binding.contentView.setNoMoreData(false);
        page = 1;
        loadEquipment();
    }

    private void onLoadMore(RefreshLayout refreshController) {

        loadEquipment();
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View v, int position) {

        if (v.getId() == ViewIds4.btn_edit) {
            startActivity(new Intent(getContext(), MEquipmentPublishActivity.class)
                    .putExtra("id", adapter.getData().get(position).getId()));

        } else {
            // 删除
            if (v.getId() == ViewIds4.btn_delete) {
                // The dialog is attached to the top activity from MyApplication.
                // DeleteClickListener captures the row id when the dialog is built, so the
                // confirmed delete uses that row.
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setNegativeButton("取消") // 取消按钮
                        .setPositiveButton("确定", new DeleteClickListener(this, position)) // 确定按钮
                        .setMessage("确定要删除吗？") // 消息内容
                        .setCancelable(false)
                        .show();
            }
        }
    }

    /**
     * Shows the server message and posts the refresh event whatever the response code, so the list
     * reloads from page 1 after any successful response.
     */
    public final void deleteEquipment(String id) {

        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/mechanical/destroy", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                ToastUtils.show(response.body().getMessage());
                LiveEventBus.get("701").post("");
            }
        });
    }
}
