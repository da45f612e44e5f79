/*
 * Declares final, @NonNull references to the views of one data-bound layout, including an
 * EditText, a ShapeTextView, and several ImageViews, TextViews and LinearLayouts.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class PhoneLoginBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCode1;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument in the field of the same name. Several parameters share a type, so their
   * order must match exactly or views are bound to the wrong fields. The first three arguments are
   * handed to ViewDataBinding unchanged.
   */
  public PhoneLoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSubmit, EditText etMobile, ImageView ivChoose, LinearLayout layoutAgreement,
      LinearLayout layoutCode1, ImageView titleBack, TextView tvAgreement, TextView tvAreaCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.ivChoose = ivChoose;
    this.layoutAgreement = layoutAgreement;
    this.layoutCode1 = layoutCode1;
    this.titleBack = titleBack;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvTitle = tvTitle;
  }
}
