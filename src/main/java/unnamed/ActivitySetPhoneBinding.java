/*
 * Binds the phone-setting layout, whose seven id'd views and one included default header fill a
 * nine-slot array. The include table tells mapBindings to inflate the header's binding into slot
 * 4, and the id map fills the other slots. The constructor stores all eight and makes the header a
 * contained binding. invalidateAll, executeBindings and hasPendingBindings then all pass through
 * to that header, because this layout has no state of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_set_phone.xml: its views by id; it binds no variables.
 */
public class ActivitySetPhoneBinding extends ViewDataBinding {
    public final com.example.shapelibrary.widget.ShapeTextView btnComfirm;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etMobile;
    public final unnamed.TitleBarBinding2 headerLayout;
    public final android.widget.LinearLayout llTipMsg;
    public final android.widget.TextView tvAreaCode;
    public final android.widget.TextView tvGetCode;
    public final android.widget.TextView tvTipMsg;
    /**
     * Sized 9 to match the binding array, although only the root slot declares an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header include sits under the root, slot 0, and its binding goes into slot 4; that
        // is why the id map skips 4.
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {4}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.btn_comfirm, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.ll_tip_msg, 5);
        sViewsWithIds.put(R.id.tv_area_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.tv_tip_msg, 8);
    }

    public ActivitySetPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 9 equals the root, seven id'd views and the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySetPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnComfirm = (com.example.shapelibrary.widget.ShapeTextView) bindings[1];
        this.etCode = (android.widget.EditText) bindings[2];
        this.etMobile = (android.widget.EditText) bindings[3];
        // Slot 4 holds the header's binding object created by mapBindings, not a View.
        this.headerLayout = (unnamed.TitleBarBinding2) bindings[4];
        this.llTipMsg = (android.widget.LinearLayout) bindings[5];
        this.tvAreaCode = (android.widget.TextView) bindings[6];
        this.tvGetCode = (android.widget.TextView) bindings[7];
        this.tvTipMsg = (android.widget.TextView) bindings[8];
        // Must follow the assignment above, since it registers the stored header binding as a
        // child of this one.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs the header's pending bindings, because this layout has none of its own.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void invalidateAll() {
        // The header is invalidated first, so it is already dirty when this binding's rebind
        // reaches executeBindingsOn.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the header has pending bindings, since this binding tracks no dirty
        // state itself.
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
