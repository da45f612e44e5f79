/*
 * Lists recommended goods for one category in a two-column grid, with an optional auto-playing
 * banner above it and a share button in the title bar. The category id and title come from intent
 * extras or, failing those, from the query of the intent's data URI. requestData fetches one page
 * for the current catId and page. On success it fills the banner and either replaces the list
 * (page 1) or appends to it. Pull-to-refresh and load-more only reset or bump page before calling
 * requestData. share builds share data from the last response and opens ShareDialog, and the
 * Tencent activity result is routed back to the same listener.
 */
package com.evdania.ddshop.view.activity.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.SpecialClassificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ActivitySpecialClassificationBinding;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ShareDialog;
import unnamed.SkeletonScreen;
import unnamed.SpecialClassificationAdapter;
import unnamed.ViewHelperFactory;

public class SpecialClassificationActivity extends BaseBindingActivity {
    private ActivitySpecialClassificationBinding binding;
    /**
     * One-based page number, shared by requestData, onRefresh and onLoadMore; onError rolls it
     * back after a failed load-more.
     */
    private int page = 1;
    private SpecialClassificationAdapter adapter;
    /**
     * Placeholder over the root layout while the first page loads; it is hidden on the first
     * success.
     */
    private SkeletonScreen skeletonScreen;
    private String catId;
    private String title;
    /**
     * The most recent successful response body, read by share. It is null until a request
     * succeeds.
     */
    private SpecialClassificationBean classificationData;
    /**
     * Created on the first share and reused afterwards, so onActivityResult hands Tencent the same
     * instance the dialog was given.
     */
    private IUiListener shareListener;

    @Override
    public void initView() {

        // adapter is assigned only in initIntentData, so this needs initIntentData to have run
        // first.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SpecialClassificationActivity.this, GoodDetailsActivity.class);
            // The lambda's adapter parameter shadows the field, hence this.adapter. position
            // indexes the adapter's current data list.
            intent.putExtra("goods_id", this.adapter.getData().get(position).getGoods_id());
            startActivity(intent);
        });
    }

    @Override
    public void initIntentData() {

        // The binding comes from the base class and is cast to this screen's generated binding
        // type.
        binding = (ActivitySpecialClassificationBinding) super.binding;
        skeletonScreen = ViewHelperFactory.forView(binding.clRootLayout)
                .setLayoutId(LayoutIds.skeleton_activity_special_classification)
                .setShimmerEnabled(false)
                .build();
        // A "cat_id" extra takes precedence, and the data URI is then ignored. If neither is
        // present, catId and title stay null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("cat_id")) {
                catId = getIntent().getStringExtra("cat_id");
                title = getIntent().getStringExtra("title");
            } else if (getIntent().getData() != null) {
                Uri intent = getIntent().getData();
                // For a deep link, catId and title are read from the query parameters cat_id and
                // title.
                catId = intent.getQueryParameter("cat_id");
                title = intent.getQueryParameter("title");
            }
        }
        // title may still be null or empty here; the first response can fill it in.
        setupTitleBar(binding.headerLayout, title);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts empty and is filled by the first successful response.
        adapter = new SpecialClassificationAdapter(new ArrayList<SpecialClassificationBean.DataBean>());
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
        // The first request uses page 1, since page starts at 1.
        requestData();

        setupTitleMenu(binding.headerLayout, SpecialClassificationActivity.this, binding.clRootLayout);
        binding.clRootLayout.setOnRefreshListener(this::onRefresh);
        binding.clRootLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        // The right-hand title icon is made visible and used as the share button.
        binding.headerLayout.ivTitleRight.setOnClickListener(this::onShareClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_special_classification;
    }

    /**
     * Sends cat_id and page to the recommend endpoint through OkUtil, with a DialogCallback tied
     * to this activity. Every call, including refresh and load-more, re-applies the title and
     * banner from the response.
     */
    public final void requestData() {
        Map<String, String> params =new HashMap<String,String>(1);
        params.put("cat_id", catId);
        // page is sent as text, so page 2 becomes "2".
        params.put("page", page + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/category/recommend", SpecialClassificationActivity.this, params, new DialogCallback<ResponseBean<SpecialClassificationBean>>(SpecialClassificationActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<SpecialClassificationBean>> response) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                // Kept so share can build its content from the latest response.
                classificationData = response.body().getData();
                List<String> titleList = new ArrayList<String>();
                titleList.clear();

                // A title from the intent wins; the response title is used only when none was
                // given.
                if (TextUtils.isEmpty(title)) {
                    title = response.body().getData().getTitle();
                    binding.headerLayout.titleTitle.setText(title);
                }
                // An empty banner list hides the whole banner card.
                if (response.body().getData().getBanner().size() < 1) {
                    binding.cardview.setVisibility(View.GONE);
                } else {
                    // Old banner views are removed first, because every successful page, including
                    // load-more pages, rebuilds the banner.
                    binding.banner.removeAllViews();
                    binding.cardview.setVisibility(View.VISIBLE);
                    for (SpecialClassificationBean.BannerBean bean : response.body().getData().getBanner()) {
                        // Despite its name, titleList collects banner image URLs, in the same
                        // order as the banner list.
                        titleList.add(bean.getImage());
                    }
                    //设置图片加载器
                    binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .setImageUrls(titleList)
                            .setImageLoader(new AbstractUrlLoader() {
                                @Override
                                public void loadImages(Context context, String url, ImageView imageView) {
                                    // Static banner images are loaded through GlideEngine.
                                    GlideEngine.loadUrlImage(context,url,imageView);
                                }

                                @Override
                                public void loadGifs(String url, GifImageView view, ImageView.ScaleType scaleType) {

                                }
                            })
                            .setBannerTypes(5)
                            .setIndicatorGravity(1)
                            //轮播图的速度
                            .setDelay(3000)
                            .setBannerPageListener(new XBanner.BannerPageListener() {
                                @Override
                                public void onBannerClick(int pos) {
                                    // pos indexes the banner list of this response, which matches
                                    // the URL order passed to setImageUrls.
                                    NavigateUtils.navigate(SpecialClassificationActivity.this, response.body().getData().getBanner().get(pos).getApp_path());
                                }

                                @Override
                                public void onPageChanged(int pos) {
                                }

                                @Override
                                public void onBannerIdle(int pos) {
                                }

                                @Override
                                public void onBannerDragging(int pos) {
                                }
                            })
                            .setUpIndicators(DrawableIds2.ic_selected, DrawableIds2.ic_unselected)
                            .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .isAutoPlay(true)
                            .start();
                }
                // Page 1 replaces the list and ends the refresh animation; later pages append.
                if (page == 1) {
                    binding.clRootLayout.finishRefresh();
                    adapter.setList(response.body().getData().getData());
                } else {
                    adapter.addData(response.body().getData().getData());
                }
                // Fewer than 10 items is treated as the last page. For example, 7 items stops
                // further load-more, while exactly 10 allows another request, which may then
                // return fewer and stop.
                if (response.body().getData().getData().size() < 10) {
                    binding.clRootLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.clRootLayout.finishLoadMore();
                }
            }


            @Override
            public void onError(Response<ResponseBean<SpecialClassificationBean>> response) {
                // This undoes the increment from onLoadMore: a failed load of page 3 sets page
                // back to 2, so the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (page > 1) {
                    page = page - 1;
                }
            }

            // OkGo calls onFinish after both success and error, so the indicators stop even though
            // onError does not stop them. The empty view appears only when the list is still empty.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.clRootLayout.finishRefresh();
                binding.clRootLayout.finishLoadMore();
                // An empty list after any request, including a failed first one, shows the custom
                // empty layout.
                if (adapter.getData().size() < 1) {
                    adapter.setEmptyView(LayoutIds.custom_empty_view);
                }
            }
        });
    }

    public final void onLoadMore(RefreshLayout refreshController) {
        // The page is bumped before the request; onError reverts it if the request fails.
        page = page + 1;
        requestData();
    }

    private void onRefresh(RefreshLayout refreshController) {
        // Resetting to 1 makes the next success replace the list instead of appending.
        page = 1;
        requestData();
    }

    private void onShareClick(View view) {
        share();
    }

    /**
     * Copies share fields from the last response, turning empty values into "". Without a response
     * or share_data, an empty CommonShareData goes to the dialog.
     */
    private void share(){
        CommonShareData commonShareData=new CommonShareData();
        if(classificationData!=null&&classificationData.getShare_data()!=null){
            commonShareData.setShare_title(TextUtils.isEmpty(classificationData.getShare_data().getShare_title())?"":classificationData.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(classificationData.getShare_data().getShare_desc())?"":classificationData.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(classificationData.getShare_data().getShare_url())?"":classificationData.getShare_data().getShare_url());
            // The logo is always set to "" when share_data is present.
            commonShareData.setLogo("");
        }
        // The mini-program block is filled only when the response carries one; otherwise that
        // field is left unset.
        if(classificationData!=null&&classificationData.getShare_data()!=null&&classificationData.getShare_data().getShare_wechat_mini()!=null){
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO=new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(classificationData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(classificationData.getShare_data().getShare_wechat_mini().getPath())?"":classificationData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(classificationData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(classificationData.getShare_data().getShare_wechat_mini().getUser_name())?"":classificationData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(classificationData.getShare_data().getShare_wechat_mini().getHd_image_data())?"":classificationData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(classificationData.getShare_data().getShare_wechat_mini().getWeb_path_url())?"":classificationData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // The listener's callbacks do nothing; it exists so Tencent has a listener for the share
        // flow and its activity result.
        if (shareListener==null){
            shareListener=new IUiListener() {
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
                public void onWarning(int code) {

                }
            };
        }
       // ShareDialog gets the assembled data and the shared listener, and is shown on this
       // activity's fragment manager.
       ShareDialog.newInstance(commonShareData,shareListener).show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is forwarded only after share has been opened at least once, since the
        // listener is created there.
        if(shareListener != null){
            // Passes the activity result to the Tencent SDK together with the same listener the
            // share dialog used.
            Tencent.onActivityResultData(requestCode,resultCode,intent,shareListener);
        }
    }

}
