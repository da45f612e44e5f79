/*
 * Data-binding holder for a common dialog layout: the constructor passes the root view and field
 * count to ViewDataBinding and stores the content container, title, message, negative and positive
 * text views and a center divider as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDialogContent;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDividerCenterLine;

    public DialogCommonBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llDialogContent, TextView tvMessage, TextView tvNegative, TextView tvPositive, TextView tvTitle, View viewDividerCenterLine) {
        // The @NonNull marks are annotations only; nothing here checks the arguments, so a caller
        // passing null gets null fields.
        super(bindingComponent, root, localFieldCount);
        this.llDialogContent = llDialogContent;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.viewDividerCenterLine = viewDividerCenterLine;
    }
}
