/*
 * Holds final references to the views of an edit form. These are the contact, mobile and amount
 * inputs, a pay tag flow, a picture add/delete pair, the bank-detail text views and the back and
 * submit buttons. Each reference is set once in the constructor, which a subclass calls with views
 * it has looked up. Nothing in this class reads or writes the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_deposit_edit_invest.
 */
public abstract class DepositEditInvestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContact;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.EditText etMoney;

    @NonNull
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPay;

    /**
     * This is the binding of an included title bar layout rather than a View, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final unnamed.TitleBarBinding2 headerLayout;

    @NonNull
    public final android.widget.ImageView ivDepositAddPic;

    @NonNull
    public final android.widget.ImageView ivDepositDelete;

    @NonNull
    public final android.widget.LinearLayout llBottomBtn;

    @NonNull
    public final android.widget.ScrollView rlRootview;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllContact;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllMobile;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllMoney;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvBack;

    @NonNull
    public final android.widget.TextView tvBankAccount;

    @NonNull
    public final android.widget.TextView tvBranchNo;

    @NonNull
    public final android.widget.TextView tvComment;

    @NonNull
    public final android.widget.TextView tvCompanyName;

    @NonNull
    public final android.widget.TextView tvOpenBank;

    @NonNull
    public final android.widget.TextView tvPaymentDesc;

    @NonNull
    public final android.widget.TextView tvSellerCom;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    /**
     * Assignment is purely positional, and several neighbouring parameters share a type: three
     * EditTexts, three ShapeLinearLayouts, two ShapeTextViews and seven TextViews. Passing two of
     * them out of order still compiles but wires each field to the wrong view. _localFieldCount is
     * the number of observable fields ViewDataBinding will track.
     */
    public DepositEditInvestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContact, android.widget.EditText etMobile, android.widget.EditText etMoney, com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPay, unnamed.TitleBarBinding2 headerLayout, android.widget.ImageView ivDepositAddPic, android.widget.ImageView ivDepositDelete, android.widget.LinearLayout llBottomBtn, android.widget.ScrollView rlRootview, com.example.shapelibrary.widget.ShapeLinearLayout sllContact, com.example.shapelibrary.widget.ShapeLinearLayout sllMobile, com.example.shapelibrary.widget.ShapeLinearLayout sllMoney, com.example.shapelibrary.widget.ShapeTextView tvBack, android.widget.TextView tvBankAccount, android.widget.TextView tvBranchNo, android.widget.TextView tvComment, android.widget.TextView tvCompanyName, android.widget.TextView tvOpenBank, android.widget.TextView tvPaymentDesc, android.widget.TextView tvSellerCom, com.example.shapelibrary.widget.ShapeTextView tvSubmit) {
        // The super call runs first so ViewDataBinding holds the component and root, and sets up
        // listener slots for _localFieldCount observables, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etMobile = etMobile;
        this.etMoney = etMoney;
        this.flowPay = flowPay;
        this.headerLayout = headerLayout;
        this.ivDepositAddPic = ivDepositAddPic;
        this.ivDepositDelete = ivDepositDelete;
        this.llBottomBtn = llBottomBtn;
        this.rlRootview = rlRootview;
        this.sllContact = sllContact;
        this.sllMobile = sllMobile;
        this.sllMoney = sllMoney;
        this.tvBack = tvBack;
        this.tvBankAccount = tvBankAccount;
        this.tvBranchNo = tvBranchNo;
        this.tvComment = tvComment;
        this.tvCompanyName = tvCompanyName;
        this.tvOpenBank = tvOpenBank;
        this.tvPaymentDesc = tvPaymentDesc;
        this.tvSellerCom = tvSellerCom;
        this.tvSubmit = tvSubmit;
    }
}
