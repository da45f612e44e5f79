/*
 * Shows a paged, pull-to-refresh list of the user's OEM entries, fetched by type and page.
 * initData casts the binding, builds the adapter and loads the first page. initView then wires
 * refresh, load-more, the edit button and a bus trigger. loadData's callback clears the list on
 * page 1 and appends each page. It moves page forward only while more pages remain. When a request
 * finishes, the status view switches between empty and content. A subclass changes the list by
 * setting type in its constructor and overriding getItemLayoutId.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.OemTwoListBean;
import com.evdania.ddshop.bean.mine.OemInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.oem.OemPublishActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.BaseStatusBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * The user's own OEM entries of one type (1 here, 2 in MyOemTwoFragment); edit opens OemPublishActivity.
 */
public class MyOemOneFragment extends BaseActivityFragment {
    public BaseStatusBinding statusBinding;
    public BaseQuickAdapter<OemInfoBean, BaseViewHolder> adapter;
    /**
     * Chooses which list the server returns and which fields convert binds; MyOemTwoFragment sets
     * it to 2 before initData runs.
     */
    public int type = 1;
    /**
     * The next page to request: reset to 1 on refresh and raised in onSuccess only while more
     * pages remain.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_oem;
    }

    public int getItemLayoutId() {
        return LayoutIds.rv_item_my_oem_one;
    }

    @Override
    public void initData() {
        // initView reads statusBinding and adapter, both set here, so it relies on initData having
        // run first.
        statusBinding = (BaseStatusBinding) binding;
        statusBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<OemInfoBean, BaseViewHolder>(getItemLayoutId(), new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, OemInfoBean item) {
                // Type 1 shows the manufacturer and also fills text_area with the support content;
                // any other type shows the demand content and leaves text_area as the layout has
                // it.
                holder.setText(ViewIds4.tv_oem_des, type == 1 ? item.getManufactor() : item.getDemand_content());
                if (type == 1) {
                    holder.setText(ViewIds4.text_area, item.getSupport_content());
                }
                holder.setText(ViewIds4.tv_owm_contact, item.getContact_person());
                holder.setText(ViewIds4.tv_oem_phone, item.getTelephone());
            }
        };
        // Only taps on btn_edit reach onItemChildClick; taps elsewhere on a row do nothing.
        adapter.addChildClickViewIds(ViewIds4.btn_edit);
        statusBinding.recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initView() {
        statusBinding.contentView.setOnRefreshListener(h -> {
            // Refresh starts again from page 1 so onSuccess clears the old rows before adding.
            page = 1;
            loadData();
        });
        statusBinding.contentView.setOnLoadMoreListener(h -> loadData());
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // A post on the "702" key asks the refresh layout to refresh, which reloads the list from
        // its first page.
        LiveEventBus.get("702", String.class).observe(this, s -> statusBinding.contentView.autoRefresh());
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // The tapped entry's id and this fragment's type go to OemPublishActivity, so the editor
        // opens the right entry of the right kind.
        startActivity(new Intent(getContext(), OemPublishActivity.class)
                .putExtra("id", adapter.getData().get(position).getId()).putExtra("type", type));
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "" + type);
        map.put("page", "" + page);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/oem/my_list", this, map, new DialogCallback<ResponseBean<OemTwoListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<OemTwoListBean>> response) {
                // On page 1 the old rows are dropped before the new ones are added, so a refresh
                // replaces the list instead of appending to it.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // With total_pages 3, loading page 1 raises page to 2 and keeps load-more open;
                // after page 3 loads, 3 >= 3 ends load-more with no more data.
                if (page >= response.body().getData().getMeta().getPagination().getTotal_pages()) {
                    statusBinding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    statusBinding.contentView.finishLoadMore();
                }
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onError(Response<ResponseBean<OemTwoListBean>> response) {
                super.onError(response);
                // A failed request ends load-more as failed and leaves page unchanged, so the next
                // load asks for the same page again.
                statusBinding.contentView.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the refresh indicator stops and the
                // empty or content view matches whatever rows the adapter now holds.
                statusBinding.contentView.finishRefresh();
                if (adapter.getData().isEmpty()) {
                    statusBinding.statusView.showEmpty();
                } else {
                    statusBinding.statusView.showContent();
                }
            }
        });
    }
}
