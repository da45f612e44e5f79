package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout dialog_order_refund_certification.
 */
public abstract class DialogImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewChildData;

    public DialogImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCloseDialog, androidx.recyclerview.widget.RecyclerView recyclerviewChildData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.recyclerviewChildData = recyclerviewChildData;
    }
}
