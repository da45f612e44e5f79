package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * View references from the inflated address item layout. They are assigned once in the constructor
 * and never change.
 */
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
     * Arguments bind by position. textView through textView7 fill tvActionDefault, tvActionDelete,
     * tvAddress, tvDefault, tvName, tvPhone and tvTagAddress in that order. The parameter view2
     * fills the field view2, view3 fills viewDividerLine, and view4 fills viewDividerLine2.
     */
    public AddressItemBinding3(Object obj, View view, int i, LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, View view2, View view3, View view4) {
        super(obj, view, i);
        this.clContent = linearLayout;
        this.clView = constraintLayout;
        this.ivChecked = imageView;
        this.ivEdit = imageView2;
        this.tvActionDefault = textView;
        this.tvActionDelete = textView2;
        this.tvAddress = textView3;
        this.tvDefault = textView4;
        this.tvName = textView5;
        this.tvPhone = textView6;
        this.tvTagAddress = textView7;
        this.view2 = view2;
        this.viewDividerLine = view3;
        this.viewDividerLine2 = view4;
    }
}
