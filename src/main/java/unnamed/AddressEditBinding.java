/*
 * Holds typed references to the views of an address-editing dialog layout: three text inputs, a
 * close icon, two linear containers, an address label and a submit button. The constructor hands
 * the binding component, root view and count of observed local fields to ViewDataBinding, then
 * stores each view; subclasses pass in the inflated views, and the final fields cannot be
 * reassigned afterwards.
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

public abstract class AddressEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDetailsAddress;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final LinearLayout llChooseAddress;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final ShapeTextView tvSubmit;

    public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDetailsAddress, EditText etPhone, EditText etUser, ImageView ivCloseDialog, LinearLayout llChooseAddress, LinearLayout llContainer, TextView tvAddress, ShapeTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDetailsAddress = etDetailsAddress;
        this.etPhone = etPhone;
        this.etUser = etUser;
        this.ivCloseDialog = ivCloseDialog;
        this.llChooseAddress = llChooseAddress;
        this.llContainer = llContainer;
        this.tvAddress = tvAddress;
        this.tvSubmit = tvSubmit;
    }
}
