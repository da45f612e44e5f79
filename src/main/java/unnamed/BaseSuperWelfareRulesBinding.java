/*
 * Keeps the final view references of a rules screen: a back image, a scroll area and the rules
 * text, for the generated subclass that finds them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of SuperWelfareRulesBinding: one field per view the layout names. */
public abstract class BaseSuperWelfareRulesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout llContainer;

    /**
     * A LinearLayout, although the rl prefix suggests otherwise.
     */
    @NonNull
    public final android.widget.LinearLayout rlContentDialog;

    /**
     * A ScrollView, so long rules text scrolls inside it.
     */
    @NonNull
    public final android.widget.ScrollView rlSuperWelfareMsg;

    @NonNull
    public final android.widget.TextView tvSuperWelfareRules;

    /**
     * Calls ViewDataBinding first, then keeps each view in parameter order.
     */
    public BaseSuperWelfareRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.LinearLayout llContainer,
            android.widget.LinearLayout rlContentDialog,
            android.widget.ScrollView rlSuperWelfareMsg,
            android.widget.TextView tvSuperWelfareRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.rlContentDialog = rlContentDialog;
        this.rlSuperWelfareMsg = rlSuperWelfareMsg;
        this.tvSuperWelfareRules = tvSuperWelfareRules;
    }
}
