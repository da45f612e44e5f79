/*
 * Data-binding class for a home content layout that has no variables. It maps twelve view ids to
 * slots in a binding array and casts each slot to its view type. The superclass receives these
 * views. Because no expressions or observed fields exist, the dirty flag is the only state:
 * construction and invalidateAll set it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import common.MultipleStatusView;

public class HomeContentBinding extends FragmentDArticleMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is kept for the root ConstraintLayout. mapBindings puts
        // the view it finds for each id into that id's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.status_view, 1);
        sViewsWithIds.put(ViewIds4.scroll_view, 2);
        sViewsWithIds.put(ViewIds4.content_view, 3);
        sViewsWithIds.put(ViewIds4.cardview, 4);
        sViewsWithIds.put(ViewIds4.banner0, 5);
        sViewsWithIds.put(ViewIds4.ll_experts_data, 6);
        sViewsWithIds.put(ViewIds4.tv_experts_more, 7);
        sViewsWithIds.put(ViewIds4.iv_experts_more, 8);
        sViewsWithIds.put(ViewIds4.recyclerView_experts_data, 9);
        sViewsWithIds.put(ViewIds4.recyclerView_resMeeting, 10);
        sViewsWithIds.put(ViewIds4.recyclerView_show_data, 11);
        sViewsWithIds.put(ViewIds4.image_back_top, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. Each index
        // must match both the slot assigned above and the cast type, or construction fails with
        // ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (Banner) bindings[5]
            , (CardView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[2]
            , (MultipleStatusView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can become dirty. requestRebind
                // schedules executeBindings.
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
        // There are no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
