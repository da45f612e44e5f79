/*
 * Concrete binding over InquiryCheckStatusBinding for a layout of twenty id'd views under a
 * LinearLayout root. mapBindings scans the root into a 21-slot array using the id-to-slot table.
 * The array constructor casts each slot to its view type and passes it to the superclass. After
 * that the binding acts as a static view holder: it has no variables, and its dirty flag only
 * records that a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class RejectDialogBinding extends InquiryCheckStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is left for the root, so the numbering starts at 1. Each slot index here must
        // match the cast applied to that slot in the array constructor below.
        viewsWithIds.put(ViewIds4.iv_close_dialog, 1);
        viewsWithIds.put(ViewIds4.tv_tite, 2);
        viewsWithIds.put(ViewIds4.ll_tip_msg, 3);
        viewsWithIds.put(ViewIds4.tv_sell_com, 4);
        viewsWithIds.put(ViewIds4.tv_total, 5);
        viewsWithIds.put(ViewIds4.view_line, 6);
        viewsWithIds.put(ViewIds4.ll_reject_reason, 7);
        viewsWithIds.put(ViewIds4.iv_item_1, 8);
        viewsWithIds.put(ViewIds4.tv_item_1, 9);
        viewsWithIds.put(ViewIds4.iv_item_2, 10);
        viewsWithIds.put(ViewIds4.tv_item_2, 11);
        viewsWithIds.put(ViewIds4.iv_item_3, 12);
        viewsWithIds.put(ViewIds4.tv_item_3, 13);
        viewsWithIds.put(ViewIds4.iv_item_4, 14);
        viewsWithIds.put(ViewIds4.tv_item_4, 15);
        viewsWithIds.put(ViewIds4.iv_item_5, 16);
        viewsWithIds.put(ViewIds4.tv_item_5, 17);
        viewsWithIds.put(ViewIds4.ll_bottom_btn, 18);
        viewsWithIds.put(ViewIds4.stv_btn_1, 19);
        viewsWithIds.put(ViewIds4.stv_btn_2, 20);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout boundRootLayout;

    public RejectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty mapped ids; adding an id needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    public RejectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by view type, not ordered by slot, to match the superclass
        // parameter order. For example, slot 1 is the first ImageView, slot 18 the first
        // LinearLayout, and slot 6 the lone plain View at the end. A cast that does not match the
        // real view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (ShapeTextView) bindings[19]
            , (ShapeTextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // The root occupies slot 0 and is kept here rather than passed to the superclass.
        this.boundRootLayout = (LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so requestRebind schedules a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is all that rebinding
            // does here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
