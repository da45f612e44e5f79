/*
 * Lets the user enter a gift-card exchange code, checks it on the server and, if it is accepted,
 * opens the goods screen for that code. initData wires a text watcher that keeps the submit
 * button's enabled state and colours in step with the input, then loads an optional description
 * shown under the form. Submitting sends the trimmed code and, on success, passes the trimmed
 * field text to ExchangeGoodsActivity.
 */
package com.evdania.ddshop.view.fragment.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ExchangeDescBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.ExchangeCodeBinding;
import unnamed.LayoutIds;

public class ExchangeMainFragment extends BaseActivityFragment {

    public ExchangeCodeBinding exchangeBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_exchange_main;
    }

    @Override
    public void initData() {
        super.initData();
        exchangeBinding = (ExchangeCodeBinding) binding;
        exchangeBinding.etExchangeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit, so the button state follows the current text.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        exchangeBinding.stvExchangeGoods.setOnClickListener(this::onExchangeClick);
        exchangeBinding.titleBack.setOnClickListener(this::onBackClick);
        // Called once directly because the watcher fires only on later edits; with the field empty
        // at start, the button begins disabled.
        updateSubmitButton();
        requestDesc();
    }

    public final void requestDesc() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/giftCard/get_desc", this,
                new JsonCallback<ResponseBean<ExchangeDescBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ExchangeDescBean>> response) {
                        // A null data object leaves the description text unchanged.
                        if (null != response.body().getData()) {
                            exchangeBinding.tvExchangeBottomMsg.setText(response.body().getData().getDesc());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs whether or not the request succeeded; the description block is
                        // shown only if some text ended up in it, so a failed or empty response
                        // hides it.
                        if (TextUtils.isEmpty(exchangeBinding.tvExchangeBottomMsg.getText().toString())) {
                            exchangeBinding.llBottomDesc.setVisibility(View.GONE);
                        } else {
                            exchangeBinding.llBottomDesc.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void onExchangeClick(View view) {
        submitExchange();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    public final void submitExchange() {
        CommonUtils.hideSoftInput(requireContext(), exchangeBinding.etExchangeCode);
        Map<String, String> data = new HashMap<>();
        data.put("no", exchangeBinding.etExchangeCode.getText().toString().trim());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/giftCard/checkout", this, data,
                new DialogCallback<BaseMessageBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // The code is read from the field again here rather than captured before
                        // the request, so edits made while the request runs change what is
                        // forwarded.
                        startActivity(new Intent(getActivity(), ExchangeGoodsActivity.class)
                                .putExtra("no",exchangeBinding.etExchangeCode.getText().toString().trim())
                        );
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public final void updateSubmitButton() {
        // The button is enabled only for a trimmed code longer than four characters: "AB12" stays
        // disabled with a grey gradient, while "AB123" enables it with a red gradient.
        if (TextUtils.isEmpty(exchangeBinding.etExchangeCode.getText().toString().trim()) ||
                exchangeBinding.etExchangeCode.getText().toString().trim().length() <= 4) {
            exchangeBinding.stvExchangeGoods.setEnabled(false);
            exchangeBinding.stvExchangeGoods.setMGradientStartColor(Color.parseColor("#cccccc"));
            exchangeBinding.stvExchangeGoods.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            exchangeBinding.stvExchangeGoods.setEnabled(true);
            exchangeBinding.stvExchangeGoods.setMGradientStartColor(Color.parseColor("#FF0000"));
            exchangeBinding.stvExchangeGoods.setMGradientEndColor(Color.parseColor("#FF7979"));
        }
    }
}
