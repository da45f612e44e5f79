/*
 * Binds an inquiry detail screen that has no bound variables. A static table assigns 19 view ids
 * to slots 1 to 19, mapBindings collects the views under the root into a 20-entry array, and the
 * constructor casts each slot for the superclass. The dirty-flag field is the only state:
 * invalidateAll marks it and asks for a rebind, hasPendingBindings tests it, and executeBindings
 * resets it without updating any view, so the superclass fields are the sole product.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InquiryDetailBinding2 extends InquiryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the table. The constructor reads bindings[0] as the root
        // LinearLayout, so the array needs 20 entries for slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.title_title, 3);
        sViewsWithIds.put(ViewIds4.title_right, 4);
        sViewsWithIds.put(ViewIds4.iv_title_right, 5);
        sViewsWithIds.put(ViewIds4.smart_refresh_layout, 6);
        sViewsWithIds.put(ViewIds4.sll_title_status, 7);
        sViewsWithIds.put(ViewIds4.view_status_1, 8);
        sViewsWithIds.put(ViewIds4.tv_status_name, 9);
        sViewsWithIds.put(ViewIds4.view_status_2, 10);
        sViewsWithIds.put(ViewIds4.tv_title, 11);
        sViewsWithIds.put(ViewIds4.tv_inquiry_sn, 12);
        sViewsWithIds.put(ViewIds4.tv_time, 13);
        sViewsWithIds.put(ViewIds4.tv_com_name, 14);
        sViewsWithIds.put(ViewIds4.tv_linek_name, 15);
        sViewsWithIds.put(ViewIds4.tv_linek_phone, 16);
        sViewsWithIds.put(ViewIds4.recyclerview_inquiry_detail, 17);
        sViewsWithIds.put(ViewIds4.recyclerview_inquiry_quote, 18);
        sViewsWithIds.put(ViewIds4.stv_btn_stop, 19);
    }

    /**
     * Starts at -1 so that a rebind counts as pending before the constructor's invalidateAll sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;


    public InquiryDetailBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // The size 20 must exceed the highest slot, 19 (stv_btn_stop). If a slot is added to the
        // table, this count has to grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public InquiryDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order. For example,
        // slots 17 and 18 are both RecyclerViews, so passing them swapped would compile but would
        // bind the detail list and the quote list the wrong way round.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on clContent, then setRootTag attaches this binding to the root view.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag in every method, keeping invalidation and execution consistent
        // with each other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
