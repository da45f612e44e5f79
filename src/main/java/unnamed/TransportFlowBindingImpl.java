/*
 * Binding with no variables. It finds three views under the root (a TagFlowLayout, an ImageView
 * and a ChangeTextSizeView) and passes them to TransportFlowBinding; it never has bindings to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

/**
 * Binding for {@code fragment_choose_distribution_mode_layout}: view references only, no variables.
 */
public class TransportFlowBindingImpl extends TransportFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The root is slot 0, and the three ids take slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.flow_transport, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close, 2);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 3);
    }

    public TransportFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private TransportFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields. The casts must match the slot numbers set in the static
        // block.
        super(bindingComponent, root, 0
            , (TagFlowLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ChangeTextSizeView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A rebind request only reaches the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending without variables or observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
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
