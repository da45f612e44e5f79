/*
 * Caches the address form's three inputs, close button, area text, submit button, title and root
 * container for EditAddressDialogBinding. mapBindings walks the root's tree into an eight-slot
 * array with the root LinearLayout at 0 and the seven listed ids at 1 to 7. The private
 * constructor passes them in the superclass order, where the root sits fifth as llContainer,
 * between the close button and the area text. It then clears the root's tag and registers the
 * binding on it. setVariable rejects every id and executeBindings is empty, so no data reaches the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.shapelibrary.widget.ShapeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for {@code dialog_try_goods_add_address} (the try-goods address form: the receiver, phone, area and
 * address fields, the title and the buttons; the root is ll_container): view references only, no variables.
 */
public class EditAddressDialogBindingImpl extends EditAddressDialogBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.et_address, 1);
        VIEWS_WITH_IDS.put(R.id.et_phone, 2);
        VIEWS_WITH_IDS.put(R.id.et_user, 3);
        VIEWS_WITH_IDS.put(R.id.iv_close_dialog, 4);
        VIEWS_WITH_IDS.put(R.id.tv_area, 5);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 6);
        VIEWS_WITH_IDS.put(R.id.tv_title, 7);
    }

    public EditAddressDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private EditAddressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are all EditTexts, so swapping two of them would still compile but attach
        // each input to the wrong field.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (ShapeTextView) bindings[6],
                (TextView) bindings[7]);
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
