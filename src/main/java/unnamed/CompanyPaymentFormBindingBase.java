/*
 * Holds final references to the views of a company payment form. They are six EditTexts for bank
 * branch, bank number, contact, depositary bank, mobile and amount, and six ShapeLinearLayout
 * rows. There is a TagFlowLayout, the included header's binding and a ScrollView root.
 * Company-name and amount-hint texts and back and submit buttons complete the form. A subclass
 * resolves the views and passes them to the constructor, which stores them after ViewDataBinding's
 * own setup.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Views of the company payment form.
 */
public abstract class CompanyPaymentFormBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etBankChild;
    @NonNull
    public final EditText etBankNumber;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etDepositaryBank;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final TagFlowLayout flowPay;
    /**
     * A nested binding rather than a View; the header's views are reached through its own fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ScrollView rlRootview;
    @NonNull
    public final ShapeLinearLayout sllBankAccountChild;
    @NonNull
    public final ShapeLinearLayout sllBankNumber;
    @NonNull
    public final ShapeLinearLayout sllContact;
    @NonNull
    public final ShapeLinearLayout sllDepositaryBank;
    @NonNull
    public final ShapeLinearLayout sllMobile;
    @NonNull
    public final ShapeLinearLayout sllMoney;
    @NonNull
    public final ShapeTextView tvBack;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvMoneyDesc;
    @NonNull
    public final ShapeTextView tvSubmit;

    /**
     * Parameters are sorted by name. The six EditTexts share a type, as do the six
     * ShapeLinearLayouts and the two ShapeTextViews, so a positional mix-up within any group
     * compiles silently and binds the wrong view.
     */
    public CompanyPaymentFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText etBankChild, EditText etBankNumber, EditText etContact, EditText etDepositaryBank, EditText etMobile, EditText etMoney, TagFlowLayout flowPay, TitleBarBinding2 headerLayout, ScrollView rlRootview, ShapeLinearLayout sllBankAccountChild, ShapeLinearLayout sllBankNumber, ShapeLinearLayout sllContact, ShapeLinearLayout sllDepositaryBank, ShapeLinearLayout sllMobile, ShapeLinearLayout sllMoney, ShapeTextView tvBack, TextView tvCompanyName, TextView tvMoneyDesc, ShapeTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankChild = etBankChild;
        this.etBankNumber = etBankNumber;
        this.etContact = etContact;
        this.etDepositaryBank = etDepositaryBank;
        this.etMobile = etMobile;
        this.etMoney = etMoney;
        this.flowPay = flowPay;
        this.headerLayout = headerLayout;
        this.rlRootview = rlRootview;
        this.sllBankAccountChild = sllBankAccountChild;
        this.sllBankNumber = sllBankNumber;
        this.sllContact = sllContact;
        this.sllDepositaryBank = sllDepositaryBank;
        this.sllMobile = sllMobile;
        this.sllMoney = sllMoney;
        this.tvBack = tvBack;
        this.tvCompanyName = tvCompanyName;
        this.tvMoneyDesc = tvMoneyDesc;
        this.tvSubmit = tvSubmit;
    }
}
