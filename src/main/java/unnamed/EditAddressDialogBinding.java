/*
 * Abstract binding for an address-editing dialog layout; it exposes eight views as public final
 * fields, including a tvArea TextView next to the three EditText fields.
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
public abstract class EditAddressDialogBinding extends ViewDataBinding {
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
    /**
     * This is the only field not in AddressDialogBinding3; the other seven match it by name and
     * type.
     */
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final ShapeTextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * The superclass constructor must run first, so the component, root and local field count go
     * to ViewDataBinding before each view is stored in parameter order.
     */
    public EditAddressDialogBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etAddress
        , EditText etPhone
        , EditText etUser
        , ImageView ivCloseDialog
        , LinearLayout llContainer
        , TextView tvArea
        , ShapeTextView tvSubmit
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etAddress = etAddress;
        this.etPhone = etPhone;
        this.etUser = etUser;
        this.ivCloseDialog = ivCloseDialog;
        this.llContainer = llContainer;
        this.tvArea = tvArea;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
}
