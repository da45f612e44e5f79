/*
 * Holds direct references to the AI assistant list screen's views, so screen code can reach them
 * without looking them up by id. The abstract class only stores what a subclass passes to its
 * constructor. The subclass finds the views in the inflated layout and hands them over in the
 * constructor's parameter order, and the ViewDataBinding base keeps the root view, binding
 * component and observed-field count. Several fields are typed as plain View, so code that needs a
 * narrower widget type must cast them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout activity_ai_assistant_list: one field per view the screen uses. */
public abstract class ActivityAiAssistantListBinding extends ViewDataBinding {
    @NonNull
    public final View cllChatVoice;

    @NonNull
    public final View cllSendQuestion;

    @NonNull
    public final EditText etSendQuestion;

    /**
     * ivAiIcon and voiceRecordingWav use the fully qualified android.widget.ImageView, the same
     * type as the imported ImageView of ivSendQuestion, so all three can be used alike.
     */
    @NonNull
    public final android.widget.ImageView ivAiIcon;

    @NonNull
    public final View ivBack;

    @NonNull
    public final View ivKeyboard;

    @NonNull
    public final ImageView ivSendQuestion;

    @NonNull
    public final View llEmptyChat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewBottom;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final View titleRight;

    @NonNull
    public final TextView tvAiBigTitle;

    @NonNull
    public final TextView tvAiSmallTips;

    @NonNull
    public final View tvHitTipMessage;

    @NonNull
    public final androidx.cardview.widget.CardView voiceCardView;

    @NonNull
    public final android.widget.ImageView voiceRecordingWav;

    /**
     * Parameters after the first three must arrive in exactly this order, since each is assigned
     * to the field of the same name; swapping two View-typed arguments still compiles but leaves
     * those fields pointing at the wrong views.
     */
    public ActivityAiAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cllChatVoice,
            View cllSendQuestion,
            EditText etSendQuestion,
            android.widget.ImageView ivAiIcon,
            View ivBack,
            View ivKeyboard,
            ImageView ivSendQuestion,
            View llEmptyChat,
            androidx.recyclerview.widget.RecyclerView recyclerview,
            androidx.recyclerview.widget.RecyclerView recyclerviewBottom,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            View titleRight,
            TextView tvAiBigTitle,
            TextView tvAiSmallTips,
            View tvHitTipMessage,
            androidx.cardview.widget.CardView voiceCardView,
            android.widget.ImageView voiceRecordingWav) {
        // Passes the binding component, the root and the count of locally observed fields to
        // ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cllChatVoice = cllChatVoice;
        this.cllSendQuestion = cllSendQuestion;
        this.etSendQuestion = etSendQuestion;
        this.ivAiIcon = ivAiIcon;
        this.ivBack = ivBack;
        this.ivKeyboard = ivKeyboard;
        this.ivSendQuestion = ivSendQuestion;
        this.llEmptyChat = llEmptyChat;
        this.recyclerview = recyclerview;
        this.recyclerviewBottom = recyclerviewBottom;
        this.refreshLayout = refreshLayout;
        this.titleRight = titleRight;
        this.tvAiBigTitle = tvAiBigTitle;
        this.tvAiSmallTips = tvAiSmallTips;
        this.tvHitTipMessage = tvHitTipMessage;
        this.voiceCardView = voiceCardView;
        this.voiceRecordingWav = voiceRecordingWav;
    }
}
