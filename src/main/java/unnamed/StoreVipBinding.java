/*
 * Binds the layout into three slots: slot 0 is the root ConstraintLayout, slot 1 the included
 * header's binding, and slot 2 the rules RecyclerView. The layout has no variables of its own.
 * Invalidating, pending checks and rebinding all pass through to the header binding. The
 * constructor registers the header as a contained binding and then schedules a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_store_vip.xml: the shop membership page's title bar, its rules list and
 * the root the title menu anchors to; it binds no variables.
 */
public class StoreVipBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final androidx.recyclerview.widget.RecyclerView rvRule;
    /**
     * Sized to the three binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.rv_rule, 2);
    }

    public StoreVipBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: root, header and rv_rule.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[1];
        this.rvRule = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Registers the header as a child binding so it is handled together with this one.
        setContainedBinding(this.headerLayout);
        // Clears the tag the root carried for mapping, so it does not stay on the view.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // This layout writes nothing itself; only the header's pending bindings run.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        // Marks the header dirty first so that the rebind requested next has work to do.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only when the header is, since this binding keeps no dirty flag of its own.
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
