/*
 * Binds the modules of a store's home page into one list with several row types. Type 1 is an
 * auto-playing banner, type 2 a list of custom links, and types 3, 5 and 6 a titled goods list
 * that share one layout. Type 4 is a horizontal coupon row whose items claim a coupon through a
 * network call handled by CouponReceiveCallback. Banner and custom-link clicks are routed by a
 * type string: "1" opens goods details, "2" opens a store search filtered by category, and "3"
 * passes the value to NavigateUtils. Each bind builds new nested adapters and listeners for its
 * row.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreIndexLoopBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

import unnamed.DrawableIds;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LayoutIds;
import unnamed.StoreBannerAdapter;
import unnamed.StoreCouponAdapter;
import unnamed.StoreCouponAdapter2;
import unnamed.ViewIds;

/**
 * 店铺首页适配器
 */
public class StoreIndexAdapter extends BaseMultiItemQuickAdapter<StoreIndexLoopBean, BaseViewHolder> {
    /**
     * Read when a click happens, not when a row is bound, so a new storeId applies to the next
     * search a user opens.
     */
    public String storeId;

    public StoreIndexAdapter(List<StoreIndexLoopBean> data, String storeId) {
        super(data);
        addItemType(1, LayoutIds.item_store_index_banner);
        addItemType(2, LayoutIds.item_store_index_custom);
        addItemType(3, LayoutIds.item_store_index_goods_title);
        addItemType(4, LayoutIds.item_store_index_coupon);
        // Types 5 and 6 reuse the goods-title layout; the only difference in binding is that type
        // 6 skips the "more" button setup, so its button keeps the layout's own state.
        addItemType(5, LayoutIds.item_store_index_goods_title);
        addItemType(6, LayoutIds.item_store_index_goods_title);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder helper, StoreIndexLoopBean item) {
        bindLoopItem(helper, item);
    }

    public void bindLoopItem(BaseViewHolder holder, StoreIndexLoopBean bean) {
        if (holder.getItemViewType() == 5
                || holder.getItemViewType() == 6
                || 3 == holder.getItemViewType()) {
            if (null != bean.getModule_values()) {
                TextView tvTitle = holder.getView(ViewIds.tv_title);
                tvTitle.setText(TextUtils.isEmpty(bean.getModule_values().getTitle()) ? "" : bean.getModule_values().getTitle());

                RecyclerView recyclerView = holder.getView(ViewIds.rv_goods);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new adapter is created on every bind; when loop_list is null it stays empty
                // and the row shows only its title.
                StoreCouponAdapter2 moduleAdapter = new StoreCouponAdapter2(new ArrayList<>());
                recyclerView.setAdapter(moduleAdapter);
                if (null != bean.getLoop_list()) {
                    moduleAdapter.getData().clear();
                    moduleAdapter.getData().addAll(bean.getLoop_list());
                    moduleAdapter.notifyDataSetChanged();
                }

                // The goods id comes from the nested adapter's data at the clicked position, and
                // the details screen is told the goods come from a store.
                moduleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String goodsId = moduleAdapter.getData().get(position).getGoods_id();
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class)
                            .putExtra("goods_id", goodsId)
                            .putExtra("type", "store");
                    getContext().startActivity(intent);
                });
            }

            // The "more" button is set up for types 3 and 5 only.
            if (null != bean.getModule_values()
                    && 6 != holder.getItemViewType()) {
                // A blank category hides the button with INVISIBLE rather than GONE, so the row
                // keeps its layout space.
                if (!CommonUtils.isBlank(bean.getModule_values().getCategoryId())) {
                    holder.getView(ViewIds.tv_more).setVisibility(View.VISIBLE);
                    holder.getView(ViewIds.tv_more).setOnClickListener(view -> {
                        // 更多按钮
                        if (null != bean.getModule_values()) {
                            ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                                    .put("storeId", storeId)
                                    .put("keywords", "")
                                    .put("catId", bean.getModule_values().getCategoryId())
                                    .start();
                        }
                    });
                } else {
                    holder.getView(ViewIds.tv_more).setVisibility(View.INVISIBLE);
                }
            }

            // getItemPosition finds this bean in the list; with four rows, only the one at
            // position 3 shows the bottom line. A row that stops being last when rows are added
            // keeps its line until it is bound again.
            if (getData().size() - 1 == getItemPosition(bean)) {
                holder.getView(ViewIds.bottom_line).setVisibility(View.VISIBLE);
            } else {
                holder.getView(ViewIds.bottom_line).setVisibility(View.GONE);
            }

        } else if (holder.getItemViewType() == 4) {
            RecyclerView rv_coupon = holder.getView(ViewIds.rv_coupon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Coupons scroll sideways in a single row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_coupon.setLayoutManager(layoutManager);
            StoreCouponAdapter couponAdapter = new StoreCouponAdapter(new ArrayList<>());
            rv_coupon.setAdapter(couponAdapter);
            if (null != bean.getLoop_list()) {
                couponAdapter.getData().clear();
                couponAdapter.getData().addAll(bean.getLoop_list());
                couponAdapter.notifyDataSetChanged();
                // The click listener is set only when there are coupons, so a row with a null
                // loop_list reacts to no taps.
                couponAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // 优惠券兑换
                    HashMap<String, String> postBody = new HashMap<>();
                    // The claim request sends the seller id and coupon id of the tapped coupon.
                    // The callback gets couponAdapter and position so that its success dialog can
                    // look up the same coupon later.
                    postBody.put("seller_id", couponAdapter.getItem(position).getSeller_id());
                    postBody.put("id", couponAdapter.getItem(position).getId());

                    String url = "https://api.store.example/api/app/v3/usercoupon/add";
                    OkUtil.postHeaderRequest(url, this, postBody,
                            new CouponReceiveCallback(this, getContext(), couponAdapter, position));
                });
            }

        } else if (holder.getItemViewType() == 1) {
            // 店铺首页轮播图
            XBanner xBanner = holder.getView(ViewIds.banner_store_index);
            // One image URL is added for each value, in the same order, so a banner position also
            // indexes bean.getValues() in the click handler.
            List<String> banners = new ArrayList<>();
            if (null != bean.getValues()) {
                for (int i = 0; i < bean.getValues().size(); i++) {
                    banners.add(bean.getValues().get(i).getImg());
                }
            }

            xBanner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(banners)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String img, ImageView imageView) {
                            // Each image gets corners of radius 20, matching the radius-20 outline
                            // that clips the whole banner below.
                            RequestOptions requestOptions =
                                    new RequestOptions().transform(new RoundedCornersTransformation(20, 0));

                            // A failed Glide load, for example with a destroyed activity context,
                            // is logged instead of crashing the bind.
                            try {
                                Glide.with(context)
                                        .load(img)
                                        .apply(requestOptions)
                                        .into(imageView);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String resPath, GifImageView view, ImageView.ScaleType scaleType) {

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
                        public void onBannerIdle(int position) {

                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {
                            // A banner entry with an empty value ignores clicks; type strings
                            // other than "1", "2" or "3" do nothing.
                            if (!TextUtils.isEmpty(bean.getValues().get(position).getValue())) {
                                if ("1".equals(bean.getValues().get(position).getType())) {
                                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class)
                                            .putExtra("goods_id", String.valueOf(bean.getValues().get(position).getValue()))
                                            .putExtra("type", "store");
                                    getContext().startActivity(intent);
                                } else if ("2".equals(bean.getValues().get(position).getType())) {
                                    ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                                            .put("storeId", storeId)
                                            .put("keywords", "")
                                            .put("catId", String.valueOf(bean.getValues().get(position).getValue()))
                                            .start();
                                } else if ("3".equals(bean.getValues().get(position).getType())) {
                                    NavigateUtils.navigate(getContext(), bean.getValues().get(position).getValue());
                                }
                            }
                        }
                    })
                    .setUpIndicators(DrawableIds.lv_ic_selected, DrawableIds.lv_ic_unselected)
                    .setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();

            // The rounded outline clips the banner view itself, so the indicators and the gaps
            // between pages are rounded too, not only the images.
            xBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
                }
            });
            xBanner.setClipToOutline(true);

        } else if (2 == holder.getItemViewType()) {
            // 店铺首页自定义模块
            RecyclerView recyclerView = holder.getView(ViewIds.rv_goods);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The custom module's values feed the link list directly, and the click handler
            // indexes both the list and bean.getValues() with the same position.
            StoreBannerAdapter moduleAdapter = new StoreBannerAdapter(bean.getValues());
            recyclerView.setAdapter(moduleAdapter);
            moduleAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!TextUtils.isEmpty(bean.getValues().get(position).getValue())) {
                    if ("1".equals(bean.getValues().get(position).getType())) {
                        // For type "1" the goods id is the value of the clicked entry, read from
                        // the link adapter's data.
                        String goods_id = moduleAdapter.getData().get(position).getValue();
                        Intent intent = new Intent(getContext(), GoodDetailsActivity.class)
                                .putExtra("goods_id", goods_id)
                                .putExtra("type", "store");
                        getContext().startActivity(intent);

                    } else if ("2".equals(bean.getValues().get(position).getType())) {
                        ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                                .put("storeId", storeId)
                                .put("keywords", "")
                                .put("catId", String.valueOf(bean.getValues().get(position).getValue()))
                                .start();
                    } else if ("3".equals(bean.getValues().get(position).getType())) {
                        NavigateUtils.navigate(getContext(), bean.getValues().get(position).getValue());
                    }
                }
            });

        }
    }
}
