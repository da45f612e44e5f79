/*
 * Shows the accounts the user follows and, when there are none, a list of hot accounts, both
 * loaded page by page from the followList endpoint. initData wires the two adapters and the
 * refresh and load-more listeners, and it runs the first load if the user is logged in.
 * loadFollowList fills the lists in onSuccess and then sets visibility in onFinish. Follow taps
 * call followItem, either directly or through a confirm dialog whose positive button is
 * CollectUnfollowListener or HotUnfollowListener. followItem posts to the follow endpoint, updates
 * one row and broadcasts "subscribe_follow_status_change". The fields page and followAllowed are
 * shared across all of these callbacks.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.AttentionSubscribeResultData;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AttentionSubscribeAdapter;
import unnamed.BaseActivityFragment;
import unnamed.FragmentCollectBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ViewIds;

/**
 * 关注订阅号的子界面
 */
public class AttentionSubscribeChildFragment extends BaseActivityFragment {

    /**
     * Cast from the base binding in initData; it stays null until initData has run.
     */
    public FragmentCollectBinding subscribeBinding;
    public AttentionSubscribeAdapter collectAdapter;
    public AttentionSubscribeAdapter hotAdapter;
    /**
     * One-based page number. Every fresh load resets it to 1, and only a load-more with the
     * followed list visible advances it.
     */
    public int page = 1;
    /**
     * Gate against overlapping follow requests. followItem clears it when a request starts and
     * onFinish sets it back.
     */
    public boolean followAllowed = true;

    /**
     * 创建关注订阅号的子界面
     */
    public static AttentionSubscribeChildFragment newInstance() {
        AttentionSubscribeChildFragment fragment = new AttentionSubscribeChildFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_attention_subscribe_child;
    }

    /**
     * 注册事件监听
     */
    @Override
    public void initView() {
        // The payload is the sender's class name. This fragment's own posts come from an anonymous
        // callback named like "...AttentionSubscribeChildFragment$1", which contains the checked
        // text, so its own changes and empty payloads cause no reload.
        LiveEventBus.get("subscribe_follow_status_change", String.class).observe(this, ignore -> {
            if (TextUtils.isEmpty(ignore) || ignore.contains("AttentionSubscribeChildFragment")) {
                return;
            }
            page = 1;
            loadFollowList();
        });

        LiveEventBus.get("subscribe_refresh_attention", String.class).observe(this, value -> {
            page = 1;
            loadFollowList();
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        subscribeBinding = (FragmentCollectBinding) binding;

        // The content stays hidden until the first request finishes, because onFinish makes it
        // visible.
        subscribeBinding.nsvContent.setVisibility(View.GONE);

        collectAdapter = new AttentionSubscribeAdapter(new ArrayList<>());
        subscribeBinding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        subscribeBinding.recyclerviewData.setAdapter(collectAdapter);
        // Followed rows open the details screen with getSubscribe_id, while hot rows use getId.
        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                    .putExtra("id", collectAdapter.getData().get(position).getSubscribe_id()));
        });
        collectAdapter.addChildClickViewIds(ViewIds.sll_attention);
        collectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds.sll_attention == view.getId()) {
                // A followed row asks for confirmation before unfollowing. An unfollowed row is
                // followed at once as type 0, using the position captured at tap time.
                if (collectAdapter.getData().get(position).isIs_follow()) {
                    new MessageDialog(getActivity()).build().setMessage("确定不再关注我了吗？")
                            .setCancelable(false).setNegativeButton("再想想", new CollectCancelListener(this))
                            .setPositiveButton("不再关注", new CollectUnfollowListener(this, position)).show();
                } else {
                    followItem(0, collectAdapter.getData().get(position).getSubscribe_id(), position);
                }
            }
        });

        hotAdapter = new AttentionSubscribeAdapter(new ArrayList<>(), 1);
        subscribeBinding.recyclerviewHotData.setLayoutManager(new LinearLayoutManager(getContext()));
        subscribeBinding.recyclerviewHotData.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), SubscriptionNumberDetailsActivity.class)
                    .putExtra("id", hotAdapter.getData().get(position).getId()));
        });
        hotAdapter.addChildClickViewIds(ViewIds.stv_attention);
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds.stv_attention == view.getId()) {
                if (hotAdapter.getData().get(position).isIs_follow()) {
                    new MessageDialog(getActivity()).build().setMessage("确定不再关注我了吗？")
                            .setCancelable(false).setNegativeButton("再想想", new HotCancelListener(this))
                            .setPositiveButton("不再关注", new HotUnfollowListener(this, position)).show();
                } else {
                    followItem(1, hotAdapter.getData().get(position).getId(), position);
                }
            }
        });

        // Pull-down refresh starts disabled, so the listener below runs only if refresh is enabled
        // somewhere else.
        subscribeBinding.refreshLayout.setEnableRefresh(false);
        subscribeBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                page = 1;
                loadFollowList();
            }
        });
        subscribeBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                // Only the followed list pages. While llHasData is hidden (nothing followed, hot
                // list shown), page is not advanced.
                if (subscribeBinding.llHasData.getVisibility() == View.VISIBLE) {
                    page += 1;
                    loadFollowList();
                }
            }
        });
        // Logged-out users get no request here, so the content stays hidden until one of the bus
        // events triggers a load.
        if (PreferencesManger.isLogin()) {
            page = 1;
            loadFollowList();
        }

        // Any post on the "705" key also reloads from page 1.
        LiveEventBus.get("705", String.class).observe(this, s -> {
            page = 1;
            loadFollowList();
        });
    }

    /**
     * 初始化关注的订阅号
     */
    private void loadFollowList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/followList", this, map, new JsonCallback<ResponseBean<AttentionSubscribeResultData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure. onSuccess only changes the
                // adapters' lists, so both adapters are refreshed here.
                subscribeBinding.refreshLayout.closeHeaderOrFooter();
                hotAdapter.notifyDataSetChanged();
                collectAdapter.notifyDataSetChanged();

                // When both lists are empty, the no-followed placeholder is shown. In either
                // branch the scroll content becomes visible.
                if (((hotAdapter.getData() == null || hotAdapter.getData().size() <= 0))
                        && (collectAdapter.getData() == null || collectAdapter.getData().size() <= 0)) {

                    if (hotAdapter.getData().size() > 0) {
                        subscribeBinding.tvHotSubscribeTitle.setVisibility(View.VISIBLE);
                    } else {
                        subscribeBinding.tvHotSubscribeTitle.setVisibility(View.GONE);
                    }
                    subscribeBinding.llHasData.setVisibility(View.GONE);
                    subscribeBinding.llNoCollect.setVisibility(View.VISIBLE);
                    subscribeBinding.nsvContent.setVisibility(View.VISIBLE);
                } else {
                    subscribeBinding.nsvContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AttentionSubscribeResultData>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                // On page 1, a missing or empty collection shows the hot list and turns off
                // load-more. Otherwise it replaces the followed list and turns load-more on. The
                // hot list is only refilled in the first case.
                if (page == 1) {
                    if ((response.body().getData().getCollect_data() == null)
                            || (response.body().getData().getCollect_data().getData() == null)
                            || (response.body().getData().getCollect_data().getData().size() <= 0)) {
                        subscribeBinding.llHasData.setVisibility(View.GONE);
                        subscribeBinding.llNoCollect.setVisibility(View.VISIBLE);
                        hotAdapter.getData().clear();
                        hotAdapter.getData().addAll(response.body().getData().getHot_subscribe());
                        subscribeBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        collectAdapter.getData().clear();
                        collectAdapter.getData().addAll(response.body().getData().getCollect_data().getData());
                        subscribeBinding.llHasData.setVisibility(View.VISIBLE);
                        subscribeBinding.llNoCollect.setVisibility(View.GONE);
                        subscribeBinding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Later pages append to the followed list.
                    collectAdapter.getData().addAll(response.body().getData().getCollect_data().getData());
                }
                // Without collection data there is nothing to judge the paging by.
                if (response.body().getData().getCollect_data() == null
                        || response.body().getData().getCollect_data().getData() == null) {
                    return;
                }
                // The page size defaults to 10 when meta, pagination or per_page is absent or
                // zero. For example, with per_page 20, a page of 7 items ends paging, while 20
                // items allows another page and clears a previous no-more-data state.
                int pageNumber = 10;
                if (response.body().getData().getCollect_data().getMeta() == null || response.body().getData().getCollect_data().getMeta().getPagination() == null || response.body().getData().getCollect_data().getMeta().getPagination().getPer_page() == 0) {
                } else {
                    pageNumber = response.body().getData().getCollect_data().getMeta().getPagination().getPer_page();
                }
                if (response.body().getData().getCollect_data().getData().size() < pageNumber) {
                    subscribeBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    subscribeBinding.refreshLayout.finishLoadMore();
                    subscribeBinding.refreshLayout.resetNoMoreData();
                }
            }
        });
    }

    /**
     * 关注或取消关注订阅号
     *
     * @param type     为0表示 关注的订阅号子界面，为1代表热门订阅号子界面
     * @param position 获取要关注订阅号的位置
     */
    public final void followItem(int type, String id, int position) {
        // Taps are dropped while a follow request is still running.
        if (!followAllowed) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        followAllowed = false;
        // The request carries only the id, so the same call serves follow and unfollow, and the
        // row takes whatever is_follow the server returns.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, map, new DialogCallback<ResponseBean<FollowResultBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Reset in onFinish so the gate reopens even when the request fails.
                followAllowed = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                if (type == 0) {
                    // Only the string "1" counts as followed; any other value, including null,
                    // sets false.
                    collectAdapter.getData().get(position).setIs_follow("1".equals(response.body().getData().getIs_follow()));
                    collectAdapter.notifyItemChanged(position);
                } else {
                    hotAdapter.getData().get(position).setIs_follow("1".equals(response.body().getData().getIs_follow()));
                    hotAdapter.notifyItemChanged(position);
                }

                // The posted name is the anonymous callback's class name. It contains this
                // fragment's name, so this fragment's observer skips the event while other screens
                // reload.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }
}
