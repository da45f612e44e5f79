/*
 * Wraps an inflated layout root and exposes three of its descendant views as final fields, with no
 * variables or observable fields to bind. The public constructor has the data binding library's
 * mapBindings walk the view tree into a four-slot array. It then hands that array to the private
 * constructor, which casts each slot into its field, clears the root's tag and requests a first
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_personal_info_details.xml: its views by id; it binds no variables.
 */
public class ActivityPersonalInfoDetailsBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final android.widget.TextView titleText;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public ActivityPersonalInfoDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is one root slot plus three id'd views, and it must grow whenever an id is
        // added to the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPersonalInfoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.recyclerview = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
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
