/*
 * Static shortcuts that start a ShimmerLoader builder for a view or a RecyclerViewHelper builder
 * for a RecyclerView, passing the view straight to the builder's constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHelperFactory {
    public static ShimmerLoader.Builder forView(View view) {
        return new ShimmerLoader.Builder(view);
    }

    public static RecyclerViewHelper.Builder forRecyclerView(RecyclerView recyclerView) {
        return new RecyclerViewHelper.Builder(recyclerView);
    }
}
