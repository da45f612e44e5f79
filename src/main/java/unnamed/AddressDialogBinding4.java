/*
 * Holds typed, final references to the views of one data-bound layout: a close image, two linear
 * layouts, a recycler list, a SmartRefreshLayout and a ShapeLinearLayout. The class is abstract
 * and extends ViewDataBinding, so a subclass supplies the actual binding logic while this class
 * only exposes the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AddressDialogBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView ivAddressDialogClose;

    @NonNull
    public final LinearLayout llAddressEmpty;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final RecyclerView recyclerViewAddress;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeLinearLayout sllAddressAdd;

    public AddressDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddressDialogClose
        , LinearLayout llAddressEmpty
        , LinearLayout llBottomBtn
        , RecyclerView recyclerViewAddress
        , SmartRefreshLayout refreshLayout
        , ShapeLinearLayout sllAddressAdd
    ) {
        // The superclass is initialised first with the binding component, root and local field
        // count; each final view field is then assigned exactly once, so callers can read them all
        // once construction returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressDialogClose = ivAddressDialogClose;
        this.llAddressEmpty = llAddressEmpty;
        this.llBottomBtn = llBottomBtn;
        this.recyclerViewAddress = recyclerViewAddress;
        this.refreshLayout = refreshLayout;
        this.sllAddressAdd = sllAddressAdd;
    }

}
