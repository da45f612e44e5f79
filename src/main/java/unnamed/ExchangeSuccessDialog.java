/*
 * A centred dialog fragment that shows an exchange success message and two buttons, each running
 * an optional listener before dismissing. The nested Builder collects the cancelable flag,
 * gravity, goods and listeners and copies them onto a new instance through the static setters.
 * Once the activity is created, onActivityCreated styles the window, then calls bindViews to fill
 * the message and bindListeners to wire the buttons.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.util.ScreenUtil;

public class ExchangeSuccessDialog extends BaseDialogFragment2 {

    public int gravity = Gravity.CENTER;
    public ExchangeGoodsBean goods;
    public ExchangeDialogListener confirmListener;
    public ExchangeDialogListener cancelListener;

    public interface ExchangeDialogListener {
        void onClick();
    }

    public static class Builder {
        public boolean cancelable;
        /**
         * Builder has no setter for gravity or goods, so build() passes CENTER and null unless
         * these public fields are assigned directly.
         */
        public int gravity = Gravity.CENTER;
        public ExchangeGoodsBean goods;
        public ExchangeDialogListener confirmListener;
        public ExchangeDialogListener cancelListener;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmListener(ExchangeDialogListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelListener(ExchangeDialogListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public ExchangeSuccessDialog build() {
            ExchangeSuccessDialog dialog = new ExchangeSuccessDialog();
            ExchangeSuccessDialog.setGravity(dialog, gravity);
            ExchangeSuccessDialog.setCancelListener(dialog, cancelListener);
            ExchangeSuccessDialog.setConfirmListener(dialog, confirmListener);
            ExchangeSuccessDialog.setGoods(dialog, goods);
            // Applied to the fragment itself rather than stored in a field.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_goods_success;
    }

    public ExchangeSuccessBinding binding;

    /**
     * The click listeners read binding, so bindViews must already have assigned it when this runs.
     */
    public void bindListeners(@Nullable Bundle savedInstanceState) {

        binding.stvExchangeSuccess1.setOnClickListener(this::onConfirmClick);
        binding.stvExchangeSuccess2.setOnClickListener(this::onCancelClick);

    }

    public void bindViews(@Nullable Bundle savedInstanceState) {
        // Casts the base class's viewBinding, which must come from the layout returned by
        // getLayoutId.
        binding = (ExchangeSuccessBinding) viewBinding;
        // The message is two styled spans: a dark grey first phrase and a red second phrase, both
        // at size 15 with the flag set.
        CharSequence format = new SpanBuilder()
                .appendStyled("恭喜您，商品提货成功, ", Color.parseColor("#333333"), 15, true)
                .appendStyled(" 您可以！", Color.parseColor("#E60012"), 15, true)
                .build();
        binding.tvSuccessMsg.setText(format);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is stored in the base class field before any views are bound.
        fragmentManager = getChildFragmentManager();

        Dialog dialog = getDialog();
        // The window is styled only when a dialog with a window exists; binding still runs
        // otherwise.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setDimAmount(getDimAmount());
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // Fixed width of 260 dp converted to pixels, with height wrapping the content.
            window.setLayout(ScreenUtil.dip2px(260), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bindViews(savedInstanceState);
        bindListeners(savedInstanceState);
    }


    /**
     * The listener, if any, runs first; the dialog is dismissed either way.
     */
    private void onConfirmClick(View v) {

        if (confirmListener != null) {
            confirmListener.onClick();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick();
        }
        dismiss();
    }

    /**
     * Static setters used by Builder.build to fill a new instance; each overwrites one field.
     */
    public static void setGoods(ExchangeSuccessDialog dialog, ExchangeGoodsBean goods) {
        dialog.goods = goods;
    }

    public static void setGravity(ExchangeSuccessDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setConfirmListener(ExchangeSuccessDialog dialog, ExchangeDialogListener confirmListener) {
        dialog.confirmListener = confirmListener;
    }

    public static void setCancelListener(ExchangeSuccessDialog dialog, ExchangeDialogListener cancelListener) {
        dialog.cancelListener = cancelListener;
    }
}
