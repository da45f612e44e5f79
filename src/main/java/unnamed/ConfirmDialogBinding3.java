/*
 * Abstract binding for a confirmation dialog layout that holds the tips, cancel and confirm text
 * views and keeps the included title bar as its own nested binding. A subclass supplies them all
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {
    /**
     * The header is a TitleBarBinding2, so its views are reached through that binding and are not
     * Views here.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;

    @NonNull
    public final TextView tipsAndShopName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    public ConfirmDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarBinding2 headerLayout, TextView tipsAndShopName, TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerLayout = headerLayout;
        this.tipsAndShopName = tipsAndShopName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
