/*
 * Stores typed references to the views of an address-change dialog so callers can reach them
 * directly. A subclass looks up each view and passes it to the constructor, which keeps it in a
 * final field. The views are a close icon and a tips line, plus the old address with its
 * name-and-phone line. There is a delivery-type tag flow, and an address list inside a
 * pull-to-refresh layout with an add row and an empty-state row. A submit button closes the set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_change_address, one field per view. */
public abstract class ChangeAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAddressDialogClose;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.LinearLayout llOldAddress;

    @NonNull
    public final android.widget.TextView tvAddressOld;

    @NonNull
    public final android.widget.TextView tvNameAndPhone;

    @NonNull
    public final android.widget.LinearLayout llDeliveryMethod;

    @NonNull
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout tagDeliveryType;

    @NonNull
    public final android.widget.LinearLayout llAddressLayout;

    @NonNull
    public final android.widget.LinearLayout llAddressAdd;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAddress;

    @NonNull
    public final android.widget.LinearLayout llAddressEmpty;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvSubmit;

    /**
     * The parameters are sorted by name, not in field order, so a caller passing views by position
     * must follow this list. Swapping two views of the same type, such as any of the five
     * LinearLayouts, still compiles but binds the wrong view.
     */
    public ChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAddressDialogClose,
            android.widget.LinearLayout llAddressAdd,
            android.widget.LinearLayout llAddressEmpty,
            android.widget.LinearLayout llAddressLayout,
            android.widget.LinearLayout llDeliveryMethod,
            android.widget.LinearLayout llOldAddress,
            androidx.recyclerview.widget.RecyclerView recyclerViewAddress,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            com.example.shapelibrary.widget.ShapeTextView stvSubmit,
            com.evdania.ddshop.widget.flowlayout.TagFlowLayout tagDeliveryType,
            android.widget.TextView tvAddressOld,
            android.widget.TextView tvNameAndPhone,
            android.widget.TextView tvTips) {
        // Must run before any field is set; it hands the binding component, root and local field
        // count to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressDialogClose = ivAddressDialogClose;
        this.tvTips = tvTips;
        this.llOldAddress = llOldAddress;
        this.tvAddressOld = tvAddressOld;
        this.tvNameAndPhone = tvNameAndPhone;
        this.llDeliveryMethod = llDeliveryMethod;
        this.tagDeliveryType = tagDeliveryType;
        this.llAddressLayout = llAddressLayout;
        this.llAddressAdd = llAddressAdd;
        this.refreshLayout = refreshLayout;
        this.recyclerViewAddress = recyclerViewAddress;
        this.llAddressEmpty = llAddressEmpty;
        this.stvSubmit = stvSubmit;
    }
}
