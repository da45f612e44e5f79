/*
 * Holds three views of a voice identification layout: a recording image, a finish ShapeTextView
 * and a description text. The constructor stores each one once in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class VoiceIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ShapeTextView stvRecordVoiceFinish;

  @NonNull
  public final TextView tvVoiceIdentifyDesc;

  public VoiceIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecording, ShapeTextView stvRecordVoiceFinish, TextView tvVoiceIdentifyDesc) {
    // ViewDataBinding needs the component, the root view and the observed field count before the
    // three view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecording = ivRecording;
    this.stvRecordVoiceFinish = stvRecordVoiceFinish;
    this.tvVoiceIdentifyDesc = tvVoiceIdentifyDesc;
  }
}
