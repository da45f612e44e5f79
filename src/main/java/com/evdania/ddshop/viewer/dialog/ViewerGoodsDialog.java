/*
 * Presents a live-stream shop sheet with two lists, items in recyclerView1 and items in
 * recyclerView2, plus the seller's header and store, order and chat shortcuts. The builder hands
 * over both lists, the stream alias, the viewer bean and a click listener. onInitView wraps the
 * lists in adapters, and updateCoupons/updateGoods later replace their contents. Every refresh
 * binds the shop header once, resizes the content area and toggles the lists and the empty text.
 * Tapping an entry in recyclerView1 sends the alias and entry id to the welfare endpoint, then
 * marks or redraws that entry from the response.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment3;
import unnamed.CouponAdapter8;
import unnamed.DrawableIds2;
import unnamed.GoodsAdapter2;
import unnamed.LayoutIds;
import unnamed.OnItemClickListener2;
import unnamed.ShopDialogBinding;

public class ViewerGoodsDialog extends BaseDialogFragment3 {

    public ShopDialogBinding binding;
    /**
     * Despite the type names, couponAdapter is a GoodsAdapter2 over the coupons list shown in
     * recyclerView2. goodsAdapter is a CouponAdapter8 over the goods list shown in recyclerView1,
     * whose items are read as LvCouponViewerBean.
     */
    public GoodsAdapter2 couponAdapter;
    public CouponAdapter8 goodsAdapter;
    public Activity activity;
    public List coupons = new ArrayList();
    public List goods = new ArrayList();
    public String alias;
    public int page = 1;
    public boolean enabled = true;
    public OnItemClickListener2 itemClickListener;
    public LvLiveViewerBean viewerBean;

    /**
     * Both update methods use adapters created in onInitView, so they must not be called before
     * the view exists. updateGoods catches and prints any exception; updateCoupons lets it
     * propagate.
     */
    public void updateCoupons(List coupons) {
        this.couponAdapter.setItems(coupons);
        refreshListVisibility();
    }

    public void updateGoods(List goods) {
        try {
            this.goodsAdapter.setItems(goods);
            refreshListVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 商品分享列表 隐藏逻辑
    private void refreshListVisibility() {
        // Binds the shop header first (a no-op once the name is set), then resizes the content
        // area, then sets visibility. Each list shows only when its adapter has items. For
        // example, 0 coupons and 2 goods hides recyclerView2 and tvEmpty and shows recyclerView1.
        bindShopInfo();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                calcDialogHeight());

        binding.rlDialogContent.setLayoutParams(params);

        boolean couponVisable = couponAdapter.getItemCount() > 0;
        boolean goodsVisable = goodsAdapter.getItemCount() > 0;

        if (couponVisable) {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView2.setVisibility(View.GONE);
        }

        if (goodsVisable) {
            if (binding.tvEmpty.getVisibility() == View.VISIBLE) {
                binding.tvEmpty.setVisibility(View.GONE);
            }

            binding.recyclerView1.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView1.setVisibility(View.GONE);
        }

        // Checked last, so it overrides the branches above only in the all-empty case, which is
        // also the state onInitView starts from.
        if (!couponVisable && !goodsVisable) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 商品分享列表 动态计算高度
    private int calcDialogHeight() {

        // Estimates 50dp per goods row, plus 90dp per coupon row and a fixed 50dp when any coupons
        // exist. It returns 499dp if the estimate exceeds 499dp and 382dp otherwise. Example: 2
        // goods and 3 coupons give 100+270+50 = 420dp, not above 499, so the result is 382dp. 6
        // coupons alone give 540+50 = 590dp, so the result is 499dp.
        int couponSize = couponAdapter.getItems().size();
        int goodsSize = goodsAdapter.getItems().size();

        int maxHeight = ScreenUtil.dp2px(activity, 382);
        int currentHeight = 0;

        if (goodsAdapter.getItems().size() > 0) {
            // The dp product is formed before conversion, so for three goods dp2px receives 150
            // rather than converting 50 three times.
            currentHeight += ScreenUtil.dp2px(activity, 50 * goodsAdapter.getItems().size());
        }
        if (couponAdapter.getItems().size() > 0) {
            currentHeight += ScreenUtil.dp2px(activity, 90 * couponAdapter.getItems().size());
            currentHeight += ScreenUtil.dp2px(activity, 50);
        }

        if (currentHeight > ScreenUtil.dp2px(activity, 499)) {
            return ScreenUtil.dp2px(activity, 499);
        }

        return maxHeight;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_goods;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        binding = (ShopDialogBinding) viewBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        goodsAdapter = new CouponAdapter8(activity, goods);
        couponAdapter = new GoodsAdapter2(activity, coupons);
        binding.recyclerView1.setAdapter(goodsAdapter);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        // position indexes goodsAdapter's current items, so the cast requires every goods entry to
        // be an LvCouponViewerBean.
        goodsAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int viewtype) {
                LvCouponViewerBean couponViewerBean = (LvCouponViewerBean) goodsAdapter.getItems().get(position);
                requestWelfare(couponViewerBean.getId());
            }
        });

        binding.recyclerView2.setAdapter(couponAdapter);
        binding.recyclerView2.setLayoutManager(new MyContentLinearLayoutManager(activity));

        if (itemClickListener != null) {
            couponAdapter.setItemClickListener(itemClickListener);
        }

        // Starts from the empty state, so refreshListVisibility hides tvEmpty only if a list has
        // items.
        binding.tvEmpty.setVisibility(View.VISIBLE);
        refreshListVisibility();
    }
    private void requestWelfare(String couponId) {
        // Sends the stream alias and the tapped entry's id as parameters. The loading dialog is
        // cancelled in both onSuccess and onFinish, so it closes on the success path as well as
        // after any finish.
        HashMap<String, String> map = new HashMap<>();
        map.put("alias", alias);
        map.put("id", couponId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getWelfares", context,
                map,
                new JsonCallback<JSONObject>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        CommonUtils.cancelLoadingDialog();
                        try {
                            // fastjson's getIntValue yields 0 for a missing code, which falls to
                            // the default branch.
                            int code = jsonObject.getIntValue("code");
                            String message = jsonObject.getString("message");
                            switch (code) {
                                case 200:
                                    jsonObject = jsonObject.getJSONObject("data");
                                    // status is compared as a string. Only 2 marks the entry used
                                    // via markCouponUsed; any other value, including a missing one
                                    // read as 0, just redraws the list.
                                    String status = String.valueOf(jsonObject.getIntValue("status"));
                                    String msg = jsonObject.getString("msg");
                                    if ("2".equals(status)) {
                                        goodsAdapter.markCouponUsed(couponId);
                                    } else {
                                        goodsAdapter.notifyDataSetChanged();
                                    }
                                    if (!TextUtils.isEmpty(msg)) {
                                        ToastUtils.show(msg);
                                    } else {
                                        ToastUtils.show("领取成功");
                                    }
                                    break;
                                case 403:
                                    // A 403 posts an empty-string "outLogin" event instead of
                                    // showing a toast.
                                    LiveEventBus.get("outLogin").post("");
                                    break;
                                case 404:
                                    if (!TextUtils.isEmpty(message)) {
                                        // A 404 whose message contains 结束 also marks the entry
                                        // used before the toast. A 404 with an empty message does
                                        // nothing.
                                        if (message.contains("结束")){
                                            goodsAdapter.markCouponUsed(couponId);
                                        }
                                        ToastUtils.show(message);
                                    }
                                    break;
                                default:
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.show(message);
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void bindShopInfo() {
        // Runs only while tvShopName is empty and a viewer bean exists, so repeated refreshes bind
        // the header and its click listeners once. A bean whose shop name is empty or null leaves
        // the text empty, so binding repeats on every refresh.
        if (TextUtils.isEmpty(binding.tvShopName.getText().toString()) && viewerBean != null) {
            binding.tvShopName.setText(viewerBean.getShop_name());

            // Only is_ziying == 1 selects the first background drawable; every other value gets
            // the second.
            if (1 == viewerBean.getIs_ziying()) {
                binding.explainingTv.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_2);
            } else {
                binding.explainingTv.setBackgroundResource(DrawableIds2.shape_corner_5436d5_735cff_2);
            }

            // Visibility follows shop_sign alone; the text is set even when the label is hidden.
            if (TextUtils.isEmpty(viewerBean.getShop_sign())) {
                binding.explainingTv.setVisibility(View.GONE);
            } else {
                binding.explainingTv.setVisibility(View.VISIBLE);
            }
            binding.explainingTv.setText(viewerBean.getShop_sign());

            binding.rlShopDetails.setOnClickListener(v -> openStore(v));
            binding.llShopGoods.setOnClickListener(v -> openStoreGoods(v));
            binding.llMyOrder.setOnClickListener(v -> openMyOrder(v));

            // The chat row is shown only when isShow_chat is true, yet its click listener is
            // attached either way.
            binding.llShowWechat.setVisibility(viewerBean.isShow_chat() ? View.VISIBLE : View.GONE);
            binding.llShowWechat.setOnClickListener(v -> openChat(v));
        }
    }

    /**
     * openStore and openStoreGoods both pass the seller id as storeId; the goods variant also adds
     * selectIndex 1.
     */
    public final void openStore(View v) {
        Intent storeIntent = new Intent(getActivity(), StoreActivity.class);
        storeIntent.putExtra("storeId", viewerBean.getSeller_id());
        startActivity(storeIntent);
    }

    public final void openStoreGoods(View v) {
        Intent storeIntent = new Intent(getActivity(), StoreActivity.class);
        storeIntent.putExtra("storeId", viewerBean.getSeller_id());
        storeIntent.putExtra("selectIndex", 1);
        startActivity(storeIntent);
    }

    public final void openMyOrder(View v) {
        // A logged-out user gets an "outLogin" event instead of the order screen.
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
        } else {
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            startActivity(intent);
        }
    }

    public final void openChat(View v) {
        // Both callbacks are empty, so the outcome of starting the chat is not acted on here. The
        // seller id goes as the last argument.
        GlobalRequest.startChat(viewerBean.getShop_name(),
                "商品页",
                getActivity(),
                new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String msg) {
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                },
                "",
                viewerBean.getSeller_id());
    }

    public static class GoodsDialogBuilder {
        public boolean cancelable = true;
        public List coupons = new ArrayList();
        public List goods = new ArrayList();
        public Activity activity;
        public String alias;
        public OnItemClickListener2 itemClickListener;
        public LvLiveViewerBean viewerBean;

        public GoodsDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public GoodsDialogBuilder setCoupons(List coupons) {
            this.coupons = coupons;
            return this;
        }

        public GoodsDialogBuilder setGoods(List goods) {
            this.goods = goods;
            return this;
        }

        public GoodsDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public GoodsDialogBuilder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public GoodsDialogBuilder setItemClickListener(OnItemClickListener2 itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public GoodsDialogBuilder setViewerBean(LvLiveViewerBean viewerBean) {
            this.viewerBean = viewerBean;
            return this;
        }

        /**
         * Lists, alias, listener and viewer bean are assigned to the dialog as they are. The
         * dialog's activity comes only from setActivity and is what the adapters and dp2px calls
         * receive.
         */
        public ViewerGoodsDialog build() {
            ViewerGoodsDialog dialog = new ViewerGoodsDialog();
            dialog.activity = activity;
            dialog.itemClickListener = itemClickListener;
            dialog.coupons = coupons;
            dialog.alias = alias;
            dialog.goods = goods;
            dialog.viewerBean = viewerBean;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
