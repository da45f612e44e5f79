/*
 * Abstract data-binding class that holds seven child views, one of them a nested
 * CustomImageBinding, as final public fields. The fields are set once in the constructor and never
 * reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ChannelTitleBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageBinding customChannelSquareImage;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final LinearLayout llTitleLayout;

    @NonNull
    public final ShapeTextView stvTitleTag;

    @NonNull
    public final View topDividerLine;

    @NonNull
    public final ChangeTextSizeView tvTitle;

    @NonNull
    public final ViewFlipper viewfilpper;

    public ChannelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomImageBinding customChannelSquareImage, ImageView ivTitleIcon
        , LinearLayout llTitleLayout, ShapeTextView stvTitleTag, View topDividerLine
        , ChangeTextSizeView tvTitle, ViewFlipper viewfilpper) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding. Java requires that call first, so the view references are stored
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.customChannelSquareImage = customChannelSquareImage;
        this.ivTitleIcon = ivTitleIcon;
        this.llTitleLayout = llTitleLayout;
        this.stvTitleTag = stvTitleTag;
        this.topDividerLine = topDividerLine;
        this.tvTitle = tvTitle;
        this.viewfilpper = viewfilpper;
    }

}
