/*
 * Holds typed references to a dialog layout's close ImageView, its RecyclerView and two TextViews
 * as final fields. They are set once in the constructor, after the binding component, root view
 * and observed-field count have been handed to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGameGiftsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final RecyclerView recyclerViewGameGifts;
    @NonNull
    public final TextView tvDialogGameMore;
    @NonNull
    public final TextView tvDialogGameTitle;
    public DialogGameGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseDialog, RecyclerView recyclerViewGameGifts, TextView tvDialogGameMore, TextView tvDialogGameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.recyclerViewGameGifts = recyclerViewGameGifts;
        this.tvDialogGameMore = tvDialogGameMore;
        this.tvDialogGameTitle = tvDialogGameTitle;
    }
}
