/*
 * Keeps typed references to the twenty views of a dialog: a close icon, five numbered ImageViews
 * and five numbered TextViews, three LinearLayout groups, two ShapeTextView buttons, title, seller
 * and total text views and a divider view. A concrete subclass supplies all of them to the
 * constructor, which assigns each to a final field of the same name; callers then read the fields
 * rather than searching the layout.
 */
package unnamed;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.shapelibrary.widget.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the accept/reject quote dialog (layout_inquiry_check_status; impl RejectDialogBinding). */
public abstract class InquiryCheckStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseDialog;
    /**
     * Each numbered ImageView and TextView is its own field and constructor parameter, so adding a
     * sixth row means a new field, a new parameter and a new assignment.
     */
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    public final ImageView ivItem3;
    @NonNull
    public final ImageView ivItem4;
    @NonNull
    public final ImageView ivItem5;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llRejectReason;
    @NonNull
    public final LinearLayout llTipMsg;
    @NonNull
    public final ShapeTextView stvBtn1;
    @NonNull
    public final ShapeTextView stvBtn2;
    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    @NonNull
    public final TextView tvItem4;
    @NonNull
    public final TextView tvItem5;
    @NonNull
    public final TextView tvSellCom;
    @NonNull
    public final TextView tvTite;
    @NonNull
    public final TextView tvTotal;
    /**
     * Typed as plain View, so only View methods such as setVisibility apply to it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters are positional and many share a type (five ImageViews in a row, then eight
     * TextViews), so a swapped argument compiles and stores the wrong view.
     */
    public InquiryCheckStatusBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivCloseDialog,
            ImageView ivItem1,
            ImageView ivItem2,
            ImageView ivItem3,
            ImageView ivItem4,
            ImageView ivItem5,
            LinearLayout llBottomBtn,
            LinearLayout llRejectReason,
            LinearLayout llTipMsg,
            ShapeTextView stvBtn1,
            ShapeTextView stvBtn2,
            TextView tvItem1,
            TextView tvItem2,
            TextView tvItem3,
            TextView tvItem4,
            TextView tvItem5,
            TextView tvSellCom,
            TextView tvTite,
            TextView tvTotal,
            View viewLine) {
        // The parent keeps the root and the count of observed local fields; the view fields are
        // only set after it returns.
        super(bindingComponent, root, localFieldCount);
        this.ivCloseDialog = ivCloseDialog;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.llBottomBtn = llBottomBtn;
        this.llRejectReason = llRejectReason;
        this.llTipMsg = llTipMsg;
        this.stvBtn1 = stvBtn1;
        this.stvBtn2 = stvBtn2;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
        this.tvSellCom = tvSellCom;
        this.tvTite = tvTite;
        this.tvTotal = tvTotal;
        this.viewLine = viewLine;
    }
}
