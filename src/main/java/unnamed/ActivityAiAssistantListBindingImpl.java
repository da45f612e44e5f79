/*
 * Fills ActivityAiAssistantListBinding from an inflated layout and runs a rebind cycle that writes
 * nothing to the views. The static id table tells mapBindings which slot of an 18-element array
 * each view goes into, and the private constructor casts the slots in order and passes them up.
 * Rebinding keeps a dirty flag under the instance lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. There are no variables and
 * no observed fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_ai_assistant_list for ActivityAiAssistantListBinding: caches the views and writes nothing to them. */
public class ActivityAiAssistantListBindingImpl extends ActivityAiAssistantListBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // 1 through 17, and slot n becomes the n-th view argument of the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cll_chat_voice, 1);
        sViewsWithIds.put(R.id.cll_send_question, 2);
        sViewsWithIds.put(R.id.et_send_question, 3);
        sViewsWithIds.put(R.id.iv_ai_icon, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_keyboard, 6);
        sViewsWithIds.put(R.id.iv_send_question, 7);
        sViewsWithIds.put(R.id.ll_empty_chat, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.recyclerview_bottom, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.title_right, 12);
        sViewsWithIds.put(R.id.tv_ai_big_title, 13);
        sViewsWithIds.put(R.id.tv_ai_small_tips, 14);
        sViewsWithIds.put(R.id.tv_hit_tip_message, 15);
        sViewsWithIds.put(R.id.voice_card_view, 16);
        sViewsWithIds.put(R.id.voice_recording_wav, 17);
    }

    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAiAssistantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root in slot 0 plus the 17 mapped views; a new view id needs a larger
        // size here and its own slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAiAssistantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.ImageView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, the same lock that hasPendingBindings and
        // executeBindings take.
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

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so there are no observed fields whose
        // changes could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, so after a rebind hasPendingBindings returns false; no view
        // is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
