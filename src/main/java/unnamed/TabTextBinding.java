/*
 * Abstract data-binding holder for a tab layout whose only bound view, tvTab, is a
 * ChangeTextSizeView stored as a final, non-null field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class TabTextBinding extends ViewDataBinding {
    @NonNull
    public final ChangeTextSizeView tvTab;

    public TabTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ChangeTextSizeView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab = tvTab;
    }
}
