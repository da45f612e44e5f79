/*
 * Data-binding base that keeps references to a title row's views: two LinearLayouts, a title
 * TextView, a spacer View and a ViewFlipper, each assigned once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a title row with a flipper.
 */
public abstract class TitleFlipperBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGoRightView;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final View viewMarginTop;
    @NonNull
    public final ViewFlipper viewfilpper;

    public TitleFlipperBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGoRightView, LinearLayout llTitleLayout, TextView tvTitleName, View viewMarginTop, ViewFlipper viewfilpper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoRightView = llGoRightView;
        this.llTitleLayout = llTitleLayout;
        this.tvTitleName = tvTitleName;
        this.viewMarginTop = viewMarginTop;
        this.viewfilpper = viewfilpper;
    }
}
