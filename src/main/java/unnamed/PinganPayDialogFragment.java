/*
 * Shows a two-button payment dialog whose arguments all travel through the fragment Bundle built
 * by newInstance. initView renders the title and message and then wires the close, left and right
 * buttons. The left button posts a pay event only when is_ziying is "1" and closes the dialog
 * either way. The right button opens PingAnCodeBottomSheetDialogFragment with the stored phone,
 * auction flag and payable amount, then dismisses this dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.evdania.ddshop.view.fragment.order.PingAnCodeBottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class PinganPayDialogFragment extends BaseDialogFragment2 {
    public DialogMessageBaseBinding binding;

    /**
     * title and msg are both rendered as HTML. is_ziying "1"
     * enables balance payment, and any other value labels the left button as unable to pay.
     */
    public static PinganPayDialogFragment newInstance(String isAuction, String title, String msg, String is_ziying, String verifyPhone, String payable) {
        PinganPayDialogFragment fragment = new PinganPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isAuction", isAuction);
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("payable", payable);
        bundle.putString("is_ziying", is_ziying);
        bundle.putString("verifyPhone", verifyPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The event carries an empty payload, so listeners react to the event itself. Dismissal
     * happens for every is_ziying value, which makes the button close-only when it is not "1".
     */
    private void onPayClick(View view) {
        if ("1".equals(getArguments().getString("is_ziying"))) {
            LiveEventBus.get("cashier_act_to_pay").post("");
        }
        dismiss();
    }

    /**
     * The bottom sheet is shown before this dialog dismisses, using the activity's fragment
     * manager so it does not depend on this fragment staying attached. getActivity() must be
     * non-null at click time.
     */
    private void onPinganClick(View view) {
        PingAnCodeBottomSheetDialogFragment.newInstance(getArguments().getString("verifyPhone"), getArguments().getString("isAuction"), getArguments().getString("payable")).show(getActivity().getSupportFragmentManager(), "pingan");
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pingan_same_name_layout;
    }

    @Override
    public void initView(Bundle bundle) {
        // viewBinding comes from the base class and must really be a DialogMessageBaseBinding, or
        // this cast throws.
        this.binding = (DialogMessageBaseBinding) viewBinding;
        this.binding.tvMsgTitle.setText(Html.fromHtml(getArguments().getString("title")));
        this.binding.tvMsg.setText(Html.fromHtml(getArguments().getString("msg")));
        this.binding.ivRightClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinganPayDialogFragment.this.onCloseClick(view);
            }
        });
        // Only the label changes here; the click behaviour for both cases is decided again in
        // onPayClick.
        if ("1".equals(getArguments().getString("is_ziying"))) {
            this.binding.tvLeftTvMsg.setText("使用付款账号余额支付");
        } else {
            this.binding.tvLeftTvMsg.setText("无法支付");
        }
        this.binding.sllLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinganPayDialogFragment.this.onPayClick(view);
            }
        });
        this.binding.sllRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PinganPayDialogFragment.this.onPinganClick(view);
            }
        });
    }
}
