/*
 * Base binding for one layout that only stores final references to its views. A concrete subclass
 * finds them and passes them in, along with the binding component, root view and local field count
 * that go to ViewDataBinding.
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

/**
 * Abstract, so the binding work ViewDataBinding leaves open falls to a concrete subclass.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivShowHidePwd;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutCode1;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout rlMenuPwdLogin;

  @NonNull
  public final TextView textLoginType;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in the same alphabetical order as the fields. Three EditTexts, four
   * ImageViews, five LinearLayouts and six TextViews share types, so swapping two of a kind still
   * compiles but wires the wrong views.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLogin, EditText etAccount, EditText etMobile, EditText etPwd,
      ImageView ivChoose, ImageView ivShowHidePwd, ImageView ivWechat, LinearLayout layoutAgreement,
      LinearLayout layoutCode1, LinearLayout layoutPwd, LinearLayout llWechat,
      LinearLayout rlMenuPwdLogin, TextView textLoginType, TextView textRegister,
      ImageView titleBack, TextView tvAgreement, TextView tvAreaCode, TextView tvForgetPwd,
      TextView tvTitle) {
    // The binding component, root and local field count go to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivChoose = ivChoose;
    this.ivShowHidePwd = ivShowHidePwd;
    this.ivWechat = ivWechat;
    this.layoutAgreement = layoutAgreement;
    this.layoutCode1 = layoutCode1;
    this.layoutPwd = layoutPwd;
    this.llWechat = llWechat;
    this.rlMenuPwdLogin = rlMenuPwdLogin;
    this.textLoginType = textLoginType;
    this.textRegister = textRegister;
    this.titleBack = titleBack;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
  }
}
