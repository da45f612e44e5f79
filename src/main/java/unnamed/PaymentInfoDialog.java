/*
 * Dialog fragment that shows a seller's bank details for paying a deposit by transfer. Builder
 * collects the width, the cancelable flag and the bank info, and copies them onto a new dialog
 * through static setters. initView fills the layout from sellerBankInfo and wires the copy and
 * confirm buttons, and onActivityCreated sizes the window. The copy button puts one labelled
 * string of all bank fields on the clipboard; the confirm button dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.util.CommonUtils;

public class PaymentInfoDialog extends BaseDialogFragment2 {

    public int gravity = Gravity.CENTER;
    /**
     * 0 leaves the window as it is. Any other value is passed to setLayout in onActivityCreated as
     * the window width in pixels.
     */
    public int width = 0;
    public DialogBankInfoBinding binding;
    /**
     * When this is null, the text views stay unfilled and the copy button does nothing.
     */
    public DepositBean.SellerBankInfo sellerBankInfo;

    public static class Builder {
        public int gravity = Gravity.CENTER;
        public int width = 0;
        public boolean cancelable;
        public DepositBean.SellerBankInfo bankInfo;

        public Builder() {
        }

        /**
         * Copies the collected values onto a fresh dialog. dialog.setCancelable is the dialog's
         * own method, not this builder's.
         */
        public PaymentInfoDialog build() {
            PaymentInfoDialog dialog = new PaymentInfoDialog();
            PaymentInfoDialog.setGravity(dialog, gravity);
            PaymentInfoDialog.setWidth(dialog, width);
            PaymentInfoDialog.setBankInfo(dialog, bankInfo);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public PaymentInfoDialog.Builder setCancelable(boolean value) {
            this.cancelable = value;
            return this;
        }

        public PaymentInfoDialog.Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public PaymentInfoDialog.Builder setBankInfo(DepositBean.SellerBankInfo bankInfo) {
            this.bankInfo = bankInfo;
            return this;
        }
    }


    public static void setWidth(PaymentInfoDialog dialog, int width) {
        dialog.width = width;
    }

    public static void setGravity(PaymentInfoDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setBankInfo(PaymentInfoDialog dialog, DepositBean.SellerBankInfo bankInfo) {
        dialog.sellerBankInfo = bankInfo;
    }

    /**
     * Joins the account, holder, bank, branch number and note into one string, each after a fixed
     * label. Empty fields leave the label with nothing after it: account 123 with everything else
     * empty gives "收款账号：123,收款户名：,开户银行支行：,开户支行行号：,备注信息：".
     */
    private void copyAccountInfo(View view) {
        if (sellerBankInfo != null) {
            String text = "";
            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append("收款账号：");
                text = builder.toString();
            }

            String account;
            // TextUtils.isEmpty is true for null as well as "", so a null field adds nothing
            // instead of the text "null".
            if (TextUtils.isEmpty(sellerBankInfo.getBank_account())) {
                account = "";
            } else {
                account = sellerBankInfo.getBank_account();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(account).append(",收款户名：");
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(TextUtils.isEmpty(sellerBankInfo.getSeller_com()) ? "" : sellerBankInfo.getSeller_com());
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(",开户银行支行：");
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(TextUtils.isEmpty(sellerBankInfo.getOpen_bank()) ? "" : sellerBankInfo.getOpen_bank());
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(",开户支行行号：");
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? "" : sellerBankInfo.getBranch_no());
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                builder.append(text).append(",备注信息：");
                text = builder.toString();
            }

            {
                StringBuilder builder = new StringBuilder();
                String comment;
                if (TextUtils.isEmpty(sellerBankInfo.getComment())) {
                    comment = "";
                } else {
                    comment = sellerBankInfo.getComment();
                }

                builder.append(text).append(comment);
                text = builder.toString();
            }

            // copyClipboard receives the success message together with the text to copy.
            CommonUtils.copyClipboard(this.getContext(), text, "复制账号信息成功！");
        }

    }

    private void onSureClicked(View view) {
        this.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_payment_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // viewBinding must be a DialogBankInfoBinding for getLayoutId's layout, otherwise this cast
        // throws ClassCastException.
        DialogBankInfoBinding bankInfoBinding = (DialogBankInfoBinding) this.viewBinding;
        this.binding = bankInfoBinding;
        // Without bank info, the views keep their layout defaults, but the buttons below are still
        // wired.
        if (this.sellerBankInfo != null) {
            // The contact in the notice is the service_phone preference, with 客服 passed to
            // getValue as the default.
            bankInfoBinding.tvDeposit.setText(String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。",
                    PreferencesManger.getValue("service_phone", "客服")));
            // Unlike the copy text, these setters receive the raw field values, with no
            // empty-string substitution.
            this.binding.tvBankAccount.setText(this.sellerBankInfo.getBank_account());
            this.binding.tvOpenBank.setText(this.sellerBankInfo.getOpen_bank());
            this.binding.tvComment.setText(this.sellerBankInfo.getComment());
            this.binding.tvSellerCom.setText(this.sellerBankInfo.getSeller_com());
            this.binding.tvBranchNo.setText(this.sellerBankInfo.getBranch_no());
        }

        final PaymentInfoDialog dialog = this;
        // The lambdas capture the dialog, so clicks run the private handlers on this instance.
        this.binding.stvBtnCopy.setOnClickListener(it -> dialog.copyAccountInfo(it));
        this.binding.stvBtnSure.setOnClickListener(it -> dialog.onSureClicked(it));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With width 0 the window is left alone, including its background and dim amount.
        if (this.width != 0) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Gives the window a transparent background and applies getDimAmount before
                    // setting gravity and size.
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.setDimAmount(this.getDimAmount());
                    window.getAttributes().gravity = Gravity.CENTER;
                    // Height follows the content while width is fixed.
                    window.setLayout(this.width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }
}
