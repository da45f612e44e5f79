/*
 * Abstract binding holder for a confirm dialog, exposing its content container, title, and
 * negative and positive buttons as final fields that a subclass fills in through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final ShapeTextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, ShapeTextView tvNegative, ShapeTextView tvPositive,
      TextView tvTitle) {
    // The view fields are assigned once, after ViewDataBinding is set up, and cannot be
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
