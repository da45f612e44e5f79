/*
 * Shows a paged, pull-to-refresh list of articles for one category and opens an article's detail
 * screen when an item is tapped. initData reads the category id and type from the arguments, sets
 * up the list and issues the first request. Refresh, load-more and retry all go through
 * requestArticles, which uses the shared page field to choose which page to fetch. Each response
 * either replaces the list (page 1) or appends to it, and the completion handler hides the
 * skeleton, ends the refresh or load-more animation and switches between the empty and content
 * states.
 */
package com.evdania.ddshop.view.fragment.coupon;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.DNewRvBean;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.fragment.LoginPromptListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.NewsListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding6;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

public class SuperCouponFragment extends BaseActivityFragment {

    public RefreshListBinding6 couponBinding;
    public NewsListAdapter adapter;
    public int catId = 0;
    /**
     * Page sent with the next request. It is reset to 1 before a fresh load and advanced only by a
     * successful response that leaves items still on the server, so a load-more after a failure
     * asks for the same page again.
     */
    public int page = 1;
    public SkeletonScreen skeletonScreen;
    public String type;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_super_coupon;
    }

    @Override
    public void initView() {
        couponBinding.statusView.setOnRetryClickListener(this::onRetryClick);
        couponBinding.contentView.setOnLoadMoreListener(this::onLoadMore);
        couponBinding.contentView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onArticleClick);
    }

    @Override
    public void initData() {
        couponBinding = (RefreshListBinding6) binding;
        skeletonScreen = ViewHelperFactory.forView(couponBinding.statusView)
                .setLayoutId(LayoutIds.skeleton_fragment_news).setShimmerEnabled(false).build();

        // Both values come from the fragment arguments; they are sent with every list request, and
        // type is also passed on to the detail screen.
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");

        couponBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter(new ArrayList<>());
        couponBinding.recyclerView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        couponBinding.recyclerView.addItemDecoration(divider);


        page = 1;
        requestArticles();

        couponBinding.imageBackTop.setOnClickListener(this::scrollToTop);
        couponBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY adds up the vertical deltas, so it tracks the distance from the top:
                // after scrolling down 1600 px the back-to-top button appears, and scrolling back
                // up 200 px (total 1400) hides it again.
                scrollY += dy;
                if (scrollY > 1500) {
                    couponBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    couponBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Running vertical scroll offset in pixels, updated only by the scroll listener set up in
     * initData.
     */
    public int scrollY = 0;

    private void scrollToTop(View view) {
        couponBinding.recyclerView.smoothScrollToPosition(0);
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        // Login-only articles open only when a token is stored; otherwise a dialog that cannot be
        // cancelled asks the user to log in, and its confirm button is handled by
        // LoginPromptListener with this fragment.
        if (this.adapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new MessageDialog(MyApplication.getTopActivity())
                        .build()
                        .setPositiveButton("确定", new LoginPromptListener(this))
                        .setMessage("该文章只限注册会员查看，赶紧去登录吧！")
                        .setCancelable(false)
                        .show();
            } else {
                // The click count is held as a string, so it is parsed, incremented and written
                // back locally ("41" becomes "42"); if it cannot be parsed, the exception is only
                // logged and the detail screen still opens.
                try {
                    this.adapter.getData().get(position).setClick_count(
                            (Integer.parseInt(this.adapter.getData().get(position).getClick_count()) + 1) + "");
                    this.adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(
                        new Intent(getContext(), DNewsInfoActivity.class)
                                .putExtra("id", "" + this.adapter.getData().get(position).getArticle_id())
                                .putExtra("type", type));
            }
        } else {
            try {
                this.adapter.getData().get(position).setClick_count(
                        (Integer.parseInt(this.adapter.getData().get(position).getClick_count()) + 1) + "");
                this.adapter.notifyItemChanged(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(
                    new Intent(getContext(), DNewsInfoActivity.class)
                            .putExtra("id", "" + this.adapter.getData().get(position).getArticle_id())
                            .putExtra("type", type));
        }
    }


    /**
     * Builds the query from the current catId, page and type and fetches one page; the callback
     * changes the adapter directly, so page must be set before this is called.
     */
    private void requestArticles() {
        Map<String, String> data = new HashMap<>(2);
        data.put("cat_id", catId + "");
        data.put("page", page + "");
        data.put("type", type);

        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/list", SuperCouponFragment.this, data,
                new DialogCallback<ResponseBean<ArticleListBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        skeletonScreen.hide();
                        couponBinding.contentView.finishRefresh();
                        couponBinding.contentView.finishLoadMore();
                        couponBinding.contentView.setEnableLoadMore(true);
                        if (adapter.getData().size() == 0) {
                            couponBinding.statusView.showEmpty();
                        } else {
                            couponBinding.statusView.showContent();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                        // Page 1 replaces the list, so the old items are cleared before the count
                        // below.
                        if (page == 1) {
                            adapter.getData().clear();
                        }
                        // Paging stops once existing plus new items reach the server total: 20
                        // shown + 5 received with a total of 25 ends loading, while 10 + 10 with a
                        // total of 25 moves page on for the next request.
                        if ((adapter.getData().size() + response.body().getData().getData().size()) >=
                                response.body().getData().getTotal()) {
                            couponBinding.contentView.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                        adapter.addData(response.body().getData().getData());
                    }
                });
    }

    /**
     * Only the retry views of the empty and error states restart loading; the list is then
     * reloaded from page 1 after the content state is shown again.
     */
    private void onRetryClick(View view) {
        if (view.getId() == ViewIds4.empty_retry_view || view.getId() == ViewIds4.error_retry_view) {
            List<DNewRvBean> data = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                data.add(new DNewRvBean());
            }
            couponBinding.statusView.showContent();
            adapter.notifyDataSetChanged();
            page = 1;
            requestArticles();
        }
    }

    private void onLoadMore(RefreshLayout h) {
        requestArticles();
    }

    private void onRefresh(RefreshLayout h) {
        // Load-more is switched off while page 1 reloads, so the user cannot start a load-more
        // during a refresh; onFinish turns it back on.
        couponBinding.contentView.setEnableLoadMore(false);
        page = 1;
        requestArticles();
    }
}
