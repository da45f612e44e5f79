/*
 * Builds a scrolling article home page from one index request. The page has a banner carousel, a
 * horizontal list of experts, a meeting list and a grouped list of two article collections.
 * initData wires the adapters and scroll listeners and then calls loadIndex, while initView sends
 * pull-to-refresh, load-more and the status view's retry buttons back to the same loadIndex. Each
 * successful response is stored in articleIndex and passed to the four update methods, and each of
 * them shows or hides its section by whether it ends up with any items. When the request finishes,
 * the status view shows content only if articleIndex is non-null and at least one section is
 * visible.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleAdapter;
import unnamed.BaseActivityFragment;
import unnamed.ExpertsAdapter;
import unnamed.FragmentDArticleMainBinding;
import unnamed.LayoutIds;
import unnamed.ResMeetingAdapter;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;

public class DNArticleMainFragment extends BaseActivityFragment {

    public FragmentDArticleMainBinding binding;
    public ArticleAdapter showDataAdapter;
    public ArticleIndexBean articleIndex;
    public ExpertsAdapter expertsAdapter;

    public ResMeetingAdapter resMeetingAdapter;
    public SkeletonScreen statusHelper;

    /**
     * Stores catId and type in the arguments bundle; the code of this class never reads them back.
     */
    public static DNArticleMainFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleMainFragment fragment = new DNArticleMainFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_d_article_main;
    }

    @Override
    public void initView() {
        // Retry from either the empty layout or the error layout calls autoRefresh, which runs the
        // refresh listener below and so reloads the index.
        binding.statusView.setOnRetryClickListener(v ->{
            if (v.getId() == ViewIds.empty_retry_view || v.getId() == ViewIds.error_retry_view){
                binding.contentView.autoRefresh();
            }
        });

        // The index has no pages, so load-more just fetches it again; onFinish then marks no more
        // data, which stops further load-more until a refresh.
        binding.contentView.setOnLoadMoreListener(refreshLayout -> loadIndex());

        binding.contentView.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data state that onFinish set after the last load; without this
            // the footer would stay disabled after a refresh.
            binding.contentView.setNoMoreData(false);
            loadIndex();
        });
    }

    @Override
    public void initData() {
        // Casts the base class's binding to this layout's type; every later use of binding in this
        // class depends on this assignment.
        binding = (FragmentDArticleMainBinding) super.binding;
        // The skeleton layout covers the status view until the request finishes and onFinish hides
        // it.
        statusHelper=ViewHelperFactory.forView(binding.statusView)
                .setLayoutId(LayoutIds.skeleton_fragment_news).setShimmerEnabled(false).build();

        binding.imageBackTop.setOnClickListener(v->binding.scrollView.scrollTo(0,0));

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The back-to-top button appears once the page has scrolled more than 1500 pixels down
            // and hides again above that.
            if(scrollY>1500){
                binding.imageBackTop.setVisibility(View.VISIBLE);
            }
            else{
                binding.imageBackTop.setVisibility(View.GONE);
            }
        });

        //导师风采
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewExpertsData.setLayoutManager(layoutManager);
        expertsAdapter = new ExpertsAdapter(new ArrayList<>());
        binding.recyclerViewExpertsData.setAdapter(expertsAdapter);

        // Opens the tapped expert's url through NavigateUtils; an entry with a null or empty url
        // does nothing.
        expertsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleIndexBean.ExpertsData expert = (ArticleIndexBean.ExpertsData) adapter.getData().get(position);
            if (!TextUtils.isEmpty(expert.getUrl())){
                NavigateUtils.navigate(activity,expert.getUrl());
            }
        });
        // The arrow icon reuses the text link's click handler, so both behave the same.
        binding.ivExpertsMore.setOnClickListener(v -> {
            binding.tvExpertsMore.callOnClick();
        });
        binding.tvExpertsMore.setOnClickListener(v -> {
            // 【查看全部】
            if(articleIndex!=null&&articleIndex.getExperts_data()!=null&&articleIndex.getExperts_data().size()>0){
                // Posts the first expert's cat_id on the "selected_dn_article_new" LiveEventBus
                // channel; nothing is posted while no index or no experts are loaded.
                LiveEventBus.get("selected_dn_article_new").post(articleIndex.getExperts_data().get(0).getCat_id());
            }
        });

        // 学术会议
        binding.recyclerViewResMeeting.setLayoutManager(new LinearLayoutManager(activity));
        resMeetingAdapter = new ResMeetingAdapter(new ArrayList<>());
        binding.recyclerViewResMeeting.setAdapter(resMeetingAdapter);

        //论文展示、配方库
        binding.recyclerViewShowData.setLayoutManager(new LinearLayoutManager(activity));
        showDataAdapter = new ArticleAdapter(new ArrayList<>());
        binding.recyclerViewShowData.setAdapter(showDataAdapter);

        // First load on creation; refresh and load-more later repeat the same request.
        loadIndex();
    }
    private void loadIndex() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/article/index", this,new DialogCallback<ResponseBean<ArticleIndexBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request ends, on success or failure, so the skeleton,
                // the refresh header and the footer are released either way. For example, a
                // response with an empty banner and no items in any other section leaves every
                // section GONE, and the empty layout is shown.
                statusHelper.hide();
                binding.contentView.finishLoadMoreWithNoMoreData();
                binding.contentView.finishRefresh();
                if(articleIndex!=null&&(binding.cardview.getVisibility()==View.VISIBLE||binding.recyclerViewShowData.getVisibility()==View.VISIBLE||binding.recyclerViewResMeeting.getVisibility()==View.VISIBLE||binding.llExpertsData.getVisibility()==View.VISIBLE)){
                    binding.statusView.showContent();
                }else{
                    binding.statusView.showEmpty();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndexBean>> response) {
                // articleIndex is replaced on every success, even with null; a null value skips
                // the updates, and onFinish then shows the empty layout.
                articleIndex=response.body().getData();
                if(articleIndex!=null){
                    //设置轮播图
                    bindBanner(articleIndex.getBanner());
                    //导师风采
                    updateExperts(articleIndex.getExperts_data());
                    //学术会议
                    updateResMeeting(articleIndex.getResMeeting());
                    //论文展示、配方库
                    updateShowData(articleIndex);
                }
            }
        });
    }


    /**
     * 刷新 控件
     */
    public final void updateShowData(ArticleIndexBean articleIndex) {
        // Builds at most two titled groups, the show_data group first and then the formula_data
        // group, and skips any list that is null or empty. For example, an empty show_data and
        // three formula items give one group, and the list stays visible.
        List<ArticleIndexBean.ArticleShowData> temp = new ArrayList<>();
        showDataAdapter.getData().clear();
        if(articleIndex.getShow_data() != null && articleIndex.getShow_data().size() > 0){
            temp.add(new ArticleIndexBean.ArticleShowData("论文展示", articleIndex.getShow_data()));
        }
        if(articleIndex.getFormula_data() != null && articleIndex.getFormula_data().size() > 0){
            temp.add(new ArticleIndexBean.ArticleShowData("配方库", articleIndex.getFormula_data()));
        }
        showDataAdapter.getData().addAll(temp);
        showDataAdapter.notifyDataSetChanged();
        if (showDataAdapter.getData().size() == 0) {
            binding.recyclerViewShowData.setVisibility(View.GONE);
        } else {
            binding.recyclerViewShowData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null inner list leaves the previous meetings in place, and visibility then follows
     * whatever the adapter still holds.
     */
    public final void updateResMeeting(ArticleIndexBean.ResMeetingBean data) {
        if(data.getData()!=null){
            resMeetingAdapter.getData().clear();
            resMeetingAdapter.getData().addAll(data.getData());
            resMeetingAdapter.notifyDataSetChanged();
        }
        if (resMeetingAdapter.getData().size() == 0) {
            binding.recyclerViewResMeeting.setVisibility(View.GONE);
        } else {
            binding.recyclerViewResMeeting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a non-empty list replaces the adapter contents, so a null or empty response keeps the
     * experts from the last load.
     */
    public final void updateExperts(List<ArticleIndexBean.ExpertsData> data) {
        if(data!=null&&data.size()>0){
            expertsAdapter.getData().clear();
            expertsAdapter.getData().addAll(data);
            expertsAdapter.notifyDataSetChanged();
        }
        if (expertsAdapter.getData().size() == 0) {
            binding.llExpertsData.setVisibility(View.GONE);
        } else {
            binding.llExpertsData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list hides the whole banner card and leaves the previous banner adapter untouched.
     */
    private void bindBanner(List<ArticleIndexBean.BannerIndex> banner) {
        if (banner.size() < 1) {
            binding.cardview.setVisibility(View.GONE);
            return;
        }
        binding.cardview.setVisibility(View.VISIBLE);
        List<String> images=new ArrayList<>();
        // Collects the image URLs in list order, so each banner position matches the same index in
        // banner.
        for (int j = 0; j < banner.size(); j++) {
            images.add(banner.get(j).getImage());
        }
        //设置轮播图
        binding.banner0.setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this);
        CommonUtils.setIndicatorBase(binding.banner0,getActivity());
        binding.banner0.setOnBannerListener((data, position) -> {
            // A tap is dropped whenever CommonUtils.isClickEnable returns false.
            if (!CommonUtils.isClickEnable()) {
                return;
            }
            // Uses the captured banner list, so each slide position maps to the entry whose image
            // that slide shows.
            NavigateUtils.navigate(getContext(), banner.get(position).getApp_path());
        });


    }
}
