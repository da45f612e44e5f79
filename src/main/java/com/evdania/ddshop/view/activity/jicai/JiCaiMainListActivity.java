/*
 * Shows the group-purchase home screen: a banner carousel above a list of items, both filled from
 * one index request. initIntentData binds the views, builds the skeleton placeholder and the
 * adapter, and starts loadData. onResume and pull-to-refresh also call loadData. Each successful
 * load replaces the adapter contents, rebuilds the banners through showBanners and hides the
 * skeleton. Item and banner taps then navigate onward using the loaded data.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.jicai.JiCaiMainBannerBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainBean;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.JiCaiMainListAdapter;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;
import unnamed.DrawableIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ColorIds;
import unnamed.JiCaiListBinding;

public class JiCaiMainListActivity extends BaseBindingActivity {

    /**
     * Typed view of the inherited binding, assigned at the start of initIntentData; every other
     * method reaches its views through it.
     */
    public JiCaiListBinding listBinding;
    public JiCaiMainListAdapter adapter;
    public SkeletonScreen loadingHelper;
    /**
     * Image URLs for the carousel, one per banner entry in list order; cleared and refilled on
     * every showBanners call.
     */
    public List<String> bannerUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ji_cai_list;
    }

    @Override
    public void initIntentData() {
        listBinding = (JiCaiListBinding) binding;
        // Placeholder drawn over the root layout from the skeleton layout until a successful load
        // calls hide on it.
        loadingHelper = ViewHelperFactory.forView(listBinding.clRootLayout)
                .setLayoutId(LayoutIds.skeleton_activity_main_jicai)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();
        listBinding.titleRight.setOnClickListener(this::onRightClick);
        listBinding.titleBack.setOnClickListener(this::onBackClick);
        adapter = new JiCaiMainListAdapter();
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listBinding.recyclerView.setAdapter(adapter);
        // First request; onResume and the refresh listener below call loadData as well.
        loadData();
        // The inner refreshLayout is kept fully inert; pulling is handled only by
        // smartRefreshLayout, which keeps refresh on but load-more off.
        listBinding.refreshLayout.setEnableRefresh(false);
        listBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(this::onItemClick);
        listBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh simply repeats loadData; the spinner is stopped in the request's
        // onFinish.
        listBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout helper) {
                loadData();
            }
        });
    }

    /**
     * Reads the tapped row from this activity's adapter field, not the callback parameter, and
     * passes its id as the "id" extra to the detail screen.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(this, JiCaiGoodDetailsActivity.class).putExtra("id", this.adapter.getData().get(position).getId()));
    }

    private void loadData() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/jicai/index", this, new DialogCallback<ResponseBean<JiCaiMainBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after the request ends, so the pull-to-refresh indicator is
                // released whether the call succeeded or failed.
                listBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiMainBean>> response) {
                JiCaiMainBean listBean = response.body().getData();
                // A null data payload leaves the previous list, banners, title and skeleton as
                // they were.
                if (listBean != null) {
                    showBanners(listBean.getBanners());
                    // Clear then addAll reuses the adapter's own list, so a reload replaces the
                    // rows instead of appending to them.
                    adapter.getData().clear();
                    adapter.getData().addAll(listBean.getList());
                    adapter.notifyDataSetChanged();
                    // The server-provided page title is used when tdk is present; otherwise the
                    // fixed default title is shown.
                    if (listBean.getTdk() != null) {
                        listBinding.titleTitle.setText(listBean.getTdk().getPage_title());
                    } else {
                        listBinding.titleTitle.setText("集采订单");
                    }
                    if (loadingHelper != null) {
                        loadingHelper.hide();
                    }
                }
            }
        });
    }


    private void onRightClick(View view) {
        new TitleMenuPopup(this).show(listBinding.clRootLayout);
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Rebuilds the carousel on every load. Example: two banner entries give two URLs and a visible
     * carousel. Null or empty input leaves bannerUrls empty and hides bannerParent instead.
     */
    public void showBanners(List<JiCaiMainBannerBean> bannerList) {
        bannerUrls.clear();
        if (bannerList != null && bannerList.size() > 0) {
            for (JiCaiMainBannerBean bannerBean : bannerList) {
                bannerUrls.add(bannerBean.getImage());
            }
        }
        if (bannerUrls.size() < 1) {
            listBinding.bannerParent.setVisibility(View.GONE);
            return;
        } else {
            // The old banner is released and its pages removed before start() rebuilds it, so each
            // reload begins from an empty banner.
            listBinding.banner.releaseBanner();
            listBinding.banner.removeAllViews();
            listBinding.bannerParent.setVisibility(View.VISIBLE);
        }
        listBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)//设置图片的拉伸方式
                .setImageUrls(bannerUrls)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String url, ImageView imageView) {
                        // Static images are loaded through Glide; loadGifs is empty, so GIF
                        // banners get no loader.
                        GlideEngine.loadUrlImage(context, url, imageView);
                    }

                    @Override
                    public void loadGifs(String url, GifImageView gifView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerClick(int position) {
                        // Taps that CommonUtils.isClickEnable rejects are dropped before any
                        // navigation.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        // position indexes the original bannerList, which lines up with bannerUrls
                        // because exactly one URL was added per entry, in the same order.
                        NavigateUtils.navigate(JiCaiMainListActivity.this, bannerList.get(position).getApp_path());
                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {
                    }
                })
                .setUpIndicators(DrawableIds.lv_ic_selected_long_white, DrawableIds.lv_ic_unselected_short_white)
                .setUpIndicatorSize(-2, -2)
                .isAutoPlay(true)
                .start();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
