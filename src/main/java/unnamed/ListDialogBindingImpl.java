/*
 * Maps a layout with one RecyclerView and two TextViews onto ListDialogBinding's fields, with no
 * data variables. The public constructor has mapBindings fill a four-slot array by view id, and
 * the private one casts slots 1 to 3 into the superclass. The binding hooks then report nothing
 * pending and bind nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code dialog_can_use_goods}: view references only, no variables.
 */
public class ListDialogBindingImpl extends ListDialogBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The values are slots in the array that mapBindings returns. Slot 0 holds the root, so
        // the array size passed below is 4, one more than the highest slot.
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.tv_positive, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
    }

    public ListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at that position, or inflation fails with
        // a ClassCastException. Slot 1 is the RecyclerView, slot 2 the text view with id
        // tv_positive and slot 3 the one with id tv_title.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this only schedules an executeBindings pass, and that pass
        // has nothing to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
