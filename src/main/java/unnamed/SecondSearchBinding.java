/*
 * Abstract binding base for a second search screen, holding final references to the back icon, a
 * fragment container, the search row with its magnifier icon and text, and a ViewFlipper. A
 * subclass supplies them through the constructor, and there is no other state or behavior.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class SecondSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv1;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivMagnifyingGlass;

    @NonNull
    public final ShapeLinearLayout llSecondSearch;

    @NonNull
    public final LinearLayout llSecondTopSearch;

    @NonNull
    public final TextView tvSecondSearch;

    @NonNull
    public final ViewFlipper viewfilpper;

    /**
     * The arguments are assigned in declaration order to the fields of the same name, and the
     * first three go to ViewDataBinding.
     */
    public SecondSearchBinding(Object bindingComponent, View view, int localFieldCount, ImageView backIv1, FrameLayout fragmentContainer, ImageView ivMagnifyingGlass, ShapeLinearLayout llSecondSearch, LinearLayout llSecondTopSearch, TextView tvSecondSearch, ViewFlipper viewfilpper) {
        super(bindingComponent, view, localFieldCount);
        this.backIv1 = backIv1;
        this.fragmentContainer = fragmentContainer;
        this.ivMagnifyingGlass = ivMagnifyingGlass;
        this.llSecondSearch = llSecondSearch;
        this.llSecondTopSearch = llSecondTopSearch;
        this.tvSecondSearch = tvSecondSearch;
        this.viewfilpper = viewfilpper;
    }
}
