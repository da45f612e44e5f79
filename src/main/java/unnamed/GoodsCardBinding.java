/*
 * Connects a layout with four id-tagged views (a card, an image and two text views) to the
 * superclass fields, and binds no variables. mapBindings fills a five-slot array, with slot 0 for
 * the root frame and slots 1 to 4 from sViewsWithIds. The array constructor casts these slots and
 * hands them upward before requesting the first rebind. A lock-guarded dirty flag is the only
 * state; executeBindings just clears it, so hasPendingBindings turns false once a rebind has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public class GoodsCardBinding extends GoodsItemBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds4.goods_parent_ll, 1);
        sViewsWithIds.put(ViewIds4.goods_icon_iv, 2);
        sViewsWithIds.put(ViewIds4.title_tv, 3);
        sViewsWithIds.put(ViewIds4.tv_goods_msg, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;


    public GoodsCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five is one root slot plus the four mapped ids, so an id added to sViewsWithIds needs
        // this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public GoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (ChangeTextSizeView) bindings[3]
            , (ChangeTextSizeView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root, after which setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
