/*
 * Holds final references to the refund reason dialog's container, close button, reason list and
 * submit text. They are set once through the constructor in parameter order, and the class does no
 * binding of its own.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout dialog_refund_reason.
 */
public abstract class DialogRefundReasonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRefundReasonContainer;

    @NonNull
    public final android.widget.ImageView ivDialogClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRefundReason;

    @NonNull
    public final android.widget.TextView tvSubmitRefundReason;

    /**
     * Each parameter has a distinct view type, so passing them out of order fails to compile.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public DialogRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRefundReasonContainer, android.widget.ImageView ivDialogClose, androidx.recyclerview.widget.RecyclerView recyclerRefundReason, android.widget.TextView tvSubmitRefundReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRefundReasonContainer = llRefundReasonContainer;
        this.ivDialogClose = ivDialogClose;
        this.recyclerRefundReason = recyclerRefundReason;
        this.tvSubmitRefundReason = tvSubmitRefundReason;
    }
}
