/*
 * Holds the list and the add-report button of a trial-report layout as final fields. A subclass
 * constructor fills them once, and the screen reads them afterwards.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class TryGoodsReportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView stvAddReport;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding before the
     * two views are stored.
     */
    public TryGoodsReportBinding(Object component, View root, int localFieldCount,
            RecyclerView recyclerView,
            ShapeTextView stvAddReport) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.stvAddReport = stvAddReport;
    }
}
