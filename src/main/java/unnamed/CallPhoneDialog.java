/*
 * Shows a phone number in a dialog and offers to call it or close it. newInstance stores the
 * number in the fragment arguments, and initView reads it back and wires the three tap handlers.
 * The dialog must therefore be built through newInstance for those arguments to exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneDialog extends BaseDialogFragment4 {

    public List itemList =new ArrayList();
    public String phone;

    public static CallPhoneDialog newInstance(String phone) {
        CallPhoneDialog frg = new CallPhoneDialog();
        Bundle args = new Bundle();
        args.putString("phone",phone);
        frg.setArguments(args);
        return frg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_phone_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (CallShareDialogBinding)rootView;

        binding.flContent.setOnClickListener(v -> {
            onCloseClick(v);
        });

        // Uses the same key as newInstance, and the field keeps the shown number for onCallClick.
        phone= getArguments().getString("phone");
        binding.tvPhone.setText(phone);

        binding.tvCall.setOnClickListener(v -> {
            onCallClick(v);
        });

        binding.tvShareCancel.setOnClickListener(v -> {
            onShareCancelClick(v);
        });
    }

    public CallShareDialogBinding binding;

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Does not dismiss, so the dialog stays up after the call helper returns.
     */
    private void onCallClick(View v) {
        CommonUtils.callPhone(context,phone);
    }
    private void onShareCancelClick(View v) {
        dismiss();
    }
}
