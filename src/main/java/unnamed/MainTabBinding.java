/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout and an XFragmentTabHost; it
 * has no variables or observed fields to bind. The static table maps the two child view ids to
 * slots 1 and 2 of the array that mapBindings fills, with the root in slot 0, and the constructor
 * passes those slots to the base class by position. mDirtyFlags starts at -1, invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings only clears it to 0, which is all
 * hasPendingBindings checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;

public class MainTabBinding extends MainTabBindingBase {
    @Nullable
    private static final ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray                   sViewsWithIds;
    private              long                             mDirtyFlags  = -1;
    @NonNull
    private final        LinearLayout                     rootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4. main_tab_content, 1);
        sViewsWithIds.put(ViewIds4. main_tabHost, 2);
    }
    
    public MainTabBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout)bindings[1], (XFragmentTabHost)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public MainTabBinding(DataBindingComponent component, View view) {
        // The 3 is the number of bound views: the root plus the two ids in sViewsWithIds. It must
        // grow along with that table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, MainTabBinding.sIncludes, MainTabBinding.sViewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this. mDirtyFlags = 0;
            return;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
