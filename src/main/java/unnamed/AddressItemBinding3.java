/*
 * Abstract data-binding holder for fourteen @NonNull view references from one layout: a
 * LinearLayout, a ConstraintLayout, two ImageViews, seven TextViews and three plain Views. The
 * constructor is the only place they are set; it hands its first three arguments to
 * ViewDataBinding and assigns each remaining argument to its final field, so a subclass must pass
 * the views in the declared order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvActionDefault;
    @NonNull
    public final TextView tvActionDelete;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTagAddress;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewDividerLine;
    @NonNull
    public final View viewDividerLine2;

    /**
     * Arguments bind by position. Each parameter fills the field of the same name: the TextViews
     * tvActionDefault, tvActionDelete, tvAddress, tvDefault, tvName, tvPhone and tvTagAddress in
     * that order, then the Views view2, viewDividerLine and viewDividerLine2.
     */
    public AddressItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clContent, ConstraintLayout clView, ImageView ivChecked, ImageView ivEdit, TextView tvActionDefault, TextView tvActionDelete, TextView tvAddress, TextView tvDefault, TextView tvName, TextView tvPhone, TextView tvTagAddress, View view2, View viewDividerLine, View viewDividerLine2) {
        // Java requires the superclass call first; it receives the binding component, root view
        // and local field count untouched.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clView = clView;
        this.ivChecked = ivChecked;
        this.ivEdit = ivEdit;
        this.tvActionDefault = tvActionDefault;
        this.tvActionDelete = tvActionDelete;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTagAddress = tvTagAddress;
        this.view2 = view2;
        this.viewDividerLine = viewDividerLine;
        this.viewDividerLine2 = viewDividerLine2;
    }
}
