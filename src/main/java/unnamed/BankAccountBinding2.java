/*
 * Holds typed, final references to the views of one data-bound layout: one LinearLayout and six
 * TextViews. It extends ViewDataBinding and is abstract, so binding logic lives in a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rlCopyBankAccount;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvOpenBank;

    @NonNull
    public final TextView tvOpenBankBranchNo;

    @NonNull
    public final TextView tvSellerBankTips;

    @NonNull
    public final TextView tvSellerCom;

    public BankAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlCopyBankAccount
        , TextView tvBankAccount
        , TextView tvNote
        , TextView tvOpenBank
        , TextView tvOpenBankBranchNo
        , TextView tvSellerBankTips
        , TextView tvSellerCom
    ) {
        // The binding component, root and local field count go to the superclass before any view
        // is stored; each field is then set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCopyBankAccount = rlCopyBankAccount;
        this.tvBankAccount = tvBankAccount;
        this.tvNote = tvNote;
        this.tvOpenBank = tvOpenBank;
        this.tvOpenBankBranchNo = tvOpenBankBranchNo;
        this.tvSellerBankTips = tvSellerBankTips;
        this.tvSellerCom = tvSellerCom;
    }

}
