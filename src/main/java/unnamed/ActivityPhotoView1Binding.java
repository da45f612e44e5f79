/*
 * Abstract base that holds the close button, the index label and the pager views of a
 * photo-viewing layout. A subclass resolves these views and passes them in, and the constructor
 * stores them unchanged.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_photo_view1.xml, as ShowImagesBinding fills it: one field per view it names.
 */
public abstract class ActivityPhotoView1Binding extends ViewDataBinding {
    public final android.widget.ImageView imageClose;
    public final android.widget.TextView photoIndex;
    public final com.evdania.ddshop.view.custom.ShowImagesViewPager photoViewPager;

    /**
     * Forwards the field count to the superclass before it stores the three views.
     */
    public ActivityPhotoView1Binding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imageClose, android.widget.TextView photoIndex, com.evdania.ddshop.view.custom.ShowImagesViewPager photoViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageClose = imageClose;
        this.photoIndex = photoIndex;
        this.photoViewPager = photoViewPager;
    }
}
