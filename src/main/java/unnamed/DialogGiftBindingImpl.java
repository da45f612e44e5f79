/*
 * Caches the close button, gift image and gift list of its dialog layout for DialogGiftBinding.
 * mapBindings walks the root's tree into a four-slot array: slot 0 is the root and slots 1 to 3
 * follow VIEWS_WITH_IDS. The private constructor passes those three up in that order, clears the
 * root tag and ties the binding to the root. No variable is accepted and executeBindings is empty,
 * so later rebinds change nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code dialog_draw_a_lottery_or_faffle} (the paid order's gift dialog: its close button, gift
 * picture and gift list): view references only, no variables.
 */
public class DialogGiftBindingImpl extends DialogGiftBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_dialog_close, 1);
        VIEWS_WITH_IDS.put(R.id.iv_gift, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView_data, 3);
    }

    public DialogGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DialogGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
