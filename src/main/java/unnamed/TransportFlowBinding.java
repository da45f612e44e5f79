/*
 * Holds final references to a TagFlowLayout, an ImageView and a ChangeTextSizeView from one
 * layout, each set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class TransportFlowBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout  flowTransport;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ChangeTextSizeView tvSubmit;

    /**
     * super must run before the three views are stored, as Java constructor rules require.
     */
    public TransportFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagFlowLayout flowTransport, ImageView ivClose, ChangeTextSizeView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTransport = flowTransport;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
    }

}
