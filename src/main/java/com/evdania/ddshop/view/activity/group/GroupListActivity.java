/*
 * Shows a paged two-column grid of group-buy goods, with a banner, pull-to-refresh, load-more, a
 * share dialog and a title menu. initIntentData assigns viewBinding, builds the skeleton, starts
 * the first page request and creates the adapter. initView also uses viewBinding, so it must run
 * after that. Every list change goes through requestGroupGoods: its callbacks replace or append
 * goodsList, which the adapter holds directly. They also switch the empty view and the
 * refresh/load-more states, and keep the latest response in groupData for sharing. The Tencent
 * share listener is created on the first share and reused to forward activity results.
 */
package com.evdania.ddshop.view.activity.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ActivityGroupListLayoutBinding;
import unnamed.ColorIds;
import unnamed.DrawableIds3;
import unnamed.GroupListAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.evdania.ddshop.util.glide.RoundedCornersTransform;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ShareDialog;
import unnamed.SkeletonScreen;
import unnamed.TitleMenuPopup;
import unnamed.ViewHelperFactory;

/**
 * description: 拼团列表页面
 */
public class GroupListActivity extends BaseBindingActivity {

    private ActivityGroupListLayoutBinding viewBinding;
    private SkeletonScreen skeletonScreen;
    /**
     * Raw list of banner image URLs, cleared and refilled each time showBanners runs with a
     * non-empty list.
     */
    private List bannerUrls = new ArrayList();
    /**
     * The adapter is built around goodsList itself, so requests change goodsList and then call
     * notifyDataSetChanged instead of handing the adapter new data.
     */
    private GroupListAdapter adapter;
    /**
     * The page field starts at 1. Refresh resets it to 1, load-more adds one before the request,
     * and a failed load-more rolls it back.
     */
    private int page = 1;
    private List<GroupListBean.DataBean> goodsList = new ArrayList<>();
    /**
     * The data from the latest successful response, whatever its page; shareGroup reads its share
     * data.
     */
    private GroupListBean groupData;

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(this::onBackClicked);
        viewBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initIntentData() {
        // Every other view call depends on this cast, so it comes first.
        viewBinding = (ActivityGroupListLayoutBinding) binding;
        //状态栏颜色
        setStatusAndNavBarColor(this, Color.parseColor("#F1F1F1"), true);
        //刷新加载
        initRefresh();

        // This placeholder is hidden only in the first-page request's onFinish.
        skeletonScreen = ViewHelperFactory.forView(viewBinding.llRootView)
                .setLayoutId(LayoutIds.skeleton_activity_group)
                .setShimmerEnabled(false)
                .setColor(ColorIds.shimmer_color)
                .build();
        viewBinding.emptyLl.setVisibility(View.GONE);
        // The callbacks of this request read adapter, which initRecyclerView assigns just below.
        requestGroupGoods(page);
        //recyclerview
        initRecyclerView();

        //分享
        viewBinding.titleShare.setOnClickListener(this::onShareClicked);
        //更多弹框
        viewBinding.titleRight.setOnClickListener(this::onMenuClicked);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_group_list_layout;
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GroupListAdapter(goodsList);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void showBanners(List<GroupListBean.GroupBannerBean> groupBanner) {
        // An empty banner list hides the whole banner block; groupBanner is dereferenced without a
        // null check.
        if (groupBanner.size() > 0) {
            viewBinding.llBanner.setVisibility(View.VISIBLE);
            bannerUrls.clear();
            for (int i = 0; i < groupBanner.size(); i++) {
                bannerUrls.add(groupBanner.get(i).getImage());
            }

            viewBinding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(bannerUrls)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView imageView) {
                            // Each banner image is loaded with rounded corners of radius 60. Glide
                            // exceptions are printed and otherwise ignored.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 60));

                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(options)
                                        .into(imageView);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType) {
                        }
                    })
                    .setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onBannerClick(int postion) {
                        }

                        @Override
                        public void onBannerDragging(int position) {
                        }

                        @Override
                        public void onBannerIdle(int position) {
                        }

                        @Override
                        public void onPageChanged(int position) {
                        }
                    })
                    .setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected)//设置所有的指示器样式
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置所有的指示器大小
                    .isAutoPlay(true)
                    .start();

            //圆角设置
            viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the banner view to its own width and height with radius 2.0f; the
                    // clip below makes the rounding take effect.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2.0f);
                }
            });
            viewBinding.banner.setClipToOutline(true);
        } else {
            viewBinding.llBanner.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // Reads the item from the adapter field rather than the callback parameter, and sends its
        // goods id to the detail page under "goods_id".
        intent.putExtra("goods_id", this.adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout h) {
        // Going back to page 1 also makes onSuccess clear the list and reload the banner.
        page = 1;
        requestGroupGoods(page);
    }

    private void onLoadMore(RefreshLayout h) {
        // The page is bumped before the request; if the request fails, onError undoes the bump.
        page++;
        requestGroupGoods(page);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onShareClicked(View v) {
        shareGroup();
    }

    private void onMenuClicked(View v) {
        new TitleMenuPopup(this).show(viewBinding.llRootView);
    }

    /**
     * The parameter page is captured by the callbacks, while the field can change during the
     * request, so the callbacks compare the two.
     */
    private void requestGroupGoods(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/goods", this, params, new JsonCallback<ResponseBean<GroupListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so both gestures are re-enabled and
                // the refresh animation ends either way.
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
                viewBinding.refreshLayout.finishRefresh();

                // Only a first-page request decides the empty state. With no items, the empty view
                // shows and both refresh and load-more are turned off, so the list cannot be
                // pulled to retry.
                if (page == 1) {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }

                    int size = adapter.getData().size();
                    if (size == 0) {
                        viewBinding.emptyLl.setVisibility(View.VISIBLE);
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                        viewBinding.refreshLayout.setEnableRefresh(false);
                    } else {
                        viewBinding.emptyLl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<GroupListBean>> response) {
                super.onError(response);
                // The field is rolled back only if it still equals this request's page, so a later
                // refresh or load-more is not undone. Example: a page-3 request fails while the
                // field is 3, so the field becomes 2 and the next load-more asks for 3 again.
                if (page > 1) {
                    if (GroupListActivity.this.page == page) {
                        GroupListActivity.this.page--;
                    }
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GroupListBean>> response) {
                groupData = response.body().getData();

                // Page 1 replaces the banner and the list; later pages append to goodsList.
                if (page == 1) {
                    //轮播图
                    showBanners(groupData.getGroup_banner());
                    goodsList.clear();
                }

                goodsList.addAll(groupData.getData());
                adapter.notifyDataSetChanged();

                viewBinding.refreshLayout.finishLoadMore();
                // The no-more-data flag is cleared on each success and set again below only for a
                // short page.
                viewBinding.refreshLayout.setNoMoreData(false);

                // A page with fewer than 9 items ends paging. For example, 9 items leave load-more
                // open and 8 close it.
                if (groupData.getData().size() < 9) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private IUiListener shareListener;

    private void shareGroup() {

        // Sharing before the first successful response, or without share data, does nothing; the
        // later null checks repeat this guard.
        if (groupData == null || groupData.getShare_data() == null) {
            return;
        }

        CommonShareData shareData = new CommonShareData();

        if (groupData != null && groupData.getShare_data() != null) {
            // Missing or empty title, description and URL are passed on as "", and the logo is
            // always "".
            shareData.setShare_title(TextUtils.isEmpty(groupData.getShare_data().getShare_title()) ? "" : groupData.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(groupData.getShare_data().getShare_desc()) ? "" : groupData.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(groupData.getShare_data().getShare_url()) ? "" : groupData.getShare_data().getShare_url());
            shareData.setLogo("");
        }

        // The mini-program block is attached only when the response has one; its fields are
        // normalized to "" the same way.
        if (groupData != null && groupData.getShare_data() != null && groupData.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();

            shareWechatMiniDTO.setMini_program_type(groupData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(groupData.getShare_data().getShare_wechat_mini().getPath()) ? "" : groupData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(groupData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(groupData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : groupData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(groupData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : groupData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(groupData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : groupData.getShare_data().getShare_wechat_mini().getWeb_path_url());

            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        // The listener is created once and kept, because onActivityResult hands the same instance
        // to the Tencent SDK.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {

                }
            };
        }

        ShareDialog.newInstance(shareData, shareListener).show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the Tencent SDK only after the share dialog has been opened at
        // least once, since that is when the listener is created.
        if (shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }
}
