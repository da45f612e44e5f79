/*
 * Finds the fifteen views of the delivery-details screen once and hands them to the base class.
 * The static table gives each id a slot from 1 to 15, mapBindings fills a 16-slot array with the
 * root in slot 0, and the constructor casts each slot to its widget type in slot order. The layout
 * has no includes, so null is passed for them, and with nothing bound to data every rebind hook is
 * empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.PasteAwareEditText;
import common.MultipleStatusView;

/**
 * Binding for {@code activity_edit_new_transport_info} (the delivery details with address recognition): view references only, no variables.
 */
public class RecognizeBindingImpl extends RecognizeBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots must stay distinct and below 16. The constructor's casts assume exactly this
        // pairing of ids to slots, so reordering here without changing them can throw a
        // ClassCastException or bind the wrong view.
        VIEWS_WITH_IDS.put(R.id.cl_title_layout, 1);
        VIEWS_WITH_IDS.put(R.id.et_recognize_msg, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.iv_delete_msg, 4);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 5);
        VIEWS_WITH_IDS.put(R.id.nest_scroll_view, 6);
        VIEWS_WITH_IDS.put(R.id.recycler_content, 7);
        VIEWS_WITH_IDS.put(R.id.sll_recognize_layout, 8);
        VIEWS_WITH_IDS.put(R.id.status_view, 9);
        VIEWS_WITH_IDS.put(R.id.stv_add, 10);
        VIEWS_WITH_IDS.put(R.id.stv_recognize, 11);
        VIEWS_WITH_IDS.put(R.id.stv_selected_history, 12);
        VIEWS_WITH_IDS.put(R.id.stv_submit, 13);
        VIEWS_WITH_IDS.put(R.id.title_right, 14);
        VIEWS_WITH_IDS.put(R.id.title_title, 15);
    }

    public RecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the highest slot used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
    }

    private RecognizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which here matches slot
        // order 1 to 15.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (PasteAwareEditText) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (NestedScrollView) bindings[6],
                (RecyclerView) bindings[7], (ShapeLinearLayout) bindings[8], (MultipleStatusView) bindings[9],
                (ShapeTextView) bindings[10], (ShapeTextView) bindings[11], (ShapeTextView) bindings[12],
                (ShapeTextView) bindings[13], (ImageView) bindings[14], (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on it returns this instance instead of
        // binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass that does nothing, since executeBindings is empty.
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
