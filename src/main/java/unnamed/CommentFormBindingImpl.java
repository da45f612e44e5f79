/*
 * Maps the inflated order-comment form onto CommentFormBinding's fields and binds no variables. A
 * static table gives each view id a slot in a 20-entry array; slot 0 is the root and slot 1 holds
 * the included default header's binding. mapBindings fills the array, and the private constructor
 * casts each slot into the base constructor's parameter order. Rebinding only refreshes the header
 * binding, tracked by a single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds activity_order_comment_bill_layout to CommentFormBinding. */
public class CommentFormBindingImpl extends CommentFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots; the include declared on root index 0 puts
        // layout_default_header's binding into slot 1.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {1}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor, e.g. cb_use_anonymous
        // is slot 17 and reaches the base as its CheckBox argument.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.srb_rank, 4);
        sViewsWithIds.put(R.id.tv_rank_msg, 5);
        sViewsWithIds.put(R.id.ll_details_comments, 6);
        sViewsWithIds.put(R.id.srb_product_rank, 7);
        sViewsWithIds.put(R.id.tv_product_rank, 8);
        sViewsWithIds.put(R.id.srb_price_rank, 9);
        sViewsWithIds.put(R.id.tv_price_rank, 10);
        sViewsWithIds.put(R.id.srb_bus_rank, 11);
        sViewsWithIds.put(R.id.tv_bus_rank, 12);
        sViewsWithIds.put(R.id.srb_delivery_rank, 13);
        sViewsWithIds.put(R.id.tv_delivery_rank, 14);
        sViewsWithIds.put(R.id.srb_sales_rank, 15);
        sViewsWithIds.put(R.id.tv_sales_rank, 16);
        sViewsWithIds.put(R.id.cb_use_anonymous, 17);
        sViewsWithIds.put(R.id.tv_anonymous, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
    }

    /**
     * Starts all ones so everything counts as dirty until the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public CommentFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CommentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: the first is bindings[17],
        // so each cast must stay paired with its slot.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (TitleBarBinding2) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[11]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[13]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[9]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[7]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[4]
            , (com.evdania.ddshop.widget.star.SimpleRatingBar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]);
        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this one.
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding pending and invalidates the header as well, so both rebind on the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flag is set or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag before delegating; the only binding work is running the header's pending
        // bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
