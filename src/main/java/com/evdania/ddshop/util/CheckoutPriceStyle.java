package com.evdania.ddshop.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.math.BigDecimal;

/**
 * The price styles of the confirm-order pages: the payable total in red and bold, goods prices in red,
 * detail amounts in dark grey, and the savings (coupons, red packets, full reduction, coin deduction)
 * shown after the total.
 */
public final class CheckoutPriceStyle {
    public static final int TOTAL_COLOR = Color.parseColor("#F71111");
    public static final int DETAIL_COLOR = Color.parseColor("#333333");
    public static final int SAVINGS_COLOR = Color.parseColor("#999999");
    private static final String SAVINGS_LABEL = "  已优惠¥";

    private CheckoutPriceStyle() {
    }

    /** Every amount text ("¥…") under root takes the detail style. */
    public static void bindDetails(View root) {
        if (root instanceof TextView) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && (text.toString().startsWith("¥") || text.toString().startsWith("-¥"))) applyDetail((TextView) root);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) bindDetails(group.getChildAt(i));
        }
    }

    public static void applyTotal(TextView textView) {
        textView.setTextColor(TOTAL_COLOR);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyDetail(TextView textView) {
        textView.setTextColor(DETAIL_COLOR);
        textView.setTypeface(Typeface.DEFAULT);
    }

    /** A goods price: "¥12.50" in red. */
    public static void applyProduct(TextView textView, String amount) {
        textView.setText(TextUtils.isEmpty(amount) ? "" : AmountUtils.formatAmount(amount));
        textView.setTextColor(TOTAL_COLOR);
    }

    /**
     * Shows "已优惠¥x" after the total when coupons, red packets, full reduction or (when used) coins take anything off,
     * in place of the one an earlier call appended (the pages call this again without setting the total anew).
     */
    public static void applySavings(TextView totalView, GoodsOrderCheckoutDirectBean.TotalBean total, boolean coinUsed) {
        if (total == null) return;
        SpannableStringBuilder text = new SpannableStringBuilder(totalView.getText());
        int earlier = text.toString().indexOf(SAVINGS_LABEL);
        if (earlier >= 0) text.delete(earlier, text.length());
        BigDecimal savings = amount(total.getCoupon()).add(amount(total.getBonus())).add(amount(total.getFullReduction()));
        if (coinUsed) savings = savings.add(amount(total.getIntegral_money()));
        if (savings.signum() <= 0) {
            if (earlier >= 0) totalView.setText(text);
            return;
        }
        int start = text.length();
        text.append(SAVINGS_LABEL).append(savings.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        text.setSpan(new ForegroundColorSpan(SAVINGS_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(12, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalView.setText(text);
    }

    /** True for an amount above zero ("¥" and "," allowed). */
    public static boolean hasPositiveAmount(String value) {
        return amount(value).signum() > 0;
    }

    static BigDecimal amount(String value) {
        if (TextUtils.isEmpty(value)) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.replace("¥", "").replace("￥", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
