/*
 * Binds the city picker popup layout to its views. mapBindings collects the root and 14 id-tagged
 * views into a 15-slot array, and the three-argument constructor casts each slot to the type the
 * parent binding expects. The binding declares no variables or observable fields, so its update
 * cycle is only a dirty-flag handshake: invalidateAll marks it dirty and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CityPopupBinding extends CityPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root, which
        // carries no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.ll_pop_title, 1);
        sViewsWithIds.put(ViewIds4.iv_close_dialog, 2);
        sViewsWithIds.put(ViewIds4.ll_parent_city, 3);
        sViewsWithIds.put(ViewIds4.iv_line_country, 4);
        sViewsWithIds.put(ViewIds4.ll_tab, 5);
        sViewsWithIds.put(ViewIds4.tv_province, 6);
        sViewsWithIds.put(ViewIds4.tv_city, 7);
        sViewsWithIds.put(ViewIds4.tv_area, 8);
        sViewsWithIds.put(ViewIds4.view, 9);
        sViewsWithIds.put(ViewIds4.tab_indicator, 10);
        sViewsWithIds.put(ViewIds4.nest_scroll_view, 11);
        sViewsWithIds.put(ViewIds4.tv_title_hot, 12);
        sViewsWithIds.put(ViewIds4.rv_data_hot, 13);
        sViewsWithIds.put(ViewIds4.viewpager2, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CityPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root slot plus the 14 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CityPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order: bindings[2], the
        // close-dialog view, goes first, and bindings[1], the title row, goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.evdania.ddshop.widget.address.TabIndicatorLayout2) bindings[10]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[8]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[6]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Slot 0 is the root LinearLayout; clearing its tag leaves room for setRootTag to tag the
        // root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 1 is the only dirty bit this binding uses.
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
            // The value is ignored and true is returned for every variable id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so field events never mark this binding dirty.
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1, and any
     * nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
