package com.evdania.ddshop.view.activity.goods;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.RegionLimitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import common.SmoothScrollLayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import unnamed.SpanBuilder;
import unnamed.ActivityGoodDetailsBinding;
import unnamed.GroupBuyingIndexBinding;
import unnamed.CustomParamsDialogFragment;
import unnamed.DialogFragmentHelper;
import unnamed.GroupBuyingAdapter;
import unnamed.ExtraBinding;

/**
 * Product detail screen. Holds the loaded detail, the selected SKU, and timers for the
 * group-buying list.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    public static long serverTime;
    public GoodsDetailV4Bean goodsDetail;
    public Timer detailTimer;
    public TimerTask clockTask;
    public String goodsId2;
    public int groupHistoryPosition;
    public String hotCategoryId;
    public GoodsSkuBean selectedSku;
    public ActivityGoodDetailsBinding binding;
    public Timer countdownTimer;
    public ExtraBinding hotListBinding;
    public GroupBuyingAdapter groupBuyingAdapter;
    public GroupBuyingIndexBinding mainBinding;
    public String addressCode;

    public final void refreshGroupBuying() {
        if (CommonUtils.isBigSizeMode()) {
            mainBinding.ivGroupRuleNormal.setVisibility(View.GONE);
            mainBinding.ivGroupRuleBig.setVisibility(View.VISIBLE);
        } else {
            mainBinding.ivGroupRuleNormal.setVisibility(View.VISIBLE);
            mainBinding.ivGroupRuleBig.setVisibility(View.GONE);
        }

        // The whole group section shows only when is_group equals 1. Otherwise it is hidden and
        // nothing else is set up.
        if (goodsDetail.getGoods() != null && goodsDetail.getGoods().getIs_group() == 1) {
            mainBinding.llParent.setVisibility(View.VISIBLE);
            mainBinding.llIsGroup.setVisibility(View.VISIBLE);
            mainBinding.llIsGroup.setOnClickListener(this::onGroupRuleClick);
        } else {
            mainBinding.llParent.setVisibility(View.GONE);
            return;
        }

        if (goodsDetail != null && goodsDetail.getGroup_buying() != null
                && CommonUtils.isNotEmpty(goodsDetail.getGroup_buying().getList())) {
        } else {
            mainBinding.llGroupBuying.setVisibility(View.GONE);
            return;
        }

        mainBinding.llGroupBuying.setVisibility(View.GONE);
        final List groupsListBeanList = new ArrayList<>();
        groupsListBeanList.addAll(goodsDetail.getGroup_buying().getList());

        mainBinding.llGroupBuying.setVisibility(View.VISIBLE);
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(this);
        // serverTime is static, so every instance of this activity shares the same value handed to
        // the adapter.
        groupBuyingAdapter = new GroupBuyingAdapter(this, serverTime, goodsDetail, groupsListBeanList);
        // One group uses rvGroupHistory1 with no rotation. Two groups use rvGroupHistory2 without
        // auto-scroll. Three or more also start the timer.
        if (groupsListBeanList.size() > 1) {
            ((SimpleItemAnimator) mainBinding.rvGroupHistory2.getItemAnimator()).setSupportsChangeAnimations(false);
            mainBinding.rvGroupHistory1.setVisibility(View.GONE);
            mainBinding.rvGroupHistory2.setVisibility(View.VISIBLE);
            mainBinding.rvGroupHistory2.setLayoutManager(linearLayoutManager);
            mainBinding.rvGroupHistory2.setAdapter(groupBuyingAdapter);
            // Cancel the previous timer so repeated refreshes don't stack several scrolling tasks.
            if (detailTimer != null) {
                detailTimer.cancel();
            }
            // Reset so the rotation starts from the first group after every refresh.
            groupHistoryPosition = 0;
            if (groupsListBeanList.size() > 2) {
                detailTimer = new Timer();
                // Every 5 seconds scroll to the next group, jumping back to the first after the last
                clockTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's background thread, so each scroll is
                        // posted to the view to run on the UI thread.
                        if (getSkuBinding(GoodDetailsActivity.this) == null || getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2 == null) {
                            return;
                        }
                        // On the last index, jump back to 0 without animation. Other steps scroll
                        // smoothly.
                        if (getPageIndex(GoodDetailsActivity.this) == groupsListBeanList.size() - 1) {
                            setPageIndex(GoodDetailsActivity.this, 0);
                            getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.post(new Runnable() {
                                @Override
                                public void run() {
                                    getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.scrollToPosition(getPageIndex(GoodDetailsActivity.this));
                                }
                            });
                            return;
                        }
                        setPageIndex(GoodDetailsActivity.this, getPageIndex(GoodDetailsActivity.this) + 1);
                        getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.post(new Runnable() {
                            @Override
                            public void run() {
                                getSkuBinding(GoodDetailsActivity.this).rvGroupHistory2.smoothScrollToPosition(getPageIndex(GoodDetailsActivity.this));
                            }
                        });

                    }
                };
                // Delay 0 means the first tick runs at once, so the list moves from item 0 to item
                // 1 right away. After that it advances every 5000 ms.
                detailTimer.schedule(clockTask, 0L, 5000L);
            }
        } else {
            ((SimpleItemAnimator) mainBinding.rvGroupHistory1.getItemAnimator()).setSupportsChangeAnimations(false);
            mainBinding.rvGroupHistory1.setVisibility(View.VISIBLE);
            mainBinding.rvGroupHistory2.setVisibility(View.GONE);
            mainBinding.rvGroupHistory1.setLayoutManager(linearLayoutManager);
            mainBinding.rvGroupHistory1.setAdapter(groupBuyingAdapter);
        }
        groupBuyingAdapter.setCurrentTime(serverTime);
        // startTimer is called only while countdownTimer is still null, so one countdown serves
        // every refresh.
        if (countdownTimer == null) {
            startTimer(this);
        }
    }

    public final void requestRegionLimit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId2);
        // address_id is sent only when an address code exists. Otherwise the request carries
        // goods_id alone.
        if (!TextUtils.isEmpty(addressCode)) {
            params.put("address_id", addressCode);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/goods/regionLimit",
                GoodDetailsActivity.this, params, new JsonCallback<ResponseBean<RegionLimitBean>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<RegionLimitBean>> response) {
                        if (response.body() != null) {
                            setRegionLimit(response.body().getData());
                            // The bottom bar is updated only when the response carries an address.
                            if (!TextUtils.isEmpty(response.body().getData().getAddress())) {
                                // is_limit counts as limited for either "true" or "1". Any other
                                // value re-enables both buttons.
                                if ("true".equals(response.body().getData().getIs_limit()) || "1".equals(response.body().getData().getIs_limit())) {
                                    getMainBinding(GoodDetailsActivity.this).tvBottomAddressMsg.setText(response.body().getData().getMessage());
                                    getMainBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.VISIBLE);
                                    // Alpha 0x5E is 94 of 255, about 37 percent white, which dims
                                    // the disabled buttons.
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#5Effffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(false);
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#5Effffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(false);
                                } else {
                                    getMainBinding(GoodDetailsActivity.this).llBottomAddressLayout.setVisibility(View.GONE);
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setTextColor(Color.parseColor("#ffffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvAddCar.setEnabled(true);
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setTextColor(Color.parseColor("#ffffff"));
                                    getMainBinding(GoodDetailsActivity.this).tvGoodsBuy.setEnabled(true);
                                    forwardF5(GoodDetailsActivity.this);
                                }
                                // Both branches leave the change-address action attached to the
                                // banner.
                                getMainBinding(GoodDetailsActivity.this).stvChangeAddress.setOnClickListener(v -> showAddressLimitDialog(""));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<RegionLimitBean>> response) {
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success or failure, so the loading state is cleared
                        // either way. The content is shown only when a presenter exists.
                        super.onFinish();
                        if (getPresenter(GoodDetailsActivity.this) != null) {
                            getPresenter(GoodDetailsActivity.this).hide();
                            getMainBinding(GoodDetailsActivity.this).statusView.showContent();
                        }
                    }
                });
    }

    public final DialogFragment createCustomParamsDialog() {
        // The dialog shows the standard and custom attribute lists from goods_attr.
        return CustomParamsDialogFragment.newInstance(goodsDetail.getGoods_attr().getStandard(),
                goodsDetail.getGoods_attr().getCustom());
    }

    /**
     * 热门活动
     */
    public final void refreshHotList() {
        // Without the extra binding there is no hot-list view to fill.
        if (hotListBinding == null) {
            return;
        }
        hotListBinding.hotListLl.setVisibility(View.GONE);
        if (goodsDetail.getHot_heat() != null && goodsDetail.getHot_heat().isIs_show()) {
            hotListBinding.hotListLl.setVisibility(View.VISIBLE);
        } else {
            hotListBinding.hotListLl.setVisibility(View.GONE);
            return;
        }
        // act_name "Sale" with top 3 renders as "Sale  TOP3", with two spaces before TOP.
        hotListBinding.tvHotList.setText(new SpanBuilder()
                .append(goodsDetail.getHot_heat().getAct_name())
                .append(String.format("  TOP%s", goodsDetail.getHot_heat().getTop()))
                .build());
        hotListBinding.hotListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the current detail when clicked, not when the listener is
                // set.
                NavigateUtils.navigate(GoodDetailsActivity.this, getGoodsDetail(GoodDetailsActivity.this).getHot_heat().getH5_url());
            }
        });
    }

    /**
     * For act_type 9 the quantity is the changed goods number when set, else min_number. Group
     * ladder steps are read by the same index as price_ladder, so group_price_ladder must be at
     * least as long.
     */
    public final String calculateTotalPrice(boolean isGroupBuying, boolean varietyDisabled) {
        double totalNumber = 0;
        if (selectedSku == null || TextUtils.isEmpty(selectedSku.getShop_price())) {
            if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
                totalNumber = 0;
            } else {
                totalNumber = Double.parseDouble(goodsDetail.getGoods().getShop_price());
            }

            if (isGroupBuying) {
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    totalNumber = 0;
                } else {
                    totalNumber = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
            }

            try {
                if (goodsDetail.getGoods().getAct_type() == 9) {
                    double minNumber = !TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber()) ? Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()) : Double.parseDouble(goodsDetail.getGoods().getMin_number());
                    if (goodsDetail.getGoods().getPrice_ladder() != null &&
                            goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        // 当前最低价格，从第一个阶梯开始
                        double lowestPrice = 0;
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            //最大结束价格
                            GoodsBean.PriceLadderBean priceLadderBeanEnd = null;
                            // 下一个普通价格阶梯，用于比较数量
                            GoodsBean.PriceLadderBean nextPriceLadderBean = null;
                            //中间价格
                            GoodsBean.PriceLadderBean priceLadderBeanCenter;
                            if (isGroupBuying) {
                                priceLadderBeanCenter = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                priceLadderBeanCenter = goodsDetail.getGoods().getPrice_ladder().get(i);
                            }
                            if (i == 0) {
                                lowestPrice = Double.parseDouble(priceLadderBeanCenter.getPrice());
                            }
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if (isGroupBuying) {
                                    priceLadderBeanEnd = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {
                                    priceLadderBeanEnd = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                nextPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }
                            // With varietyDisabled the quantity is ignored and only the step
                            // prices are scanned for the lowest.
                            if (varietyDisabled) {
                                // 查找最低价格
                                if (CommonUtils.isLessThan(Double.parseDouble(priceLadderBeanCenter.getPrice()), lowestPrice)) {
                                    lowestPrice = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                    totalNumber = lowestPrice;
                                }
                            } else if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                // 如果最大阶梯是null
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    //如果不是最后一个，判断当前数值在最小值和最大值之间
                                    //同时判断下一个数值大小
                                    if (nextPriceLadderBean != null) {
                                        // With no max_amount, a step is chosen when its amount is
                                        // at or below the quantity and the next step's amount is
                                        // above it. Example: amounts 1, 10, 50 with prices 5, 4, 3
                                        // and quantity 12 skip step 0 and take step 1's price, 4.
                                        if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount())) && CommonUtils.isLessThan(minNumber, Double.parseDouble(nextPriceLadderBean.getAmount()))) {
                                            totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                            break;
                                        } else {
                                            // If the quantity already reaches the next step's
                                            // amount, the next step's price is taken and the scan
                                            // stops here.
                                            if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(nextPriceLadderBean.getAmount()))) {
                                                totalNumber = Double.parseDouble(priceLadderBeanEnd.getPrice());
                                                break;
                                            }
                                        }
                                    }
                                } else if (!CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                    //如果是最后一个，只需要判断是否大小当前起始值大小
                                    totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                    break;
                                }
                            } else if (CommonUtils.isLessThan(minNumber, Double.parseDouble(priceLadderBean.getAmount()))
                                //不满足、则小于最小值|大于最大值；否则 在最小值和最大值之间
                                    || CommonUtils.isGreaterThan(minNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {

                            } else {
                                totalNumber = Double.parseDouble(priceLadderBeanCenter.getPrice());
                                break;
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + exception.toString());
            }
        } else {
            if (TextUtils.isEmpty(selectedSku.getShop_price())) {
                totalNumber = 0;
            } else {
                totalNumber = Double.parseDouble(selectedSku.getShop_price());
            }
            if (isGroupBuying) {
                if (TextUtils.isEmpty(selectedSku.getGroup_price())) {
                    // A SKU without its own group price falls back to the goods group price, and
                    // to 0 when that is empty too.
                    if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                        totalNumber = 0;
                    } else {
                        totalNumber = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                    }
                } else {
                    if (TextUtils.isEmpty(selectedSku.getGroup_price())) {
                        totalNumber = 0;
                    } else {
                        totalNumber = Double.parseDouble(selectedSku.getGroup_price());
                    }
                }
            }
        }

        //加上选中的支付方式费用
        for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean payTypesBean : goodsDetail.getGoods_cost().getPayTypes()) {
            if (payTypesBean.isSelected() && !TextUtils.isEmpty(payTypesBean.getPrice())) {
                totalNumber = CommonUtils.doubleAdd(totalNumber, Double.parseDouble(payTypesBean.getPrice()));
                break;
            }
        }
        //加上选中的仓库费用
        for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean repositorysBean : goodsDetail.getGoods_cost().getRepositorys()) {
            if (repositorysBean.isSelected() && !TextUtils.isEmpty(repositorysBean.getPrice())) {
                totalNumber = CommonUtils.doubleAdd(totalNumber, Double.parseDouble(repositorysBean.getPrice()));
                break;
            }
        }
        // Java renders the double with a decimal point, so 12.5 gives "12.5" and 12 gives "12.0".
        return "" + totalNumber;
    }

    public final void showCustomParamsDialog(View view) {
        // The dialog is built through a factory under a fixed tag.
        DialogFragmentHelper.show(getSupportFragmentManager(),
                "GoodsDetailCustomParamsDialogFragment", this::createCustomParamsDialog);
    }

    public final void hideBottomViews() {
        binding.stvGoodsUnableText.setVisibility(View.GONE);
        binding.viewBottomLine.setVisibility(View.GONE);
        binding.tvDescBottom.setVisibility(View.GONE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
    }

    public final int getBottomBarHeight() {
        // The bottom bar is 49dp, converted to pixels for the current screen.
        return ScreenUtil.dip2px(49.0F);
    }

    public final void onGroupRuleClick(View v) {
        // Returns with no action while CommonUtils.isClickEnable() is false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The browse event is recorded before navigation, using the same rule URL and title.
        VolcanoUtils.browsePageRecordsEvent(goodsDetail.getGroup_rule().getJump_url(),
                goodsDetail.getGroup_rule().getTitle());
        NavigateUtils.navigate(this, goodsDetail.getGroup_rule().getJump_url());
    }

    public final void back() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // "home" is posted on go_cart_event after MainActivity is started, and then this screen
        // finishes.
        LiveEventBus.get("go_cart_event").post("home");
        finish();
    }

    public final void onBottomButtonClick(View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        toggleAttention();
    }
}
