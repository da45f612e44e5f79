/*
 * Abstract binding base that keeps a share type row's divider, icon and label. A subclass sets
 * them once from its inflated layout, and the fields stay final for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a share type item.
 */
public abstract class ShareBindingBase extends ViewDataBinding {
    @NonNull
    public final View divideView;
    @NonNull
    public final ImageView ivShareIcon;
    @NonNull
    public final TextView tvShareType;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its observed-field slots from it.
     */
    public ShareBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divideView, ImageView ivShareIcon, TextView tvShareType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView = divideView;
        this.ivShareIcon = ivShareIcon;
        this.tvShareType = tvShareType;
    }
}
