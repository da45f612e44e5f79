/*
 * Supplies ActivityRegisterBinding with ten views taken from the registration layout. mapBindings
 * walks the root into an eleven-slot array keyed by the static id map. The private constructor
 * casts slots 1 to 10 and passes them positionally to the superclass, then clears the root's tag
 * and requests a rebind. Every binding hook is a no-op or returns false, since the layout has no
 * variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_register.xml for ActivityRegisterBinding: its views by id; it binds no variables.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    /**
     * The ten ids take slots 1 to 10 in id-name order; slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_register, 1);
        sViewsWithIds.put(R.id.et_invite, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.iv_question, 6);
        sViewsWithIds.put(R.id.layout_agreement, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.tv_area_code, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 equals the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go to the superclass constructor by position, so the slot order must match its
        // parameter order: the register button, the invite and mobile fields, three images, the
        // agreement layout, and three text views.
        super(bindingComponent, root, 0, (com.example.shapelibrary.widget.ShapeTextView) bindings[1], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules the first rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unknown by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
