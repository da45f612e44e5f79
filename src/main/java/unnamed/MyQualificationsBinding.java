/*
 * Binds the qualifications screen's three views directly in this class: mapBindings fills a slot
 * array from the id table, and the private constructor casts the slots into the final fields.
 * Nothing is data-bound, so the update hooks do nothing or refuse.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_my_qualifications.xml: its views by id; it binds no variables.
 */
public class MyQualificationsBinding extends ViewDataBinding {
    /**
     * Public final fields, set once from their slots in the private constructor.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView titleBack;
    public final android.widget.TextView titleRight;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so these ids take slots 1 to 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.titleBack, 2);
        sViewsWithIds.put(R.id.title_right, 3);
    }

    public MyQualificationsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MyQualificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable data is bound.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.titleBack = (android.widget.ImageView) bindings[2];
        this.titleRight = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the fields are set.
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
        // Never reports pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
