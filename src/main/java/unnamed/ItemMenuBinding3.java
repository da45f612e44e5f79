/*
 * Abstract data-binding base that keeps non-null final references to a content ConstraintLayout,
 * an ItemMenuLayout and two text views of its layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;

public abstract class ItemMenuBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ItemMenuLayout itemMenuLayout;
    @NonNull
    public final TextView tvActionCancel;
    @NonNull
    public final TextView tvActionTop;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding, then stores
     * the views in the order given.
     */
    public ItemMenuBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ConstraintLayout clContent, @NonNull ItemMenuLayout itemMenuLayout
        , @NonNull TextView tvActionCancel, @NonNull TextView tvActionTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.itemMenuLayout = itemMenuLayout;
        this.tvActionCancel = tvActionCancel;
        this.tvActionTop = tvActionTop;
    }
}
