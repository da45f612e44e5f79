/*
 * Shows a full-screen result for a lucky-bag draw and, on a win, leads the user on to an
 * address-entry dialog. onInitView passes the builder-supplied image URL, coupon code and win flag
 * to showResult. showResult rewrites the title, description, button text, view visibility and the
 * button's click action for the chosen outcome. Tapping the outer container dismisses in either
 * case. On a win, the button dismisses this dialog and opens AddSuperWelfareAddressDialog with the
 * same image URL and coupon code.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.util.glide.GlideEngine;

import unnamed.BaseDialogFragment;
import unnamed.LayoutIds;
import unnamed.SuperWelfareBinding;

public class SuperWelfareResultDialog extends BaseDialogFragment {

    public SuperWelfareBinding binding;
    public Activity activity;
    public String imageUrl, couponCode;
    public boolean won = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_super_welfare_result;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (SuperWelfareBinding) viewBinding;
        // showResult needs the binding, so it can only run from here on. Calling it again later on
        // a shown dialog switches the outcome in place and updates the stored fields.
        showResult(imageUrl, couponCode, won);
        binding.clContainer.setOnClickListener(v -> dismissOnClick(v));
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    public void showResult(String imageUrl, String couponCode, boolean won) {
        this.won = won;
        this.imageUrl = imageUrl;
        this.couponCode = couponCode;
        // Both branches set the same texts, the same three views' visibility and the button
        // listener. Switching outcomes therefore leaves nothing over from the previous one.
        if (!won) {
            binding.tvSuperWelfareTitle.setText("-  没有抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("祝你下次好运");
            binding.stvSuperWelfareBtn.setText("知道了");
            binding.ivSuperWelfareFailure.setVisibility(View.VISIBLE);
            binding.rlSuperWelfarePrize.setVisibility(View.GONE);
            binding.ivSuperWelfareImg.setVisibility(View.GONE);
            binding.stvSuperWelfareBtn.setOnClickListener(v -> dismissOnButton(v));
        } else {
            binding.tvSuperWelfareTitle.setText("-  抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("恭喜你中奖啦");
            binding.stvSuperWelfareBtn.setText("填写收货地址");
            binding.ivSuperWelfareFailure.setVisibility(View.GONE);
            binding.rlSuperWelfarePrize.setVisibility(View.VISIBLE);
            binding.ivSuperWelfareImg.setVisibility(View.VISIBLE);
            GlideEngine.loadUrlImage(getActivity(), imageUrl, binding.ivSuperWelfareImg);
            binding.stvSuperWelfareBtn.setOnClickListener(v -> openAddressDialog(imageUrl, couponCode, v));
        }
    }

    public final void dismissOnButton(View v) {
        dismiss();
    }

    /**
     * Dismisses this dialog first, then shows the address dialog on the host activity's fragment
     * manager. The first two info values are passed as empty strings; only the image URL and
     * coupon code carry over.
     */
    public final void openAddressDialog(String imageUrl, String couponCode, View v) {
        dismiss();
        AddSuperWelfareAddressDialog dialog = new AddSuperWelfareAddressDialog.Builder()
                .setCancelable(true)
                .setInfo("", "", imageUrl, couponCode)
                .build();
        dialog.show(getActivity().getSupportFragmentManager());
    }

    public static class SuperWelfareResultDialogBuilder {
        public boolean cancelable = true;
        public Activity activity;
        public String imageUrl, couponCode;
        public boolean won = true;

        public SuperWelfareResultDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SuperWelfareResultDialogBuilder setImageAndCode(String imageUrl, String couponCode) {
            this.imageUrl = imageUrl;
            this.couponCode = couponCode;
            return this;
        }

        public SuperWelfareResultDialogBuilder setWon(boolean won) {
            this.won = won;
            return this;
        }

        /**
         * won defaults to true, so a builder that never calls setWon(false) produces the win
         * layout. activity has no setter here, so it is copied as whatever the field holds.
         */
        public SuperWelfareResultDialog build() {
            SuperWelfareResultDialog dialog = new SuperWelfareResultDialog();
            dialog.activity = activity;
            dialog.won = won;
            dialog.imageUrl = imageUrl;
            dialog.couponCode = couponCode;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
