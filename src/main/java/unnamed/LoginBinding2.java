/*
 * Concrete data binding for a login layout that has no bound variables. The static sViewsWithIds
 * table gives each view id a slot in a 20-entry array. mapBindings fills that array from the
 * inflated view tree, and the second constructor casts each slot into the matching LoginBinding
 * field, with slot 0 as the root. mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public class LoginBinding2 extends LoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding counts as pending even before invalidateAll runs. It is only
     * read or written inside blocks synchronized on this.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds4.title_back, 1);
        sViewsWithIds.put(ViewIds4.tv_title, 2);
        sViewsWithIds.put(ViewIds4.layout_code1, 3);
        sViewsWithIds.put(ViewIds4.tv_area_code, 4);
        sViewsWithIds.put(ViewIds4.et_mobile, 5);
        sViewsWithIds.put(ViewIds4.layout_pwd, 6);
        sViewsWithIds.put(ViewIds4.et_account, 7);
        sViewsWithIds.put(ViewIds4.iv_show_hide_pwd, 8);
        sViewsWithIds.put(ViewIds4.et_pwd, 9);
        sViewsWithIds.put(ViewIds4.tv_forget_pwd, 10);
        sViewsWithIds.put(ViewIds4.layout_agreement, 11);
        sViewsWithIds.put(ViewIds4.iv_choose, 12);
        sViewsWithIds.put(ViewIds4.tv_agreement, 13);
        sViewsWithIds.put(ViewIds4.btn_login, 14);
        sViewsWithIds.put(ViewIds4.rl_menu_pwd_login, 15);
        sViewsWithIds.put(ViewIds4.text_login_type, 16);
        sViewsWithIds.put(ViewIds4.text_register, 17);
        sViewsWithIds.put(ViewIds4.ll_wechat, 18);
        sViewsWithIds.put(ViewIds4.iv_wechat, 19);
    }

    public LoginBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 20 is one more than the highest mapped slot, 19, with slot 0 taken by the root layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    public LoginBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds. For example, btn_login is mapped to 14, so
        // bindings[14] is cast to ShapeTextView and passed as the first view. A mismatched view
        // type throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ShapeTextView) bindings[14], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[9], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[19], (LinearLayout) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[18], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (ImageView) bindings[1], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping matched on the root, then setRootTag stores this binding on
        // the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is accepted and the value is dropped.
        return true;
    }
}
