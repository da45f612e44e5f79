/*
 * Abstract data-binding holder that exposes the views of an account settings screen as final
 * fields: a nested title bar binding, six row layouts, and rich-text views with their plain title
 * views. A concrete subclass resolves each view from the inflated layout and hands it to the
 * constructor. The constructor passes the binding component, root and local field count on to
 * ViewDataBinding and stores each view once. Callers then read the views straight from these
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class AccountSettingsBinding extends ViewDataBinding {
  /**
   * This is a nested binding of type TitleBarBinding2 for an included layout, not a plain view, so
   * its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding2 headerLayout;

  @NonNull
  public final LinearLayout llBindPayPhone;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llModifyConfidentiality;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final RichTextView tvMobile;

  @NonNull
  public final RichTextView tvMobilePay;

  @NonNull
  public final TextView tvMobilePayTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final RichTextView tvWx;

  @NonNull
  public final TextView tvWxTitle;

  public AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding2 headerLayout, LinearLayout llBindPayPhone, LinearLayout llBindPhone,
      LinearLayout llBindWx, LinearLayout llDeleteAccount, LinearLayout llModifyConfidentiality,
      LinearLayout llSetPassword, RichTextView tvMobile, RichTextView tvMobilePay,
      TextView tvMobilePayTitle, TextView tvMobileTitle, RichTextView tvWx, TextView tvWxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.llBindPayPhone = llBindPayPhone;
    this.llBindPhone = llBindPhone;
    this.llBindWx = llBindWx;
    this.llDeleteAccount = llDeleteAccount;
    this.llModifyConfidentiality = llModifyConfidentiality;
    this.llSetPassword = llSetPassword;
    this.tvMobile = tvMobile;
    this.tvMobilePay = tvMobilePay;
    this.tvMobilePayTitle = tvMobilePayTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvWx = tvWx;
    this.tvWxTitle = tvWxTitle;
  }
}
