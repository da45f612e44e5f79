/*
 * Holds final references to the views of a shop error layout for Android data binding. They are
 * set once by the constructor from arguments that a concrete subclass supplies, and this abstract
 * class has no logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ShopErrorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    /**
     * Four layoutTab containers are held but only two ivTab and tvTab pairs, so tabs 3 and 4 are
     * reachable only through their containers.
     */
    @NonNull
    public final LinearLayout layoutTab1;
    @NonNull
    public final LinearLayout layoutTab2;
    @NonNull
    public final LinearLayout layoutTab3;
    @NonNull
    public final LinearLayout layoutTab4;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llContentArea;
    @NonNull
    public final LinearLayout llShopError;
    @NonNull
    public final RelativeLayout rlRootview;
    @NonNull
    public final ImageView statusViewImage;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final ShapeTextView tvBackHome;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;

    /**
     * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding, and each
     * remaining argument goes to the field of the same name. Several arguments share a type
     * (ImageView, LinearLayout and TextView), so passing them in the wrong order compiles but
     * binds the wrong views.
     */
    public ShopErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView ivBack, ImageView ivTab1, ImageView ivTab2, LinearLayout layoutTab1, LinearLayout layoutTab2, LinearLayout layoutTab3, LinearLayout layoutTab4, LinearLayout llBottomBtn, LinearLayout llContentArea, LinearLayout llShopError, RelativeLayout rlRootview, ImageView statusViewImage, ImageView titleRight, ShapeTextView tvBackHome, TextView tvTab1, TextView tvTab2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.layoutTab1 = layoutTab1;
        this.layoutTab2 = layoutTab2;
        this.layoutTab3 = layoutTab3;
        this.layoutTab4 = layoutTab4;
        this.llBottomBtn = llBottomBtn;
        this.llContentArea = llContentArea;
        this.llShopError = llShopError;
        this.rlRootview = rlRootview;
        this.statusViewImage = statusViewImage;
        this.titleRight = titleRight;
        this.tvBackHome = tvBackHome;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }
}
