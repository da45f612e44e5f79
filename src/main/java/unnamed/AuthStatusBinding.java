/*
 * Holds twelve views of a layout as public final fields for a ViewDataBinding. A concrete subclass
 * finds the views and passes them in. The constructor forwards the binding component, root and
 * observable field count to ViewDataBinding and stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class AuthStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Typed as ShapeLinearLayout, so the subclass must pass that widget class rather than a plain
     * LinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout llExpireTips;

    /**
     * Two of the text fields, this one and tvToHomepage, are ShapeTextView, while the rest are
     * plain TextView, so callers cannot treat every text field alike.
     */
    @NonNull
    public final ShapeTextView tvEdit;

    @NonNull
    public final TextView tvExpireTips;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToAuthenticationOfCompany;

    @NonNull
    public final ShapeTextView tvToHomepage;

    /**
     * The view arguments arrive in field order. _localFieldCount goes to ViewDataBinding as
     * the number of observable fields this binding tracks.
     */
    public AuthStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackIn, ImageView ivMoreIn, ImageView ivStatusIn, RelativeLayout layoutRootIn, ShapeLinearLayout llExpireTipsIn, ShapeTextView tvEditIn, TextView tvExpireTipsIn, TextView tvRemarkIn, TextView tvStatusIn, TextView tvTitleIn, TextView tvToAuthenticationOfCompanyIn, ShapeTextView tvToHomepageIn) {
        // super must run first; each view field is final, so it is assigned exactly once here and
        // never changes for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBackIn;
        this.ivMore = ivMoreIn;
        this.ivStatus = ivStatusIn;
        this.layoutRoot = layoutRootIn;
        this.llExpireTips = llExpireTipsIn;
        this.tvEdit = tvEditIn;
        this.tvExpireTips = tvExpireTipsIn;
        this.tvRemark = tvRemarkIn;
        this.tvStatus = tvStatusIn;
        this.tvTitle = tvTitleIn;
        this.tvToAuthenticationOfCompany = tvToAuthenticationOfCompanyIn;
        this.tvToHomepage = tvToHomepageIn;
    }
}
