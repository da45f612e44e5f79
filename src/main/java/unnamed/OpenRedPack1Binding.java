/*
 * Holds ten views of the red-pack dialog layout as final fields. Each field is set once in the
 * constructor and never reassigned. A subclass finds the views in the inflated tree and passes
 * them in the constructor's parameter order. This base adds no variables and no binding logic of
 * its own.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of RedPackDialogBindingImpl: one field per view the layout names. */
public abstract class OpenRedPack1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    @NonNull
    public final android.widget.ImageView ivRedPackGrayBtn;

    @NonNull
    public final android.widget.ImageView ivRedPackYellowBtn;

    @NonNull
    public final android.widget.ImageView ivTitle;

    @NonNull
    public final android.widget.LinearLayout llCountLayout;

    /**
     * The subclass must pass an instance of the app's CustomRingProgressBar here; a plain progress
     * view would not fit the declared type.
     */
    @NonNull
    public final com.evdania.ddshop.widget.CustomRingProgressBar progressCircle;

    @NonNull
    public final android.widget.RelativeLayout rlRedPackGray;

    @NonNull
    public final android.widget.TextView tvBottomMsg;

    @NonNull
    public final android.widget.TextView tvRedPackCountDown;

    @NonNull
    public final android.widget.TextView tvRedPackWishes;

    /**
     * The parameters are positional, and several share a type: four ImageViews and three
     * TextViews. Swapping two of the same type still compiles but wires each field to the wrong
     * view.
     */
    public OpenRedPack1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCloseDialog,
            android.widget.ImageView ivRedPackGrayBtn,
            android.widget.ImageView ivRedPackYellowBtn,
            android.widget.ImageView ivTitle,
            android.widget.LinearLayout llCountLayout,
            com.evdania.ddshop.widget.CustomRingProgressBar progressCircle,
            android.widget.RelativeLayout rlRedPackGray,
            android.widget.TextView tvBottomMsg,
            android.widget.TextView tvRedPackCountDown,
            android.widget.TextView tvRedPackWishes) {
        // _localFieldCount is the number of observable local fields the subclass watches. The
        // views themselves are not counted in it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.ivRedPackGrayBtn = ivRedPackGrayBtn;
        this.ivRedPackYellowBtn = ivRedPackYellowBtn;
        this.ivTitle = ivTitle;
        this.llCountLayout = llCountLayout;
        this.progressCircle = progressCircle;
        this.rlRedPackGray = rlRedPackGray;
        this.tvBottomMsg = tvBottomMsg;
        this.tvRedPackCountDown = tvRedPackCountDown;
        this.tvRedPackWishes = tvRedPackWishes;
    }
}
