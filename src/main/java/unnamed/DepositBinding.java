/*
 * Binds a deposit layout whose root holds an included header layout and twenty views found by id,
 * in twenty-two binding slots. The constructor maps the views into slots, hands them to the parent
 * class, links the header binding and then invalidates everything. mDirtyFlags is shared state
 * guarded by synchronized(this): bit 0x2 marks a full invalidation, bit 0x1 marks a change
 * reported by the header. executeBindings clears those bits and only runs the header's pending
 * bindings, because this binding has no variables of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public class DepositBinding extends DepositEditInvestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size of 22 covers slot 0 (the root), slot 1 (the header) and slots 2 to 21.
        // setIncludes(0, ...) says the include sits inside the root and that its binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[] {"layout_default_header"}
                , new int[] {1}
                , new int[] {LayoutIds.layout_default_header});
        // mapBindings uses each id-to-slot entry to place the matching view. The slot numbers must
        // agree with the casts in the three-argument constructor, or a cast there fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.rl_rootview, 2);
        sViewsWithIds.put(ViewIds4.tv_payment_desc, 3);
        sViewsWithIds.put(ViewIds4.tv_bank_account, 4);
        sViewsWithIds.put(ViewIds4.tv_seller_com, 5);
        sViewsWithIds.put(ViewIds4.tv_open_bank, 6);
        sViewsWithIds.put(ViewIds4.tv_branch_no, 7);
        sViewsWithIds.put(ViewIds4.tv_comment, 8);
        sViewsWithIds.put(ViewIds4.tv_company_name, 9);
        sViewsWithIds.put(ViewIds4.flow_pay, 10);
        sViewsWithIds.put(ViewIds4.sll_money, 11);
        sViewsWithIds.put(ViewIds4.et_money, 12);
        sViewsWithIds.put(ViewIds4.iv_deposit_add_pic, 13);
        sViewsWithIds.put(ViewIds4.iv_deposit_delete, 14);
        sViewsWithIds.put(ViewIds4.sll_contact, 15);
        sViewsWithIds.put(ViewIds4.et_contact, 16);
        sViewsWithIds.put(ViewIds4.sll_mobile, 17);
        sViewsWithIds.put(ViewIds4.et_mobile, 18);
        sViewsWithIds.put(ViewIds4.ll_bottom_btn, 19);
        sViewsWithIds.put(ViewIds4.tv_back, 20);
        sViewsWithIds.put(ViewIds4.tv_submit, 21);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public DepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the header, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (EditText) bindings[16]
                , (EditText) bindings[18]
                , (EditText) bindings[12]
                , (TagFlowLayout) bindings[10]
                , (TitleBarBinding2) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[19]
                , (ScrollView) bindings[2]
                , (ShapeLinearLayout) bindings[15]
                , (ShapeLinearLayout) bindings[17]
                , (ShapeLinearLayout) bindings[11]
                , (ShapeTextView) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ShapeTextView) bindings[21]
                );
        // Makes this binding the container of the header binding, so the header's rebinds are
        // coordinated through it.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced. The header is invalidated
                // too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the header alone is enough to report pending work for the whole
        // binding.
        if (headerLayout.hasPendingBindings()) {
            return true;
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
        // Any local field id other than 0 returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleBarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(TitleBarBinding2 HeaderLayout, int fieldId) {
        // Only field id 0, a change to the whole header object, sets bit 0x1 and returns true.
        // Every other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any binding work, so a change that
            // arrives while the work runs sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to the header, so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

}
