package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.CouponDescAdapter;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.IntegralSpecAdapter;
import unnamed.ItemClickListener;
import unnamed.LayoutIds;
import unnamed.ShopRecommendAdapter;
import unnamed.ShopRecommendPagerAdapter;
import unnamed.StoreInfoBinding;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds;

/**
 * 商品详情页
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    public GoodsDetailV4Bean goodsDetail;
    public String goodsId;
    public String addressId;
    public boolean needBackToHome;
    public GoodsDetailRecommendBean recommendBean;
    public IntegralSpecAdapter specAdapter;
    public boolean isOffShelf;
    public ActivityGoodDetailsBinding binding;
    public GoodDetailsTopBinding topBinding;
    public GoodsDetailsBasicInfoBinding addressBinding;
    public StoreInfoBinding storeBinding;
    public boolean addCartShown = false;

    /**
     * 是否存活
     */
    public boolean isAlive = true;
    public boolean autoLoad = true;

    public class GoodsWebViewClient extends WebViewClient {
        public GoodsWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on both when a page starts and when it finishes.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            GoodDetailsActivity.handlePageFinished(GoodDetailsActivity.this, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void showToastRes(int res) {
        // Without a store, the text fields fall back to "" and rank to 0, so the log call still
        // gets values.
        String sellerId = goodsDetail.getStore() != null ? goodsDetail.getStore().getSeller_id() : "";
        String shopType = goodsDetail.getStore() != null ? goodsDetail.getStore().getShop_type() : "";
        String shopName = goodsDetail.getStore() != null ? goodsDetail.getStore().getShop_name() : "";
        int rank = goodsDetail.getStore() != null ? goodsDetail.getStore().getRank() : 0;
        // The detail-view event is sent only for this res value and only when goods data is
        // present.
        if (res == 10006 && goodsDetail.getGoods() != null) {
            //商品详情内容展示事件
            VolcanoUtils.appLogGoodsDetailView(shopType, sellerId, shopName, rank, getLocalClassName(),
                    goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_name(),
                    goodsDetail.getGoods().getGoods_first_cate_id(),
                    goodsDetail.getGoods().getGoods_first_cate(), goodsDetail.getGoods().getGoods_second_cate_id(),
                    goodsDetail.getGoods().getGoods_second_cate(), goodsDetail.getGoods().getBrand_id(),
                    goodsDetail.getGoods().getBrand_name(),
                    goodsDetail.getGoods().getMin_goods_price(), goodsDetail.getGoods().getMax_goods_price(),
                    goodsDetail.getGive_goods() != null && !TextUtils.isEmpty(goodsDetail.getGive_goods().getAct_id()) ? goodsDetail.getGive_goods().getAct_id() : "",
                    goodsDetail.getGoods().getFavourable_activity_id(),
                    goodsDetail.getGoods().getFavourable_activity_type(),
                    goodsDetail.getGoods().getActivity_name());
        }
    }

    /**
     * 标语点击事件
     */
    public final void onSloganClick(View view) {
        NavigateUtils.navigate(this, goodsDetail.getSlogan().getUrl());
    }

    public final void onSkuClick(View view) {
        // Taps are dropped whenever CommonUtils.isClickEnable() returns false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        loadPromoteShareInfo();
    }

    /**
     * 店铺推荐商品
     *
     * @param recommendList
     */
    public void showShopRecommend(List<GoodsDetailShopRecommendBean> recommendList) {
        if (storeBinding != null && CommonUtils.isNotEmpty(recommendList)) {
            storeBinding.llShopRecommendMore.setOnClickListener(v -> openStoreFromHeader(v));
            storeBinding.llShopRecommendParent.setVisibility(View.VISIBLE);
            // Up to 3 pages on each side of the current one are kept alive.
            storeBinding.viewPager.setOffscreenPageLimit(3);
            storeBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position is used as a child index of radioGroup, so it must match the
                    // radios added in showShopRecommend.
                    PublicPageUtils.setMenuPageIndicator(GoodDetailsActivity.storeBindingOf(GoodDetailsActivity.this).radioGroup, position);
                    //选中对应的指示器
                    RadioButton radio = (RadioButton) GoodDetailsActivity.storeBindingOf(GoodDetailsActivity.this).radioGroup.getChildAt(position);
                    radio.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            ShopRecommendPagerAdapter recommendAdapter = new ShopRecommendPagerAdapter(this, recommendList, new ShopRecommendAdapter.OnGoodsClickListener() {
                @Override
                public void onGoodsClick(GoodsDetailShopRecommendBean data) {
                    //打开推荐商品详情
                    Intent intent = new Intent(GoodDetailsActivity.this, GoodDetailsActivity.class);
                    // A new instance of this same activity opens for the recommended goods, keyed
                    // by "goods_id".
                    intent.putExtra("goods_id", data.getGoods_id());
                    startActivity(intent);
                }
            });
            // One row is used for fewer than 4 items and two rows otherwise. The page height is
            // one item height times that row count.
            int rows = recommendList.size() < 4 ? 1 : 2;
            // Each item is a third of the screen width less 60dp, plus a fixed text area that is
            // taller in big-size mode. For example, at density 3 on a 1080px screen: (1080 - 180)
            // / 3 = 300, plus dp_75 (225px) gives 525, so two rows make 1050px.
            float pageHeight = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(60.0F)) / 3
                    + (CommonUtils.isBigSizeMode() ? getResources().getDimension(Dimens.dp_85) : getResources().getDimension(Dimens.dp_75));
            int height = (int) (pageHeight * rows);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            storeBinding.viewPager.setLayoutParams(ll);
            storeBinding.viewPager.setAdapter(recommendAdapter);
            recommendAdapter.notifyDataSetChanged();
            // Indicators appear only above 6 items. One radio is added per adapter page, so its
            // child index equals the page position used in onPageSelected.
            if (recommendList.size() > 6) {
                //需要指示器
                storeBinding.radioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(this);
                int count = recommendAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radio = (RadioButton) inflater.inflate(LayoutIds.custom_view_menu_indicator, storeBinding.radioGroup, false);
                    // Ids start at 10000 and follow the page index, e.g. the third page gets
                    // 10002.
                    radio.setId(10000 + i);
                    if (i == 0) {
                        radio.setChecked(true);
                    }
                    storeBinding.radioGroup.addView(radio);
                }
                PublicPageUtils.setMenuPageIndicator(storeBinding.radioGroup, 0);
                storeBinding.radioGroup.setVisibility(View.VISIBLE);
            } else {
                //隐藏指示器
                storeBinding.radioGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 商品描述
     */
    public final void onDescClick(View view) {
        topBinding.tvShopDesc.callOnClick();
    }

    /**
     * 商品详情关闭按钮
     */
    public final void onCloseClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // isAlive is cleared before leaving, on both the home and the finish path.
        isAlive = false;
        if (needBackToHome) {
            backToHome();
        } else {
            finish();
        }
    }

    /**
     * 绑定商品信息
     */
    public final void bindGoodsInfo() {
        topBinding.llParent.setVisibility(View.VISIBLE);
        setupBanner(goodsDetail.getBanner().getGoods_gallery(), goodsDetail.getBanner().getVideo());

        updateGoodsInfo();

        //媒体及评论标签点击事件
        topBinding.tvVideo.setOnClickListener(this::onVideoTabClick);
        topBinding.tvGallery.setOnClickListener(this::onGalleryTabClick);
        topBinding.tvVr.setOnClickListener(this::onCommentTabClick);
        topBinding.tvComment.setOnClickListener(this::onConsultTabClick);
        topBinding.tvAsk.setOnClickListener(this::onDetailTabClick);

        //是否展示全景图
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVr())) {
            topBinding.tvVr.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvVr.setVisibility(View.GONE);
        }
        //评论list
        if (goodsDetail.getGoods_comment() != null && CommonUtils.isNotEmpty(goodsDetail.getGoods_comment().getComment_list())) {
            topBinding.tvComment.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvComment.setVisibility(View.GONE);
        }
        //问答list
        if (goodsDetail.getInquiry() != null && CommonUtils.isNotEmpty(goodsDetail.getInquiry().getComment_list())) {
            topBinding.tvAsk.setVisibility(View.VISIBLE);
        } else {
            topBinding.tvAsk.setVisibility(View.GONE);
        }

        //通过接口返回数据判断视频是否可以展示
        topBinding.ivDetailsGoodThumb.setVisibility(View.GONE);
        topBinding.ivDetailsPlay.setVisibility(View.GONE);
        topBinding.tvVideo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(goodsDetail.getBanner().getVideo())) {
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getGoods_thumb())) {
                //加载视频图片图标
                GlideEngine.loadImageFitXY(this, goodsDetail.getGoods().getGoods_thumb(), topBinding.ivDetailsGoodThumb, 0f);
            }
            // Tab 0 is used when a video exists and tab 1 (the gallery) otherwise.
            switchMediaTab(0);//展示视频按钮
            topBinding.ivDetailsPlay.setVisibility(View.VISIBLE);
            topBinding.tvVideo.setVisibility(View.VISIBLE);
            topBinding.ivDetailsPlay.setOnClickListener(v -> playVideo(v));
        } else {
            switchMediaTab(1);//展示相册
        }

        topBinding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                GoodDetailsActivity.showCopyPopupFor(activity, v, GoodDetailsActivity.goodsDetailOf(activity).getGoods().getGoods_id());
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        //顶部活动相关
        topBinding.rlTopRoundUi.setVisibility(View.GONE);
        //拼团倒数相关
        topBinding.rlCountdown.setVisibility(View.GONE);
        //v级会员相关
        topBinding.llVip.setVisibility(View.GONE);
        //通用标签
        topBinding.llGroupGeneral.setVisibility(View.GONE);
        // Off-shelf goods return early, so specification, coupons, price layout and the activity
        // image are never bound for them.
        if (isOffShelf) {
            //商品下架相关
            //隐藏优惠
            topBinding.llGoodsCoupon.setVisibility(View.GONE);
            //隐藏规格
            topBinding.llSpecification.setVisibility(View.GONE);
            //隐藏价格相关
            topBinding.tvGroupActPriceName.setVisibility(View.GONE);
            //拼团
            topBinding.tvGroupPriceTitleRight.setVisibility(View.GONE);
            topBinding.tvGroupPriceTitleBottom.setVisibility(View.GONE);
            topBinding.tvMinAmountRight.setVisibility(View.GONE);
            topBinding.tvMinAmountBottom.setVisibility(View.GONE);
            topBinding.rlGroupPriceSingle.setVisibility(View.GONE);
            topBinding.llGroupPriceRight.setVisibility(View.GONE);
            topBinding.llGroupPriceBottom.setVisibility(View.GONE);
            topBinding.llGroupGeneral.setVisibility(View.GONE);
            topBinding.llVip.setVisibility(View.GONE);
            topBinding.llGroupStatus.setVisibility(View.GONE);

            topBinding.tvNoPrice.setVisibility(View.VISIBLE);
            topBinding.llPriceParent.setBackground(null);
            topBinding.llPriceParent.setPadding(
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0),
                    (int) getResources().getDimension(Dimens.dp_0));

            topBinding.llStateSubsidiesPrice.setVisibility(View.GONE);

            return;
        }
        //商品规格
        showSpecification();
        // This is captured once here and passed to the coupon dialog on click.
        GoodsDetailV4Bean.DiscountListBean.PopupDataBean popupDataBean = goodsDetail.getDiscount_list().getPopup_data();
        List<String> data = new ArrayList<>();
        topBinding.llGoodsCoupon.setVisibility(View.GONE);
        if (CommonUtils.isNotEmpty(goodsDetail.getDiscount_list().getShort_desc_list())) {
            // "领券" is used when the button name is empty.
            topBinding.tvGetCoupon.setText(TextUtils.isEmpty(goodsDetail.getDiscount_list().getBtn().getName()) ? "领券" : goodsDetail.getDiscount_list().getBtn().getName());
            topBinding.llGoodsCoupon.setVisibility(View.VISIBLE);
            //商家优惠
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topBinding.rvCoupon.setLayoutManager(linearLayoutManager);
            CouponDescAdapter couponAdapter = new CouponDescAdapter(new ArrayList<>());
            topBinding.rvCoupon.setAdapter(couponAdapter);
            topBinding.rvCoupon.setNestedScrollingEnabled(false);
            // At most two descriptions are shown in the strip. With more than two, only the first
            // two are passed on; otherwise the whole list is used.
            if (goodsDetail.getDiscount_list().getShort_desc_list().size() > 2) {

                data.add(goodsDetail.getDiscount_list().getShort_desc_list().get(0));
                data.add(goodsDetail.getDiscount_list().getShort_desc_list().get(1));
                couponAdapter.V(data);
            } else {
                couponAdapter.V(goodsDetail.getDiscount_list().getShort_desc_list());
            }

            topBinding.rvCoupon.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    TLog.i("最后一个完全展示的position：" + lastVisibleItemPosition);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {

                }
            });

            topBinding.llGoodsCoupon.setOnClickListener(v -> showCouponDialog(popupDataBean, v));
        } else {
            topBinding.llGoodsCoupon.setVisibility(View.GONE);

        }

        updatePriceLayout();

        //顶部活动图片相关
        if (topBinding.rlTopRoundUi.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(goodsDetail.getGoods().getAct_ad())) {
                GlideEngine.loadImageFitXYTlTrCircle(GoodDetailsActivity.this, goodsDetail.getGoods().getAct_ad(), topBinding.ivActAd, ScreenUtil.dip2px(15.0F));
            } else if (21 == goodsDetail.getAct_type()) {
                topBinding.tvDescSubsidies.setVisibility(View.VISIBLE);
                GlideEngine.loadImage(GoodDetailsActivity.this, DrawableIds.common_green_good_details_adbg, topBinding.ivActAd);
            }
        }
    }

    @Override
    public void onSessionExpired() {
        requestGoodsDetail(true);
    }

    /**
     * 推广按钮点击事件
     */
    public final void onPromoteClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // addCartShown is set before the login check, so it is true even when login is still
        // required.
        addCartShown = true;
        if (ensureLogin()) {
            NavigateUtils.navigate(this, goodsDetail.getPromote_info().getBtn().getUrl());
        }
    }

    /**
     * 弹出标题菜单
     */
    public final void onShareClick(View view) {
        TitleMenuPopup titlePopup = new TitleMenuPopup(this);
        titlePopup.show(binding.rlRootview);
    }

    /**
     * 显示商品规格
     */
    public void showSpecification() {
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {
            topBinding.llSpecification.setVisibility(View.VISIBLE);

            // The count shown is the number of values of the first parameter only, e.g. 3 values
            // show "3种\n可选".
            topBinding.tvSpecification.setText(goodsDetail.getSku_param_list().getParam().get(0).getValues().size() + "种\n可选");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            topBinding.rvSpecification.setLayoutManager(linearLayoutManager);
            specAdapter = new IntegralSpecAdapter(new ArrayList<>(), goodsDetail.getGoods().getGoods_thumb());
            topBinding.rvSpecification.setAdapter(specAdapter);
            topBinding.rvSpecification.setNestedScrollingEnabled(false);

            specAdapter.V(goodsDetail.getSku_param_list().getParam().get(0).getValues());
            specAdapter.a0(new ItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Hidden values ignore taps. The position indexes the same first-parameter
                    // list that was given to the adapter.
                    if (GoodDetailsActivity.goodsDetailOf(GoodDetailsActivity.this).getSku_param_list().getParam().get(0).getValues().get(position).isHidden()) {
                        return;
                    }
                    GoodDetailsActivity activity = GoodDetailsActivity.this;
                    activity.updateSkuParam(GoodDetailsActivity.goodsDetailOf(activity).getSku_param_list().getParam().get(0).getValues().get(position).getId());
                }
            });
        } else {
            topBinding.llSpecification.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新数据
     */
    public final void onRefreshResult(Object object) {
        // With no goodsId but an addressId, the glance-over intent path is taken instead of a
        // detail request.
        if (TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(addressId)) {
            handleGlanceOverIntent();
        } else {
            requestGoodsDetail(true);
        }
    }

    /**
     * 地址点击事件，更换收货地址
     */
    public final void onAddressClick(View view) {
        showAddressLimitDialog(addressBinding.tvToAddress.getText().toString().trim());
    }

    public final void showOffShelf(String info) {
        binding.tvDescBottom.setVisibility(View.VISIBLE);
        binding.stvGoodsUnableText.setVisibility(View.VISIBLE);
        binding.viewBottomLine.setVisibility(View.VISIBLE);
        binding.tvDescBottom.setText("商品已下架");
        binding.stvGoodsUnableText.setText("去看看相似商品");
        binding.stvGoodsUnableText.setMGradientStartColor(Color.parseColor("#F64651"));
        binding.stvGoodsUnableText.setMGradientEndColor(Color.parseColor("#F71111"));
        binding.stvGoodsUnableText.setTextColor(Color.parseColor("#ffffff"));
        binding.stvGoodsUnableText.setOnClickListener(v -> openSearch(v));
    }

    public final void onTabChanged(String name) {
        // Switching to the "home" tab does not reload the details.
        if ("home".equals(name)) {
            return;
        }
        requestGoodsDetail(true);
    }

    /**
     * 选择sku
     */
    public final void onChooseSkuClick(View v) {
        showAddCartDialog(true, "", goodsDetail, "chooseSku", "false");
    }

    /**
     * 展示复制弹窗
     */
    public final void showCopyPopup(View anchor, String data) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);

        TextView tvCopy1 = (TextView) contentView.findViewById(ViewIds.tv_copy_1);
        TextView tvCopy2 = (TextView) contentView.findViewById(ViewIds.tv_copy_2);

        //包装弹出框
        PopupWindow pop = new PopupWindow(GoodDetailsActivity.this);
        pop.setContentView(contentView);
        //设置宽高
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setFocusable(true); // 设置popupwindow可获取焦点
        pop.setTouchable(true); // 设置popupwindow可点击
        pop.setOutsideTouchable(true); // 设置popupwindow外部可点击

        // The content is measured with UNSPECIFIED before showing so that its size is known for
        // placing the popup.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight(); //获取测量后的高度
        int popupWidth = contentView.getMeasuredWidth(); //获取测量后的宽度

        // x centres the popup on the screen and then shifts it 30px left; y puts its bottom 10px
        // above the anchor's top. For example, a 1080px screen and a 200px-wide popup give x = 540
        // - 100 - 30 = 410.
        pop.showAtLocation(anchor, Gravity.NO_GRAVITY, ScreenUtil.getScreenWidth() / 2 - popupWidth / 2 - 30, location[1] - popupHeight - 10);//显示在控件上方

        tvCopy1.setOnClickListener(v -> copyTitle(pop, v));
        tvCopy2.setOnClickListener(v -> requestShareInfo(data, pop, v));
    }

    /**
     * 应用下单信息
     *
     * @param orderParams
     */
    public final void applySelection(String orderParams) {
        if (TextUtils.isEmpty(orderParams) || goodsDetail == null || goodsDetail.getGoods() == null) {
            return;
        }
        // orderParams is expected as "key,value", e.g. "shipping_id,12" selects the shipping entry
        // whose id is "12" and clears all others. The value at index 1 is read for every known
        // key.
        String[] orderData = orderParams.split(",");
        if ("shipping_id".equals(orderData[0])) {
            //配送方式
            for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id())) {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getShipping().get(i).setSelected(false);
                }
            }
        } else if ("repository_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id())) {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getRepositorys().get(i).setSelected(false);
                }
            }
        } else if ("pay_type_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getPayTypes().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPayTypes().get(i).setSelected(false);
                }
            }
        } else if ("period_id".equals(orderData[0])) {
            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                if (orderData[1].equals(goodsDetail.getGoods_cost().getPeriods().get(i).getId())) {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(true);
                } else {
                    goodsDetail.getGoods_cost().getPeriods().get(i).setSelected(false);
                }
            }
        } else if ("changedGoodsNumber".equals(orderData[0])) {
            goodsDetail.getGoods().setChangedGoodsNumber(orderData[1]);
        }
        // These refreshes run for every non-empty input, including keys that matched none of the
        // branches above.
        bindCostSelection();
        updateGroupButtons(false);
    }
}
