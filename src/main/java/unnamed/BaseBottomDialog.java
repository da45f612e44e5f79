/*
 * Shows a dialog with offline bank-transfer payment details. The nested Builder gathers the
 * options, and build() copies them into a new dialog instance. When the view is created, initView
 * casts the inherited binding and fills it from billInfo, vipMoney and servicePhone. Both buttons
 * only dismiss the dialog. After the activity is created, onActivityCreated stretches the window
 * to the full screen, but only if fullScreen is nonzero.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionUCenterBean;

public class BaseBottomDialog extends BaseDialogFragment2 {

    //非0时铺满窗口
    private int fullScreen = 0;
    //默认居中
    private int gravity = Gravity.CENTER;
    /**
     * Bank account details. When this is null, the account text views keep their layout defaults.
     */
    private AuctionUCenterBean.BillInfo billInfo;

    /**
     * Assigned in initView from the inherited binding, so it is null until the view has been
     * initialised.
     */
    public BankAccountDialogBinding paymentBinding;

    //会员金额
    private String vipMoney;

    private String servicePhone;

    /**
     * Only build() reads these fields. Each build() call creates a separate dialog with a copy of
     * the current values.
     */
    public static class Builder {

        private int gravity = Gravity.CENTER;

        private int fullScreen = 0;

        private boolean cancelable = false;

        //会员金额
        private String vipMoney;

        //托管账户
        private AuctionUCenterBean.BillInfo billInfo;
        //支付弹窗电话
        private String servicePhone;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setFullScreen(int fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setVipMoney(String vipMoney) {
            this.vipMoney = vipMoney;
            return this;
        }

        public Builder setBillInfo(AuctionUCenterBean.BillInfo billInfo) {
            this.billInfo = billInfo;
            return this;
        }

        public Builder setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
            return this;
        }

        public BaseBottomDialog build() {
            BaseBottomDialog dialog = new BaseBottomDialog();
            dialog.gravity = this.gravity;
            dialog.fullScreen = this.fullScreen;
            dialog.billInfo = this.billInfo;
            // Cancelable is not kept in a field here. It goes through the base class setter, which
            // is applied when the dialog is created.
            dialog.setCancelable(this.cancelable);
            dialog.vipMoney = this.vipMoney;
            dialog.servicePhone = this.servicePhone;
            return dialog;
        }
    }


    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {

    }


    /**
     * Only dismisses the dialog. No result or callback is sent back to the caller.
     */
    private void onSureClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return LayoutUtils.layout_auction_payment_information;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast requires that getLayoutId's layout produces a BankAccountDialogBinding.
        this.paymentBinding = (BankAccountDialogBinding) binding;
        if (billInfo != null) {
            // The contact in the notice is servicePhone when it is non-empty. Otherwise it is the
            // stored "service_phone" preference, falling back to the literal default text.
            paymentBinding.tvDeposit.setText(String.format("暂不支持线上渠道支付，如需购买，请通过网银汇款至下述账户。到款后3个工作日内核实，期间请联系客服签署合同。如果转账有问题，请联系%s。",
                    TextUtils.isEmpty(servicePhone) ? PreferencesManger.getValue("service_phone", "客服") : servicePhone));
            paymentBinding.tvBankAccount.setText(billInfo.getBank_account());
            paymentBinding.tvOpenBank.setText(billInfo.getOpen_bank());
            paymentBinding.tvComment.setText(billInfo.getComment());
            paymentBinding.tvSellerCom.setText(billInfo.getSeller_com());
            paymentBinding.tvBranchNo.setText(billInfo.getBranch_no());
        }
        // Set even when billInfo is null. A null vipMoney is rendered as "null元" by string
        // concatenation.
        paymentBinding.tvVipMoney.setText(vipMoney + "元");

        //确定
        paymentBinding.stvBtnSure.setOnClickListener(this::onSureClick);
        // The close icon and the confirm button behave the same way: each calls dismiss().
        paymentBinding.ivCloseDialog.setOnClickListener(this::onCloseClick);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any nonzero value enables full screen, e.g. 1 or -1. Zero keeps the base class window
        // settings.
        if (fullScreen == 0) return;
        Dialog dialog = getDialog();
        // Returns quietly if the fragment has no dialog or the dialog has no window yet.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // A transparent background removes the default dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawableResource(ColorRes.transparent);
        window.setDimAmount(getDimAmount());
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Matches the parent in both directions, so the dialog covers the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
