/*
 * Data binding base holding final references to an item's content LinearLayout and its
 * selected-message TextView, set once in the constructor after ViewDataBinding's setup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItemContent;

    @NonNull
    public final TextView tvSelectedMsg;

    public ItemSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemContent, TextView tvSelectedMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemContent = llItemContent;
        this.tvSelectedMsg = tvSelectedMsg;
    }
}
