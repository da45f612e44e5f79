/*
 * Maps the seven id'd views of a shop member page, plus the root, into an 8-slot array and hands
 * them to CompanyLevelBinding. It has no variables. Its single dirty flag only records whether a
 * rebind is pending, and that rebind does nothing but clear the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.MySquareLayout;

/** Binds activity_store_vip_info (a shop member's page: level, name and the rank rules): no variables, views by id. */
public class CompanyLevelBindingImpl extends CompanyLevelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers tie each id to its cast in the three-argument constructor, e.g. tv_level is
        // slot 5 and arrives as the RadiusTextView, the last argument.
        sViewsWithIds.put(ViewIds4.layout_top, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_right, 3);
        sViewsWithIds.put(ViewIds4.layout, 4);
        sViewsWithIds.put(ViewIds4.tv_level, 5);
        sViewsWithIds.put(ViewIds4.tv_company_name, 6);
        sViewsWithIds.put(ViewIds4.rv_rule, 7);
    }

    private long mDirtyFlags = -1L;

    public CompanyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CompanyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as the RelativeLayout field clRootLayout, so the root
        // view is also reachable as a typed field.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (MySquareLayout) bindings[4],
                (LinearLayout) bindings[1], (RecyclerView) bindings[7], (ImageView) bindings[3], (TextView) bindings[6],
                (RadiusTextView) bindings[5]);
        // Clears the root's tag before setRootTag stores this binding on it.
        clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks work pending; hasPendingBindings reports true until executeBindings sets it
            // back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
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
