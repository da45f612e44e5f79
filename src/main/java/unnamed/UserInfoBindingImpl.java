/*
 * Wires the user-info layout's 25 mapped entries into UserInfoBinding; one of them is an included
 * header binding. The layout binds no variables of its own. Invalidation, pending checks and
 * binding passes are therefore passed through to headerLayout, and the other overrides do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_set_user_info.xml for UserInfoBinding: its views by id; it binds no variables.
 */
public class UserInfoBindingImpl extends UserInfoBinding {
    /**
     * 26 slots: the root at 0, the included header at 2, and 24 id'd views at 1 and at 3 through
     * 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For the root (slot 0), registers one include tagged layout_default_header. It is placed
        // at slot 2 and inflated from LayoutIds.layout_default_header; slot 2 is then cast to
        // TitleBarBinding2.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {2}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.flowlayout, 1);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.layout_company_type, 5);
        sViewsWithIds.put(R.id.layout_companyname, 6);
        sViewsWithIds.put(R.id.layout_contacts, 7);
        sViewsWithIds.put(R.id.layout_department, 8);
        sViewsWithIds.put(R.id.layout_department_label, 9);
        sViewsWithIds.put(R.id.layout_head, 10);
        sViewsWithIds.put(R.id.layout_industrial_belong_to, 11);
        sViewsWithIds.put(R.id.layout_nickname, 12);
        sViewsWithIds.put(R.id.layout_products_of_interest, 13);
        sViewsWithIds.put(R.id.layout_user_name, 14);
        sViewsWithIds.put(R.id.ll_products_of_interest, 15);
        sViewsWithIds.put(R.id.tv_company_type, 16);
        sViewsWithIds.put(R.id.tv_companyname, 17);
        sViewsWithIds.put(R.id.tv_contacts, 18);
        sViewsWithIds.put(R.id.tv_department, 19);
        sViewsWithIds.put(R.id.tv_department_label, 20);
        sViewsWithIds.put(R.id.tv_industrial_belong_to, 21);
        sViewsWithIds.put(R.id.tv_more, 22);
        sViewsWithIds.put(R.id.tv_nickname, 23);
        sViewsWithIds.put(R.id.tv_products_of_interest, 24);
        sViewsWithIds.put(R.id.tv_user_name, 25);
    }

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the array whose indices the private constructor reads. Changing a
        // slot number here without changing the matching cast misassigns a view or throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[1], (unnamed.TitleBarBinding2) bindings[2], (android.widget.ImageView) bindings[3], (zhangphil.iosdialog.widget.CircleImageView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]);
        // Registers the header as a child of this binding, so a rebind the header requests is
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The only work: runs the header's pending bindings, since this layout has no expressions
        // of its own.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        // The header is invalidated first, so its dirty state is set before this binding schedules
        // the rebind that reaches it through executeBindings.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work can only come from the header.
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
