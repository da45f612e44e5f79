/*
 * Abstract data-binding base that holds typed references to the views of a chat screen. These
 * include a title row, a swipe-refresh chat list with an empty-state block, a question input with
 * send and keyboard icons, voice-input controls, a stop-answer block and a second bottom list.
 * Because it is abstract, a concrete subclass must find each view in the inflated layout and pass
 * it to the constructor. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding and stores every view in a public final field, so screens reach views
 * through these fields instead of looking them up by id.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;

public abstract class AiChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitleLayout;

  @NonNull
  public final ShapeRelativeLayout cllChatVoice;

  @NonNull
  public final ConstraintLayout cllSendQuestion;

  /**
   * Final and assigned once in the constructor, so this stays the same EditText for the binding's
   * whole life while only its text changes.
   */
  @NonNull
  public final EditText etSendQuestion;

  @NonNull
  public final FrameLayout flBottomContent;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivScrollToBottom;

  @NonNull
  public final ImageView ivSendQuestion;

  /**
   * ShapeLinearLayout and ShapeRelativeLayout come from the shape library rather than the
   * platform, so changing these views in the layout means changing the field type and the
   * constructor parameter together.
   */
  @NonNull
  public final ShapeLinearLayout llChatIconBg;

  @NonNull
  public final LinearLayout llEmptyChat;

  @NonNull
  public final ShapeLinearLayout llStopAnswer;

  @NonNull
  public final RecyclerView recyclerviewBottom;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChatContent;

  @NonNull
  public final RecyclerView rvChatting;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView tvAiBigTitle;

  @NonNull
  public final TextView tvAiSmallTips;

  @NonNull
  public final TextView tvChatAssistant;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvChatVoice;

  @NonNull
  public final TextView tvHitTipMessage;

  @NonNull
  public final CardView voiceCardView;

  @NonNull
  public final ImageView voiceRecordingWav;

  /**
   * Arguments are matched by position only, and many share a type (ImageView, TextView,
   * RecyclerView), so swapping two of them still compiles but wires fields to the wrong views.
   */
  public AiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTitleLayout, ShapeRelativeLayout cllChatVoice,
      ConstraintLayout cllSendQuestion, EditText etSendQuestion, FrameLayout flBottomContent,
      ImageView ivAiIcon, ImageView ivBack, ImageView ivKeyboard, ImageView ivScrollToBottom,
      ImageView ivSendQuestion, ShapeLinearLayout llChatIconBg, LinearLayout llEmptyChat,
      ShapeLinearLayout llStopAnswer, RecyclerView recyclerviewBottom,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlChatContent, RecyclerView rvChatting,
      ImageView titleRight, TextView tvAiBigTitle, TextView tvAiSmallTips, TextView tvChatAssistant,
      TextView tvChatMessage, TextView tvChatVoice, TextView tvHitTipMessage,
      CardView voiceCardView, ImageView voiceRecordingWav) {
    // Java requires the superclass call first; the fields below are assigned only after
    // ViewDataBinding has stored the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.cllChatVoice = cllChatVoice;
    this.cllSendQuestion = cllSendQuestion;
    this.etSendQuestion = etSendQuestion;
    this.flBottomContent = flBottomContent;
    this.ivAiIcon = ivAiIcon;
    this.ivBack = ivBack;
    this.ivKeyboard = ivKeyboard;
    this.ivScrollToBottom = ivScrollToBottom;
    this.ivSendQuestion = ivSendQuestion;
    this.llChatIconBg = llChatIconBg;
    this.llEmptyChat = llEmptyChat;
    this.llStopAnswer = llStopAnswer;
    this.recyclerviewBottom = recyclerviewBottom;
    this.refreshLayout = refreshLayout;
    this.rlChatContent = rlChatContent;
    this.rvChatting = rvChatting;
    this.titleRight = titleRight;
    this.tvAiBigTitle = tvAiBigTitle;
    this.tvAiSmallTips = tvAiSmallTips;
    this.tvChatAssistant = tvChatAssistant;
    this.tvChatMessage = tvChatMessage;
    this.tvChatVoice = tvChatVoice;
    this.tvHitTipMessage = tvHitTipMessage;
    this.voiceCardView = voiceCardView;
    this.voiceRecordingWav = voiceRecordingWav;
  }
}
