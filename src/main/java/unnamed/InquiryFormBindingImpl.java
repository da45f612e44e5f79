/*
 * Builds the concrete binding for one form layout. A static table maps twenty-four view ids to
 * slots 1 to 24; mapBindings walks the inflated root once and fills a 25-slot array, with the root
 * at slot 0 and each found view at its slot. The private constructor then casts each slot to its
 * view class and passes them to the superclass in order. Because the layout declares no variables,
 * invalidateAll only schedules a rebind, executeBindings does nothing and hasPendingBindings
 * reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of InquiryFormBinding found by id in layout activity_publish_buy; no variables. */
public class InquiryFormBindingImpl extends InquiryFormBinding {
    /**
     * Static and shared by every instance; the static block below fills it once, before any
     * constructor can read it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is an index into the array mapBindings returns and must match the cast at
        // that index in the private constructor; for example et_address is slot 2, so bindings[2]
        // is cast to EditText and passed as the second view.
        sViewsWithIds.put(R.id.cl_title_layout, 1);
        sViewsWithIds.put(R.id.et_address, 2);
        sViewsWithIds.put(R.id.et_com_name, 3);
        sViewsWithIds.put(R.id.et_desc, 4);
        sViewsWithIds.put(R.id.et_link_name, 5);
        sViewsWithIds.put(R.id.et_link_phone, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_complete_info, 8);
        sViewsWithIds.put(R.id.iv_title_right, 9);
        sViewsWithIds.put(R.id.ll_inquiry_end_time, 10);
        sViewsWithIds.put(R.id.ll_quote_end_time, 11);
        sViewsWithIds.put(R.id.ll_select_address, 12);
        sViewsWithIds.put(R.id.recyclerview_goods, 13);
        sViewsWithIds.put(R.id.sll_add_goods, 14);
        sViewsWithIds.put(R.id.stv_can_change_num, 15);
        sViewsWithIds.put(R.id.stv_can_part_quote, 16);
        sViewsWithIds.put(R.id.stv_store, 17);
        sViewsWithIds.put(R.id.title_right, 18);
        sViewsWithIds.put(R.id.title_title, 19);
        sViewsWithIds.put(R.id.tv_address_three, 20);
        sViewsWithIds.put(R.id.tv_inquiry_end_time, 21);
        sViewsWithIds.put(R.id.tv_quote_end_time, 22);
        sViewsWithIds.put(R.id.tv_supplier, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
    }

    public InquiryFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus the 24 ids above, so a new id needs this
        // raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private InquiryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent no observable local fields exist, which is why onFieldChange has
        // nothing to react to. A slot whose actual view class differs from its cast throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[14]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[16]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[24]
        );
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared on the line above, this stores the binding itself on
        // the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass; with an empty executeBindings that pass changes no
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is tracked, so this reports no waiting work even right after
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, since the layout declares none; false tells the caller
        // the id was not used.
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
