/*
 * Holds direct references to the views of one screen layout, handed in once through the
 * constructor and kept as final fields so callers reach them without looking them up. The binding
 * component, root view and local field count go straight to the data-binding base class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.MySquareLayout;

public abstract class CompanyLevelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clRootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MySquareLayout layout;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final RecyclerView rvRule;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final RadiusTextView tvLevel;

    /**
     * The views are stored exactly as passed, and every field is marked non-null, so the caller
     * must supply a view for each one.
     */
    public CompanyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clRootLayout, ImageView ivBack, MySquareLayout layout, LinearLayout layoutTop, RecyclerView rvRule, ImageView titleRight, TextView tvCompanyName, RadiusTextView tvLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.ivBack = ivBack;
        this.layout = layout;
        this.layoutTop = layoutTop;
        this.rvRule = rvRule;
        this.titleRight = titleRight;
        this.tvCompanyName = tvCompanyName;
        this.tvLevel = tvLevel;
    }
}
