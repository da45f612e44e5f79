/*
 * Declares typed view references for a dialog layout: a close image, a confirm button of the shape
 * library's ShapeTextView type and seven text views, which a concrete binding fills from its
 * mapped views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class BankAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ShapeTextView stvBtnSure;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBranchNo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvSellerCom;

  @NonNull
  public final TextView tvVipMoney;

  public BankAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDialog, ShapeTextView stvBtnSure, TextView tvBankAccount,
      TextView tvBranchNo, TextView tvComment, TextView tvDeposit, TextView tvOpenBank,
      TextView tvSellerCom, TextView tvVipMoney) {
    // The base class gets only the component, the root and the count of observed fields; the views
    // are kept in the final fields below and are marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.stvBtnSure = stvBtnSure;
    this.tvBankAccount = tvBankAccount;
    this.tvBranchNo = tvBranchNo;
    this.tvComment = tvComment;
    this.tvDeposit = tvDeposit;
    this.tvOpenBank = tvOpenBank;
    this.tvSellerCom = tvSellerCom;
    this.tvVipMoney = tvVipMoney;
  }
}
