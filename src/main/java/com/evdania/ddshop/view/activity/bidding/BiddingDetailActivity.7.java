package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.TextUtils;

import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;

import unnamed.AuctionDetailBinding;
import unnamed.SpanBuilder;

/**
 * This activity holds the bidding page state in public fields. The price, quantity and tracking
 * helpers all read and write those fields.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    public AuctionDetailBinding binding24;
    // ================ 数据 ================
    public BiddingDetailBean detail;

    // ---- 竞拍中页面 - 价格计算 ----
    public boolean isIncrease = true;        // 加价模式（true）/ 降价模式（false）
    /**
     * hasBid switches the decrease-mode bounds. When false, input is checked against basePrice and
     * priceStep; when true, it is checked against lastPrice.
     */
    public boolean hasBid = false;           // 是否已有有效出价（拍卖价格二次叫价）
    public boolean isKefuExpanded = false;   // 客服展开状态
    public double currentPrice = 0D;          // 当前申买量
    public double currentPrice2 = 0D;        // 当前出竞价
    public double priceStep = 0D;            // 加减价幅度
    public double lastPrice = 0D;            // 框框拍卖价格
    public double basePrice = 0D;            // 起拍价
    public double highestBid = 0D;            // 最高投标价
    public double currentPrice3 = 0D;         // 起拍量
    public double countStepDiesel = 0D;       // 竞拍量上限
    public int countPartHeight;
    /**
     * These hold the last text that parsed. inputCount is shared by the price and count controls,
     * so adjustPrice2 also overwrites it from etNumCountPart.
     */
    public double inputPrice = 0D;
    public double inputCount = 0D;


    // ---- 竞拍中页面 - 滚动时竞拍底部信息条高度变化 ----
    public boolean isBottomBarVisible = true;

    /**
     * 上下角标拍卖金额加减价控件（出价型）
     */
    public final void adjustPrice2(int type) {
        // type selects the action: 0 resets to basePrice, 1 steps down, 2 steps up and 3 validates
        // typed input. Any other value only re-reads the fields and refreshes the buttons.
        try {
            // If a parse throws, the exception is printed and the field keeps its earlier value.
            // If only the count parse fails, inputPrice is already updated while inputCount stays
            // at its old value.
            inputPrice = TextUtils.isEmpty(binding24.etNumPrice.getText().toString()) ? 0D : Double.parseDouble(binding24.etNumPrice.getText().toString());
            inputCount = TextUtils.isEmpty(binding24.etNumCountPart.getText().toString()) ? 0D : Double.parseDouble(binding24.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减价
                if (TextUtils.isEmpty(binding24.etNumPrice.getText().toString())) {
                    binding24.etNumPrice.setText(formatCurrentBid());
                }
                // The multiple test measures from basePrice, not from zero. With basePrice 100 and
                // priceStep 5, an input of 112 leaves 12 mod 5 = 2 and is refused, while 115
                // passes. A priceStep of 0 turns the test off.
                if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                    ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                    binding24.etNumPrice.setText(formatCurrentBid());
                    updateBidButtonsState();
                    return;
                }
                if (isIncrease) {
                    // 加价时，出价不能低于起拍价
                    if (!CommonUtils.isGreaterThan(inputPrice, basePrice)) {
                        updateBidButtonsState();
                        return;
                    }
                } else {
                    if (!hasBid) {
                        // 无出价时，出价不能小于降价幅度
                        if (!CommonUtils.isGreaterThan(inputPrice, priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            updateBidButtonsState();
                            return;
                        }
                    } else if (CommonUtils.isLessThan(inputPrice, lastPrice)) {
                        ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
                        binding24.etNumPrice.setText(formatCurrentBid());
                        updateBidButtonsState();
                        return;
                    }
                }
                // The step moves the held currentPrice2, not the typed inputPrice. inputPrice only
                // decides whether the move happens.
                currentPrice2 = CommonUtils.doubleSub(currentPrice2, priceStep);
                binding24.etNumPrice.setText(formatCurrentBid());
                break;
            case 2:
                // 加价
                if (TextUtils.isEmpty(binding24.etNumPrice.getText().toString())) {
                    binding24.etNumPrice.setText(formatCurrentBid());
                }
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding24.etNumPrice.setText(formatCurrentBid());
                        refreshPriceDisplay();
                        return;
                    } else {
                        // 最高投标价限制
                        if (CommonUtils.isGreaterThan(highestBid, 0D) && !CommonUtils.isLessThan(inputPrice, highestBid)) {
                            updateBidButtonsState();
                            return;
                        } else {
                            currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
                            binding24.etNumPrice.setText(formatCurrentBid());
                        }
                    }
                } else {
                    if (!hasBid) {
                        // In decrease mode the distance is measured downward from basePrice. With
                        // basePrice 100 and priceStep 5, an input of 92 gives 8 mod 5 = 3 and is
                        // refused, while 90 passes.
                        if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(basePrice, inputPrice)), priceStep), 0D)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding24.etNumPrice.setText(formatCurrentBid());
                            refreshPriceDisplay();
                            return;
                        } else {
                            // 降价时，出价不能比起拍价还高
                            if (!CommonUtils.isLessThan(inputPrice, basePrice)) {
                                updateBidButtonsState();
                                return;
                            }
                        }
                    } else {
                        // 降价时，出价不能低于拍卖价格
                        if (CommonUtils.isLessThan(inputPrice, lastPrice)) {
                            ToastUtils.show(String.format("起拍价是¥%s", lastPrice));
                            binding24.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                    }
                    currentPrice2 = CommonUtils.doubleAdd(currentPrice2, priceStep);
                    binding24.etNumPrice.setText(formatCurrentBid());
                }
                break;
            case 0:
                // 默认初始价格
                currentPrice2 = basePrice;
                binding24.etNumPrice.setText(formatCurrentBid());
                // Resetting also rewrites the current-price label from the activity price and unit
                // in detail, so detail must be set before type 0 is used.
                binding24.tvBiddingIngCountCurrentPrice.setText(new SpanBuilder().appendColor("当前价", Color.parseColor("#333333"))
                        .appendColor(AmountUtils.formatAmount(detail.getActivity_price())
                                , Color.parseColor("#f71111"))
                        .appendColor("/" + detail.getUnit(), Color.parseColor("#333333")).build());
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding24.etNumPrice.getText().toString())) {
                    binding24.etNumPrice.setText(formatCurrentBid());
                    updateBidButtonsState();
                    return;
                }
                // 手动输入出价 - 增价幅度，降价幅度，
                if (isIncrease) {
                    if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                        ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                        binding24.etNumPrice.setText(this.formatCurrentBid());
                        refreshPriceDisplay();
                        return;
                    } else {
                        if (CommonUtils.isLessThan(inputPrice, basePrice)) {
                            ToastUtils.show(String.format("最低出价是%s", basePrice));
                            binding24.etNumPrice.setText(this.formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                        // 最高投标价限制
                        if (CommonUtils.isGreaterThan(highestBid, 0D) && CommonUtils.isGreaterThan(inputPrice, highestBid)) {
                            ToastUtils.show("该商品最高竞拍价为"+ AmountUtils.formatAmount(detail.getLimit_number()));
                            binding24.etNumPrice.setText(this.formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                        if (!TextUtils.isEmpty(detail.getIncrease())) {
                            if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(inputPrice, basePrice)), priceStep), 0D)) {
                                ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                                binding24.etNumPrice.setText(this.formatCurrentBid());
                                updateBidButtonsState();
                                return;
                            }
                        }

                    }
                } else {
                    if (!hasBid) {
                        if (CommonUtils.isGreaterThan(priceStep, 0D) && CommonUtils.isGreaterThan(CommonUtils.mod((CommonUtils.doubleSub(basePrice, inputPrice)), priceStep), 0D)) {
                            ToastUtils.show("出价价格必须是" + (isIncrease ? "加价幅度" : "降价幅度") + "的倍数");
                            binding24.etNumPrice.setText(this.formatCurrentBid());
                            refreshPriceDisplay();
                            return;
                        } else if (CommonUtils.isLessThan(inputPrice, priceStep)) {
                            ToastUtils.show("出价不能比降价幅度还低哦~");
                            binding24.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        } else if (CommonUtils.isGreaterThan(inputPrice, basePrice)) {
                            ToastUtils.show(String.format("起拍价是¥%s", basePrice));
                            binding24.etNumPrice.setText(formatCurrentBid());
                            updateBidButtonsState();
                            return;
                        }
                    } else {
                        // Once a bid exists in decrease mode, a typed price is taken only when it
                        // is strictly below lastPrice. Otherwise the method returns without
                        // touching currentPrice2 or the field text.
                        if (!CommonUtils.isLessThan(inputPrice, lastPrice)) {
                            updateBidButtonsState();
                            return;
                        }
                    }
                }
                // currentPrice2 takes the typed value only after every check above has passed.
                currentPrice2 = inputPrice;
                binding24.etNumPrice.setText(formatCurrentBid());
                break;
        }
        // Early returns above call updateBidButtonsState or refreshPriceDisplay themselves. This
        // call covers the paths that reach the end of the switch, including an unmatched type.
        updateBidButtonsState();
    }

    /**
     * 埋点工具
     */
    public void trackBuriedPoint(int type, String moneyStr) {
        // type picks the event: 10023 is the detail view, 10024 is enrolment and 10026 is a bid
        // click. moneyStr is sent only for 10026. Other types and a null buried data object send
        // nothing. Any Exception is printed and swallowed, so a tracking failure does not reach
        // the caller.
        try {
            if (detail.getBuried_data() != null) {
                BiddingDetailBean.BuriedDataBean bean = detail.getBuried_data();
                switch (type) {
                    case 10023:
                        // 竞价 - 商品详情页
                        VolcanoUtils.appLogJPGoodsDetailView(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), bean.getJp_method(), bean.getJp_type(), bean.getSend_auction_company_id(), bean.getSend_auction_company_name(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name(), bean.getActivity_start_time(), bean.getActivity_end_time(), bean.getActivity_state(), bean.getSurety(), bean.getStarting_price(), bean.getAuction_volume(), bean.getBid_number_limit());
                        break;
                    case 10024:
                        // 竞价 - 立即报名
                        VolcanoUtils.appLogJPEnrollNow(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), bean.getJp_method(), bean.getJp_type(), bean.getSend_auction_company_id(), bean.getSend_auction_company_name(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name(), bean.getActivity_start_time(), bean.getActivity_end_time(), bean.getActivity_state(), bean.getSurety(), bean.getStarting_price(), bean.getAuction_volume(), bean.getBid_number_limit());
                        break;
                    case 10026:
                        // 竞价 - 点击出价
                        VolcanoUtils.appLogJPClickBidPrice(bean.getShop_type(), bean.getShop_id(), bean.getShop_name(), bean.getAuction_good_id(), bean.getAuction_good_name(), moneyStr, bean.getJp_method(), bean.getJp_type(), bean.getAttend_customer(), bean.getJp_activity_id(), "竞拍", bean.getJp_activity_name());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上下角标拍卖金额加减价控件（出量型）
     */
    public final void adjustDieselCount(int type) {
        // This uses the same type codes as adjustPrice2, applied to quantity. currentPrice holds
        // the chosen quantity and moves in steps of currentPrice3. A failed parse leaves
        // inputCount at its earlier value.
        try {
            inputCount = TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString()) ? 0D : Double.parseDouble(binding24.etNumCountDiesel.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减
                if (TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString())) {
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                //再减，数量将小于起拍量
                if (CommonUtils.isGreaterThan(inputCount, currentPrice3)) {
                    currentPrice -= currentPrice3;
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 2:
                // 加
                if (TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString())) {
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                // 申买量须为起拍量的倍数
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                    refreshCountDisplay();
                    return;
                } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && !CommonUtils.isLessThan(inputCount, countStepDiesel)) { // 加满
                    refreshCountDisplay();
                    return;
                } else {
                    currentPrice += currentPrice3;
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 0:
                // 默认初始值
                currentPrice = currentPrice3;
                if (TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString().trim())) {
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding24.etNumCountDiesel.getText().toString())) {
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                    refreshCountDisplay();
                    return;
                } else {
                    // 输错后加量不能小于起拍量
                    if (CommonUtils.isLessThan(inputCount, currentPrice3)) {
                        ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), detail.getUnit()));
                        binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    } else if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {// 申买量须为起拍量的倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && CommonUtils.isGreaterThan(inputCount, countStepDiesel)) { // 不能超过竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detail.getTotal(), detail.getUnit()));
                        binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                        refreshCountDisplay();
                        return;
                    }
                    currentPrice = inputCount;
                    binding24.etNumCountDiesel.setText(String.valueOf(formatCountDiesel()));
                }
                break;
        }
        refreshCountDisplay();
    }

    /**
     * 竞拍上下角标-展开
     */
    public final void showCountPart() {
        // The flag is set before the 700 ms animation starts, so reads during the animation
        // already see the bar as shown. The target is countPartHeight, which is 0 until something
        // assigns it.
        isBottomBarVisible = true;
        animateHeight(binding24.llBiddingIngCountPart, countPartHeight, 700L);
    }

    /**
     * 上下角标拍卖金额加减价控件（规格型）
     */
    public final void adjustPartCount(int type) {
        // This follows the same flow as adjustDieselCount, but on etNumCountPart, and it ends in
        // updatePriceButtons instead of refreshCountDisplay.
        try {
            inputCount = TextUtils.isEmpty(binding24.etNumCountPart.getText().toString()) ? 0D : Double.parseDouble(binding24.etNumCountPart.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                // 减
                if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString())) {
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                //再减，数量将小于起拍量
                if (CommonUtils.isGreaterThan(inputCount, currentPrice3)) {
                    currentPrice -= currentPrice3;
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 2:
                // 加
                if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString())) {
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                // 申买量须为起拍量的倍数
                if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                    updatePriceButtons();
                    return;
                } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && !CommonUtils.isLessThan(inputCount, countStepDiesel)) { // 加满
                    updatePriceButtons();
                    return;
                } else {
                    currentPrice += currentPrice3;
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
            case 0:
                // 默认初始值
                if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString().trim())) {
                    currentPrice = currentPrice3;
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;

            case 3:

                // 防输错
                if (TextUtils.isEmpty(binding24.etNumCountPart.getText().toString())) {
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                    updatePriceButtons();
                    return;
                } else {
                    // 输错后加量不能小于起拍量
                    if (CommonUtils.isLessThan(inputCount, currentPrice3)) {
                        ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), detail.getUnit()));
                        binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    } else if (CommonUtils.isGreaterThan(CommonUtils.mod(inputCount, currentPrice3), 0D)) {// 申买量须为起拍量的倍数
                        ToastUtils.show("申买量必须是起拍量的倍数");
                        binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    } else if (CommonUtils.isGreaterThan(countStepDiesel, 0D) && CommonUtils.isGreaterThan(inputCount, countStepDiesel)) { // 不能超过竞拍量
                        ToastUtils.show(String.format("竞拍量是%s%s", detail.getTotal(), detail.getUnit()));
                        binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                        updatePriceButtons();
                        return;
                    }
                    currentPrice = inputCount;
                    binding24.etNumCountPart.setText(String.valueOf(formatCountDiesel()));
                }
                break;
        }
        updatePriceButtons();
    }

    /**
     * 显示客服名称
     */
    public final void showKefu() {
        isKefuExpanded = false;//把本地控制置为收起状态
        // The name slides by 55 dp, converted to pixels, over the same 700 ms used by
        // showCountPart.
        animateViewOffset(binding24.tvRightKefuName, ScreenUtil.dip2px(55.0F), 700L);
    }

}
