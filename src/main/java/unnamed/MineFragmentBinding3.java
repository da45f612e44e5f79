/*
 * Abstract data-binding holder that exposes five LinearLayouts: clRootLayout plus llMyAuction,
 * llMyDesposite, llMyHelp and llMyVip. Its constructor hands the component, root view and local
 * field count to ViewDataBinding. It then stores each view in a final, non-null field in parameter
 * order, so a subclass must pass the views in exactly that order.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineFragmentBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout clRootLayout;
    @NonNull
    public final LinearLayout llMyAuction;
    @NonNull
    public final LinearLayout llMyDesposite;
    @NonNull
    public final LinearLayout llMyHelp;
    @NonNull
    public final LinearLayout llMyVip;

    public MineFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRootLayout, LinearLayout llMyAuction, LinearLayout llMyDesposite, LinearLayout llMyHelp, LinearLayout llMyVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootLayout = clRootLayout;
        this.llMyAuction = llMyAuction;
        this.llMyDesposite = llMyDesposite;
        this.llMyHelp = llMyHelp;
        this.llMyVip = llMyVip;
    }
}
