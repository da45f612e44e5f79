/*
 * Abstract ViewDataBinding that exposes fifteen views as non-null public final fields, each stored
 * once from a constructor argument. ActivityAddressMapLocationBindingImpl finds the views by id
 * and passes slots 1 to 15 of its bindings array in this parameter order, so callers reach the
 * map, search bar, status view, list and buttons directly.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of activity_address_map_location, one field per view. */
public abstract class ActivityAddressMapLocationBinding extends ViewDataBinding {

    /**
     * This follows the same order as the Impl's id table, with mapview in slot 1 and tvMapSure in
     * slot 15.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapview;

    @NonNull
    public final android.widget.ImageView ivToMyLocation;

    /**
     * Four LinearLayout fields share a type, so their constructor arguments can be swapped without
     * a compile error.
     */
    @NonNull
    public final android.widget.LinearLayout bottomSheet;

    @NonNull
    public final android.widget.LinearLayout llHiddenTriangleIcon;

    @NonNull
    public final android.widget.LinearLayout llSearchTv;

    @NonNull
    public final android.widget.LinearLayout llSearchEt;

    @NonNull
    public final android.widget.EditText etTextKeywords;

    @NonNull
    public final android.widget.ImageView ivAddressSearchDelete;

    @NonNull
    public final android.widget.TextView tvCancelPoiSearch;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllLocationSetting;

    /**
     * A MultipleStatusView: its children present after inflation are the content that its
     * showLoading, showEmpty, showError and showNoNetwork calls hide.
     */
    @NonNull
    public final common.MultipleStatusView statusView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerAddress;

    @NonNull
    public final android.widget.TextView tvMapCancel;

    @NonNull
    public final android.widget.TextView tvMapSure;

    /**
     * Parameters are matched to fields purely by position, after the three arguments passed to
     * ViewDataBinding.
     */
    public ActivityAddressMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.amap.api.maps.MapView mapview,
            android.widget.ImageView ivToMyLocation,
            android.widget.LinearLayout bottomSheet,
            android.widget.LinearLayout llHiddenTriangleIcon,
            android.widget.LinearLayout llSearchTv,
            android.widget.LinearLayout llSearchEt,
            android.widget.EditText etTextKeywords,
            android.widget.ImageView ivAddressSearchDelete,
            android.widget.TextView tvCancelPoiSearch,
            com.example.shapelibrary.widget.ShapeLinearLayout sllLocationSetting,
            common.MultipleStatusView statusView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerAddress,
            android.widget.TextView tvMapCancel,
            android.widget.TextView tvMapSure) {
        // localFieldCount arrives as 0 from the Impl, which observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapview = mapview;
        this.ivToMyLocation = ivToMyLocation;
        this.bottomSheet = bottomSheet;
        this.llHiddenTriangleIcon = llHiddenTriangleIcon;
        this.llSearchTv = llSearchTv;
        this.llSearchEt = llSearchEt;
        this.etTextKeywords = etTextKeywords;
        this.ivAddressSearchDelete = ivAddressSearchDelete;
        this.tvCancelPoiSearch = tvCancelPoiSearch;
        this.sllLocationSetting = sllLocationSetting;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.recyclerAddress = recyclerAddress;
        this.tvMapCancel = tvMapCancel;
        this.tvMapSure = tvMapSure;
    }
}
