/*
 * Abstract base holding a list screen's LinearLayout content container and its RecyclerView. A
 * generated subclass casts both from its mapped views, and the local field count goes unchanged to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a plain list.
 */
public abstract class ContentRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;

    public ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.recyclerView = recyclerView;
    }
}
