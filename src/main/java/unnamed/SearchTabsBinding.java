/*
 * Data-binding class for a search page layout rooted in a FrameLayout, with a title bar, a keyword
 * field with a search icon, a tab indicator and a view pager. The constructor lets mapBindings
 * fill a nine-slot array from the id table, hands slots 1 to 8 to the base class, clears the root
 * tag and requests a first rebind. No variables are bound, so the dirty flag is the only state a
 * rebind touches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchTabsBinding extends TitleSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the three-argument constructor. Slot 0 is reserved
        // for the root FrameLayout, which is why mapBindings is given 9.
        sViewsWithIds.put(ViewIds4.title_layout, 1);
        sViewsWithIds.put(ViewIds4.title_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.et_keywods, 5);
        sViewsWithIds.put(ViewIds4.iv_search, 6);
        sViewsWithIds.put(ViewIds4.tabLayout, 7);
        sViewsWithIds.put(ViewIds4.viewPager, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public SearchTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the EditText from slot 5 comes first and the LinearLayout from slot 1 comes fifth.
        super(dataBindingComponent, view, 0, (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (MagicIndicator) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ViewPager) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 and calling requestRebind schedules executeBindings, which resets the
     * flag to 0 and so ends hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
