/*
 * Concrete binding for a news item layout with a LinearLayout root, a TagTextView title, a name
 * TextView and an image inside a RelativeLayout. The root is kept in a private field because the
 * superclass exposes only the four identified views. No variables are bound, so binding work is
 * limited to a dirty flag that the constructor sets through invalidateAll and executeBindings
 * clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.view.text.view.TagTextView;

public class NewsItemBinding3 extends NewsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.title_tv, 1);
        sViewsWithIds.put(ViewIds4.t_subscribe_name, 2);
        sViewsWithIds.put(ViewIds4.rl_news_image, 3);
        // The nested ImageView sits at index 4, after its RelativeLayout parent at 3.
        sViewsWithIds.put(ViewIds4.iv_news_image, 4);
    }

    /**
     * -1 starts the binding as pending; hasPendingBindings stays true until executeBindings writes
     * 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse index order: bindings[4], iv_news_image, comes
        // first and bindings[1], the TagTextView title_tv, comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[2], (TagTextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public NewsItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 and the four views at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

}
