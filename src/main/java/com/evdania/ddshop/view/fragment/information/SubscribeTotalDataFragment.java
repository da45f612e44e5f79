/*
 * Shows the paged feed of one subscription account, with collect, like and share buttons on each
 * row. initData reads the account details from the arguments, wires the click, refresh and
 * load-more listeners, and loads page 1. requestList sends page, id and status, and its callback
 * replaces or appends rows; onFinish rolls back a failed load-more and switches the status view.
 * requestCollectOrLike sends one toggle at a time, guarded by canSubmit, and writes the returned
 * state and count into the row. Rows also take counts from an event-bus article update. Opening a
 * non-article row sets needRefresh, so onResume reloads page 1.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.RefreshListBinding15;
import unnamed.SubscribeFeedAdapter;
import unnamed.ViewIds4;

public class SubscribeTotalDataFragment extends BaseActivityFragment {

    public RefreshListBinding15 binding;
    public List baseTotalList = new ArrayList();
    /**
     * Account details from the arguments. They are passed to the adapter, their subscribe_type
     * picks the article-screen extra in onItemClick, and they supply the type parameter of
     * requestCollectOrLike.
     */
    public SubscribeDetailsBaseBean detailsBean;
    /**
     * Set when a non-article row is opened through NavigateUtils. onResume clears it and reloads
     * from page 1.
     */
    public boolean needRefresh = false;

    public SubscribeFeedAdapter adapter;
    public int page = 1;
    /**
     * False while a collect or like request is in flight. It is reset in that request's onFinish,
     * so taps in between are dropped rather than queued.
     */
    public boolean canSubmit = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_subscribe_data_page;
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding15) super.binding;
        Log.d("TAG", "initView: fragmnet");
        // The casts rely on newInstance having stored these types under these keys; any other type
        // throws ClassCastException.
        baseTotalList = (List) getArguments().getSerializable("baseTotalList");
        detailsBean = (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");
        adapter = new SubscribeFeedAdapter(new ArrayList<>(), detailsBean);
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewData.setAdapter(adapter);
        //点赞收藏监听
        adapter.addChildClickViewIds(ViewIds4.ll_collection_layout, ViewIds4.ll_dianzan_layout, ViewIds4.ll_share_layout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (ViewIds4.ll_collection_layout == view.getId()) {
                    // 1 selects the collection endpoint in requestCollectOrLike; 2 selects the
                    // like endpoint.
                    requestCollectOrLike(position, 1, adapter.getData().get(position).getId());
                } else if (ViewIds4.ll_dianzan_layout == view.getId()) {
                    requestCollectOrLike(position, 2, adapter.getData().get(position).getId());
                } else if (ViewIds4.ll_share_layout == view.getId()) {
                    // Share prefers the mini-program form when share_wechat_mini is present. If
                    // its cast or call throws, the inner catch falls through to the plain link
                    // share, and the outer catch stops a host activity of another type from
                    // crashing.
                    try {
                        if (adapter.getData().get(position).getShare_data() != null) {
                            SubscribeContentData.ShareData shareDataBean = adapter.getData().get(position).getShare_data();
                            try {
                                if (shareDataBean.getShare_wechat_mini() != null) {
                                    ShareWechatMiniBean shareWechatMiniBean = (ShareWechatMiniBean) shareDataBean.getShare_wechat_mini();
                                    if (shareWechatMiniBean != null) {
                                        ((BasePersonActivity) getActivity()).shareLinkWithMiniProgram(shareDataBean.getShare_title(), shareDataBean.getShare_desc(), shareDataBean.getShare_url(), shareWechatMiniBean);
                                        // Returning here skips the plain link share below, so each
                                        // tap shares only once.
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ((SubscriptionNumberDetailsActivity) getActivity()).shareLink(shareDataBean.getShare_title(), shareDataBean.getShare_desc(), shareDataBean.getShare_url());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(view, position));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestList();
            }
        });
        // Loads page 1 as soon as the list and listeners are ready.
        requestList();
        // Keeps each row's collect state and counts in step with article updates posted elsewhere,
        // through onArticleUpdated.
        LiveEventBus.get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class).observe(this, detailBean -> onArticleUpdated(detailBean));
    }


    private void requestList() {
        Log.d("TAG", "getData: idididididiid" + getArguments().getString("id"));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("id", getArguments().getString("id"));
        // The status argument is sent to the server as the type parameter.
        params.put("type", getArguments().getString("status"));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
            // Per request: true only when a data list was added. onFinish uses it to tell a failed
            // or empty-bodied load-more from a good one.
            private boolean applied;

            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
                // A response without a data list adds no rows. onFinish still redraws and picks
                // the empty or non-empty branch.
                if (response.body().getData() == null || response.body().getData().getData() == null) {
                    return;
                }
                applied = true;
                Log.d("TAG", "onSuccess: getData1");

                if (1 == page) {
                    adapter.getData().clear();
                }

                adapter.getData().addAll(response.body().getData().getData());
                // Page size falls back to 10 when meta or pagination is missing or per_page is 0.
                // Example: with per_page 10, a page of 4 rows means no more data.
                int per = response.body().getData().getMeta() != null
                        && response.body().getData().getMeta().getPagination() != null
                        && response.body().getData().getMeta().getPagination().getPer_page() != 0 ? response.body().getData().getMeta().getPagination().getPer_page() : 10;
                if (response.body().getData().getData().size() < per) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-refresh animation whatever the outcome.
                binding.refreshLayout.finishRefresh();
                // Undoes the page++ of a failed load-more. Example: page 3 fails, page goes back
                // to 2, and the next load-more asks for 3 again. Page 1 is never decremented.
                if (!applied && page > 1) {
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
                }

                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * status and subscribe_id are read back in requestList; detailsBaseBean becomes detailsBean in
     * initData.
     */
    public static SubscribeTotalDataFragment newInstance(String status, String subscribe_id, ArrayList<SubscribeContentData> baseTotalList, SubscribeDetailsBaseBean detailsBaseBean) {
        SubscribeTotalDataFragment fragment = new SubscribeTotalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("id", subscribe_id);
        bundle.putSerializable("baseTotalList", baseTotalList);
        bundle.putSerializable("detailsBaseBean", detailsBaseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a reload runs only once for each navigation
        // that set it.
        if (needRefresh) {
            needRefresh = false;
            page = 1;
            requestList();
        }
    }

    private void onItemClick(View view, int position) {
        // Item type 1 is an article, opened in DNewsInfoActivity by id; type "info_article" is
        // added when the account's subscribe_type is "2". Every other item opens its url through
        // NavigateUtils.
        if (1 == adapter.getData().get(position).getItemType()) {
            if ("2".equals(detailsBean.getSubscribe_type())) {
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type", "info_article").putExtra("id", adapter.getData().get(position).getId()));
            } else {
                startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", adapter.getData().get(position).getId()));
            }
        } else {
            needRefresh = true;
            NavigateUtils.navigate(getActivity(), adapter.getData().get(position).getUrl());
        }
    }

    /**
     * pos must still point at the same row when the response arrives, because the result is
     * written to adapter.getData().get(pos).
     */
    public final void requestCollectOrLike(int pos, int collectionOrLike, String render_id) {
        if (!canSubmit) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", render_id);
        params.put("type", detailsBean.getSubscribe_type());

        String url;
        // Cleared before sending and restored in onFinish, which runs after success or error
        // alike.
        canSubmit = false;
        if (1 == collectionOrLike) {
            url = "https://api.shop.example/api/app/v3/video/collection";
        } else {
            url = "https://api.shop.example/api/app/v3/video/like";
        }

        OkUtil.postHeaderRequest(url, this, params, new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CollectionLikeResultBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                // Posts a short label on subscribe_refresh_logs for any observer. Status "1" means
                // collected or liked and any other value means not, and the returned count
                // replaces click_count for collections or like_num for likes.
                if (1 == collectionOrLike) {
                    LiveEventBus.get("subscribe_refresh_logs").post("收藏");
                    if ("1".equals(response.body().getData().getStatus())) {
                        adapter.getData().get(pos).setIs_collect(true);
                    } else {
                        adapter.getData().get(pos).setIs_collect(false);
                    }
                    adapter.getData().get(pos).setClick_count(response.body().getData().getCount());
                    // The payload lets the adapter rebind only the like and collection part of the
                    // row.
                    adapter.notifyItemChanged(pos, "notifyLike_collection");
                } else {
                    LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                    if ("1".equals(response.body().getData().getStatus())) {
                        adapter.getData().get(pos).setIs_like(true);
                    } else {
                        adapter.getData().get(pos).setIs_like(false);
                    }

                    adapter.getData().get(pos).setLike_num(response.body().getData().getCount());
                    adapter.notifyItemChanged(pos, "notifyLike_collection");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                canSubmit = true;
            }
        });
    }


    /**
     * Ignores null or id-less updates and updates only the first row whose id matches the article
     * id. is_collect counts as set for "1" or "true".
     */
    public final void onArticleUpdated(ArticleInfoBean.DetailBean detailBean) {
        if (detailBean == null || TextUtils.isEmpty(detailBean.getArticle_id())) return;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(detailBean.getArticle_id())) {
                adapter.getData().get(i).setIs_collect(
                        "1".equals(detailBean.getIs_collect())
                                || "true".equals(detailBean.getIs_collect())
                );
                adapter.getData().get(i).setClick_count(detailBean.getClick_count());
                adapter.getData().get(i).setLike_num(detailBean.getLike_num());
                Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER parent");
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
