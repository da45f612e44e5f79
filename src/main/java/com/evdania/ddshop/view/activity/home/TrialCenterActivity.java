/*
 * Runs a trial-goods center screen: a banner, then a two-column grid of trial goods that pages in
 * with pull-to-refresh and load-more, all inside one outer scroll view. On start and on refresh,
 * requestTrialCenter loads the title, banner and share data into trialBean, and loadTrialList
 * loads the page held in the shared page counter into the adapter. Tapping an item opens its
 * details, but its try button first asks the server for a qualification check and opens the trial
 * screen only if the check succeeds. Sharing builds data from trialBean and passes a Tencent SDK
 * listener whose results come back through onActivityResult.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.abby.xbanner.AbstractUrlLoader;
import com.app.abby.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import unnamed.ColorRes3;
import unnamed.DrawableIds3;
import unnamed.HomeFragmentBinding;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShareDialog;
import unnamed.TrialProductAdapter;
import unnamed.ViewIds4;

public class TrialCenterActivity extends BaseBindingActivity {
    /**
     * Assigned by casting dataBinding in initIntentData. initView uses it and adapter, so that
     * method must already have run.
     */
    public HomeFragmentBinding binding;
    /**
     * Created lazily by the first share and reused. onActivityResult forwards results only once it
     * exists.
     */
    public IUiListener shareListener;
    /**
     * Rebuilt from trialBean's banner list on each center response, in banner order, so a banner
     * index also indexes trialBean.getBanner().
     */
    public List imageUrls = new ArrayList();
    public TrialProductAdapter adapter;
    /**
     * Next page to request. Refresh resets it to 1, and loadTrialList advances it only after a
     * successful load that was not the last page.
     */
    public int page = 1;
    /**
     * Null until the first center response arrives. shareTrial checks for this before reading it.
     */
    public TrialCenterBean trialBean;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_trial_center;
    }

    @Override
    public void initView() {
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Registering the try button sends its taps to the child-click listener instead of the
        // item-click listener.
        adapter.addChildClickViewIds(ViewIds4.btn_try);
        adapter.setOnItemChildClickListener(this::checkTrialQualification);
        adapter.setOnItemClickListener(this::goToGoodsDetails);
        binding.titleShare.setOnClickListener(this::onShareClick);
        binding.searchTv.setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initIntentData() {
        binding = (HomeFragmentBinding) dataBinding;
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Nested scrolling is off so the grid scrolls with the outer scroll view, whose offset
        // drives the back-to-top button.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerview.setAdapter(adapter = new TrialProductAdapter(new ArrayList<>()));
        binding.recyclerview.setNestedScrollingEnabled(false);
        // The two requests run at the same time, and either response may arrive first.
        requestTrialCenter();
        loadTrialList();

        binding.imageBackTop.setOnClickListener(this::onBackTopClick);
        binding.scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Show the back-to-top button only after scrolling past 1500px
                if (y <= 1500) {
                    binding.imageBackTop.setVisibility(View.GONE);
                } else {
                    binding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshController) {
        // Resetting to 1 before loading makes the next list response clear the old items instead
        // of appending to them.
        page = 1;
        requestTrialCenter();
        loadTrialList();
    }

    public final void onLoadMore(RefreshLayout refreshController) {
        // Loads whatever page the counter holds. The counter is advanced only inside
        // loadTrialList's success handler.
        loadTrialList();
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(this, TrialCenterSearchActivity.class));
    }

    private void onShareClick(View view) {
        shareTrial();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBackTopClick(View view) {
        // Scrolls the outer view rather than the grid, because the grid lives inside it.
        binding.scrollview.scrollTo(0, 0);
    }

    /**
     * Sends the tapped item's goods_id through getHeaderRequest. Success and failure each read the
     * adapter data again at that later moment.
     */
    public final void checkTrialQualification(BaseQuickAdapter adapter, View view, int position) {
        HashMap<String, String> map = new HashMap();
        map.put("goods_id", this.adapter.getData().get(position).getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // If the exception is not a MyException or has no error bean, the catch falls
                    // back to DialogCallback's own error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // These codes require the user to pass certification first
                    if (1001 == code || 1012 == code || 1010 == code) {
                        // Uses the server's message when it is non-empty, otherwise a fixed
                        // fallback text.
                        UserOperationUtils.showCertificationDialog(code, TrialCenterActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == code) {
                        // A 403 posts an empty "outLogin" event and leaves the logout handling to
                        // its observers.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a successful check opens the trial application screen for this goods_id.
                Intent intent = new Intent(TrialCenterActivity.this, GoodsProbationActivity.class);
                intent.putExtra("goods_id", TrialCenterActivity.this.adapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void requestTrialCenter() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/index", this,
                new DialogCallback<ResponseBean<TrialCenterBean>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<ResponseBean<TrialCenterBean>> response) {

                        // Overwrites any earlier center data, so a refresh replaces the title,
                        // banner and share data together.
                        trialBean = response.body().getData();
                        binding.titleTitle.setText(trialBean.getPage_title());
                        // Cleared first so a refresh does not add the banner images twice.
                        imageUrls.clear();
                        for (TrialCenterBean.BannerBean bannerBean : trialBean.getBanner()) {
                            imageUrls.add(bannerBean.getImage());
                        }
                        setupBanner();
                    }
                });
    }

    private void setupBanner() {
        // With no images the banner card is hidden and the banner is never configured.
        if (imageUrls.size() < 1) {
            binding.cardView2.setVisibility(View.GONE);
            return;
        }
        // Loads images through Glide at FIT_XY and autoplays every 3000 ms. loadGifs is empty, so
        // GIF paths load nothing.
        binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setImageUrls(imageUrls)
                .setImageLoader(new AbstractUrlLoader() {
                    @Override
                    public void loadImages(Context context, String path, ImageView imageView) {
                        GlideEngine.loadUrlImage(context, path, imageView);
                    }

                    @Override
                    public void loadGifs(String path, GifImageView gifImageView, ImageView.ScaleType scaleType) {

                    }
                })
                .setBannerTypes(5)
                .setIndicatorGravity(1)
                .setDelay(3000)
                .setBannerPageListener(new XBanner.BannerPageListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // Drops the tap when CommonUtils.isClickEnable refuses it. Otherwise it
                        // navigates to the app_path of the banner at the same index.
                        if (!CommonUtils.isClickEnable()) {
                            return;
                        }
                        NavigateUtils.navigate(TrialCenterActivity.this, trialBean.getBanner().get(position).getApp_path());
                    }

                    @Override
                    public void onPageChanged(int position) {

                    }

                    @Override
                    public void onBannerDragging(int position) {
                    }

                    @Override
                    public void onBannerIdle(int position) {

                    }
                }).setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected)
                .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .isAutoPlay(true)
                .start();
    }

    public final void goToGoodsDetails(BaseQuickAdapter adapter, View view, int position) {
        // Opens the details screen directly, with no qualification check.
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", this.adapter.getData().get(position).getGoods_id());
        startActivity(intent);
    }

    private void loadTrialList() {
        Map map = new HashMap(1);
        // The page number is sent as a string parameter.
        map.put("page", page + "");
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", this, map, new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
            @Override
            public void onFinish() {
                // Runs after both success and failure, so whichever indicator started the request
                // is always stopped.
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                if (page == 1) {
                    // Only the first page clears the list, so a refresh replaces the items while
                    // load-more appends to them.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // With last_page 3, pages 1 and 2 each advance the counter. At page 3 the check 3
                // >= 3 marks no more data and the counter stays at 3.
                if (page >= response.body().getData().getLast_page()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                // Items are appended after the paging decision, so the last page's items are still
                // shown.
                adapter.addData(response.body().getData().getData());
            }
        });
    }

    private void shareTrial() {
        CommonShareData commonShareData = new CommonShareData();
        if (trialBean != null && trialBean.getShare_data() != null) {
            // Missing fields become empty strings. If trialBean or its share data is null, the
            // dialog gets a CommonShareData with nothing set.
            commonShareData.setShare_title(TextUtils.isEmpty(trialBean.getShare_data().getShare_title()) ? "" : trialBean.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(trialBean.getShare_data().getShare_desc()) ? "" : trialBean.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(trialBean.getShare_data().getShare_url()) ? "" : trialBean.getShare_data().getShare_url());
            // The logo is always set blank.
            commonShareData.setLogo("");
        }

        // The mini-program block is added only when the response includes it, and its empty
        // strings replace missing text fields.
        if (trialBean != null && trialBean.getShare_data() != null && trialBean.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(trialBean.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(trialBean.getShare_data().getShare_wechat_mini().getPath()) ? "" : trialBean.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(trialBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(trialBean.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : trialBean.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(trialBean.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : trialBean.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(trialBean.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : trialBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        if (shareListener == null) {
            // All four callbacks are empty. The listener exists so the SDK has an object to report
            // share results to.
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
        ShareDialog dialog = ShareDialog.newInstance(commonShareData, shareListener);
        // The dialog is shown on this activity's fragment manager, so its result comes back
        // through onActivityResult below.
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onRequestFailed() {
        // A failed request switches the screen to the base class's no-network state.
        notifyNoNetwork();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the Tencent SDK so it can reach shareListener. Nothing is
        // forwarded before the first share.
        if (shareListener != null) Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
    }
}
