/*
 * Abstract binding base that holds one root LinearLayout as a final field and passes the binding
 * component, root view and local field count straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding3 extends ViewDataBinding{

    @NonNull
    public final LinearLayout clRootLayout;

    public RootLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,  LinearLayout clRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
    }
}
