/*
 * Abstract data-binding base that holds eighteen views as public final fields: fourteen ImageViews
 * and four LinearLayouts. Its constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding. It then stores each passed view unchanged, so callers can reach the
 * views through these fields instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
    /**
     * The ImageViews form groups by name prefix: ivFive has five, ivFour four, ivThree three and
     * ivTwo two. Each is set once at construction.
     */
    @NonNull
    public final ImageView ivFiveImage1;
    @NonNull
    public final ImageView ivFiveImage2;
    @NonNull
    public final ImageView ivFiveImage3;
    @NonNull
    public final ImageView ivFiveImage4;
    @NonNull
    public final ImageView ivFiveImage5;
    @NonNull
    public final ImageView ivFourImage1;
    @NonNull
    public final ImageView ivFourImage2;
    @NonNull
    public final ImageView ivFourImage3;
    @NonNull
    public final ImageView ivFourImage4;
    @NonNull
    public final ImageView ivThreeImage1;
    @NonNull
    public final ImageView ivThreeImage2;
    @NonNull
    public final ImageView ivThreeImage3;
    @NonNull
    public final ImageView ivTwoImage1;
    @NonNull
    public final ImageView ivTwoImage2;
    /**
     * There is one LinearLayout field for each of the four name groups used by the ImageViews.
     */
    @NonNull
    public final LinearLayout llFiveImage;
    @NonNull
    public final LinearLayout llFourImage;
    @NonNull
    public final LinearLayout llThreeImage;
    @NonNull
    public final LinearLayout llTwoImage;
    /**
     * The parameters list all ImageViews in group order, followed by the LinearLayouts. Any
     * subclass passing views by position must keep exactly this order, because every parameter has
     * the same type as its neighbours and a swap would compile without error.
     */
    public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFiveImage1
        , ImageView ivFiveImage2
        , ImageView ivFiveImage3
        , ImageView ivFiveImage4
        , ImageView ivFiveImage5
        , ImageView ivFourImage1
        , ImageView ivFourImage2
        , ImageView ivFourImage3
        , ImageView ivFourImage4
        , ImageView ivThreeImage1
        , ImageView ivThreeImage2
        , ImageView ivThreeImage3
        , ImageView ivTwoImage1
        , ImageView ivTwoImage2
        , LinearLayout llFiveImage
        , LinearLayout llFourImage
        , LinearLayout llThreeImage
        , LinearLayout llTwoImage
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields. Java requires this
        // call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFiveImage1 = ivFiveImage1;
        this.ivFiveImage2 = ivFiveImage2;
        this.ivFiveImage3 = ivFiveImage3;
        this.ivFiveImage4 = ivFiveImage4;
        this.ivFiveImage5 = ivFiveImage5;
        this.ivFourImage1 = ivFourImage1;
        this.ivFourImage2 = ivFourImage2;
        this.ivFourImage3 = ivFourImage3;
        this.ivFourImage4 = ivFourImage4;
        this.ivThreeImage1 = ivThreeImage1;
        this.ivThreeImage2 = ivThreeImage2;
        this.ivThreeImage3 = ivThreeImage3;
        this.ivTwoImage1 = ivTwoImage1;
        this.ivTwoImage2 = ivTwoImage2;
        this.llFiveImage = llFiveImage;
        this.llFourImage = llFourImage;
        this.llThreeImage = llThreeImage;
        this.llTwoImage = llTwoImage;
    }

}
