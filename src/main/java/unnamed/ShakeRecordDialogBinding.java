/*
 * Abstract binding base for the shake record dialog. Its constructor stores the content container,
 * the list, the positive button text and the title once. A subclass supplies these views from its
 * inflated layout, and the final fields keep them fixed for the binding's whole life.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class ShakeRecordDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive in the same order in which the implementation casts its binding slots 1 to
     * 4.
     */
    public ShakeRecordDialogBinding(Object component, View root, int localFieldCount,
            LinearLayout llContent,
            RecyclerView recyclerView,
            TextView tvPositive,
            TextView tvTitle) {
        super(component, root, localFieldCount);
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
}
