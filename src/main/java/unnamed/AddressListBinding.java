/*
 * Holds final references to the nineteen views of an address list screen, so code can reach them
 * without findViewById. A subclass resolves the views from the inflated layout and hands them to
 * the constructor, which stores each one in the field of the same name. The fields include a title
 * bar, a search row, a refresh layout with a RecyclerView, and several empty-state and button
 * views. This class adds no methods, so rebinding and dirty tracking are left to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AddressListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView btnNewAddress;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView btnNewAddressEmpty;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView btnNewAddressManager;
    @NonNull
    public final android.widget.FrameLayout flAddressLayout;
    @NonNull
    public final android.widget.ImageView ivAddressSearchDelete;
    @NonNull
    public final android.widget.ImageView ivTitleRight;
    @NonNull
    public final android.widget.LinearLayout llBottomBtn;
    /**
     * llNothing and llSearchNothing are separate views, so each can be toggled on its own.
     */
    @NonNull
    public final android.widget.LinearLayout llNothing;
    @NonNull
    public final android.widget.LinearLayout llSearchNothing;
    /**
     * This refresh container comes from the SmartRefreshLayout library, not from the platform.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.LinearLayout searchLl;
    @NonNull
    public final android.widget.EditText textKeywords;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.TextView titleRight;
    @NonNull
    public final android.widget.TextView titleTitle;
    @NonNull
    public final android.widget.TextView tvNothing;

    /**
     * Parameters are positional and several share a type (three ShapeTextViews, three ImageViews,
     * four LinearLayouts, three TextViews), so a swapped pair still compiles; callers must pass
     * the views in exactly this order.
     */
    public AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.shapelibrary.widget.ShapeTextView btnNewAddress
        , com.example.shapelibrary.widget.ShapeTextView btnNewAddressEmpty
        , com.example.shapelibrary.widget.ShapeTextView btnNewAddressManager
        , android.widget.FrameLayout flAddressLayout
        , android.widget.ImageView ivAddressSearchDelete
        , android.widget.ImageView ivTitleRight
        , android.widget.LinearLayout llBottomBtn
        , android.widget.LinearLayout llNothing
        , android.widget.LinearLayout llSearchNothing
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlSearch
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.LinearLayout searchLl
        , android.widget.EditText textKeywords
        , android.widget.ImageView titleBack
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleRight
        , android.widget.TextView titleTitle
        , android.widget.TextView tvNothing
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewAddress = btnNewAddress;
        this.btnNewAddressEmpty = btnNewAddressEmpty;
        this.btnNewAddressManager = btnNewAddressManager;
        this.flAddressLayout = flAddressLayout;
        this.ivAddressSearchDelete = ivAddressSearchDelete;
        this.ivTitleRight = ivTitleRight;
        this.llBottomBtn = llBottomBtn;
        this.llNothing = llNothing;
        this.llSearchNothing = llSearchNothing;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.rvData = rvData;
        this.searchLl = searchLl;
        this.textKeywords = textKeywords;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvNothing = tvNothing;
    }

}
