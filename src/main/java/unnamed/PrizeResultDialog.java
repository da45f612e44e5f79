/*
 * Shows one prize with two buttons whose labels and actions the caller supplies through the
 * Builder before showing. initView copies the three strings into the bound text views. It wires
 * each button to dismiss first and then call its callback, so a callback that opens another screen
 * runs after the dialog is gone. All values live in public fields, so they must be set before
 * initView runs for it to see them.
 */
package unnamed;

import android.os.Bundle;

/**
 * The shake game's win dialog: the prize, a confirm button (fill in the address or close) and a
 * cancel button (prize records); each button closes the dialog, then runs its action.
 */
public class PrizeResultDialog extends BaseDialogFragment2 {
    public String confirmText;
    public String cancelText;
    public String prizeName;
    public OnClick onConfirmClick;
    public OnClick onCancelClick;

    public interface OnClick {
        void onClick();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_shake_prize;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // binding comes from the base class, which inflates getLayoutId(); this cast holds only
        // while that layout yields a PrizeDialogBinding.
        PrizeDialogBinding prizeBinding = (PrizeDialogBinding) binding;
        prizeBinding.tvPrizeName.setText(prizeName);
        prizeBinding.tvConfirm.setText(confirmText);
        prizeBinding.tvCancel.setText(cancelText);
        prizeBinding.tvConfirm.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if the host has already saved its state;
            // with a null callback the button only closes the dialog.
            dismissAllowingStateLoss();
            if (onConfirmClick != null) onConfirmClick.onClick();
        });
        prizeBinding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onCancelClick != null) onCancelClick.onClick();
        });
    }

    public static class Builder {
        /**
         * The dialog is created together with the builder, so each setter writes straight into it
         * and build() returns that same instance every time.
         */
        public final PrizeResultDialog dialog = new PrizeResultDialog();

        public Builder setConfirmText(String confirmText) {
            dialog.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            dialog.cancelText = cancelText;
            return this;
        }

        public Builder setPrizeName(String prizeName) {
            dialog.prizeName = prizeName;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setOnConfirmClick(OnClick onConfirmClick) {
            dialog.onConfirmClick = onConfirmClick;
            return this;
        }

        public Builder setOnCancelClick(OnClick onCancelClick) {
            dialog.onCancelClick = onCancelClick;
            return this;
        }

        public PrizeResultDialog build() {
            return dialog;
        }
    }
}
