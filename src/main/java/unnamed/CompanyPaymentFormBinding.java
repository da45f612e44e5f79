/*
 * Data-binding class for a company payment form whose header is an included title-bar layout. It
 * maps twenty slots and observes the header binding as its one local field. It forwards
 * invalidation, the lifecycle owner and binding execution to that header. Two dirty bits are kept:
 * bit 0 is set when the header reports a change, and bit 1 by invalidateAll. Bindings are pending
 * while either bit is set or the header itself has work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class CompanyPaymentFormBinding extends CompanyPaymentFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;


    static {
        // The root at slot 0 includes the default header layout into slot 1; the ids below fill
        // slots 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.rl_rootview, 2);
        sViewsWithIds.put(ViewIds4.tv_company_name, 3);
        sViewsWithIds.put(ViewIds4.flow_pay, 4);
        sViewsWithIds.put(ViewIds4.sll_money, 5);
        sViewsWithIds.put(ViewIds4.et_money, 6);
        sViewsWithIds.put(ViewIds4.tv_money_desc, 7);
        sViewsWithIds.put(ViewIds4.sll_bank_number, 8);
        sViewsWithIds.put(ViewIds4.et_bank_number, 9);
        sViewsWithIds.put(ViewIds4.sll_depositary_bank, 10);
        sViewsWithIds.put(ViewIds4.et_depositary_bank, 11);
        sViewsWithIds.put(ViewIds4.sll_bank_account_child, 12);
        sViewsWithIds.put(ViewIds4.et_bank__child, 13);
        sViewsWithIds.put(ViewIds4.sll_contact, 14);
        sViewsWithIds.put(ViewIds4.et_contact, 15);
        sViewsWithIds.put(ViewIds4.sll_mobile, 16);
        sViewsWithIds.put(ViewIds4.et_mobile, 17);
        sViewsWithIds.put(ViewIds4.tv_back, 18);
        sViewsWithIds.put(ViewIds4.tv_submit, 19);
    }

    public CompanyPaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public CompanyPaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used by the header binding in slot 1.
        super(bindingComponent, root, 1, (EditText) bindings[13], (EditText) bindings[9], (EditText) bindings[15], (EditText) bindings[11], (EditText) bindings[17], (EditText) bindings[6], (TagFlowLayout) bindings[4], (TitleBarBinding2) bindings[1], (ScrollView) bindings[2], (ShapeLinearLayout) bindings[12], (ShapeLinearLayout) bindings[8], (ShapeLinearLayout) bindings[14], (ShapeLinearLayout) bindings[10], (ShapeLinearLayout) bindings[16], (ShapeLinearLayout) bindings[5], (ShapeTextView) bindings[18], (TextView) bindings[3], (TextView) bindings[7], (ShapeTextView) bindings[19]);
        this.mDirtyFlags = -1;
        // Registering the header as contained links it to this binding, so its changes come back
        // through onFieldChange with local id 0.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The outer LinearLayout is held here because the superclass receives no slot 0 view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with bit 1 alone.
            this.mDirtyFlags = 2;
        }
        // The header is invalidated too, so the included layout rebinds along with this one.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here, even when this binding's own
        // flags are clear.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed, and it is the header.
                return onHeaderLayoutChanged((TitleBarBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderLayoutChanged(TitleBarBinding2 titleBarBinding, int fieldId) {
        // Only field id 0, the all-fields change, marks this binding dirty; other field ids return
        // false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps bit 1 if invalidateAll already set it; for example, flags 2 become 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so it observes with the same lifecycle as this
        // screen.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, then the header runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
