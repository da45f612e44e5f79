/*
 * Abstract binding for an address dialog layout; it exposes seven views as public final fields
 * that callers read directly.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class AddressDialogBinding3 extends ViewDataBinding {
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ShapeTextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * exactly as given. A subclass supplies the views already resolved and cast.
     */
    public AddressDialogBinding3(Object bindingComponent, View root, int localFieldCount
        , EditText etAddress
        , EditText etPhone
        , EditText etUser
        , ImageView ivCloseDialog
        , LinearLayout llContainer
        , ShapeTextView tvSubmit
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etPhone = etPhone;
        this.etUser = etUser;
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
}
