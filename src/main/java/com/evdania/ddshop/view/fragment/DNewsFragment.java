/*
 * Shows one category's paged article list and opens an article detail screen on tap. initData
 * reads catId and type from the arguments, sets up the adapter and requests page 1. Refresh resets
 * page to 1, and load-more requests the current page value, which onSuccess advances only while
 * more items remain. A tap checks whether the item needs a logged-in user and prompts for login
 * when no token is stored; otherwise it increments the click count shown and starts
 * DNewsInfoActivity with the article id and type. An accumulated scroll counter drives a
 * back-to-top button.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.home.ArticleListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.FragmentDNewsBinding;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.NewsListAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

public class DNewsFragment extends BaseActivityFragment {

    public FragmentDNewsBinding binding;
    public String type;
    /**
     * page holds the next page to request; onSuccess advances it, not the load-more listener.
     */
    public int catId = 0;
    public NewsListAdapter adapter;
    public int page = 1;
    public SkeletonScreen statusHelper;
    /**
     * Running sum of vertical scroll deltas in pixels, used as an estimate of the list's scroll
     * offset.
     */
    public int scrollDistance = 0;

    public static DNewsFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNewsFragment fragment = new DNewsFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_d_news;
    }

    @Override
    public void initView() {
        binding.statusView.setOnRetryClickListener(v ->{
            if (v.getId() == ViewIds.empty_retry_view || v.getId() == ViewIds.error_retry_view){
                binding.contentView.autoRefresh();
            }
        });

        // 加载更多
        binding.contentView.setOnLoadMoreListener(refreshLayout -> loadList());

        // 刷新-初始化
        binding.contentView.setOnRefreshListener(refreshLayout -> {
            // Re-enables load-more, which onSuccess disables once the total is reached, and
            // restarts paging from page 1.
            binding.contentView.setNoMoreData(false);
            page = 1;
            loadList();
        });

        // 点击
        adapter.setOnItemClickListener((adapter, view, position) ->{
            // 判断是否需要用户登录
            boolean isLogin=false;
            // isLogin only records that the item requires login; the dialog appears when no token
            // is stored, and the check below then blocks navigation.
            if (this.adapter.getData().get(position).isNeed_login()){
                isLogin=true;
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    // 未登录
                    new MessageDialog(getActivity()).build().setPositiveButton("确定",new LoginPromptListener(this)).setMessage("该文章只限注册会员查看，赶紧去登录吧！").setCancelable(false).show();
                }
            }
            // Navigation goes ahead when the item is open to everyone or a token exists.
            if(!isLogin || !TextUtils.isEmpty(PreferencesManger.getToken())){
                try {
                    // Increments the click count in place; a non-numeric count is caught and
                    // logged, and navigation still happens.
                    this.adapter.getData().get(position).setClick_count("" + (Integer.parseInt(this.adapter.getData().get(position).getClick_count()) + 1));
                    this.adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getContext(), DNewsInfoActivity.class).putExtra("id",""+this.adapter.getData().get(position).getArticle_id()).putExtra("type",type));
            }
        });
    }

    @Override
    public void initData() {
        binding = (FragmentDNewsBinding) super.binding;
        statusHelper=ViewHelperFactory.forView(binding.statusView)
                .setLayoutId(LayoutIds.skeleton_fragment_news).setShimmerEnabled(false).build();
        // These two arguments are sent with every list request.
        catId = getArguments().getInt("catId");
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewsListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration= new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        page = 1;
        loadList();

        // Scrolling back to item 0 reports negative dy values, which bring scrollDistance back
        // down and hide the button.
        binding.imageBackTop.setOnClickListener(v->{binding.recyclerView.smoothScrollToPosition(0);});

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance+=dy;
                // The button shows once more than 1500 pixels of scroll have accumulated.
                if(scrollDistance>1500){
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
                else{
                    binding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadList() {
        Map<String, String> map = new HashMap<>(2);
        map.put("cat_id", "" + catId);
        map.put("page", "" + this.page);
        map.put("type", type);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/list", DNewsFragment.this, map, new JsonCallback<ResponseBean<ArticleListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                statusHelper.hide();
                // Closes whichever of the refresh header or the load-more footer is active, then
                // shows the empty layout if the adapter holds no items after success or failure.
                binding.contentView.closeHeaderOrFooter();//加载完成

                int size = adapter.getData().size();
                if(size==0){
                    binding.statusView.showEmpty();
                }else{
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleListBean>> response) {
                // Page 1 replaces the list, and later pages append to it.
                if (DNewsFragment.this.page == 1) {
                    adapter.getData().clear();//清除数据源
                    adapter.notifyDataSetChanged();
                }
                int size = adapter.getData().size();//获取数据源数量
                // Counts the items there will be after this page, before adding them. For example,
                // with a total of 25 and pages of 10 the counts are 10, 20 and 25, so page goes
                // from 1 to 2 to 3 and the third response disables load-more.
                size += response.body().getData().getData().size();//数据源数量加上最新获取的数据数量
                if (size >= response.body().getData().getTotal()) {//数量是否大于集合的总大小
                    binding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    DNewsFragment.this.page++;
                }
                // Appends the page after the paging bookkeeping; addData notifies the adapter of
                // the inserted rows.
                adapter.addData(response.body().getData().getData());
            }
        });
    }
}
