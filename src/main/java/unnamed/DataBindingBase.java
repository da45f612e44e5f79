/*
 * Abstract base holding the view references of a payment form screen. It holds six EditTexts
 * (etBankChild through etMoney), six ShapeLinearLayouts (sllBankAccountChild through sllMoney),
 * the flowPay TagFlowLayout, an included TitleBarBinding2 header and the rlRootview ScrollView. It
 * also holds three ShapeTextViews and two plain TextViews. The constructor only stores what a
 * generated subclass passes in and hands the rest to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View fields of the layout its binding PaymentFormBinding maps.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * Like every field here, it is final and assigned once in the constructor, so it refers to the
     * same view for the binding's whole life.
     */
    @NonNull
    public final android.widget.EditText etBankChild;

    @NonNull
    public final android.widget.EditText etBankNumber;

    @NonNull
    public final android.widget.EditText etContact;

    @NonNull
    public final android.widget.EditText etDepositaryBank;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.EditText etMoney;

    /**
     * A TagFlowLayout from the app's own widget package, not a platform view.
     */
    @NonNull
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPay;

    /**
     * A nested binding of an included layout, not a View; reach its views through its own fields.
     */
    @NonNull
    public final unnamed.TitleBarBinding2 headerLayout;

    /**
     * Declared as a ScrollView.
     */
    @NonNull
    public final android.widget.ScrollView rlRootview;

    /**
     * This and the other sll fields come from the external shapelibrary widgets, not from
     * android.widget.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllBankAccountChild;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllBankNumber;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllContact;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllDepositaryBank;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllMobile;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllMoney;

    /**
     * A ShapeTextView, as are tvBack and tvSubmit; tvCompanyName and tvMoneyDesc are plain
     * TextViews.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvPaymentType;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvBack;

    @NonNull
    public final android.widget.TextView tvCompanyName;

    @NonNull
    public final android.widget.TextView tvMoneyDesc;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    /**
     * Twenty views follow the local field count, in alphabetical order of field name. The
     * subclass's call must use this exact order, and each view is stored as given without checks.
     */
    public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etBankChild, android.widget.EditText etBankNumber, android.widget.EditText etContact, android.widget.EditText etDepositaryBank, android.widget.EditText etMobile, android.widget.EditText etMoney, com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPay, unnamed.TitleBarBinding2 headerLayout, android.widget.ScrollView rlRootview, com.example.shapelibrary.widget.ShapeLinearLayout sllBankAccountChild, com.example.shapelibrary.widget.ShapeLinearLayout sllBankNumber, com.example.shapelibrary.widget.ShapeLinearLayout sllContact, com.example.shapelibrary.widget.ShapeLinearLayout sllDepositaryBank, com.example.shapelibrary.widget.ShapeLinearLayout sllMobile, com.example.shapelibrary.widget.ShapeLinearLayout sllMoney, com.example.shapelibrary.widget.ShapeTextView stvPaymentType, com.example.shapelibrary.widget.ShapeTextView tvBack, android.widget.TextView tvCompanyName, android.widget.TextView tvMoneyDesc, com.example.shapelibrary.widget.ShapeTextView tvSubmit) {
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
        this.stvPaymentType = stvPaymentType;
        this.tvBack = tvBack;
        this.tvCompanyName = tvCompanyName;
        this.tvMoneyDesc = tvMoneyDesc;
        this.tvSubmit = tvSubmit;
    }
}
