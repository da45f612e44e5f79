/*
 * Gives callers typed, final references to three container views: a clean-screen LinearLayout, a
 * share LinearLayout and a RelativeLayout. A subclass resolves them and passes them to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the clean-screen and share row.
 */
public abstract class CleanScreenShareBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout cleanScreenLl;
    @NonNull
    public final RelativeLayout llContainerPush;
    @NonNull
    public final LinearLayout shareLl;

    /**
     * cleanScreenLl and shareLl share a type, so passing them in swapped order compiles but binds
     * each to the other's view.
     */
    public CleanScreenShareBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cleanScreenLl, RelativeLayout llContainerPush, LinearLayout shareLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanScreenLl = cleanScreenLl;
        this.llContainerPush = llContainerPush;
        this.shareLl = shareLl;
    }
}
