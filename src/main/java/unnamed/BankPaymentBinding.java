/*
 * Holds the views of a multi-step bank payment screen: bank account and payer inputs, numbered
 * step labels with descriptions, step buttons, a payment result area, bottom notes and a title
 * bar. The constructor stores each already-resolved view once in a public final field, and the
 * abstract class leaves the ViewDataBinding binding methods to a subclass. The class keeps no
 * state beyond these references, so any step switching is done by code that changes their text and
 * visibility.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BankPaymentBinding extends ViewDataBinding {
  /**
   * Only etBankAccount and etBoss are EditText fields that accept typing. etBankChildAccount,
   * etBossTitle and etOpenBank are plain TextView despite the prefix, so reading from them returns
   * only text that code has set.
   */
  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final TextView etBankChildAccount;

  @NonNull
  public final EditText etBoss;

  @NonNull
  public final TextView etBossTitle;

  @NonNull
  public final TextView etOpenBank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPaymentResultIcon;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llCenterLine;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llPayMoneyConfirm;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final LinearLayout llPaymentStepTwoResult;

  @NonNull
  public final LinearLayout llStepContentOne;

  @NonNull
  public final LinearLayout llStepOneBtn;

  @NonNull
  public final LinearLayout llStepTwoBtn;

  /**
   * AppBarLayout from the Material components library, not a plain layout, so it follows that
   * library's app bar behaviour.
   */
  @NonNull
  public final AppBarLayout titleBar;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBottomDesc1;

  @NonNull
  public final TextView tvBottomDesc2;

  @NonNull
  public final TextView tvBottomDesc3;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * The binding keeps no link between these two date-line views, so each must be updated on its
   * own to stay in step.
   */
  @NonNull
  public final TextView tvPaymentDateLine;

  @NonNull
  public final TextView tvPaymentDateLineDialog;

  @NonNull
  public final TextView tvPaymentRefresh;

  @NonNull
  public final TextView tvPaymentResultDesc;

  @NonNull
  public final TextView tvPaymentResultMsg;

  /**
   * The step labels and the step-two and submit buttons are ShapeTextView from the shapelibrary
   * widget package, while the step descriptions are plain TextView. Code that changes their look
   * must go through that widget's API.
   */
  @NonNull
  public final ShapeTextView tvStep1;

  @NonNull
  public final TextView tvStep1Desc;

  @NonNull
  public final ShapeTextView tvStep2;

  @NonNull
  public final TextView tvStep2Desc;

  @NonNull
  public final ShapeTextView tvStep3;

  @NonNull
  public final TextView tvStep3Desc;

  @NonNull
  public final ShapeTextView tvStepTwoOne;

  @NonNull
  public final ShapeTextView tvStepTwoTwo;

  @NonNull
  public final ShapeTextView tvSubmitOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter is copied into the field of the same name, so argument order must match the
   * declaration order. Many parameters share the TextView type, so a swap still compiles but binds
   * the wrong view.
   */
  public BankPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankAccount, TextView etBankChildAccount, EditText etBoss, TextView etBossTitle,
      TextView etOpenBank, ImageView ivBack, ImageView ivMore, ImageView ivPaymentResultIcon,
      RelativeLayout layoutRoot, LinearLayout llCenterLine, LinearLayout llContentLayout,
      LinearLayout llPayMoneyConfirm, LinearLayout llPaymentInfo,
      LinearLayout llPaymentStepTwoResult, LinearLayout llStepContentOne,
      LinearLayout llStepOneBtn, LinearLayout llStepTwoBtn, AppBarLayout titleBar,
      TextView tvBankInfo, TextView tvBottomDesc1, TextView tvBottomDesc2, TextView tvBottomDesc3,
      TextView tvCompanyName, TextView tvPaymentDateLine, TextView tvPaymentDateLineDialog,
      TextView tvPaymentRefresh, TextView tvPaymentResultDesc, TextView tvPaymentResultMsg,
      ShapeTextView tvStep1, TextView tvStep1Desc, ShapeTextView tvStep2, TextView tvStep2Desc,
      ShapeTextView tvStep3, TextView tvStep3Desc, ShapeTextView tvStepTwoOne,
      ShapeTextView tvStepTwoTwo, ShapeTextView tvSubmitOne, TextView tvTitle) {
    // ViewDataBinding needs the component, the root view and the observed field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccount = etBankAccount;
    this.etBankChildAccount = etBankChildAccount;
    this.etBoss = etBoss;
    this.etBossTitle = etBossTitle;
    this.etOpenBank = etOpenBank;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPaymentResultIcon = ivPaymentResultIcon;
    this.layoutRoot = layoutRoot;
    this.llCenterLine = llCenterLine;
    this.llContentLayout = llContentLayout;
    this.llPayMoneyConfirm = llPayMoneyConfirm;
    this.llPaymentInfo = llPaymentInfo;
    this.llPaymentStepTwoResult = llPaymentStepTwoResult;
    this.llStepContentOne = llStepContentOne;
    this.llStepOneBtn = llStepOneBtn;
    this.llStepTwoBtn = llStepTwoBtn;
    this.titleBar = titleBar;
    this.tvBankInfo = tvBankInfo;
    this.tvBottomDesc1 = tvBottomDesc1;
    this.tvBottomDesc2 = tvBottomDesc2;
    this.tvBottomDesc3 = tvBottomDesc3;
    this.tvCompanyName = tvCompanyName;
    this.tvPaymentDateLine = tvPaymentDateLine;
    this.tvPaymentDateLineDialog = tvPaymentDateLineDialog;
    this.tvPaymentRefresh = tvPaymentRefresh;
    this.tvPaymentResultDesc = tvPaymentResultDesc;
    this.tvPaymentResultMsg = tvPaymentResultMsg;
    this.tvStep1 = tvStep1;
    this.tvStep1Desc = tvStep1Desc;
    this.tvStep2 = tvStep2;
    this.tvStep2Desc = tvStep2Desc;
    this.tvStep3 = tvStep3;
    this.tvStep3Desc = tvStep3Desc;
    this.tvStepTwoOne = tvStepTwoOne;
    this.tvStepTwoTwo = tvStepTwoTwo;
    this.tvSubmitOne = tvSubmitOne;
    this.tvTitle = tvTitle;
  }
}
