/*
 * Abstract data-binding holder for a layout with a single SeekBar, stored in a public final field
 * after ViewDataBinding receives the binding component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  public SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }
}
