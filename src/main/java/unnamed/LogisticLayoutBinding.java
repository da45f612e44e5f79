/*
 * Abstract data-binding holder whose constructor stores each view of the layout in a final field,
 * so the views can be reached by name once binding is done. Five suffixes (Gz, Jd, Price, Ty, Xd)
 * each group one ImageView with a Title and a Des TextView. The header is held as a binding rather
 * than a view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LogisticLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLGz;
    @NonNull
    public final ImageView ivLJd;
    @NonNull
    public final ImageView ivLPrice;
    @NonNull
    public final ImageView ivLTy;
    @NonNull
    public final ImageView ivLXd;
    /**
     * The header is the binding of an included layout, so its own views are reached through this
     * object.
     */
    @NonNull
    public final TitleBarBinding2 layoutDefaultHeader;
    @NonNull
    public final ConstraintLayout rootLogisticLayout;
    @NonNull
    public final TextView tvLGzDes;
    @NonNull
    public final TextView tvLGzTitle;
    @NonNull
    public final TextView tvLJdDes;
    @NonNull
    public final TextView tvLJdTitle;
    @NonNull
    public final TextView tvLPriceDes;
    @NonNull
    public final TextView tvLPriceTitle;
    @NonNull
    public final TextView tvLTyDes;
    @NonNull
    public final TextView tvLTyTitle;
    @NonNull
    public final TextView tvLXdDes;
    @NonNull
    public final TextView tvLXdTitle;

    /**
     * Views are stored by argument position, so they must be passed in exactly this order;
     * swapping two views of the same type still compiles but binds the wrong one. _localFieldCount
     * is passed to ViewDataBinding as the number of observable fields.
     */
    public LogisticLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLGz, ImageView ivLJd, ImageView ivLPrice, ImageView ivLTy, ImageView ivLXd
        , TitleBarBinding2 layoutDefaultHeader, ConstraintLayout rootLogisticLayout, TextView tvLGzDes
        , TextView tvLGzTitle, TextView tvLJdDes, TextView tvLJdTitle, TextView tvLPriceDes
        , TextView tvLPriceTitle, TextView tvLTyDes, TextView tvLTyTitle, TextView tvLXdDes
        , TextView tvLXdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLGz = ivLGz;
        this.ivLJd = ivLJd;
        this.ivLPrice = ivLPrice;
        this.ivLTy = ivLTy;
        this.ivLXd = ivLXd;
        this.layoutDefaultHeader = layoutDefaultHeader;
        this.rootLogisticLayout = rootLogisticLayout;
        this.tvLGzDes = tvLGzDes;
        this.tvLGzTitle = tvLGzTitle;
        this.tvLJdDes = tvLJdDes;
        this.tvLJdTitle = tvLJdTitle;
        this.tvLPriceDes = tvLPriceDes;
        this.tvLPriceTitle = tvLPriceTitle;
        this.tvLTyDes = tvLTyDes;
        this.tvLTyTitle = tvLTyTitle;
        this.tvLXdDes = tvLXdDes;
        this.tvLXdTitle = tvLXdTitle;
    }

}
