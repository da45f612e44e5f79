/*
 * Data-binding class for an auction row. It maps a name text, a value text and a question-tips
 * image to slots in the bindings array, keeps the root LinearLayout, and tracks a dirty flag that
 * invalidateAll sets and executeBindings clears. There are no binding variables, so executing
 * bindings only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AuctionItemBinding2 extends AuctionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry here, yet the constructor reads it as the root layout; mapBindings
        // fills the other slots from these IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.tv_auction_name, 1);
        sViewsWithIds.put(ViewIds4.tv_auction_value, 2);
        sViewsWithIds.put(ViewIds4.iv_auction_question_tips, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AuctionItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 through 3: the root plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: slot 3 is the image and slots 1 and 2 are the texts,
        // passed in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because this binding has no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock makes hasPendingBindings return false afterward,
        // since there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
