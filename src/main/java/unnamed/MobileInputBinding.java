/*
 * Abstract data binding that exposes five views of one layout as final fields: a ShapeTextView, an
 * EditText, an ImageView and two TextViews. A subclass supplies the binding logic that
 * ViewDataBinding leaves abstract.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class MobileInputBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvSkip;

  /**
   * Views are taken positionally; tvAreaCode and tvSkip share a type, so swapping them still
   * compiles but wires the wrong view.
   */
  public MobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, EditText etMobile, ImageView ivBack, TextView tvAreaCode,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.tvAreaCode = tvAreaCode;
    this.tvSkip = tvSkip;
  }
}
