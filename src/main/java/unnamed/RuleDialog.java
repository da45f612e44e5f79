/*
 * Shows a rule text in a dialog fragment with a close icon. Builder.build sets the text on the new
 * instance. onSaveInstanceState stores it and onCreate reads it back, so the text survives the
 * fragment being recreated. initView then puts the text into the content view and wires the close
 * icon.
 */
package unnamed;

import android.os.Bundle;

/**
 * The sign-in rules: the rule text in a closable dialog.
 */
public class RuleDialog extends BaseDialogFragment2 {
    public String content;

    private static final String KEY_CONTENT = "rule_content";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null, and content keeps the value build gave it.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString(KEY_CONTENT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CONTENT, content);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_sign_integral_rule;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RuleDialogBinding ruleBinding = (RuleDialogBinding) binding;
        ruleBinding.tvContent.setText(content);
        // Dismisses even after the state has been saved, where a plain dismiss would throw.
        ruleBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static class Builder {
        public boolean cancelable;
        public String content;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * cancelable stays false unless setCancelable(true) was called.
         */
        public RuleDialog build() {
            RuleDialog dialog = new RuleDialog();
            dialog.content = content;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
