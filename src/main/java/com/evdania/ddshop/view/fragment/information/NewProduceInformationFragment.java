/*
 * Lists subscription accounts from the zixun subscribe endpoint, with pull-to-refresh and paging.
 * Tapping a row opens its details. Tapping its button either follows it through followItem or, if
 * already followed, shows a confirm dialog whose positive button is UnfollowListener. The fragment
 * reloads from page 1 when another screen broadcasts a follow change, and it skips its own
 * broadcasts. The fields page and followAllowed are shared between the loading and follow
 * callbacks.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.InformationSubscribeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.RefreshListBinding15;
import unnamed.InformationSubscribeAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ViewIds;

/**
 * 新产品资讯界面
 */
public class NewProduceInformationFragment extends BaseActivityFragment {

    public RefreshListBinding15 informationBinding;
    public InformationSubscribeAdapter adapter;
    public int page = 1;

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_new_produce_information_page;
    }

    /**
     * 注册事件监听
     */
    @Override
    public void initView() {
        // Its own posts come from an anonymous callback whose name contains
        // "NewProduceInformationFragment", so they are ignored here.
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, ignore -> {
            if (TextUtils.isEmpty(ignore) || ignore.contains("NewProduceInformationFragment")) {
                return;
            }
            page = 1;
            loadSubscribeList();
        });

    }

    /**
     * 初始化布局数据
     */
    @Override
    public void initData() {
        informationBinding = (RefreshListBinding15) binding;
        informationBinding.refreshLayout.setEnableRefresh(true);
        informationBinding.refreshLayout.setEnableLoadMore(true);
        adapter = new InformationSubscribeAdapter(new ArrayList<InformationSubscribeBean>());
        informationBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getActivity()));
        informationBinding.recyclerviewData.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, which is why the body reaches the
        // field through NewProduceInformationFragment.this.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                    .putExtra("id", NewProduceInformationFragment.this.adapter.getData().get(position).getId()));
        });
        adapter.addChildClickViewIds(ViewIds.stv_attention);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds.stv_attention == view.getId()) {
                // In this list the followed state is stored in is_collect, not in is_follow.
                if (NewProduceInformationFragment.this.adapter.getData().get(position).isIs_collect()) {
                    new MessageDialog(getActivity()).build().setMessage("确定不再关注我了吗？")
                            .setCancelable(false).setNegativeButton("再想想", new CancelListener(this))
                            .setPositiveButton("不再关注", new UnfollowListener(this, position)).show();
                } else {
                    followItem(NewProduceInformationFragment.this.adapter.getData().get(position).getId(), position);
                }
            }
        });
        // Page 1 loads immediately, with no login check.
        loadSubscribeList();
        informationBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                page = 1;
                loadSubscribeList();
            }
        });
        informationBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                page += 1;
                loadSubscribeList();
            }
        });
    }

    /**
     * 初始化订阅号列表
     */
    private void loadSubscribeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/zixun/subscribe", this, map, new JsonCallback<ResponseBean<List<InformationSubscribeBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // After every request, success or failure, the view shows either the content or
                // the empty state depending on the list size.
                if (adapter.getData().size() > 0) {
                    informationBinding.statusView.showContent();
                } else {
                    informationBinding.statusView.showEmpty();
                }
                informationBinding.refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                super.onError(response);
                // Steps back a failed page so the next load-more asks for it again. For example,
                // if page 3 fails, page becomes 2 and the next load-more requests 3. page never
                // drops below 1.
                if (page > 1) {
                    page -= 1;
                }
                informationBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<InformationSubscribeBean>>> response) {
                // A response without data is handled like an error: the page is rolled back and
                // load-more is marked failed.
                if (response.body().getData() == null) {
                    if (page > 1) {
                        page -= 1;
                    }
                    informationBinding.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // The page size defaults to 10 when meta, pagination or per_page is absent or
                // zero. For example, with per_page 15, a page of 9 items ends paging.
                int pageNumber = 10;
                if (response.body().getMeta() == null || response.body().getMeta().getPagination() == null || response.body().getMeta().getPagination().getPer_page() == 0) {
                } else {
                    pageNumber = response.body().getMeta().getPagination().getPer_page();
                }
                adapter.getData().addAll(response.body().getData());
                if (response.body().getData().size() < pageNumber) {
                    informationBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    informationBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 是否可以发起关注请求，防止重复提交
     */
    public boolean followAllowed = true;

    /**
     * Follows or unfollows account id at position, one request at a time. followAllowed blocks a
     * second call until onFinish reopens it, whether the request succeeded or failed.
     */
    public final void followItem(String id, int position) {
        if (!followAllowed) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        followAllowed = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, map, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                followAllowed = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // The server's is_follow value is stored as is_collect, and only "1" counts as
                // followed.
                adapter.getData().get(position).setIs_collect("1".equals(response.body().getData().getIs_follow()));
                adapter.notifyItemChanged(position);
                // Tells other screens to reload. This fragment's own observer skips the event
                // because the sender name contains its class name.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }
}
