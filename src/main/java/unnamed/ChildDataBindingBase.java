/*
 * Keeps two views of a layout as final fields: a RecyclerView and a plain View named as top
 * spacing. A subclass resolves both views and passes them to the constructor once.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list with its top margin.
 */
public abstract class ChildDataBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final View viewMarginTop;

    public ChildDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewChildData, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewChildData = recyclerviewChildData;
        this.viewMarginTop = viewMarginTop;
    }
}
