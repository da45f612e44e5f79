/*
 * Holds final references to the views of a form layout: four EditTexts, three TextViews, a
 * relative and a linear layout, a ShapeTextView and a nested TitleBarBinding2. The constructor
 * passes the root and binding bookkeeping to ViewDataBinding, then stores each argument in the
 * field of the same name.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnComfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  /**
   * headerLayout is a binding object for a nested layout, not a View.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final RelativeLayout layoutAreaCode;

  @NonNull
  public final LinearLayout llPwdConfig;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPwdConfigMsg;

  /**
   * Only a subclass can call this, because the class is abstract. Every view must be non-null,
   * since each field is marked NonNull. Same-typed arguments, such as the four EditTexts, must
   * keep this order.
   */
  public PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnComfirm, EditText etCode, EditText etMobile, EditText etPwd1, EditText etPwd2,
      TitleBarBinding2 headerLayout, RelativeLayout layoutAreaCode,
      LinearLayout llPwdConfig, TextView tvAreaCode, TextView tvGetCode, TextView tvPwdConfigMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.headerLayout = headerLayout;
    this.layoutAreaCode = layoutAreaCode;
    this.llPwdConfig = llPwdConfig;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvPwdConfigMsg = tvPwdConfigMsg;
  }
}
