/*
 * Caches the scroll area, close button, list, total message text and root container of its dialog
 * layout for DialogListBinding. mapBindings fills a five-slot array with the root LinearLayout at
 * 0 and the four listed ids at 1 to 4. The private constructor passes them in the superclass
 * order, which is not slot order: the root goes third, as llContainer. It then clears the root's
 * tag and registers the binding on it. With no variables and an empty executeBindings, nothing is
 * ever written to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code dialog_viewer_gifts} (the live room's gift ranking dialog: its scroll area, list, title and
 * close button; the root is ll_container): view references only, no variables.
 */
public class DialogListBindingImpl extends DialogListBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.content, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close_dialog, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView2, 3);
        VIEWS_WITH_IDS.put(R.id.tv_total_msg, 4);
    }

    public DialogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (SuperRecyclerView) bindings[3],
                (TextView) bindings[4]);
        // llContainer is the root from slot 0, so clearing its tag releases the layout tag that
        // mapBindings matched on.
        this.llContainer.setTag(null);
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
