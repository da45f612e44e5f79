/*
 * Holds the views of a screen with a title bar (back, right-side and title views), a background
 * layout and a FrameLayout for fragment content. A subclass constructor supplies each view already
 * cast. This constructor passes the component, root and local field count to ViewDataBinding
 * before storing the views in @NonNull final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTitleBinding  extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final ConstraintLayout cllBgContent;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * Parameters must come in this order: ivTitleRight and titleRight are neighbouring ImageViews,
     * so swapping them compiles but binds each field to the wrong view.
     */
    public FragmentTitleBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            ,  ConstraintLayout clTitleLayout
            , ConstraintLayout cllBgContent
            , FrameLayout fragmentContainer
            , ImageView ivBack
            , ImageView ivTitleRight
            , ImageView titleRight, TextView titleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.cllBgContent = cllBgContent;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }


}
