/*
 * Keeps typed references to four views of a dialog: a close ImageView, a RecyclerView for the info
 * rows, a ShapeTextView button and a title TextView. A concrete subclass passes them to the
 * constructor, which stores each once in a final field.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that InfoDialogBinding binds, one field per view. */
public abstract class InquiryNoticeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewInfo;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvBtnSure;

    @NonNull
    public final android.widget.TextView tvTite;

    /**
     * The parent constructor runs first; each view is then assigned once, so the order of these
     * four parameters is the order the subclass must pass them in.
     */
    public InquiryNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCloseDialog,
            androidx.recyclerview.widget.RecyclerView recyclerviewInfo,
            com.example.shapelibrary.widget.ShapeTextView stvBtnSure,
            android.widget.TextView tvTite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.recyclerviewInfo = recyclerviewInfo;
        this.stvBtnSure = stvBtnSure;
        this.tvTite = tvTite;
    }
}
