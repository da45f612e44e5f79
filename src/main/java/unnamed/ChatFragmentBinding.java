/*
 * Concrete data binding for a chat screen layout whose root is a FrameLayout. It maps 26 view ids
 * to array slots, resolves them once through mapBindings, and passes the cast views to the
 * AiChatBinding superclass constructor. The layout declares no binding variables or observable
 * fields. The dirty-flag state therefore only records whether a rebind is pending: the constructor
 * calls invalidateAll, which sets a flag and schedules a rebind, and executeBindings just clears
 * that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;

public class ChatFragmentBinding extends AiChatBinding  {

    /**
     * Null means the layout pulls in no include tags, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds4.cl_title_layout, 1);
        sViewsWithIds.put(ViewIds4.iv_back, 2);
        sViewsWithIds.put(ViewIds4.ll_chat_icon_bg, 3);
        sViewsWithIds.put(ViewIds4.tv_chat_message, 4);
        sViewsWithIds.put(ViewIds4.tv_chat_assistant, 5);
        sViewsWithIds.put(ViewIds4.title_right, 6);
        sViewsWithIds.put(ViewIds4.rl_chat_content, 7);
        sViewsWithIds.put(ViewIds4.ll_empty_chat, 8);
        sViewsWithIds.put(ViewIds4.iv_ai_icon, 9);
        sViewsWithIds.put(ViewIds4.tv_ai_big_title, 10);
        sViewsWithIds.put(ViewIds4.tv_ai_small_tips, 11);
        sViewsWithIds.put(ViewIds4.recyclerview_bottom, 12);
        sViewsWithIds.put(ViewIds4.refresh_layout, 13);
        sViewsWithIds.put(ViewIds4.rv_chatting, 14);
        sViewsWithIds.put(ViewIds4.iv_scroll_to_bottom, 15);
        sViewsWithIds.put(ViewIds4.ll_stop_answer, 16);
        sViewsWithIds.put(ViewIds4.fl_bottom_content, 17);
        sViewsWithIds.put(ViewIds4.cll_send_question, 18);
        sViewsWithIds.put(ViewIds4.tv_hit_tip_message, 19);
        sViewsWithIds.put(ViewIds4.et_send_question, 20);
        sViewsWithIds.put(ViewIds4.iv_send_question, 21);
        sViewsWithIds.put(ViewIds4.cll_chat_voice, 22);
        sViewsWithIds.put(ViewIds4.tv_chat_voice, 23);
        sViewsWithIds.put(ViewIds4.iv_keyboard, 24);
        sViewsWithIds.put(ViewIds4.voice_card_view, 25);
        sViewsWithIds.put(ViewIds4.voice_recording_wav, 26);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 id slots filled in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the AiChatBinding constructor's parameter order, not slot order. For
     * example, the first view argument is slot 1 (title layout) while the second is slot 22 (voice
     * layout), so reordering either side mismatches the types.
     */
    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ShapeRelativeLayout) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[20]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[24]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ShapeLinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (ShapeLinearLayout) bindings[16]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (CardView) bindings[25]
            , (ImageView) bindings[26]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared so that no leftover layout tag marks
        // it as a binding target.
        mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses, since no variables exist to claim
                // other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran but executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, nothing is stored, yet every call reports true whatever the
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout registers no observable fields, so no change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings only resets the pending flag
            // under the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
