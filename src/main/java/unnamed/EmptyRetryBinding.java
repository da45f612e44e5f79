/*
 * Abstract data-binding holder for an empty-state layout: a RelativeLayout container, a status
 * image and a retry ShapeTextView. The constructor passes setup to ViewDataBinding and keeps the
 * three views as final, non-null fields, so subclasses and callers can reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class EmptyRetryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final ImageView statusViewImage;
    @NonNull
    public final ShapeTextView stvRetryView;

    public EmptyRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyView, ImageView statusViewImage, ShapeTextView stvRetryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.statusViewImage = statusViewImage;
        this.stvRetryView = stvRetryView;
    }
}
