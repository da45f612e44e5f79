/*
 * Abstract data-binding base for a records dialog. It holds six final view references that
 * subclasses pass in: a close icon, a content container, an empty-state panel, a link-out row, a
 * RecyclerView and the dialog's content RelativeLayout. These fields are the only link between the
 * views and the code that uses them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordsDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCloseDialog;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llGoRecords;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlContentDialog;
    public RecordsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCloseDialog, android.widget.LinearLayout llContainer
        , android.widget.LinearLayout llEmpty, android.widget.LinearLayout llGoRecords
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlContentDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.llEmpty = llEmpty;
        this.llGoRecords = llGoRecords;
        this.recyclerView = recyclerView;
        this.rlContentDialog = rlContentDialog;
    }
}
