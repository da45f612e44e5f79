/*
 * Declares typed view references for a dialog layout with six numbered background and date entries
 * and leaves variable handling to a concrete subclass. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores each passed view once
 * in a final field. Subclasses must therefore pass views in the declared parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the rebinding methods ViewDataBinding declares are left to the subclass.
 */
public abstract class SignDialogBinding extends ViewDataBinding {

        @NonNull
        public final ImageView ivCloseDialog;

        @NonNull
        public final LinearLayout llBg1;

        @NonNull
        public final LinearLayout llBg2;

        @NonNull
        public final LinearLayout llBg3;

        @NonNull
        public final LinearLayout llBg4;

        @NonNull
        public final LinearLayout llBg5;

        @NonNull
        public final LinearLayout llBg6;

        /**
         * Typed as RelativeLayout, not LinearLayout like the llBg fields.
         */
        @NonNull
        public final RelativeLayout llContent;

        @NonNull
        public final TextView tvDialogIntegral;

        @NonNull
        public final TextView tvSignDate1;

        @NonNull
        public final TextView tvSignDate2;

        @NonNull
        public final TextView tvSignDate3;

        @NonNull
        public final TextView tvSignDate4;

        @NonNull
        public final TextView tvSignDate5;

        @NonNull
        public final TextView tvSignDate6;

        @NonNull
        public final TextView tvSignGameDesc;

        /**
         * Parameters are positional: the six llBg views and the six tvSignDate views share types,
         * so swapping two of them compiles but gives a field the wrong view.
         */
        public SignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseDialog, LinearLayout llBg1, LinearLayout llBg2, LinearLayout llBg3, LinearLayout llBg4, LinearLayout llBg5, LinearLayout llBg6, RelativeLayout llContent, TextView tvDialogIntegral, TextView tvSignDate1, TextView tvSignDate2, TextView tvSignDate3, TextView tvSignDate4, TextView tvSignDate5, TextView tvSignDate6, TextView tvSignGameDesc) {
            // Must run first, as Java requires; each final field is then assigned exactly once.
            super(_bindingComponent, _root, _localFieldCount);
            this.ivCloseDialog = ivCloseDialog;
            this.llBg1 = llBg1;
            this.llBg2 = llBg2;
            this.llBg3 = llBg3;
            this.llBg4 = llBg4;
            this.llBg5 = llBg5;
            this.llBg6 = llBg6;
            this.llContent = llContent;
            this.tvDialogIntegral = tvDialogIntegral;
            this.tvSignDate1 = tvSignDate1;
            this.tvSignDate2 = tvSignDate2;
            this.tvSignDate3 = tvSignDate3;
            this.tvSignDate4 = tvSignDate4;
            this.tvSignDate5 = tvSignDate5;
            this.tvSignDate6 = tvSignDate6;
            this.tvSignGameDesc = tvSignGameDesc;
        }
}
