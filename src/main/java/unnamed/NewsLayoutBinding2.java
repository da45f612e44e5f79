/*
 * Binds a tab-and-pager news layout that has no binding variables or expressions. The view-id
 * table lets mapBindings put each tagged view into a fixed slot of a nine-element array, and the
 * second constructor casts those slots into the superclass's view fields. mDirtyFlags records
 * whether a rebind is pending: construction marks it dirty and executeBindings clears it.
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

import com.example.shapelibrary.widget.pager.SuperViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsLayoutBinding2 extends TabPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root RelativeLayout; eight ids plus the root
        // give the 9 entries passed to mapBindings.
        sViewsWithIds.put(ViewIds4.ll_news_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_text, 3);
        sViewsWithIds.put(ViewIds4.iv_title_right, 4);
        sViewsWithIds.put(ViewIds4.title_right, 5);
        sViewsWithIds.put(ViewIds4.rootview, 6);
        sViewsWithIds.put(ViewIds4.tabLayout, 7);
        sViewsWithIds.put(ViewIds4.viewPager, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public NewsLayoutBinding2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NewsLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (iv_back) first,
        // then 4, 1, 6, 7, 5, 3, 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (MagicIndicator) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (SuperViewPager) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding clean, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
