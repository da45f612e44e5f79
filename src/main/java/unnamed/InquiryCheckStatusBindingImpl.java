package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The views of InquiryCheckStatusBinding found by id in layout layout_inquiry_check_status; no variables. */
public class InquiryCheckStatusBindingImpl extends InquiryCheckStatusBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.iv_item_1, 2);
        sViewsWithIds.put(R.id.iv_item_2, 3);
        sViewsWithIds.put(R.id.iv_item_3, 4);
        sViewsWithIds.put(R.id.iv_item_4, 5);
        sViewsWithIds.put(R.id.iv_item_5, 6);
        sViewsWithIds.put(R.id.ll_reject_reason, 7);
        sViewsWithIds.put(R.id.ll_tip_msg, 8);
        sViewsWithIds.put(R.id.stv_btn_1, 9);
        sViewsWithIds.put(R.id.stv_btn_2, 10);
        sViewsWithIds.put(R.id.tv_item_1, 11);
        sViewsWithIds.put(R.id.tv_item_2, 12);
        sViewsWithIds.put(R.id.tv_item_3, 13);
        sViewsWithIds.put(R.id.tv_item_4, 14);
        sViewsWithIds.put(R.id.tv_item_5, 15);
        sViewsWithIds.put(R.id.tv_sell_com, 16);
        sViewsWithIds.put(R.id.tv_tite, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
        sViewsWithIds.put(R.id.view_line, 19);
    }

    public InquiryCheckStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private InquiryCheckStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[9]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    }
}
