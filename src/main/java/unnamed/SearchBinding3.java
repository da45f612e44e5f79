/*
 * Holds the search screen's views for the data-binding framework. A generated subclass passes each
 * view to the constructor, which keeps it in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class SearchBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final View includeEmptyView;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView tvSave;

    public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                             EditText etSearch, View includeEmptyView, ImageView ivClear, ImageView ivClose, RecyclerView recyclerView,
                             ShapeTextView tvSave) {
        // Sets up the base binding with the count of observable local fields the subclass tracks,
        // before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.includeEmptyView = includeEmptyView;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
    }
}
