/*
 * Abstract holder for three views of one layout: a tag flow list, a close icon and a submit view.
 * A subclass sets them once through the constructor, and they are final after that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

/** The views of the layout that FlowInvoiceBinding binds, one field per view. */
public abstract class InvoiceBindingBase extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout flowInvoice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ChangeTextSizeView tvSubmit;

    /**
     * The views are stored in parameter order. The subclass must cast its binding slots to exactly
     * these three types.
     */
    public InvoiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TagFlowLayout flowInvoice,
            ImageView ivClose,
            ChangeTextSizeView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowInvoice = flowInvoice;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
    }
}
