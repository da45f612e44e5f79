/*
 * Finds the setting screen's views once at construction by matching each view id in the static
 * table to a slot of a bindings array, then passes them in slot order to the superclass. With no
 * variables or observed fields, setVariable and onFieldChange refuse everything and
 * executeBindings has nothing to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_message_setting.xml for MessageSettingBinding2: its views by id; it binds no variables.
 */
public class MessageSettingBinding2Impl extends MessageSettingBinding2 {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering starts
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_title_right, 1);
        sViewsWithIds.put(R.id.ll_message_setting, 2);
        sViewsWithIds.put(R.id.rv_message_setting, 3);
        sViewsWithIds.put(R.id.titleBack, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_right, 6);
        sViewsWithIds.put(R.id.title_title, 7);
        sViewsWithIds.put(R.id.tv_message_setting, 8);
        sViewsWithIds.put(R.id.tv_message_type, 9);
    }

    public MessageSettingBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the root plus the nine ids above; there are no included layouts, so null is
        // passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MessageSettingBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout and each index its table entry,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets the binding be looked up again from the view.
        setRootTag(root);
        // Bindings run in order: setRootTag before invalidateAll.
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
        // With nothing bound there is never pending work, so this always reports false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable and always reports false to the caller.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
