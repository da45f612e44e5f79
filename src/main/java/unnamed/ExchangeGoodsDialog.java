/*
 * A dialog fragment showing one goods item for exchange. Builder gathers the goods, confirm
 * listener and cancelable flag and copies them into a new dialog through static setters. Once the
 * activity is created, the window is styled, bindViews fills the views from goods, and
 * bindListeners wires the confirm and close buttons. Both buttons dismiss the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.Objects;

public class ExchangeGoodsDialog extends BaseDialogFragment2 {

    public ExchangeGoodsDialogBinding binding;
    public int gravity = Gravity.CENTER;
    public OnConfirmListener confirmListener;
    /**
     * Must be set before onActivityCreated runs, because bindViews reads it without a null check.
     */
    public ExchangeGoodsBean goods;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exchange_goods;
    }

    /**
     * Casts the base class's viewBinding and stores it in binding, which bindListeners uses later,
     * so this method has to run first.
     */
    public void bindViews(Bundle savedInstanceState) {
        binding = (ExchangeGoodsDialogBinding) viewBinding;
        FragmentActivity activity = getActivity();
        String goodsThumb = goods.getGoods_thumb();
        ImageView ivGoodsThumb = binding.ivGoodsThumb;
        Objects.requireNonNull(ivGoodsThumb);
        GlideEngine.loadGoodsImage(activity, goodsThumb, ivGoodsThumb);
        binding.tvGoodsName.setText(goods.getGoods_name());
        SpanBuilder spanBuilder = new SpanBuilder();
        // One styled text holds the fixed label at size 12 and the goods number at size 15.
        spanBuilder.appendSize("\u6570\u91CF\uFF1A", 12).appendSize(goods.getGoods_number(), 15);
        binding.tvNumber.setText(spanBuilder.build());
        binding.tvGoodsAttrs.setText(goods.getGoods_attr());
    }

    public void bindListeners(Bundle savedInstanceState) {
        binding.stvExchangeGoods.setOnClickListener(this::onConfirmClick);
        binding.ivCloseDialog.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        // With no dialog or no window, styling is skipped, but views and listeners are still bound
        // below.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorRes3.transparent);
            window.setDimAmount(getDimAmount());
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Width is a fixed 260 dp converted to pixels; height wraps the content.
            window.setLayout(ScreenUtil.dip2px(260.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bindViews(savedInstanceState);
        bindListeners(savedInstanceState);
    }

    /**
     * Static setters that Builder.build uses to fill the dialog's fields.
     */
    public static void setGravity(ExchangeGoodsDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }
    public static void setGoods(ExchangeGoodsDialog dialog, ExchangeGoodsBean goods) {
        dialog.goods = goods;
    }
    public static void setConfirmListener(ExchangeGoodsDialog dialog, OnConfirmListener listener) {
        dialog.confirmListener = listener;
    }

    /**
     * The listener is optional; the dialog is dismissed after the listener returns, or at once
     * when none is set.
     */
    private void onConfirmClick(View view) {
        OnConfirmListener confirmListener = this.confirmListener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }



    public static class Builder {
        public OnConfirmListener listener;
        public boolean cancelable;
        public ExchangeGoodsBean goods;
        public int gravity = Gravity.CENTER;
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public Builder setGoods(ExchangeGoodsBean goods) {
            this.goods = goods;
            return this;
        }
        public Builder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog; cancelable stays false unless setCancelable was called.
         */
        public ExchangeGoodsDialog build() {
            ExchangeGoodsDialog dialog = new ExchangeGoodsDialog();
            ExchangeGoodsDialog.setGravity(dialog, gravity);
            ExchangeGoodsDialog.setConfirmListener(dialog, listener);
            ExchangeGoodsDialog.setGoods(dialog, goods);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
