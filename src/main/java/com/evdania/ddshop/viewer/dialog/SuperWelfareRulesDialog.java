/*
 * Shows a rules text in a dialog that closes when the outer container or the back icon is tapped.
 * The builder stores the text and the cancelable flag and copies them onto a new dialog. The
 * dialog's onInitView then puts the text into the view.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseDialogFragment3;
import unnamed.BaseSuperWelfareRulesBinding;
import unnamed.LayoutIds;

public class SuperWelfareRulesDialog extends BaseDialogFragment3 {

    public BaseSuperWelfareRulesBinding binding;
    public Activity activity;
    public String rules;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_super_welfare_rules;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        binding = (BaseSuperWelfareRulesBinding) viewBinding;
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivBack.setOnClickListener(v -> dismissOnClick(v));
        // rules is read only here, once per view creation. A builder without setRules leaves it
        // null, which TextView shows as empty text.
        binding.tvSuperWelfareRules.setText(rules);
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    public static class SuperWelfareRulesDialogBuilder {
        public boolean cancelable = true;
        public Activity activity;
        public String rules;

        public SuperWelfareRulesDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SuperWelfareRulesDialogBuilder setRules(String rules) {
            this.rules = rules;
            return this;
        }

        /**
         * cancelable is passed to DialogFragment.setCancelable, which decides whether back presses
         * and outside touches may close the dialog.
         */
        public SuperWelfareRulesDialog build() {
            SuperWelfareRulesDialog dialog = new SuperWelfareRulesDialog();
            dialog.activity = activity;
            dialog.rules = rules;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
