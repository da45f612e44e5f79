package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Holds the two views of a recycler fragment. A subclass locates them and passes them in.
 */
public abstract class FragmentRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewData;
    @NonNull
    public final ShapeTextView tvTitle;

    public FragmentRecyclerBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   RecyclerView recyclerViewData,
                                   ShapeTextView tvTitle) {
        // localFieldCount is the number of observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewData = recyclerViewData;
        this.tvTitle = tvTitle;
    }
}
