/*
 * Rebuilds the container's rows from a delivery method's option list on each bind, colouring the
 * option whose value equals the method's checked value. Tapping another option writes its value
 * into method, redraws all rows from that state, and then reports the position. The method object
 * is the only state kept, and the caller's object is changed in place.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean;

import java.util.List;

/** The delivery-mode choice of a confirm-order page (delivery, pickup ...): one row per option, the checked one marked. */
public final class CheckoutDistributionView {
    public interface OnOptionSelected {
        void onSelected(int position);
    }

    private CheckoutDistributionView() {
    }

    public static void bind(LinearLayout container, DeliveryDefaultMethodBean method, OnOptionSelected listener) {
        container.removeAllViews();
        List<DeliveryDefaultMethodBean.DefaultListBean> options = method == null ? null : method.getDefault_list();
        // A null or empty list hides the container; an empty list also adds no rows.
        container.setVisibility(options == null || options.isEmpty() ? View.GONE : View.VISIBLE);
        if (options == null) return;
        for (int i = 0; i < options.size(); i++) {
            DeliveryDefaultMethodBean.DefaultListBean option = options.get(i);
            // Matching is by value, so options sharing a value are all marked, and an option with
            // a null value is never marked.
            boolean checked = option.getValue() != null && option.getValue().equals(method.getChecked());
            TextView row = new TextView(container.getContext());
            row.setText(option.getLabel());
            row.setPadding(0, 20, 0, 20);
            row.setSelected(checked);
            row.setTextColor(checked ? Color.parseColor("#F71111") : Color.parseColor("#333333"));
            int position = i;
            row.setOnClickListener(v -> {
                // Tapping the option that is already checked does nothing and skips the listener.
                if (option.getValue() != null && option.getValue().equals(method.getChecked())) return;
                method.setChecked(option.getValue());
                // Rebinding removes and recreates every row, including the tapped one, before the
                // listener runs.
                bind(container, method, listener);
                // position is the option's index in default_list at the time of the bind.
                if (listener != null) listener.onSelected(position);
            });
            container.addView(row);
        }
    }
}
