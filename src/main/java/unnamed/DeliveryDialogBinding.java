/*
 * Holds direct, non-null references to three views of a dialog layout: a LinearLayout container, a
 * close ImageView and a submit ChangeTextSizeView. A subclass passes them to the constructor along
 * with the binding component, the root view and the local field count that ViewDataBinding needs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class DeliveryDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flowDelivery;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ChangeTextSizeView tvSubmit;

    /**
     * The views are assigned once, into final fields, so they cannot be swapped after
     * construction.
     */
    public DeliveryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flowDelivery
        , ImageView ivClose
        , ChangeTextSizeView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowDelivery = flowDelivery;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
    }

}
