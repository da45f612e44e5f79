/*
 * Keeps final, non-null references to the views of an inquiry form layout, so callers reach each
 * view through a typed field instead of searching the hierarchy. The class is abstract and is
 * completed by a subclass that calls the constructor. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores every view argument
 * in the field of the same name. The views include several EditText inputs, end-time rows built
 * from LinearLayout and TextView, three ShapeTextView labels, an add-goods container and a
 * RecyclerView for goods.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class InquiryFormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleLayout;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etComName;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etLinkName;
    @NonNull
    public final EditText etLinkPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCompleteInfo;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout llInquiryEndTime;
    @NonNull
    public final LinearLayout llQuoteEndTime;
    @NonNull
    public final LinearLayout llSelectAddress;
    @NonNull
    public final RecyclerView recyclerviewGoods;
    @NonNull
    public final ShapeLinearLayout sllAddGoods;
    @NonNull
    public final ShapeTextView stvCanChangeNum;
    @NonNull
    public final ShapeTextView stvCanPartQuote;
    @NonNull
    public final ShapeTextView stvStore;
    /**
     * Distinct field from ivTitleRight; keep the two apart when changing header icons.
     */
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvAddressThree;
    @NonNull
    public final TextView tvInquiryEndTime;
    @NonNull
    public final TextView tvQuoteEndTime;
    @NonNull
    public final TextView tvSupplier;
    /**
     * Despite its tv prefix this is an EditText, so the title is editable text rather than a plain
     * label.
     */
    @NonNull
    public final EditText tvTitle;

    /**
     * Parameters are positional and several share a type, such as the six EditText and five
     * TextView ones, so swapping two still compiles but binds the wrong view; keep the order
     * aligned with the caller.
     */
    public InquiryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitleLayout, EditText etAddress, EditText etComName, EditText etDesc,
        EditText etLinkName, EditText etLinkPhone, ImageView ivBack, ImageView ivCompleteInfo,
        ImageView ivTitleRight, LinearLayout llInquiryEndTime, LinearLayout llQuoteEndTime,
        LinearLayout llSelectAddress, RecyclerView recyclerviewGoods, ShapeLinearLayout sllAddGoods,
        ShapeTextView stvCanChangeNum, ShapeTextView stvCanPartQuote, ShapeTextView stvStore,
        ImageView titleRight, TextView titleTitle, TextView tvAddressThree,
        TextView tvInquiryEndTime, TextView tvQuoteEndTime, TextView tvSupplier, EditText tvTitle) {
        // Java requires this call first; it hands the binding component, root view and count of
        // observable local fields to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.etAddress = etAddress;
        this.etComName = etComName;
        this.etDesc = etDesc;
        this.etLinkName = etLinkName;
        this.etLinkPhone = etLinkPhone;
        this.ivBack = ivBack;
        this.ivCompleteInfo = ivCompleteInfo;
        this.ivTitleRight = ivTitleRight;
        this.llInquiryEndTime = llInquiryEndTime;
        this.llQuoteEndTime = llQuoteEndTime;
        this.llSelectAddress = llSelectAddress;
        this.recyclerviewGoods = recyclerviewGoods;
        this.sllAddGoods = sllAddGoods;
        this.stvCanChangeNum = stvCanChangeNum;
        this.stvCanPartQuote = stvCanPartQuote;
        this.stvStore = stvStore;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddressThree = tvAddressThree;
        this.tvInquiryEndTime = tvInquiryEndTime;
        this.tvQuoteEndTime = tvQuoteEndTime;
        this.tvSupplier = tvSupplier;
        this.tvTitle = tvTitle;
    }
}
