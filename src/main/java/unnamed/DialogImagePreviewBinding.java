/*
 * Holds the close button, child-data list and top title bar of its dialog as final fields. They
 * are assigned once from the constructor in parameter order, and the class binds nothing itself.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout dialog_order_refund_certification (impl ChildDataBinding).
 */
public abstract class DialogImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseDialog;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewChildData;
    @NonNull
    public final android.widget.RelativeLayout rlTopTitle;

    /**
     * The three parameters are unrelated view types, so passing them out of order fails to compile
     * rather than misassigning a field.
     */
    public DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCloseDialog,
            androidx.recyclerview.widget.RecyclerView recyclerviewChildData, android.widget.RelativeLayout rlTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.recyclerviewChildData = recyclerviewChildData;
        this.rlTopTitle = rlTopTitle;
    }
}
