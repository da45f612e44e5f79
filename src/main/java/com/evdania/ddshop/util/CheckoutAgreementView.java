/*
 * Keeps only the checkout's virtual-goods agreements that have both a title and a page. bind then
 * renders the given list after a fixed lead-in, as bracketed titles in one TextView, each title a
 * clickable span that passes its page to the caller's listener. validAgreements is meant to supply
 * bind's list, because bind shows every entry it receives.
 */
package com.evdania.ddshop.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean;

import java.util.ArrayList;
import java.util.List;

/** The agreements a virtual-goods order needs: "我已阅读并同意《…》《…》", each title opening its page. */
public final class CheckoutAgreementView {
    public interface OnAgreementClick {
        void onClick(String url);
    }

    private CheckoutAgreementView() {
    }

    /** The checkout's agreements that have a title and a page. */
    public static List<AgreementsBean> validAgreements(GoodsOrderCheckoutDirectBean checkout) {
        List<AgreementsBean> out = new ArrayList<>();
        // Any missing level returns an empty list, never null. An empty list then makes bind show
        // only the lead-in.
        if (checkout == null || checkout.getVirtual_goods() == null || checkout.getVirtual_goods().getAgreements() == null) return out;
        for (AgreementsBean a : checkout.getVirtual_goods().getAgreements()) {
            if (a != null && !TextUtils.isEmpty(a.getTitle()) && !TextUtils.isEmpty(a.getUrl())) out.add(a);
        }
        return out;
    }

    public static void bind(TextView textView, List<AgreementsBean> agreements, OnAgreementClick listener) {
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        for (AgreementsBean a : agreements) {
            // start marks where this entry's 《 begins, so the span covers both brackets and the
            // title.
            int start = text.length();
            text.append("《").append(a.getTitle()).append("》");
            // Each span captures its own agreement a, so a tap reports that entry's url.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With a null listener the titles do nothing when tapped.
                    if (listener != null) listener.onClick(a.getUrl());
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
