/*
 * Binds the confidentiality variant of the verify-phone screen: four views found by id, plus the
 * default header layout included at the root, whose own binding becomes headerLayout. This binding
 * owns no variables, so its rebind, invalidate and pending checks only pass through to the header
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_verify_phone_confidentiality.xml: its views by id; it binds no variables.
 */
public class ActivityVerifyPhoneConfidentialityBinding extends ViewDataBinding {
    public final com.example.shapelibrary.widget.ShapeTextView btnComfirm;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etMobile;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.TextView tvGetCode;
    /**
     * There are six slots: the root, the four views and the included header. setIncludes says the
     * root (slot 0) holds one include, layout_default_header, whose binding fills slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {4}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.btn_comfirm, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        // Slot 4 is absent here because the header is filled from the include table, not looked up
        // by id.
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }

    public ActivityVerifyPhoneConfidentialityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyPhoneConfidentialityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnComfirm = (com.example.shapelibrary.widget.ShapeTextView) bindings[1];
        this.etCode = (android.widget.EditText) bindings[2];
        this.etMobile = (android.widget.EditText) bindings[3];
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[4];
        this.tvGetCode = (android.widget.TextView) bindings[5];
        // Makes this binding the header's parent, so the header's changes are run through this
        // binding's rebind.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending only when the header is, as it has nothing of its own to bind.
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
