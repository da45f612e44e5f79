/*
 * Holds the one view the web host screen's binding exposes: the FrameLayout a fragment is placed
 * into. Subclasses pass it in after the base constructor records the binding component, the root
 * and the local field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of activity_web_host: the web page's fragment container. */
public abstract class WebShopBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout webShopFragmentContainer;

    public WebShopBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout webShopFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.webShopFragmentContainer = webShopFragmentContainer;
    }
}
