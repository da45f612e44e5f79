/*
 * Looks up one SeekBar in its inflated layout and hands it to SeekBarBinding for callers to use.
 * No variables are accepted and no dirty state is tracked. executeBindings is empty, so each
 * rebind it schedules does no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code item_goods_banner_indicator_layout}: view references only, no variables.
 */
public class SeekBarBindingImpl extends SeekBarBinding {

    /**
     * Maps seek_bar to slot 1 of the array that mapBindings fills; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.seek_bar, 1);
    }

    public SeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root and the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private SeekBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SeekBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a binding pass; executeBindings is empty, so the pass changes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty state kept, a rebind is never reported as pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that this binding accepts no variable id.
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
