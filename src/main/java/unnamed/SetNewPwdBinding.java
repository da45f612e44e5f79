/*
 * Binds the set-new-password layout: two password fields, a config row with a message text, and an
 * included header. mapBindings fills six slots, using sIncludes for the header and sViewsWithIds
 * for the other views. The constructor casts each slot into a public field and registers the
 * header as a contained binding. Every rebind call forwards to the header, because it is the only
 * part with bindings of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_set_new_pwd.xml: its views by id; it binds no variables.
 */
public class SetNewPwdBinding extends ViewDataBinding {
    public final android.widget.EditText etAgainSecondPassword;
    public final android.widget.EditText etFirstPassword;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llPwdConfig;
    public final android.widget.TextView tvPwdConfigMsg;
    /**
     * Six slots: the root at 0, the ids at 1, 2, 4 and 5, and the include at 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout_default_header include inside the root takes slot 3, which is why no id maps
        // to 3.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {3}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.et_again_second_password, 1);
        sViewsWithIds.put(R.id.et_first_password, 2);
        sViewsWithIds.put(R.id.ll_pwd_config, 4);
        sViewsWithIds.put(R.id.tv_pwd_config_msg, 5);
    }

    public SetNewPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 6 has to exceed the highest slot in use, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SetNewPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etAgainSecondPassword = (android.widget.EditText) bindings[1];
        this.etFirstPassword = (android.widget.EditText) bindings[2];
        // Slot 3 holds the header's binding object, not a View, because it comes from an include.
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[3];
        this.llPwdConfig = (android.widget.LinearLayout) bindings[4];
        this.tvPwdConfigMsg = (android.widget.TextView) bindings[5];
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs the header's pending bindings, which are the only ones this screen has.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        // The header is invalidated before this binding schedules its own pass, so that pass finds
        // the header work to execute.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only when the header has some.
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
