/*
 * Data-binding class for a step-style search screen. It maps fifteen id-tagged views plus the root
 * into a sixteen-slot array and hands them to the superclass as typed fields. It tracks one dirty
 * flag. The layout declares no variables or observed fields, so invalidating only sets the flag
 * and requests a rebind, and executing bindings just clears it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class ActivityStepBinding extends ActivityEnterpriseIdSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;


    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, which no id
        // entry claims.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.iv_back, 1);
        sViewsWithIds.put(ViewIds4.tv_title, 2);
        sViewsWithIds.put(ViewIds4.iv_more, 3);
        sViewsWithIds.put(ViewIds4.tv_step1, 4);
        sViewsWithIds.put(ViewIds4.tv_step1_desc, 5);
        sViewsWithIds.put(ViewIds4.ll_center_line, 6);
        sViewsWithIds.put(ViewIds4.ll_pay_money_confirm, 7);
        sViewsWithIds.put(ViewIds4.tv_step2, 8);
        sViewsWithIds.put(ViewIds4.tv_step2_desc, 9);
        sViewsWithIds.put(ViewIds4.tv_step3, 10);
        sViewsWithIds.put(ViewIds4.tv_step3_desc, 11);
        sViewsWithIds.put(ViewIds4.tv_zizhi_notice_desc, 12);
        sViewsWithIds.put(ViewIds4.et_company_name, 13);
        sViewsWithIds.put(ViewIds4.tv_search_unclickable, 14);
        sViewsWithIds.put(ViewIds4.tv_search_clickable, 15);
    }

    public ActivityStepBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, matching the highest id index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityStepBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot indices must stay in step with the id table above; for example slot 13 is the
        // company-name edit text and slot 15 the clickable search view. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0, (EditText) objs[13], (ImageView) objs[1], (ImageView) objs[3], (RelativeLayout) objs[0], (LinearLayout) objs[6], (LinearLayout) objs[7], (ShapeTextView) objs[15], (ShapeTextView) objs[14], (ShapeTextView) objs[4], (TextView) objs[5], (ShapeTextView) objs[8], (TextView) objs[9], (ShapeTextView) objs[10], (TextView) objs[11], (TextView) objs[2], (ShapeTextView) objs[12]);
        // -1 marks every bit dirty until invalidateAll narrows it to the single flag.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that writers use, so a concurrent invalidate or execute is
            // seen.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id as handled even though nothing is stored, so callers never get a
        // false result.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the pending flag, and
            // hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
