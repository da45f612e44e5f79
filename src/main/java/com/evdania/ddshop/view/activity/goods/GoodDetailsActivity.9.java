package com.evdania.ddshop.view.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsAttentionBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressLimitDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.ColorIds;
import unnamed.CustomerServiceDialog;
import unnamed.DrawableIds;
import unnamed.ExtraBinding;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsBannerAdapter;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.GroupBuyingAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.MipmapIds;
import unnamed.ShareDialog2;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

public class GoodDetailsActivity extends BaseBindingActivity {

    public AddressLimitDialog addressDialog;
    public GoodsDetailV4Bean goodsDetail;
    public Timer detailTimer;
    public String goodsId;
    public String integral;
    public String isAdded;
    public SkeletonScreen skeletonScreen;
    public Timer refreshTimer;
    public ActivityGoodDetailsBinding activityBinding;
    public GoodDetailsTopBinding topBinding;
    public Timer countdownTimer;
    public GoodsDetailsBasicInfoBinding addressBinding;
    public GroupBuyingAdapter bannerHelper;
    public ExtraBinding hotListBinding;
    public GoodsBannerAdapter indicatorAdapter;
    public int tabIndex;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public String addressCode;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    public List contentViews = new ArrayList<>();
    public boolean addCartShown = false;
    public boolean isAlive = true;
    public List specLayouts = new ArrayList<>();

    public final void openStoreFromHeader(View view) {
        Intent intentStore = new Intent(this, StoreActivity.class);
        // This store opener and the other two open the same StoreActivity with the seller id as
        // "storeId", so changes must be made in all three.
        intentStore.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intentStore);
    }

    /**
     * 需求中心
     */
    public final void openDemand() {
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            DemandJCActivity.start(this, goodsId, goodsDetail.getGoods().getGoods_name(), goodsDetail.getGoods().getUnit(), goodsDetail.getGoods().getShop_price());
        }
    }

    /*
            按钮点击
         */
    public final void onActionClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        requestQualificationCheck();
    }

    public final void openStoreFromFooter(View view) {
        Intent intentStore = new Intent(this, StoreActivity.class);
        intentStore.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intentStore);
    }

    /**
     * 去认证弹窗
     */
    public final void showCertificationDialog(UserCertificationBean bean) {
        // The cancel button only closes the dialog, and the dialog can also be cancelled by back
        // or an outside tap.
        new MessageDialog(this).builder().setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The certification bean is forwarded under the extra key "UserCertificationBean".
                GoodDetailsActivity.this.startActivity(new Intent(GoodDetailsActivity.this, AuthenticationPersonalEditActivity.class).putExtra("UserCertificationBean", bean));
            }
        }).setMsg("请先进行实名认证").setCancelable(true).show();
    }

    /**
     * Any value other than "true" or "false", including null, leaves isAlive unchanged.
     */
    public final void setServerVisibleFlag(String flag) {
        if ("true".equals(flag)) {
            isAlive = true;
            return;
        }
        if ("false".equals(flag)) {
            isAlive = false;
        }
    }

    /**
     * 视屏点击
     */
    public final void onVideoTabClick(View view) {
        switchMediaTab(0);
    }

    public void showServiceChat(boolean on_line) {
        if (!CommonUtils.isClickEnable() || goodsDetail == null) {
            return;
        }

        String server_is_show;
        // Online mode takes the flag from the loaded details. Otherwise it reads the stored
        // preference. If that stored value is null, String.valueOf turns it into the text "null".
        if (on_line) {
            server_is_show = goodsDetail.getServer_is_show();
        } else {
            server_is_show = String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        }
        OrderDetailBean.PlatformBean platformBean = new OrderDetailBean.PlatformBean();
        // is_platform is an empty string when the slogan or its is_self value is missing.
        platformBean.setIs_platform(goodsDetail.getSlogan() != null && !TextUtils.isEmpty(goodsDetail.getSlogan().getIs_self()) ? String.valueOf(goodsDetail.getSlogan().getIs_self()) : "");
        platformBean.setChat_is_show(server_is_show);
        platformBean.setButton_name("");
        platformBean.setMobile_phone(goodsDetail.getStore().getKf_tel());
        platformBean.setChildren_button_name("在线客服");
        CustomerServiceDialog.newInstance(new CustomerServiceDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoodDetailsActivity.forwardPlatformUpdate(GoodDetailsActivity.this, true, position, platformBean);
            }
        }, platformBean).show(getSupportFragmentManager());
    }

    public final void hideLiveIcon(String roomID) {
        // The checks run in this order so goodsDetail is tested before it is used. The live icon
        // is hidden only when the room id equals the live alias of this product.
        if (TextUtils.isEmpty(roomID) || goodsDetail == null || goodsDetail.getSidebar().getLive_info() == null || TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            return;
        }
        if (!roomID.equals(goodsDetail.getSidebar().getLive_info().getAlias())) {
            return;
        }
        activityBinding.imageLiving.setVisibility(View.GONE);
    }

    /**
     * 图集
     */
    public final void onGalleryTabClick(View view) {
        switchMediaTab(1);
    }

    /**
     * 分享
     *
     * @param bean 分享信息
     */
    public final void shareGoods(GoodsPromoteShareInfoBean bean) {
        GoodsShareBean beanShare = new GoodsShareBean();
        beanShare.setGoods_name(bean.getGoods_name());
        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            beanShare.setGoodsId(goodsDetail.getGoods().getGoods_id());// 此id为商品id；
            beanShare.setBrandName(goodsDetail.getGoods().getBrand_name());
            beanShare.setGoods_first_cate_id(goodsDetail.getGoods().getGoods_first_cate_id());
            beanShare.setGoods_first_cate(goodsDetail.getGoods().getGoods_first_cate());
            beanShare.setGoods_second_cate(goodsDetail.getGoods().getGoods_second_cate());
            beanShare.setGoods_second_cate_id(goodsDetail.getGoods().getGoods_second_cate_id());
            beanShare.setBrand_id(goodsDetail.getGoods().getBrand_id());
        }
        if (goodsDetail.getStore() != null) {
            beanShare.setShop_id(goodsDetail.getStore().getSeller_id());
            beanShare.setShop_name(goodsDetail.getStore().getShop_name());
            beanShare.setShop_type(goodsDetail.getStore().getShop_type());
            beanShare.setRank(goodsDetail.getStore().getRank());
        }
        beanShare.setGoods_thumb(bean.getGoods_thumb());
        beanShare.setName(bean.getName());
        beanShare.setPortrait(bean.getPortrait());
        beanShare.setShop_price(bean.getShop_price());
        beanShare.setUnit(bean.getUnit());
        beanShare.setTime(bean.getTime());
        beanShare.setQrCode(bean.getQrCode());
        beanShare.setUrl(bean.getUrl());
        beanShare.setTitle(bean.getShare_title());
        beanShare.setDesc(bean.getShare_desc());

        if (bean.getShare_wechat_mini() != null) {
            GoodsShareBean.ShareWechatMiniDTO share = new GoodsShareBean.ShareWechatMiniDTO();
            share.setMini_program_type(bean.getShare_wechat_mini().getMini_program_type());
            share.setHd_image_data(bean.getShare_wechat_mini().getHd_image_data());
            share.setPath(bean.getShare_wechat_mini().getPath());
            share.setWith_share_ticket(bean.getShare_wechat_mini().isWith_share_ticket());
            share.setUser_name(bean.getShare_wechat_mini().getUser_name());
            share.setWeb_path_url(bean.getShare_wechat_mini().getWeb_path_url());
            beanShare.setShare_wechat_mini(share);
        }
        beanShare.setPrice(bean.getPrice());
        beanShare.setIs_promote_good(goodsDetail.getPromote_info().isIs_show());
        beanShare.setGift_activity_id(bean.getGift_activity_id());
        beanShare.setFavourable_activity_id(bean.getFavourable_activity_id());
        beanShare.setFavourable_activity_type(bean.getFavourable_activity_type());
        // The local class name of this activity is sent as goods_url.
        beanShare.setGoods_url(getLocalClassName());
        beanShare.setActivity_name(bean.getActivity_name());
        beanShare.setGoods_sn(bean.getGoods_sn());
        beanShare.setApp_logo(bean.getApp_logo());
        // goodsId is passed separately as the share source.
        ShareDialog2.newInstanceWithSource(beanShare, goodsId).show(getSupportFragmentManager());
    }

    public final void onTabSelected(Integer position) {
        // The selected tab position is forwarded unchanged to the cart badge update.
        updateCartBadge(position);
    }

    /**
     * VR
     */
    public final void onVrTabClick(View view) {
        switchMediaTab(2);
    }

    /**
     * 骨架屏加载
     */
    public final void onLoading() {
        SkeletonScreen screen = skeletonScreen;
        // The skeleton is built once on first load. Later calls show the same instance again.
        if (screen == null) {
            skeletonScreen = ViewHelperFactory.bind(activityBinding.contentView)
                    .load(LayoutIds.skeleton_activity_good_details)
                    .shimmer(false).duration(1000).color(ColorIds.shimmer_color).angle(20)
                    .show();
            return;
        }
        screen.show();
    }

    public final void onKeywordChanged(String s) {
        // Every keyword change stores the new address code and requests the region limit again.
        addressCode = s.toString();
        requestRegionLimit();
    }

    /**
     * 评论
     */
    public final void onCommentTabClick(View view) {
        switchMediaTab(3);
    }

    /**
     * 从浏览记录进入时读取商品信息并提示积分
     */
    public final void initFromGlanceOver() {
        GlanceOverBean glanceOverBean = (GlanceOverBean) getIntent().getSerializableExtra("GlanceOverBean");
        if (glanceOverBean != null) {
            isAdded = glanceOverBean.getIs_added();
            integral = glanceOverBean.getIntegral();
            goodsId = glanceOverBean.getGoods_id();
            // The detail request is sent before any toast, whatever the points state is.
            requestGoodsDetail(true);
            if (!TextUtils.isEmpty(integral)) {
                // "0" means the points are new, so the event is logged and a gain toast is shown.
                // "1" only repeats that they were given. Any other value shows nothing.
                if ("0".equals(isAdded)) {
                    VolcanoUtils.appLogScoreAcquisitionEvent(integral, "查看商品，关注商品");
                    ToastUtils.show(String.format("恭喜您获得%s积分", integral));
                    return;
                }
                if ("1".equals(isAdded)) {
                    ToastUtils.show(String.format("已赠送%s积分", integral));
                }
            }
        }
    }

    public final void dismissAddressDialog(String addressCode) {
        DialogFragment fragment = addressDialog;
        // refresh is called only while the dialog is showing. The addressCode argument is not read
        // here.
        if (fragment != null && fragment.getShowsDialog()) {
            addressDialog.refresh();
        }
    }

    /**
     * 问答
     */
    public final void onConsultTabClick(View view) {
        switchMediaTab(4);
    }

    public final void onSpecItemClick(LinearLayout view, View v1) {
        if (specLayouts.size() > 0) {
            for (int i = 0; i < specLayouts.size(); i++) {
                // Layouts are matched by identity, not equals, so the view passed in must be the
                // same instance stored in specLayouts. Its index is the tab index.
                if (specLayouts.get(i) == view) {
                    selectTab(i);
                }
            }
        }
    }

    /**
     * 播放视频
     */
    public final void playVideo(View view) {
        List<GoodsGalleryBean> list = new ArrayList<>();
        // The video is passed to PhotoViewActivity through the ImageDate store under the key
        // "data", as a one-item list. That is why "index" is 0.
        list.add(0, new GoodsGalleryBean(true, goodsDetail.getBanner().getVideo()));
        ImageDate.getInstance().save("data", list);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("type", "playVideo");
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    /**
     * 开始启动计时任务
     *
     * @param context
     */
    public final void startTimer(Context context) {
        (countdownTimer = new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> GoodDetailsActivity.setServerTime(GoodDetailsActivity.getServerTime() + 1L));
            }
        }, 0L, 1000L);
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detailTimer != null) {
            detailTimer.cancel();
            detailTimer = null;
        }

        // false is passed so that no new detail request starts while the screen is being
        // destroyed.
        stopRefreshTimer(false);

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (bannerHelper != null) {
            bannerHelper.destroy();
        }
        if (indicatorAdapter != null) {
            indicatorAdapter.release();
        }
    }

    /**
     * 暂停
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        if (addCartShown) {
            // The flag is cleared before the request, so returning from the add-cart flow reloads
            // the details once and not on every later resume.
            addCartShown = false;
            requestGoodsDetail(true);
        }
    }

    /**
     * 关闭
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    public final void onSpecItemChosen(LinearLayout view, View v1) {
        if (specLayouts.size() > 0) {
            for (int i = 0; i < specLayouts.size(); i++) {
                if (specLayouts.get(i) == view) {
                    selectTab(i);
                    // Unlike onSpecItemClick, choosing an item also moves the page to the same
                    // index.
                    switchPage(i);
                }

            }
        }
    }

    public final void showCouponDialog(GoodsDetailV4Bean.DiscountListBean.PopupDataBean bean, View view) {
        GoodsDetailCouponDialogFragment
                .newInstance(bean).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The reload only happens when a refresh timer was actually running. With no timer this does
     * nothing and sends no request.
     */
    public final void stopRefreshTimer(boolean reload) {
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer = null;
            if (reload) {
                requestGoodsDetail(true);
            }
        }
    }

    public final void adjustContentHeight() {
        int screenHeight = ScreenUtil.getScreenHeight();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Worked example: a 2340 px screen with a 150 px bottom bar and an 80 px status bar gives
        // 2110 px. A last section shorter than that is set to exactly 2110 px so it can still
        // scroll to the top.
        int avaliableHeight = screenHeight - getBottomBarHeight() - statusBarHeight;
        List views = contentViews;
        // contentViews must hold at least one view, because the last element is read without a
        // size check and an empty list throws here. Only the last section is stretched, so the
        // list order must match the on-screen order.
        View vLastView = (View) views.get(views.size() - 1);
        if (vLastView.getHeight() < avaliableHeight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = avaliableHeight;
            vLastView.setLayoutParams(params);
        }

        // The listener is removed after its first run, so the height fix is applied once and later
        // layout passes leave the stretched view alone.
        activityBinding.container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 搜索
     */
    public final void openSearch(View view) {
        if (CommonUtils.isClickEnable()) {
            Intent tosearch = new Intent(this, SearchActivity.class);
            tosearch.putExtra("catId", goodsDetail.getCategory().getCat_id());
            // The search screen opens without a transition animation, scoped to this product's
            // category id.
            tosearch.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(tosearch);
        }
    }

    /**
     * 切换媒体
     *
     * @param index
     */
    public final void switchMediaTab(int index) {
        // Nothing is switched until the details and the top binding exist.
        if (topBinding == null || goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // 0-视频，1-图集 2-VR
        if (index == 0) {
            topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
            // The thumbnail is shown only when a thumbnail URL is present.
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                topBinding.ivDetailsGoodThumb.setVisibility(View.VISIBLE);
            } else {
                topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
            }
        } else {
            // Every index other than 0 hides the play button and thumbnail, including 3 and 4,
            // which open other screens.
            topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
            topBinding.ivDetailsPlay.setVisibility(View.GONE);
        }
        switch (index) {
            case 0:
                topBinding.tvGallery.setBackground(null);
                // The banner auto-scroll is stopped on the video tab and started on the gallery
                // tab.
                topBinding.banner.stop();
                topBinding.tvVideo.setBackgroundResource(DrawableIds.shape_corner_99000000_15);
                break;
            case 1:
                topBinding.tvVideo.setBackground(null);
                topBinding.banner.start();
                topBinding.tvGallery.setBackgroundResource(DrawableIds.shape_corner_99000000_15);
                break;
            case 2:
                // VR
                WebShopActivity.startWebShop(this, goodsDetail.getStore().getShop_name(),
                        goodsDetail.getBanner().getVr(), 2);
                break;
            case 3:
                Intent toComment = new Intent(this, GoodsCommentsActivity.class);
                toComment.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                toComment.putExtra("seller_id", goodsDetail.getStore().getSeller_id());
                toComment.putExtra("isStoreComment", false);
                startActivity(toComment);
                break;
            case 4:
                // 问大家
                Intent toQuest = new Intent(this, GoodsBuyConsultActivity.class);
                toQuest.putExtra("goods_id", goodsDetail.getGoods().getGoods_id());
                startActivity(toQuest);
                break;
            // Unknown indexes only change the thumbnail and play visibility set above.
            default:
        }
    }

    public final void openStore(View view) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", goodsDetail.getStore().getSeller_id());
        startActivity(intent);
    }

    public final void copyTitle(PopupWindow popupWindow, View view) {
        // An empty title closes the popup without copying anything.
        if (TextUtils.isEmpty(topBinding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }
        CommonUtils.copyClipboard(this, topBinding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * 购物车
     */
    public final void openCart(View view) {
        ShoppingCarActivity.start(this);
    }

    public final void requestShareInfo(String goodsid, PopupWindow popupWindow, View view) {
        HashMap<String, String> params = new HashMap<>();
        // With no goods id the popup is closed and no request is sent.
        if (TextUtils.isEmpty(goodsid)) {
            popupWindow.dismiss();
            return;
        }
        params.put("goods_id", goodsid);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this,
                params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                        GoodsPromoteShareInfoBean bean = response.body().getData();
                        // When the share data is null, the popup stays open and no share dialog
                        // appears.
                        if (bean == null) {
                            return;
                        }
                        shareGoods(bean);
                        popupWindow.dismiss();
                    }
                });
    }

    /**
     * 根据规格刷新SKU参数
     */
    public void updateSkuParams(String specId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specId);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/updateSkuParamById", this, params,
                new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                        // A reply with no data leaves the current SKU and parameters unchanged.
                        if (response.body().getData() != null) {
                            GoodDetailsActivity.setSelectedSku(GoodDetailsActivity.this, response.body().getData().getSku());
                            if (GoodDetailsActivity.getSelectedSku(GoodDetailsActivity.this) != null) {
                                // The keyword update is wrapped so that a failure there still lets
                                // refreshSkuParams run below.
                                try {
                                    GoodDetailsActivity activity = GoodDetailsActivity.this;
                                    // The keyword is set from the id of the SKU that was just
                                    // stored.
                                    GoodDetailsActivity.setSearchKeyword(activity, GoodDetailsActivity.getSelectedSku(activity).getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            GoodDetailsActivity activity = GoodDetailsActivity.this;
                            activity.refreshSkuParams(GoodDetailsActivity.getSelectedSku(activity), response.body().getData().getParam(),
                                    GoodDetailsActivity.getSelectedSpecName(GoodDetailsActivity.this));
                        }
                    }
                });
    }

    /**
     * 客服
     */
    public final void onServiceClick(View view) {
        showServiceChat(true);
    }

    /**
     * 关注
     */
    public final void toggleAttention() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        // A one-element array lets the anonymous callback write a message that onFinish reads
        // later. On failure it stays empty and no toast is shown.
        final String[] toastMsg = {""};
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/attentionOrCancelGood", this, params,
                new DialogCallback<ResponseBean<GoodsAttentionBean>>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after onSuccess, so the message set there is shown only
                        // once the progress dialog from DialogCallback has been closed.
                        if (!TextUtils.isEmpty(toastMsg[0])) {
                            ToastUtils.show(toastMsg[0]);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsAttentionBean>> response) {
                        // Only the value 1 counts as followed. Any other value shows the
                        // unselected icon and the cancel message.
                        int isAttention = response.body().getData().getIs_attention();
                        GoodDetailsActivity activity = GoodDetailsActivity.this;
                        if (isAttention == 1) {
                            GoodDetailsActivity.bindingOf(activity).ivBlackLike.setImageResource(MipmapIds.iv_icon_shoucang_selected);
                            toastMsg[0] = "添加成功，可在“我的-关注商品”查看和管理哦~";
                            return;
                        }
                        GoodDetailsActivity.bindingOf(activity).ivBlackLike.setImageResource(MipmapIds.iv_icon_shouang);
                        toastMsg[0] = "取消关注成功";
                    }
                });
    }

}
