/*
 * Dialog shown after payment that states how many coupons were given and links to the coupon list.
 * Builder collects title, gravity and cancelability and copies them onto a new dialog in build.
 * initView must run before initData, because the click listeners are attached to the binding that
 * initView casts from viewBinding. The title string is shown as the coupon count inside a red
 * span.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;

public class PaySuccessCouponDialog extends BaseDialogFragment2 {

    public static class Builder {
        public boolean cancelable;
        public int gravity = Gravity.CENTER;
        public String title;

        public PaySuccessCouponDialog build() {
            PaySuccessCouponDialog dialog = new PaySuccessCouponDialog();
            PaySuccessCouponDialog.setTitle(dialog, title);
            setGravity(dialog, gravity);
            // setCallback stores nothing, so built dialogs carry no callback.
            setCallback(dialog, null);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public PaySuccessCouponDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PaySuccessCouponDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public static void setCallback(PaySuccessCouponDialog dialog, PaySuccessCouponDialog.Callback callback) {
        // The callback is not stored.
    }

    public static void setGravity(PaySuccessCouponDialog dialog, int gravity) {
        dialog.gravity = gravity;
    }

    public static void setTitle(PaySuccessCouponDialog dialog, String title) {
        dialog.title = title;
    }

    public int gravity = Gravity.CENTER;
    public String title;

    public CouponListBinding2 binding;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_auto_sucess_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvPositive.setOnClickListener(v -> onConfirmClick(v));
        binding.ivGoCoupon.setOnClickListener(v -> onGoCouponClick(v));
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (CouponListBinding2) viewBinding;
        // A null or empty title keeps the text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            // Replaces the plain text set just above; for example, title "3" shows 3 in red
            // between the two fixed phrases.
            binding.tvTitle.setText(new SpanBuilder()
                    .append("为您赠送 ")
                    .appendColor(title, Color.parseColor("#f71111"))
                    .append(" 张优惠券\n请到我的优惠券查看")
                    .build());
        }
    }

    private void onConfirmClick(View v) {
        dismiss();
    }
    private void onGoCouponClick(View v) {
        // Opens the coupon screen with this fragment's context, then closes the dialog.
        startActivity(new Intent(getContext(), CouponActivity.class));
        dismiss();
    }


    public interface Callback {
    }
}
