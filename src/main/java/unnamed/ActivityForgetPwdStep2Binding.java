/*
 * Finds the six views of the second forgotten-password step in the inflated tree and keeps them as
 * final fields. The public constructor has mapBindings fill a seven-slot array using the static id
 * table, and the private one casts slots 1 to 6 into the fields. There are no variables or
 * observable fields, so the binding callbacks do nothing beyond requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_forget_pwd_step2.xml: its views by id; it binds no variables.
 */
public class ActivityForgetPwdStep2Binding extends ViewDataBinding {
    public final com.example.shapelibrary.widget.ShapeTextView btnSubmit;
    public final android.widget.EditText etPwd1;
    public final android.widget.EditText etPwd2;
    public final android.widget.ImageView titleBack;
    public final android.widget.TextView tvPwdTip;
    public final android.widget.TextView tvTitle;
    /**
     * Initialized before the static block below runs, because static initializers execute in text
     * order. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.etPwd1, 2);
        sViewsWithIds.put(R.id.etPwd2, 3);
        sViewsWithIds.put(R.id.titleBack, 4);
        sViewsWithIds.put(R.id.tvPwdTip, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityForgetPwdStep2Binding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at index 0 plus the six ids in the table; a missing id leaves
        // its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityForgetPwdStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSubmit = (com.example.shapelibrary.widget.ShapeTextView) bindings[1];
        this.etPwd1 = (android.widget.EditText) bindings[2];
        this.etPwd2 = (android.widget.EditText) bindings[3];
        this.titleBack = (android.widget.ImageView) bindings[4];
        this.tvPwdTip = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a binding pass, even though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No dirty state is kept, so the binding never reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
