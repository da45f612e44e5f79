/*
 * Shows a confirmation dialog for the result sent to one quote of an inquiry. Status "1" gets the
 * accept layout; any other status gets the reject layout with five selectable reasons. The Builder
 * copies inquiry id, quote info, status, window style and cancelable onto a new dialog. initData
 * picks the layout from the status and fills the seller and total from quoteInfo. The confirm
 * button posts the status, and a response code of 200 broadcasts a refresh and closes the dialog.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.InquiryCheckStatusBinding;
import unnamed.LayoutIds;

public class InquiryCheckStatusDialog extends BaseDialogFragment2 {

    public InquiryCheckStatusBinding binding;

    public int gravity = Gravity.CENTER;
    /**
     * 0 keeps the default window; any other value makes onActivityCreated apply a transparent,
     * centered, full-screen window.
     */
    public int windowStyle = 0;

    public String inquiryPriceId;
    public QuoteDetailsBean.QuoteInfoDTO quoteInfo;
    public String status;

    /**
     * Label text of the chosen rejection reason; null until a reason is tapped.
     */
    public String failCause;
    /**
     * Parallel lists: index i holds the image and label of the same reason. They are filled only
     * in the reject layout.
     */
    public List<ImageView> checkImages = new ArrayList<>();
    public List<TextView> checkLabels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_inquiry_check_status;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding = (InquiryCheckStatusBinding) viewBinding;
        binding.stvBtn1.setOnClickListener(v -> onBackClick(v));
        binding.ivCloseDialog.setOnClickListener(v -> onCloseClick(v));

        // Only the reject layout registers reason click handlers; in the accept layout the reason
        // lists stay empty.
        if ("1".equals(status)) {
            binding.tvTite.setText("发送中标结果");
            binding.stvBtn2.setText("接受报价并发送");
            binding.llTipMsg.setVisibility(View.GONE);
            binding.llRejectReason.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvTotal.setTextColor(Color.parseColor("#f71111"));
        } else {
            binding.tvTite.setText("发送未中标结果 ");
            binding.stvBtn2.setText("拒绝报价并发送");
            binding.llTipMsg.setVisibility(View.VISIBLE);
            binding.llRejectReason.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTotal.setTextColor(Color.parseColor("#999999"));
            checkImages.add(binding.ivItem1);
            checkImages.add(binding.ivItem2);
            checkImages.add(binding.ivItem3);
            checkImages.add(binding.ivItem4);
            checkImages.add(binding.ivItem5);
            checkLabels.add(binding.tvItem1);
            checkLabels.add(binding.tvItem2);
            checkLabels.add(binding.tvItem3);
            checkLabels.add(binding.tvItem4);
            checkLabels.add(binding.tvItem5);
            for (int i = 0; i < checkImages.size(); i++) {
                // A per-iteration copy is needed because the lambdas can only capture effectively
                // final locals.
                int finalI = i;
                checkImages.get(i).setOnClickListener(v -> selectCheckItem(finalI, v));
                checkLabels.get(i).setOnClickListener(v -> onCheckLabelClick(finalI, v));
            }
        }

        // quoteInfo must have been set through the Builder before the dialog is shown; the total
        // is shown with a "元" suffix.
        binding.tvSellCom.setText(quoteInfo.getSell_com());
        binding.tvTotal.setText(quoteInfo.getTotal() + "元");
        binding.stvBtn2.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (windowStyle == 0) {
            return;
        }
        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            final Window window = dialog.getWindow();

            window.setBackgroundDrawableResource(ColorRes3.transparent);

            // The dim amount comes from the base class's getDimAmount().
            window.setDimAmount(getDimAmount());

            window.getAttributes().gravity = Gravity.CENTER;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void onBackClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Status "2" requires a chosen reason; without one the tap does nothing and shows no
        // message. Other statuses submit at once.
        if ("2".equals(status) && TextUtils.isEmpty(failCause)) {
            return;
        }
        submitCheckStatus();
    }

    /**
     * Works like a radio group: every image is shown unselected except the one at position, whose
     * label text becomes failCause. Example: position 2 selects ivItem3 and takes tvItem3's text.
     */
    public final void selectCheckItem(int position, View v) {

        for (int i = 0; i < checkImages.size(); i++) {
            if (i != position) {
                checkImages.get(i).setImageResource(DrawableIds.cb_un_selected);
            } else {

                failCause = checkLabels.get(i).getText().toString();
                checkImages.get(i).setImageResource(DrawableIds.cb_selected);
            }
        }
    }

    /**
     * A label tap forwards to its image's click listener, so both paths share the same selection
     * logic.
     */
    public final void onCheckLabelClick(int position, View v) {
        checkImages.get(position).callOnClick();
    }

    /**
     * fail_cause is added only when non-empty. Only a body code of 200 broadcasts
     * "refresh_my_buy_details" and closes the dialog; any other code leaves it open.
     */
    public final void submitCheckStatus() {
        HashMap<String, String> params = new HashMap<>();
        params.put("inquiry_price_id", inquiryPriceId);
        params.put("id", quoteInfo.getId());
        params.put("status", status);
        if (!TextUtils.isEmpty(failCause)) {
            params.put("fail_cause", failCause);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/inquiry/checkStatus", InquiryCheckStatusDialog.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (200 == response.body().getCode()) {

                    LiveEventBus.get("refresh_my_buy_details").post("");
                    InquiryCheckStatusDialog.this.dismiss();
                }
            }
        });
    }


    /**
     * Holds the values build() copies onto a new dialog; cancelable defaults to false.
     */
    public static class Builder {
        public int gravity = Gravity.CENTER;
        public int windowStyle = 0;
        public boolean cancelable;
        public String inquiryPriceId;
        public QuoteDetailsBean.QuoteInfoDTO quoteInfo;
        public String status;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWindowStyle(int windowStyle) {
            this.windowStyle = windowStyle;
            return this;
        }

        public Builder setQuoteInfo(QuoteDetailsBean.QuoteInfoDTO quoteInfo) {
            this.quoteInfo = quoteInfo;
            return this;
        }

        public Builder setInquiryPriceId(String inquiryPriceId) {
            this.inquiryPriceId = inquiryPriceId;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public InquiryCheckStatusDialog build() {
            InquiryCheckStatusDialog dialog = new InquiryCheckStatusDialog();
            dialog.gravity = this.gravity;
            dialog.windowStyle = this.windowStyle;
            dialog.inquiryPriceId = this.inquiryPriceId;
            dialog.status = this.status;
            dialog.setCancelable(cancelable);
            dialog.quoteInfo = this.quoteInfo;
            return dialog;
        }
    }
}
