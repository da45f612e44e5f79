/*
 * Holds final references to five ImageViews and one plain View from one layout, each set once by
 * the constructor of this abstract ViewDataBinding subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PublicImagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icPublicImageFive;

    @NonNull
    public final ImageView icPublicImageFour;

    @NonNull
    public final ImageView icPublicImageOne;

    @NonNull
    public final ImageView icPublicImageThree;

    @NonNull
    public final ImageView icPublicImageTwo;

    @NonNull
    public final View viewMarginTop;

    /**
     * Parameters follow alphabetical field order (Five, Four, One, Three, Two), not numeric order.
     * All five share the ImageView type, so passing them One to Five compiles but misassigns them.
     */
    public PublicImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icPublicImageFive, ImageView icPublicImageFour, ImageView icPublicImageOne,
        ImageView icPublicImageThree, ImageView icPublicImageTwo, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPublicImageFive = icPublicImageFive;
        this.icPublicImageFour = icPublicImageFour;
        this.icPublicImageOne = icPublicImageOne;
        this.icPublicImageThree = icPublicImageThree;
        this.icPublicImageTwo = icPublicImageTwo;
        this.viewMarginTop = viewMarginTop;
    }

}
