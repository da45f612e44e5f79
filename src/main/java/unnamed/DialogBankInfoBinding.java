/*
 * Holds typed references to a dialog layout's two ShapeTextView buttons and six TextViews as final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogBankInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView stvBtnCopy;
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
    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view. The fields are final, so they are set only here and
     * stay fixed for the binding's lifetime.
     */
    public DialogBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView stvBtnCopy, ShapeTextView stvBtnSure, TextView tvBankAccount, TextView tvBranchNo, TextView tvComment, TextView tvDeposit, TextView tvOpenBank, TextView tvSellerCom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvBtnCopy = stvBtnCopy;
        this.stvBtnSure = stvBtnSure;
        this.tvBankAccount = tvBankAccount;
        this.tvBranchNo = tvBranchNo;
        this.tvComment = tvComment;
        this.tvDeposit = tvDeposit;
        this.tvOpenBank = tvOpenBank;
        this.tvSellerCom = tvSellerCom;
    }
}
