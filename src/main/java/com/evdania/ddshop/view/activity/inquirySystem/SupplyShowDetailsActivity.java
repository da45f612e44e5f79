/*
 * Shows the details of one supply listing, found by the id passed in the launch intent. start2
 * puts that id into the intent, and initIntentData reads it back, hides the content, wires the
 * title and action buttons and requests the detail data. On a successful response with data,
 * bindDetails fills the banner, text fields and share fields from the shared details field, and
 * only then is the content made visible. The intention-order and phone actions read details, so
 * they do nothing useful before the load succeeds.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.inqiruy.SupplyDetails;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import unnamed.CallPhoneDialog;
import unnamed.ColorRes3;
import unnamed.DrawableIds3;
import unnamed.GoodsDetailBinding;
import unnamed.LayoutIds;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.TitleMenuPopup;
import com.bumptech.glide.request.RequestOptions;

public class SupplyShowDetailsActivity extends BaseBindingActivity {

    /**
     * Banner URL list; it is cleared and refilled on each bind, so the banner never holds stale or
     * duplicated images.
     */
    private List bannerImages = new ArrayList();
    /**
     * Stays null until a detail response carries data; every click handler that reads it depends
     * on that.
     */
    private SupplyDetails details;
    private GoodsDetailBinding binding;
    private String id;
    /**
     * The three share fields stay null unless the response contains share_data, and the share
     * button passes them on as they are.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareUrl;

    public static void start2(Context context, String id) {
        Intent intent = new Intent(context, SupplyShowDetailsActivity.class);
        // The "id" key must match the one initIntentData reads with getIntentParam.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_show_supply;
    }

    @Override
    public void initIntentData() {
        // The base class's dataBinding is cast to this layout's binding class; every later view
        // access goes through this field.
        binding = (GoodsDetailBinding) dataBinding;
        setStatusAndNavBarColor(SupplyShowDetailsActivity.this, ContextCompat.getColor(SupplyShowDetailsActivity.this, ColorRes3.backColor), true);
        // Hidden until a response with data arrives, so a failed request or null data leaves the
        // page blank.
        binding.content.setVisibility(View.GONE);
        id = getIntentParam("id");
        binding.titleTitle.setText("供应详情");

        // titleRight opens a TitleMenuPopup anchored at the tapped view, while ivTitleRight
        // shares.
        binding.titleRight.setOnClickListener(this::showShareDialog);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivTitleRight.setOnClickListener(this::onShareClick);
        binding.stvWantToBuy.setOnClickListener(this::onWantToBuyClick);//意向下单
        loadDetails();
        // The contact block is hidden only for this one channel name; equals on the literal also
        // copes with a null channel, which leaves the block visible.
        if ("示例渠道".equals(VolcanoUtils.getChannel())) {
            binding.llContactMsg.setVisibility(View.GONE);
        } else {
            binding.llContactMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 意向下单
     */
    private void onWantToBuyClick(View view) {
        // A tap before the detail load succeeds is ignored.
        if (null == details) {
            return;
        }
        // The dialog receives the loaded details, and its confirm and cancel results go to
        // OrderDialogListener.
        IntentionOrderDialog.Builder builder = new IntentionOrderDialog.Builder();
        builder.setPositiveText("确定")
                .setDialogType("意向订单")
                .setCancelable(true)
                .setSupplyDetails(details)
                .setConfirmCallback(new OrderDialogListener(this))
                .build().show(getSupportFragmentManager());
    }

    private void onShareClick(View view) {
        // Before a load, or when there was no share_data, all three arguments are null.
        shareLink(shareTitle, shareDescription, shareUrl);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showShareDialog(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(SupplyShowDetailsActivity.this);
        popup.show(view);
    }

    /**
     * 获取详情接口
     */
    private void loadDetails() {
        // The listing id is the only request parameter.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/supply/detail", this, params, new JsonCallback<ResponseBean<SupplyDetails>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SupplyDetails>> response) {
                // A response without data leaves details null and the content hidden.
                details = response.body().getData();
                if (null == details) {
                    return;
                }
                // Binding comes before the reveal, so the page never shows empty fields.
                bindDetails();
                binding.content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response<ResponseBean<SupplyDetails>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Requires details to be non-null; it is called only from onSuccess after that check.
     */
    public final void bindDetails() {
        showBanner(details.getGoods_images());
        binding.tvPriceUnit.setText(details.getShop_price());
        binding.tvExpTime.setText(details.getExp_time());
        binding.tvGoodName.setText(details.getGoods_name());

        // With address "A" and an empty warehouse the view shows "A". With both present it shows
        // "A  W", joined by two spaces, and with both empty it shows "--".
        if (TextUtils.isEmpty(details.getAddress()) && TextUtils.isEmpty(details.getDelivery_warehouse())) {
            binding.tvAddressOfDelivery.setText("--");
        } else if (TextUtils.isEmpty(details.getAddress())) {
            binding.tvAddressOfDelivery.setText(details.getDelivery_warehouse());
        } else if (TextUtils.isEmpty(details.getDelivery_warehouse())) {
            binding.tvAddressOfDelivery.setText(details.getAddress());
        } else {
            binding.tvAddressOfDelivery.setText(details.getAddress() + "  " + details.getDelivery_warehouse());
        }

        // A missing category object or an empty name both fall back to "--".
        binding.tvCategory.setText(details.getCategory() != null && !TextUtils.isEmpty(details.getCategory().getCat_name()) ? details.getCategory().getCat_name() : "--");
        binding.tvBrand.setText(!TextUtils.isEmpty(details.getBrand()) ? details.getBrand() : "--");
        binding.tvGoodSn.setText(!TextUtils.isEmpty(details.getGoods_sn()) ? details.getGoods_sn() : "--");
        // The unit is appended directly with no space, so 100 and "kg" give "100kg", and an empty
        // unit gives just "100".
        binding.tvNumber.setText(details.getGoods_number() + (TextUtils.isEmpty(details.getUnit()) ? "" : details.getUnit()));
        // The description row appears only when there is text.
        if (!TextUtils.isEmpty(details.getDesc())) {
            binding.llDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(details.getDesc());
        } else {
            binding.llDesc.setVisibility(View.GONE);
        }
        binding.tvConName.setText(details.getCompany_name());
        binding.tvLinkName.setText(details.getContact());

        // The phone listener is attached only after details exist, so onPhoneClick can read
        // details without a null check.
        binding.stvAddReport.setOnClickListener(this::onPhoneClick);
        // Without share_data, the share fields keep their earlier values.
        if (null != details.getShare_data()) {
            shareTitle = details.getShare_data().getTitle();
            shareDescription = details.getShare_data().getDescription();
            shareUrl = details.getShare_data().getShare_url();
        }
    }

    public final void onPhoneClick(View v) {
        // With no phone number the tap does nothing.
        if (TextUtils.isEmpty(details.getPhone())) {
            return;
        }
        CallPhoneDialog.newInstance(details.getPhone()).show(getSupportFragmentManager());
    }

    private void showBanner(List goods_images) {
        // An empty image list hides the banner entirely.
        if (goods_images.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            // Clearing first means a second bind replaces the images instead of adding to them.
            bannerImages.clear();
            bannerImages.addAll(goods_images);
            binding.banner.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setImageUrls(bannerImages)
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void loadImages(Context context, String url, ImageView view) {
                            // Each image is loaded by Glide with corners rounded by 10 pixels, and
                            // any exception is printed and skipped.
                            RequestOptions loadRequest = RequestOptions.bitmapTransform(new RoundedCorners(10));
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .apply(loadRequest)
                                        .into(view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loadGifs(String url, GifImageView view, ImageView.ScaleType scaleType) {

                        }
                    }).setBannerTypes(5)
                    .setIndicatorGravity(1)
                    .setDelay(3000)
                    .setBannerPageListener(new XBanner.BannerPageListener() {
                        @Override
                        public void onPageChanged(int position) {

                        }

                        @Override
                        public void onBannerClick(int position) {

                        }

                        @Override
                        public void onBannerDragging(int position) {

                        }

                        @Override
                        public void onBannerIdle(int position) {

                        }
                    }).setUpIndicators(DrawableIds3.lv_ic_selected, DrawableIds3.lv_ic_unselected).
                    setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .isAutoPlay(true)
                    .start();

            // The outline uses the view's current size with radius 10, and clipping to it rounds
            // the banner's own edges to match the rounded images.
            binding.banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            binding.banner.setClipToOutline(true);

        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private class OrderDialogListener implements IntentionOrderDialog.Callback2 {

        /**
         * The activity is kept so the dialog callbacks can reach the screen.
         */
        private final SupplyShowDetailsActivity activity;

        public OrderDialogListener(SupplyShowDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm(String remark) {

        }
    }
}
