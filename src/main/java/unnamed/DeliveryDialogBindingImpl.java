/*
 * Caches the three views of the delivery-mode chooser layout for DeliveryDialogBinding.
 * mapBindings fills a four-slot array with the root at 0 and the ids at 1 to 3, as VIEWS_WITH_IDS
 * maps them. The private constructor casts those three and passes them up, clears the root's tag
 * and registers the binding on the root. setVariable rejects every id and executeBindings writes
 * nothing, so the rebind that invalidateAll requests has no work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code fragment_choose_delivery_mode_layout}: view references only, no variables.
 */
public class DeliveryDialogBindingImpl extends DeliveryDialogBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.flow_delivery, 1);
        VIEWS_WITH_IDS.put(R.id.iv_close, 2);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 3);
    }

    public DeliveryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DeliveryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (ChangeTextSizeView) bindings[3]);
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
