/*
 * Holds the two views of the records dialog as final fields, handed in once by a subclass
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The exchange and pickup records dialog: close icon and the record list.
 */
public abstract class ExchangeLogsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseLogs;

    /**
     * The list that shows the record rows. It is fixed for the life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerview;

    public ExchangeLogsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCloseLogs, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseLogs = ivCloseLogs;
        this.recyclerview = recyclerview;
    }
}
