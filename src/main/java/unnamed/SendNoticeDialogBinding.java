/*
 * Abstract data-binding base holding the four views of a notice dialog: a content frame, a message
 * text, and cancel and send ShapeTextView buttons. The constructor forwards the base arguments to
 * ViewDataBinding and stores the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class SendNoticeDialogBinding extends ViewDataBinding {

  @NonNull public final FrameLayout flContent;

  @NonNull public final ShapeTextView tvCancel;

  @NonNull public final TextView tvNoticeMsg;

  @NonNull public final ShapeTextView tvSend;

  /**
   * tvCancel and tvSend share a type, so swapped arguments would compile but wire the buttons the
   * wrong way round.
   */
  public SendNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ShapeTextView tvCancel, TextView tvNoticeMsg, ShapeTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvSend = tvSend;
  }
}
