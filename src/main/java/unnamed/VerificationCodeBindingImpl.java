/*
 * Maps the code-login layout's six id'd views into slots and passes them, cast, to
 * VerificationCodeBinding. No variables or observed fields exist, so pending checks answer false,
 * variables are refused, and a binding pass does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_login_code.xml for VerificationCodeBinding: its views by id; it binds no variables.
 */
public class VerificationCodeBindingImpl extends VerificationCodeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root view, so ids start at 1. Each slot number must match the
        // index the private constructor casts.
        sViewsWithIds.put(R.id.titleBack, 1);
        sViewsWithIds.put(R.id.tv_get_code, 2);
        sViewsWithIds.put(R.id.tv_get_voice_code, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.verificationView, 6);
    }

    public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots: the root plus the six ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // E.g. slot 6 is verificationView and is cast to VerificationView. Reordering the map
        // without the casts throws ClassCastException or swaps views.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.example.shapelibrary.widget.ShapeTextView) bindings[5], (com.evdania.ddshop.widget.VerificationView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
