package com.evdania.ddshop.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.PaymentMethodBean;

import java.util.List;

/** The payment-method rows of a confirm-order page: one row per method, the chosen one marked. */
public final class CheckoutPaymentView {
    public interface OnMethodSelected {
        void onSelected(PaymentMethodBean method);
    }

    private CheckoutPaymentView() {
    }

    /** The code to use: the current one while offered, else the method the server marks selected, else the first. */
    public static String selectedCode(List<PaymentMethodBean> methods, String current) {
        if (methods == null || methods.isEmpty()) return current;
        for (PaymentMethodBean m : methods) if (!TextUtils.isEmpty(current) && current.equals(m.getCode())) return current;
        for (PaymentMethodBean m : methods) if (m.isSelected()) return m.getCode();
        return methods.get(0).getCode();
    }

    /** One row per method, inset 12dp at each side as the checkout's other rows; with fixed true only the chosen method is offered. */
    public static void bind(LinearLayout container, List<PaymentMethodBean> methods, String code, boolean fixed,
                            OnMethodSelected listener) {
        container.removeAllViews();
        if (methods == null) return;
        for (PaymentMethodBean m : methods) {
            boolean chosen = m.getCode() != null && m.getCode().equals(code);
            if (fixed && !chosen) continue;
            TextView row = new TextView(container.getContext());
            row.setText(TextUtils.isEmpty(m.getDesc()) ? m.getName() : m.getName() + "  " + m.getDesc());
            int side = Math.round(12 * container.getResources().getDisplayMetrics().density);
            row.setPadding(side, 20, side, 20);
            row.setSelected(chosen);
            row.setTextColor(chosen ? Color.parseColor("#F71111") : Color.parseColor("#333333"));
            row.setOnClickListener(v -> {
                for (PaymentMethodBean other : methods) other.setSelected(other == m);
                bind(container, methods, m.getCode(), fixed, listener);
                if (listener != null) listener.onSelected(m);
            });
            container.addView(row);
        }
    }
}
