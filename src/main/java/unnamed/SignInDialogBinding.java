/*
 * Generated data-binding implementation for the sign-in dialog layout, with no bound variables.
 * mapBindings fills seventeen slots: the root RelativeLayout at slot 0 and sixteen id'd views. The
 * constructor passes sixteen views to the superclass in its parameter order, and keeps the root
 * locally only to clear its tag. Construction sets a dirty bit and requests a rebind;
 * executeBindings clears the bit without touching any view, and hasPendingBindings reports whether
 * the bit is still set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignInDialogBinding extends SignDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots pair each background layout with its date text: ll_bg_N sits at an odd slot and
        // tv_sign_dateN at the slot after it, for days one to six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_sign_game_desc, 2);
        sViewsWithIds.put(R.id.ll_bg_1, 3);
        sViewsWithIds.put(R.id.tv_sign_date1, 4);
        sViewsWithIds.put(R.id.ll_bg_2, 5);
        sViewsWithIds.put(R.id.tv_sign_date2, 6);
        sViewsWithIds.put(R.id.ll_bg_3, 7);
        sViewsWithIds.put(R.id.tv_sign_date3, 8);
        sViewsWithIds.put(R.id.ll_bg_4, 9);
        sViewsWithIds.put(R.id.tv_sign_date4, 10);
        sViewsWithIds.put(R.id.ll_bg_5, 11);
        sViewsWithIds.put(R.id.tv_sign_date5, 12);
        sViewsWithIds.put(R.id.ll_bg_6, 13);
        sViewsWithIds.put(R.id.tv_sign_date6, 14);
        sViewsWithIds.put(R.id.tv_dialog_integral, 15);
        sViewsWithIds.put(R.id.iv_close_dialog, 16);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SignInDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus sixteen id'd views; adding an id here requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SignInDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the close icon (slot 16), the six backgrounds
        // (slots 3–13), the content layout (slot 1), the points text (slot 15), the six dates
        // (slots 4–14), and the description (slot 2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables need separate tracking.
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
        // currently, there are no variables to set
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
