package com.evdania.ddshop.view.activity.goods;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityGoodDetailsBinding;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.GoodDetailsTopBinding;
import unnamed.GoodsDetailsBasicInfoBinding;
import unnamed.LayoutIds;
import unnamed.SkuSelectableAdapter;
import unnamed.StoreCategoryAdapter;
import unnamed.StoreCouponAdapter3;
import unnamed.StoreInfoBinding;
import unnamed.ViewIds4;
import unnamed.f34;
import unnamed.h34;

public class GoodDetailsActivity extends BaseBindingActivity {

    public ActivityGoodDetailsBinding binding37;


    public GoodsDetailV4Bean goodsDetail;


    public LayoutInflater inflater;

    public StoreInfoBinding commentBinding2;
    public GoodsDetailsBasicInfoBinding addressBinding;

    /**
     * Line count of the tier flow layout from the last measured pass, reused when the tiers are
     * unchanged.
     */
    public int priceColumnCount;

    /**
     * Tiers from the first bind; they also carry the measured item widths.
     */
    public List priceLadderList;

    public List priceLadderViews = new ArrayList<>();

    /**
     * Returns early when there is no detail or goods. For group goods (is_group 1), tvAddCar calls
     * onBuyNowClick and tvGoodsBuy calls onGroupBuyClick. For other goods, buy_type "1" or
     * act_type 21 hides the cart button and gives the buy button 15 dp side margins. Any other
     * goods show both buttons with zero margins. This clears margins left by an earlier bind of
     * the same views.
     */
    public final void bindGoodsButtons() {

        if (goodsDetail == null || goodsDetail.getGoods() == null) {

            return;
        }

        bindGoodsInfo();

        setupHeaderActions();

        if (goodsDetail.getGoods().getIs_group() == 1) {

            binding37.tvAddCar.setVisibility(View.VISIBLE);
            binding37.tvGoodsBuy.setVisibility(View.VISIBLE);

            updateGroupButtons(true);

            binding37.tvGoodsBuy.setOnClickListener(view -> onGroupBuyClick(view));

            binding37.tvAddCar.setOnClickListener(view -> onBuyNowClick(view));


        } else {


            // buy_type must be non-null here, since equals is called on it.
            if (goodsDetail.getGoods().getBuy_type().equals("1") || 21 == goodsDetail.getGoods().getAct_type()) {
                binding37.tvAddCar.setVisibility(View.GONE);
                binding37.tvGoodsBuy.setText("立即购买");

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding37.tvGoodsBuy.getLayoutParams();
                layoutParams.setMargins(ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(15), 0);
                binding37.tvGoodsBuy.setLayoutParams(layoutParams);

            } else {

                binding37.tvAddCar.setVisibility(View.VISIBLE);
                binding37.tvAddCar.setText("加入购物车");


                binding37.tvGoodsBuy.setText("立即购买");

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding37.tvGoodsBuy.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding37.tvGoodsBuy.setLayoutParams(layoutParams);


            }
            binding37.tvAddCar.setOnClickListener(view -> onAddToCartClick(view));

            binding37.tvGoodsBuy.setOnClickListener(view -> onBuyNowClick2(view));

        }


        if (goodsDetail.getSidebar() != null &&
                goodsDetail.getSidebar().getSide_advertising() != null && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getIcon()) && !TextUtils.isEmpty(goodsDetail.getSidebar().getSide_advertising().getUrl())) {
            binding37.imageAdvertising5.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding37.imageAdvertising5.getLayoutParams();
            // setMargins takes pixels. The top margin is screen width plus 130 dp, so a 1080 px
            // screen at density 3 gives 1080 + 390 = 1470 px. The right margin of 20 is raw
            // pixels.
            marginLayoutParams.setMargins(0, ScreenUtil.getScreenWidth() + ScreenUtil.dip2px(130), 20, 0);
            binding37.imageAdvertising5.setLayoutParams(marginLayoutParams);
            GlideEngine.loadUrlImage(GoodDetailsActivity.this, goodsDetail.getSidebar().getSide_advertising().getIcon(), binding37.imageAdvertising5);


        } else {
            binding37.imageAdvertising5.setVisibility(View.GONE);
        }

        // The listener is set even when the icon is hidden.
        binding37.imageAdvertising5.setOnClickListener(view -> onAdvertisingClick(view));

        // The live badge needs live_info flagged live and a non-empty alias.
        if (goodsDetail.getSidebar() != null &&
                goodsDetail.getSidebar().getLive_info() != null &&
                goodsDetail.getSidebar().getLive_info().isIs_live() &&
                !TextUtils.isEmpty(goodsDetail.getSidebar().getLive_info().getAlias())) {
            binding37.imageLiving.setVisibility(View.VISIBLE);

            GlideEngine.loadImage(this, DrawableIds2.icon_living, binding37.imageLiving, ScreenUtil.dip2px(10));


        } else {
            binding37.imageLiving.setVisibility(View.GONE);
        }

        binding37.imageLiving.setOnClickListener(view -> onLiveClick(view));
    }


    /**
     * The coupon strip shows only for a non-empty coupon list. Tapping tv_btn on a coupon already
     * at its limit opens its button url. Otherwise it posts a claim for that coupon, using the
     * store seller_id.
     */
    public final void bindStoreCoupons() {
        if (goodsDetail != null && goodsDetail.getStore_coupons() != null &&
                CommonUtils.isNotEmpty(goodsDetail.getStore_coupons())) {
            binding37.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.VISIBLE);

            StoreCouponAdapter3 storeCouponAdapter = new StoreCouponAdapter3(goodsDetail.getStore_coupons());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding37.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setLayoutManager(linearLayoutManager);

            binding37.itemGoodDetailsIndex9ShopCoupon.rvCoupon.setAdapter(storeCouponAdapter);

            storeCouponAdapter.f(ViewIds4.tv_btn);

            storeCouponAdapter.Y(new f34() {
                @Override
                public void a(BaseQuickAdapter adapter, View view, int position) {
                    if (ViewIds4.tv_btn == view.getId()) {
                        if (storeCouponAdapter.u().get(position).isMax_limit()) {
                            NavigateUtils.navigate(GoodDetailsActivity.this, storeCouponAdapter.u().get(position).getBtn().getUrl());

                        } else {
                            HashMap<String, String> params = new HashMap<>();

                            params.put("seller_id", goodsDetail.getStore().getSeller_id());

                            params.put("id", storeCouponAdapter.getItem(position).getCoupon_id());

                            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(GoodDetailsActivity.this) {


                                @Override
                                public void onError(Response<ResponseBean<GetCouponResultBean>> response) {
                                    // Any failure to read a MyException error body lands in the
                                    // catch and falls back to default handling. Code 403 also uses
                                    // default handling. Other codes show the message as a toast.
                                    // An empty message shows nothing.
                                    try {
                                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                            if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                                super.onError(response);
                                            } else {
                                                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        super.onError(response);
                                    }
                                }

                                @Override
                                public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                                    // Only the body is null-checked; getData() is assumed
                                    // non-null.
                                    if (response.body() != null) {
                                        ToastUtils.show("领取成功");

                                        // Status 1 marks the coupon as at its limit, and the new
                                        // search url becomes the button target for the next tap.
                                        storeCouponAdapter.getItem(position).setMax_limit(response.body().getData().getStatus() == 1);

                                        storeCouponAdapter.getItem(position).getBtn().setUrl(response.body().getData().getSearchUrl());

                                        // Other listeners are told a coupon was claimed; the
                                        // payload is empty.
                                        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");

                                        storeCouponAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                }
            });


        } else {
            binding37.itemGoodDetailsIndex9ShopCoupon.llParent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one view per price tier in the flow layout. The new tiers count as unchanged only
     * when the cached list has the same size and every tier has an equal price and amount. Then
     * the stored widths and the last line count are reused at once. Otherwise widths and gravity
     * are measured after layout. The first call always counts as changed. Cached price and amount
     * must be non-null, since equals is called on them.
     */
    public final void bindPriceLadder(GoodDetailsTopBinding priceBinding, List priceLadders, String unit) {
        // whether the ladder differs from the one laid out last time
        boolean ladderChanged = true;
        if (priceLadderList == null) {
            // The passed list itself is cached, so the widths written in the post callback land on
            // these same beans.
            priceLadderList = priceLadders;
        } else if (priceLadderList.size() == priceLadders.size()) {
            ladderChanged = false;
            for (int i = 0; i < priceLadderList.size(); i++) {
                GoodsBean.PriceLadderBean cached = (GoodsBean.PriceLadderBean) priceLadderList.get(i);
                GoodsBean.PriceLadderBean current = (GoodsBean.PriceLadderBean) priceLadders.get(i);
                if (!cached.getPrice().equals(current.getPrice()) || !cached.getAmount().equals(current.getAmount())) {
                    ladderChanged = true;
                    break;
                }
            }
        }

        inflater = LayoutInflater.from(this);
        // Cleared before refilling, because setChildren below replaces the whole set with this
        // list.
        priceLadderViews.clear();

        for (int i = 0; i < priceLadders.size(); i++) {
            View itemView = inflater.inflate(LayoutIds.item_goods_ladder_layout, priceBinding.mFlowLayoutPriceNine, false);
            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            TextView tvAmount = itemView.findViewById(ViewIds4.tv_amount);
            TextView tvPrice = itemView.findViewById(ViewIds4.tv_price);
            GoodsBean.PriceLadderBean ladder = (GoodsBean.PriceLadderBean) priceLadders.get(i);

            itemView.setVisibility(View.VISIBLE);

            if (ladder.getMax_amount() != null) {
                tvAmount.setText(ladder.getAmount() + "~" + ladder.getMax_amount() + unit);
            } else {
                tvAmount.setText("≥" + ladder.getAmount() + unit);
            }

            AmountUtils.formatAmount(tvPrice, ladder.getPrice(), 12, 25, 14, 12);

            // Index i is valid in the cache only because the sizes matched above.
            if (!ladderChanged) {
                // reuse the widths measured for the same ladder before
                itemParams.width = ((GoodsBean.PriceLadderBean) priceLadderList.get(i)).getLayout_width();
                itemView.setLayoutParams(itemParams);
            } else {
                int index = i;
                // Width is only known once the item has been laid out, hence post. Example: screen
                // width 1080 px and padding 60 px give minWidth (1080 - 60) / 3 = 340, so an item
                // laid out at 300 is widened to 340. The params width is stored on the cached tier
                // at the same index so an unchanged rebind can reuse it.
                itemView.post(() -> {
                    int defaultPadding = (int) getResources().getDimension(Dimens.dp_20);
                    int horizontalPadding = fullKillBinding.llPriceParent.getBackground() != null
                            ? (int) getResources().getDimension(Dimens.dp_50) : defaultPadding;
                    // each item takes at least a third of the usable width
                    int minWidth = (ScreenUtil.getScreenWidth() - horizontalPadding) / 3;
                    if (itemView.getWidth() < minWidth) {
                        itemParams.width = minWidth;
                        itemView.setLayoutParams(itemParams);
                    }
                    ((GoodsBean.PriceLadderBean) priceLadderList.get(index)).setLayout_width(itemParams.width);
                });
            }
            priceLadderViews.add(itemView);
        }

        priceBinding.mFlowLayoutPriceNine.setChildren(priceLadderViews);
        priceBinding.llGroupGeneral.setVisibility(View.VISIBLE);

        if (ladderChanged) {
            // The 200 ms delay lets the flow layout place its new children before getLineCount is
            // read. Only the first three items get a gravity. With one line they are left, center,
            // right. With two lines they are left, center, left. With three or more lines all
            // three are left.
            priceBinding.mFlowLayoutPriceNine.postDelayed(() -> {
                priceColumnCount = priceBinding.mFlowLayoutPriceNine.getLineCount();
                for (int i = 0; i < priceLadderViews.size(); i++) {
                    LinearLayout llPrice = ((View) priceLadderViews.get(i)).findViewById(ViewIds4.ll_price);
                    if (i == 0) {
                        llPrice.setHorizontalGravity(Gravity.LEFT);
                    } else if (i == 1) {
                        llPrice.setHorizontalGravity(priceColumnCount > 2 ? Gravity.LEFT : Gravity.CENTER);
                    } else if (i == 2) {
                        llPrice.setHorizontalGravity(priceColumnCount > 1 ? Gravity.LEFT : Gravity.RIGHT);
                    }
                }
            }, 200L);
            // Returning skips the immediate gravity pass below, which would use the line count
            // from the previous ladder.
            return;
        }

        // Unchanged ladder: the same item count is assumed, so the line count from the last
        // measured pass still holds.
        for (int i = 0; i < priceLadderViews.size(); i++) {
            LinearLayout llPrice = ((View) priceLadderViews.get(i)).findViewById(ViewIds4.ll_price);
            if (i == 0) {
                llPrice.setHorizontalGravity(Gravity.LEFT);
            } else if (i == 1) {
                llPrice.setHorizontalGravity(priceColumnCount > 2 ? Gravity.LEFT : Gravity.CENTER);
            } else if (i == 2) {
                llPrice.setHorizontalGravity(priceColumnCount > 1 ? Gravity.LEFT : Gravity.RIGHT);
            }
        }
    }

    /**
     * Needs addressBinding, goodsDetail and sku_param_list non-null. The summary text uses only
     * the first param's name and value count. With a selection, the selected name is shown.
     * Without one, a preview of at most three values is shown, while the count still says the full
     * number. For example, 5 values show 3 chips and a count of 5.
     */
    public void bindSkuSpecification() {
        if (addressBinding == null) {
            return;
        }
        if (goodsDetail.getSku_param_list().getParam() != null &&
                goodsDetail.getSku_param_list().getParam().size() > 0) {

            String skuSelectedName = CommonUtils.getSkuSelectedName(goodsDetail.getSku_param_list().getParam());

            addressBinding.tvTotalSpecification.setText(String.format("共有%s种%s可选",
                    goodsDetail.getSku_param_list().getParam().get(0).getValues().size(),
                    goodsDetail.getSku_param_list().getParam().get(0).getName()));

            if (!TextUtils.isEmpty(skuSelectedName)) {

                addressBinding.tvSelectedSpecification.setVisibility(View.VISIBLE);

                addressBinding.llTotalSpecification.setVisibility(View.GONE);

                addressBinding.tvSpecificationTitle.setText("已选");

                addressBinding.tvSelectedSpecification.setText(skuSelectedName);


            } else {
                addressBinding.tvSelectedSpecification.setVisibility(View.GONE);

                addressBinding.llTotalSpecification.setVisibility(View.VISIBLE);

                addressBinding.tvSpecificationTitle.setText("选择");

                addressBinding.tvSelectedSpecification.setText("");


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                addressBinding.rvSkuSelectable.setLayoutManager(linearLayoutManager);

                SkuSelectableAdapter skuSelectableAdapter;

                // For more than three values, the first three are copied into a new list so the
                // adapter never holds the full list.
                if (goodsDetail.getSku_param_list().getParam().get(0).getValues().size() > 3) {
                    List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(0));
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(1));
                    list.add(goodsDetail.getSku_param_list().getParam().get(0).getValues().get(2));

                    skuSelectableAdapter = new SkuSelectableAdapter(list);

                } else {
                    skuSelectableAdapter = new SkuSelectableAdapter(goodsDetail.getSku_param_list().getParam().get(0).getValues());
                }
                addressBinding.rvSkuSelectable.setAdapter(skuSelectableAdapter);
            }
            // The row is made visible only when there is at least one param.
            addressBinding.llGoodsSpecification.setOnClickListener(this::onChooseSkuClick);
            addressBinding.llGoodsSpecification.setVisibility(View.VISIBLE);
        } else {
            addressBinding.llGoodsSpecification.setVisibility(View.GONE);
        }


    }


    /**
     * The photo list travels through the ImageDate singleton under "data", not the intent. Only
     * the start index is put in the intent.
     */
    public final void openPhotoView(List photoList, Object itemData, int index) {
        ImageDate.getInstance().save("data", photoList);
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);


    }

    public boolean shareExpanded = false;

    /**
     * The first tap narrows tvRightShareName to 1 dp over 500 ms and calls backToHome. The next
     * tap widens it back to 55 dp over 700 ms. The flag flips before the animation starts.
     */
    public final void toggleShare(View view) {

        if (!shareExpanded) {

            shareExpanded = true;

            animateViewWidth(binding37.tvRightShareName, ScreenUtil.dip2px(1), 500);


            backToHome();

        } else {
            shareExpanded = false;
            animateViewWidth(binding37.tvRightShareName, ScreenUtil.dip2px(55), 700);

        }

    }


    public int tabIndex;


    /**
     * Needs goodsDetail.getStore() non-null, since it is read before the null check below. The
     * badge gradient depends on is_self being 1. A rank of -1 hides the stars.
     */
    public final void bindShopInfo() {

        commentBinding2.tvGoToShop.setOnClickListener(GoodDetailsActivity.this::openStore);

        GlideEngine.loadCircleImageView(GoodDetailsActivity.this, goodsDetail.getStore().getShop_logo(), commentBinding2.ivCommentShopIcon, true, Color.parseColor("#E5E5E5"));


        commentBinding2.tvCommentShopName.setText(goodsDetail.getStore().getShop_name());


        if (goodsDetail.getStore() != null &&
                !TextUtils.isEmpty(goodsDetail.getStore().getShop_type())
        ) {
            if (1 == goodsDetail.getStore().getIs_self()) {


                commentBinding2.stvShopType.setMGradientStartColor(Color.parseColor("#F71111"));

                commentBinding2.stvShopType.setMGradientEndColor(Color.parseColor("#FA5F5F"));

            } else {

                commentBinding2.stvShopType.setMGradientStartColor(Color.parseColor("#5436D5"));

                commentBinding2.stvShopType.setMGradientEndColor(Color.parseColor("#735CFF"));

            }
            commentBinding2.stvShopType.setVisibility(View.VISIBLE);
            commentBinding2.stvShopType.setText(goodsDetail.getStore().getShop_type());
        } else {

            commentBinding2.stvShopType.setVisibility(View.GONE);

        }

        if (goodsDetail.getStore().getRank() != -1) {

            commentBinding2.srbStar.setVisibility(View.VISIBLE);

            commentBinding2.srbStar.setRating(goodsDetail.getStore().getRank());
        } else {
            commentBinding2.srbStar.setVisibility(View.GONE);
        }

        // Must run after both badge and stars have their visibility set. The row hides only when
        // both are gone.
        if (commentBinding2.stvShopType.getVisibility() == View.GONE &&
                commentBinding2.srbStar.getVisibility() == View.GONE) {
            commentBinding2.llShopTypeAndStar.setVisibility(View.GONE);
        } else {
            commentBinding2.llShopTypeAndStar.setVisibility(View.VISIBLE);
        }

        StringBuffer stringBuffer = new StringBuffer();

        // Open time and follower count are joined by " | " only when both are present, e.g. "A"
        // and "B" give "A | B". With just one, it is shown alone.
        stringBuffer.append(TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) ? "" : goodsDetail.getStore().getOpen_time());

        if (!TextUtils.isEmpty(goodsDetail.getStore().getOpen_time()) &&
                !TextUtils.isEmpty(goodsDetail.getStore().getConcern())) {
            stringBuffer.append(" | ");
        }

        stringBuffer.append(!TextUtils.isEmpty(goodsDetail.getStore().getConcern()) ? goodsDetail.getStore().getConcern() : "");


        commentBinding2.tvShopOpenTimeAndFollowers.setText(stringBuffer.toString());

        // trim hides the line when it is whitespace only.
        if (commentBinding2.tvShopOpenTimeAndFollowers.getText().toString().trim().length() > 0) {
            commentBinding2.tvShopOpenTimeAndFollowers.setVisibility(View.VISIBLE);
        } else {
            commentBinding2.tvShopOpenTimeAndFollowers.setVisibility(View.GONE);
        }

        if (goodsDetail.getStore().getItems() != null && goodsDetail.getStore().getItems().size() > 0) {

            commentBinding2.rvStoreCategoryAndPlace.setLayoutManager(new LinearLayoutManager(this));

            // Only category and place items count toward the longest name, though every item goes
            // to the adapter. getMId must be non-null for equals here and for the switch below.
            int maxNameLength = 0;
            //遍历排除掉不是商家分类和场所的数据
            for (int i = 0; i < goodsDetail.getStore().getItems().size(); i++) {
                if (goodsDetail.getStore().getItems().get(i).getMId().equals("category") || goodsDetail.getStore().getItems().get(i).getMId().equals("place")) {

                    if (goodsDetail.getStore().getItems().get(i).getName().length() > maxNameLength) {
                        maxNameLength = goodsDetail.getStore().getItems().get(i).getName().length();
                    }
                }
            }
            StoreCategoryAdapter categoryAdapter = new StoreCategoryAdapter(goodsDetail.getStore().getItems(), maxNameLength);

            categoryAdapter.a0(new h34() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                    // category and place open the store by seller_id. vr and hot follow their jump
                    // url. Any other id does nothing.
                    switch (categoryAdapter.u().get(position).getMId()) {
                        case "category":
                        case "place":

                            Intent storeActivity = new Intent(GoodDetailsActivity.this, StoreActivity.class);

                            storeActivity.putExtra("storeId", goodsDetail.getStore().getSeller_id());

                            startActivity(storeActivity);

                            break;
                        case "vr":
                        case "hot":
                            NavigateUtils.navigate(GoodDetailsActivity.this, categoryAdapter.u().get(position).getJump_url());
                            break;
                    }

                }
            });
            commentBinding2.rvStoreCategoryAndPlace.setAdapter(categoryAdapter);
        }
    }

    public List hotSaleList = new ArrayList<>();

    public GoodsDetailRecommendBean recommendBean;

}
