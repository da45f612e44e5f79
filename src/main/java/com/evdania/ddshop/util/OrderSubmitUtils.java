/*
 * Builds the styled label of the checkout submit button: a title followed by the amount read from
 * a separate price view, with the amount digits drawn larger than the line height they claim. Each
 * public setter picks a title and assembles sized spans, then hands them to setText. setText turns
 * every oversized AbsoluteSizeSpan into a RaisedAmountSpan, styles the title and the amount, and
 * sets the text. setText also attaches, once per footer view, a layout listener that keeps the
 * footer's padding matched to the space below it. setCheckoutAmount may rewrite the price view
 * before reading it.
 */
package com.evdania.ddshop.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import unnamed.Dimens;
import unnamed.ViewIds4;

public final class OrderSubmitUtils {

    private OrderSubmitUtils() {
    }

    /**
     * Returns true only when there is at least one shop, every shop has at least one goods entry,
     * and every entry is non-null with small orders enabled. Any null or empty list at either
     * level gives false, so an empty order never counts as all-enabled.
     */
    public static boolean allGoodsEnableSmallOrders(GoodsOrderCheckoutDirectBean data) {
        if (data == null || data.getGoods() == null || data.getGoods().isEmpty()) {
            return false;
        }
        for (GoodsOrderCheckoutDirectBean.GoodsBeanX shop : data.getGoods()) {
            if (shop == null || shop.getGoods() == null || shop.getGoods().isEmpty()) {
                return false;
            }
            for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods : shop.getGoods()) {
                if (goods == null || !goods.isSmallOrderEnabled()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends text and sizes only the newly added range. The length check skips the span for empty
     * text, where start and end would coincide.
     */
    private static void appendSize(SpannableStringBuilder builder, String text, int size) {
        int start = builder.length();
        builder.append(text);
        if (builder.length() > start) {
            builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Runs only when the label's direct parent is the checkout footer. The tag stored under the
     * same id marks a footer that already has its listener, so repeated label updates add just one
     * listener.
     */
    private static void configureFooter(TextView target) {
        ViewParent parent = target.getParent();
        if (!(parent instanceof View)) {
            return;
        }
        View footer = (View) parent;
        if (footer.getId() != ViewIds4.checkout_submit_footer
                || footer.getTag(ViewIds4.checkout_submit_footer) != null) {
            return;
        }
        footer.setTag(ViewIds4.checkout_submit_footer, Boolean.TRUE);
        int[] footerLocation = new int[2];
        // On each layout, systemBar is how far the footer's bottom sits above the root view's
        // bottom on screen, and the bottom padding makes up the rest of dp_34. For example, if
        // dp_34 resolves to 102 px and the footer ends 48 px above the root's bottom, the padding
        // becomes 54 px; it drops to 0 once that gap reaches 102 px.
        footer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            footer.getLocationOnScreen(footerLocation);
            int[] rootLocation = new int[2];
            View root = footer.getRootView();
            root.getLocationOnScreen(rootLocation);
            int systemBar = Math.max(
                    0,
                    rootLocation[1] + root.getHeight() - footerLocation[1] - footer.getHeight()
            );
            int designPadding = Math.max(
                    0,
                    footer.getResources().getDimensionPixelSize(Dimens.dp_34) - systemBar
            );
            int left = footer.getResources().getDimensionPixelSize(Dimens.dp_15);
            int top = footer.getResources().getDimensionPixelSize(Dimens.dp_13);
            int right = footer.getResources().getDimensionPixelSize(Dimens.dp_17);
            // Padding is only set when it differs, because a changed padding requests another
            // layout, which would fire this listener again.
            if (footer.getPaddingLeft() != left || footer.getPaddingTop() != top
                    || footer.getPaddingRight() != right || footer.getPaddingBottom() != designPadding) {
                footer.setPadding(left, top, right, designPadding);
            }
        });
    }

    /**
     * Strips both yen sign forms and thousands commas before the check, so "¥1,200.00" is tested
     * as "1200.00". Null gives false.
     */
    public static boolean hasPositiveCheckoutAmount(String amount) {
        return amount != null && CheckoutPriceStyle.hasPositiveAmount(
                amount.replace("¥", "").replace("￥", "").replace(",", "")
        );
    }

    /**
     * The price view's text is reused as is, and only the part between the optional leading yen
     * sign and the last dot gets the larger sp_21 size. For "¥116700.00", sign is 1 and point is
     * 7, so "116700" is enlarged while "¥" and ".00" keep the line size that setText applies
     * later.
     */
    public static void setAmount(TextView target, String title, TextView price) {
        int titleSize = target.getResources().getDimensionPixelSize(Dimens.sp_15);
        int amountSize = target.getResources().getDimensionPixelSize(Dimens.sp_21);
        String priceText = price.getText().toString();
        int sign = priceText.startsWith("¥") || priceText.startsWith("￥") ? 1 : 0;
        int point = priceText.lastIndexOf('.');
        // With no dot, or a dot at the sign position, the enlarged run extends to the end: "¥100"
        // gives point 4. Empty text leaves point at 0, so no span is set.
        if (point < sign) {
            point = priceText.length();
        }
        SpannableStringBuilder amount = new SpannableStringBuilder(priceText);
        if (point > sign) {
            amount.setSpan(new AbsoluteSizeSpan(amountSize), sign, point, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The enlarged digits are drawn by a replacement span, before which a line may break; a
        // word joiner keeps the sign with them ("¥116700.00" on the second line, not "¥" alone).
        if (sign > 0) {
            amount.insert(sign, "\u2060");
        }
        setText(target, title, amount, titleSize);
    }

    /**
     * In a region-blocked checkout, a price view whose text fails hasPositiveCheckoutAmount is
     * refilled from the order's goods price before it is read. The title reads "立即支付" only for an
     * unblocked online payment of a virtual order, or of one where every item allows small orders;
     * otherwise it reads "提交订单".
     */
    public static void setCheckoutAmount(TextView target, TextView price, GoodsOrderCheckoutDirectBean data, String payType) {
        boolean blocked = data != null && data.getRegionLimitInfo() != null && data.getRegionLimitInfo().isCheckoutBlocked();
        if (blocked && data.getTotal() != null && !hasPositiveCheckoutAmount(price.getText().toString())
                && hasPositiveCheckoutAmount(data.getTotal().getGoodsPrice())) {
            AmountUtils.formatAmount(price, data.getTotal().getGoodsPrice(), 14, 24, 24, 14);
        }
        boolean digitalCheckout = !blocked && "online".equals(payType)
                && data != null && (data.isVirtualOrder() || allGoodsEnableSmallOrders(data));
        setAmount(target, digitalCheckout ? "立即支付" : "提交订单", price);
    }

    /**
     * Shows points and cash together. For example, 200 points with cash formatted as "¥5.00"
     * becomes "200积分+¥5.00", with "200" and "5" at sp_21 and the unit, plus sign, currency sign
     * and decimals at sp_15.
     */
    public static void setIntegralAmount(TextView target, int points, String cash) {
        int mainSize = target.getResources().getDimensionPixelSize(Dimens.sp_21);
        int accessorySize = target.getResources().getDimensionPixelSize(Dimens.sp_15);
        SpannableStringBuilder amount = new SpannableStringBuilder();
        if (points > 0) {
            appendSize(amount, String.valueOf(points), mainSize);
            appendSize(amount, "积分", accessorySize);
        }
        // Zero cash alongside points shows the points only. With no points, the formatted zero
        // cash is still shown.
        if (amount.length() != 0 && "0.00".equals(cash)) {
            setText(target, "提交订单", amount, accessorySize);
            return;
        }
        String text = AmountUtils.formatAmount(cash);
        if (text != null && !text.isEmpty()) {
            if (amount.length() > 0) {
                appendSize(amount, "+", accessorySize);
            }
            // The first character of the formatted text is treated as the currency sign, the run
            // up to the last dot as the integer part, and the rest as the decimals.
            appendSize(amount, text.substring(0, 1), accessorySize);
            int point = text.lastIndexOf('.');
            appendSize(amount, text.substring(1, point >= 0 ? point : text.length()), mainSize);
            if (point >= 0) {
                appendSize(amount, text.substring(point), accessorySize);
            }
        }
        setText(target, "提交订单", amount, accessorySize);
    }

    /**
     * Every setter goes through here, so configureFooter runs on each update, and the footer tag
     * keeps it from registering twice. An empty price leaves only the title, without the
     * separating space.
     */
    private static void setText(TextView target, String title, CharSequence price, int minimumSize) {
        configureFooter(target);
        SpannableStringBuilder value = new SpannableStringBuilder(title);
        if (price.length() > 0) {
            value.append(" ").append(price);
        }
        // Spans larger than minimumSize become RaisedAmountSpan, which draws at the large size but
        // reports line metrics for minimumSize. As a result the big digits do not make the
        // button's line taller.
        for (AbsoluteSizeSpan span : value.getSpans(0, value.length(), AbsoluteSizeSpan.class)) {
            if (span.getSize() > minimumSize) {
                int start = value.getSpanStart(span);
                int end = value.getSpanEnd(span);
                value.removeSpan(span);
                value.setSpan(new RaisedAmountSpan(span.getSize(), minimumSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        int titleSize = target.getResources().getDimensionPixelSize(Dimens.sp_16);
        value.setSpan(new AbsoluteSizeSpan(titleSize), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.setSpan(new TypefaceSpan("sans-serif-medium"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This AbsoluteSizeSpan covers the whole price range and gives the sign, decimals and
        // units minimumSize. The RaisedAmountSpan ranges inside it size themselves.
        if (value.length() > title.length()) {
            value.setSpan(new AbsoluteSizeSpan(minimumSize), title.length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            value.setSpan(new StyleSpan(Typeface.BOLD), title.length(), value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Typeface, font padding and auto-size are reset so that only the spans decide the look,
        // and auto-size cannot rescale the mixed sizes.
        target.setTypeface(Typeface.DEFAULT);
        target.setIncludeFontPadding(false);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(target, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        target.setText(value);
    }

    /**
     * Always uses the "提交订单" title without looking at order data.
     */
    public static void setCheckoutAmount(TextView target, TextView price) {
        setAmount(target, "提交订单", price);
    }

    /**
     * Replaces a run of text with one whose width comes from amountSize. When the layout asks for
     * font metrics, they are filled from lineSize, so the run is drawn larger without raising the
     * line's ascent and descent.
     */
    public static final class RaisedAmountSpan extends ReplacementSpan {
        private final float amountSize;
        private final float lineSize;

        private RaisedAmountSpan(float amountSize, float lineSize) {
            this.amountSize = amountSize;
            this.lineSize = lineSize;
        }

        @Override
        public int getSize(
                @NonNull Paint paint,
                CharSequence text,
                int start,
                int end,
                Paint.FontMetricsInt metrics
        ) {
            // A copy is measured so the layout's shared paint keeps its size.
            Paint measurer = new Paint(paint);
            if (metrics != null) {
                measurer.setTextSize(lineSize);
                measurer.getFontMetricsInt(metrics);
            }
            measurer.setTextSize(amountSize);
            return (int) Math.ceil(measurer.measureText(text, start, end));
        }

        @Override
        public void draw(
                @NonNull Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                @NonNull Paint paint
        ) {
            Paint drawer = new Paint(paint);
            drawer.setTextSize(amountSize);
            // Drawn on the line's own baseline y, so the larger glyphs extend above the space the
            // metrics reserved.
            canvas.drawText(text, start, end, x, y, drawer);
        }
    }
}
