/*
 * Binds a share-dialog layout to typed view references and keeps a one-bit rebind state. The
 * root-only constructor has ViewDataBinding.mapBindings fill an 18-slot array from the layout
 * using the static ID-to-slot table. The array constructor then hands the views to the superclass
 * and keeps the root itself. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

import zhangphil.iosdialog.widget.CircleImageView;

public class GroupShareDialogBinding extends ShareDialogBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_shop_limit_time, 2);
        sViewsWithIds.put(R.id.ll_day_layout, 3);
        sViewsWithIds.put(R.id.tv_day_decade, 4);
        sViewsWithIds.put(R.id.tv_msg_day_tip, 5);
        sViewsWithIds.put(R.id.tv_hour_decade, 6);
        sViewsWithIds.put(R.id.tv_minute_decade, 7);
        sViewsWithIds.put(R.id.tv_second_decade, 8);
        sViewsWithIds.put(R.id.ll_portrait, 9);
        sViewsWithIds.put(R.id.iv_group, 10);
        sViewsWithIds.put(R.id.tv_ellipsis, 11);
        sViewsWithIds.put(R.id.iv_group_default, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        sViewsWithIds.put(R.id.ll_share_wechat, 14);
        sViewsWithIds.put(R.id.ll_share_wechat_circle, 15);
        sViewsWithIds.put(R.id.ll_share_qq, 16);
        sViewsWithIds.put(R.id.ll_share_copy_link, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public GroupShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 18 is one more than the highest slot in sViewsWithIds, 17, so every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public GroupShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. Each cast must match
        // the slot given to that ID above; for example, iv_close is slot 1 and ll_share_copy_link
        // is slot 17.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DiscussionAvatarView) bindings[10]
            , (CircleImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // The root layout sits in slot 0 and is kept here instead of being passed to the
        // superclass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass, replacing the all-ones
        // initial flag value with 0x1.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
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
        // Accepts any variable ID and stores nothing, since this class has no variable fields to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
