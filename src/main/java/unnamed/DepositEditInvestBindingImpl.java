package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_deposit_edit_invest onto DepositEditInvestBinding's view fields (slot 0 is the root).
 */
public class DepositEditInvestBindingImpl extends DepositEditInvestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_default_header"}, new int[] {5}, new int[] {LayoutIds.layout_default_header});
        sViewsWithIds.put(R.id.et_contact, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_money, 3);
        sViewsWithIds.put(R.id.flow_pay, 4);
        sViewsWithIds.put(R.id.iv_deposit_add_pic, 6);
        sViewsWithIds.put(R.id.iv_deposit_delete, 7);
        sViewsWithIds.put(R.id.ll_bottom_btn, 8);
        sViewsWithIds.put(R.id.rl_rootview, 9);
        sViewsWithIds.put(R.id.sll_contact, 10);
        sViewsWithIds.put(R.id.sll_mobile, 11);
        sViewsWithIds.put(R.id.sll_money, 12);
        sViewsWithIds.put(R.id.tv_back, 13);
        sViewsWithIds.put(R.id.tv_bank_account, 14);
        sViewsWithIds.put(R.id.tv_branch_no, 15);
        sViewsWithIds.put(R.id.tv_comment, 16);
        sViewsWithIds.put(R.id.tv_company_name, 17);
        sViewsWithIds.put(R.id.tv_open_bank, 18);
        sViewsWithIds.put(R.id.tv_payment_desc, 19);
        sViewsWithIds.put(R.id.tv_seller_com, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
    }

    private long mDirtyFlags = -1L;

    public DepositEditInvestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DepositEditInvestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.evdania.ddshop.widget.flowlayout.TagFlowLayout) bindings[4]
            , (unnamed.TitleBarBinding2) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[10]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[11]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[12]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[21]
        );
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (headerLayout.hasPendingBindings()) return true;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
}
