/*
 * Abstract binding for an address search screen that holds twelve view references: search inputs
 * and buttons, a location setting row, a status view, and a refreshable address list. A subclass
 * passes every view to the single constructor, which stores each one in a final field, so the
 * references stay fixed for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class SearchAddressBinding extends ViewDataBinding {

  @NonNull
  public final EditText etTextKeywords;
  @NonNull
  public final ImageView ivAddressSearchDelete;
  @NonNull
  public final ImageView ivToMyLocation;
  @NonNull
  public final LinearLayout llSearchEt;
  @NonNull
  public final LinearLayout llSearchTv;
  @NonNull
  public final RecyclerView recyclerAddress;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout searchLl;
  @NonNull
  public final ShapeLinearLayout sllLocationSetting;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TextView tvCancelPoiSearch;
  @NonNull
  public final TextView tvTextKeywords;
  /**
   * Parameters of the same type sit side by side, such as the two ImageViews and several
   * LinearLayouts. Swapping two of them still compiles but binds the wrong view.
   */
  public SearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTextKeywords, ImageView ivAddressSearchDelete, ImageView ivToMyLocation,
      LinearLayout llSearchEt, LinearLayout llSearchTv, RecyclerView recyclerAddress,
      SmartRefreshLayout refreshLayout, LinearLayout searchLl, ShapeLinearLayout sllLocationSetting,
      MultipleStatusView statusView, TextView tvCancelPoiSearch, TextView tvTextKeywords) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextKeywords = etTextKeywords;
    this.ivAddressSearchDelete = ivAddressSearchDelete;
    this.ivToMyLocation = ivToMyLocation;
    this.llSearchEt = llSearchEt;
    this.llSearchTv = llSearchTv;
    this.recyclerAddress = recyclerAddress;
    this.refreshLayout = refreshLayout;
    this.searchLl = searchLl;
    this.sllLocationSetting = sllLocationSetting;
    this.statusView = statusView;
    this.tvCancelPoiSearch = tvCancelPoiSearch;
    this.tvTextKeywords = tvTextKeywords;
  }
}
