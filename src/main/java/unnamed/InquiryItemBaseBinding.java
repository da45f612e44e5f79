/*
 * Holds typed references to twelve views of an item layout: a root LinearLayout, a
 * ConstraintLayout, a deposit LinearLayout, and text views for serial numbers, title, creation
 * time, deposit, shipping, status and total. The constructor stores each passed view once in a
 * final field; a concrete subclass decides which inflated view goes into which parameter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that InquiryDetailBinding3 binds, one field per view. */
public abstract class InquiryItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout llDeposit;

    /**
     * Several of these are EditText rather than TextView, so their getText returns an Editable and
     * they accept typing unless the layout turns that off.
     */
    @NonNull
    public final EditText tvCreatedAt;

    @NonNull
    public final EditText tvDeposit;

    @NonNull
    public final TextView tvHasYunFee;

    @NonNull
    public final EditText tvInquirySn;

    @NonNull
    public final EditText tvInquiryTitle;

    @NonNull
    public final TextView tvQuoteSn;

    @NonNull
    public final EditText tvShipType;

    @NonNull
    public final EditText tvStatus;

    @NonNull
    public final TextView tvTotal;

    /**
     * Nine parameters are EditText or TextView; since EditText extends TextView, an EditText
     * passed in a TextView slot still compiles, so argument order alone decides placement.
     */
    public InquiryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            ConstraintLayout clContent,
            LinearLayout llDeposit,
            EditText tvCreatedAt,
            EditText tvDeposit,
            TextView tvHasYunFee,
            EditText tvInquirySn,
            EditText tvInquiryTitle,
            TextView tvQuoteSn,
            EditText tvShipType,
            EditText tvStatus,
            TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clContent = clContent;
        this.llDeposit = llDeposit;
        this.tvCreatedAt = tvCreatedAt;
        this.tvDeposit = tvDeposit;
        this.tvHasYunFee = tvHasYunFee;
        this.tvInquirySn = tvInquirySn;
        this.tvInquiryTitle = tvInquiryTitle;
        this.tvQuoteSn = tvQuoteSn;
        this.tvShipType = tvShipType;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
    }
}
