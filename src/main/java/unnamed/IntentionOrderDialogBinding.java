/*
 * Abstract holder for the twelve views of a form dialog: seven text inputs, two row layouts, and
 * the title plus two action texts. A subclass gets them from mapBindings and passes them in once,
 * in the constructor's parameter order. After that the fields are read directly by whatever shows
 * the dialog. Their values are never bound here, so reading and writing the inputs is left to the
 * caller.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the intention order dialog (dialog_intention_order). */
public abstract class IntentionOrderDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCompany;
    @NonNull
    public final EditText etConfirmPrice;
    @NonNull
    public final EditText etContactMobile;
    @NonNull
    public final EditText etContactName;
    @NonNull
    public final EditText etGoodsName;
    @NonNull
    public final EditText etGoodsNumber;
    @NonNull
    public final EditText etGoodsPrice;
    @NonNull
    public final LinearLayout llConfirmPrice;
    @NonNull
    public final LinearLayout llContactCompany;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in slot order 1 to 12 of the subclass's id table. The seven EditTexts
     * must come first, then the two LinearLayouts, then the three TextViews. Reordering them means
     * the subclass casts must change too.
     */
    public IntentionOrderDialogBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etCompany,
            EditText etConfirmPrice,
            EditText etContactMobile,
            EditText etContactName,
            EditText etGoodsName,
            EditText etGoodsNumber,
            EditText etGoodsPrice,
            LinearLayout llConfirmPrice,
            LinearLayout llContactCompany,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvTitle) {
        // Must run before the fields are assigned. It sets up the base binding for the root and
        // localFieldCount, which is 0 here because nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.etCompany = etCompany;
        this.etConfirmPrice = etConfirmPrice;
        this.etContactMobile = etContactMobile;
        this.etContactName = etContactName;
        this.etGoodsName = etGoodsName;
        this.etGoodsNumber = etGoodsNumber;
        this.etGoodsPrice = etGoodsPrice;
        this.llConfirmPrice = llConfirmPrice;
        this.llContactCompany = llContactCompany;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }
}
